/*
 * Lists set-meal packages with a name, a struck-through original price, the current price, a
 * suggested head count and a quantity stepper. The quantity lives on each ListBean. The add and
 * reduce buttons change it in place, call notifyDataSetChanged so every row redraws from its bean,
 * and then report the row index to the OnFoodListChangeListener. The first add on a row plays an
 * entrance animation for the reduce button and count; the last reduce hides them and reports a
 * removal instead of an update.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symerio.orderfood.R;
import com.example.vuandroidadsdk.utils.URL;
import com.symerio.orderfood.response.PackageFoodResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PackageFoodAdapter extends BaseAdapter {

    private Context context;
    private List<PackageFoodResponse.ListBean> items;
    private OnFoodListChangeListener listener;

    public PackageFoodAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PackageFoodResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items == null ? 0 : i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        FoodHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_package_food,
                    parent, false);
            holder = new FoodHolder();
            holder.mRlRoot = view.findViewById(R.id.rl_root);
            holder.mIvImage = view.findViewById(R.id.iv_image);
            holder.mTvName = view.findViewById(R.id.tv_name);
            holder.mTvNowPrice = view.findViewById(R.id.tv_now_price);
            holder.mLlNum = view.findViewById(R.id.ll_num);
            holder.mIvReduce = view.findViewById(R.id.iv_reduce);
            holder.mTvNum = view.findViewById(R.id.tv_num);
            holder.mIvAdd = view.findViewById(R.id.iv_add);
            holder.mTvOriginalPrice = view.findViewById(R.id.tv_original_price);
            holder.mTvSuccess = view.findViewById(R.id.tv_success);
            view.setTag(holder);
        } else {
            holder = (FoodHolder) view.getTag();
        }

        final PackageFoodResponse.ListBean bean = items.get(i);
        holder.mTvName.setText(bean.getName());
        holder.mTvOriginalPrice.setText("原价￥" + bean.getOriginalPrice());
        // 中间横线
        holder.mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.mTvNowPrice.setText("现价￥" + bean.getPrice());
        holder.mTvSuccess.setText("建议人数：" + bean.getSuggestion());

        // Every row loads the same fixed image path under URL.base_url; nothing from the bean
        // chooses the picture.
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        RequestManager requestManager = Glide.with(context);
        requestManager.load(URL.base_url + "/tqh/file/7/8a8a806c675dea7601675f3f31a1029b.jpg")
                .apply(requestOptions)
                .into(holder.mIvImage);

        holder.mTvNum.setText("" + bean.getNum());
        // The reduce button and count are hidden while the count is 0, so a reduce click can only
        // happen with a count of at least 1.
        int numVisibility = bean.getNum() > 0 ? View.VISIBLE : View.GONE;
        holder.mIvReduce.setVisibility(numVisibility);
        holder.mTvNum.setVisibility(numVisibility);

        // Click listeners are replaced on every bind and capture this row's holder, index and
        // bean, so a recycled view never acts on the row it showed before.
        final FoodHolder rowHolder = holder;
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = bean.getNum();
                // When the count goes from 0 to 1, the controls are shown directly with an
                // entrance animation. The redraw from notifyDataSetChanged then sets the same
                // visibility from the new count.
                if (num == 0) {
                    rowHolder.mIvReduce.setAnimation(getShowAnimation());
                    rowHolder.mTvNum.setAnimation(getShowAnimation());
                    rowHolder.mIvReduce.setVisibility(View.VISIBLE);
                    rowHolder.mTvNum.setVisibility(View.VISIBLE);
                }
                // Pre-increment stores the new count (2 becomes 3) before the listener hears about
                // the row.
                items.get(i).setNum(++num);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onAdd(i);
                }
            }
        });
        holder.mIvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = bean.getNum();
                // The count is lowered before the branch while num still holds the old value. So 1
                // to 0 reports onRemove, and 3 to 2 reports onUpdate.
                items.get(i).setNum(num - 1);
                notifyDataSetChanged();
                if (num == 1) {
                    rowHolder.mIvReduce.setVisibility(View.GONE);
                    rowHolder.mTvNum.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onRemove(i);
                    }
                } else {
                    if (listener != null) {
                        listener.onUpdate(i);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Builds a new set on each call, so the reduce button and the count each get their own
     * instance. The set combines a two-turn spin about the view's centre, a slide in from twice
     * the view's width to the right, and a fade in from transparent. All three run over 200 ms and
     * share one interpolator.
     */
    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);

        Animation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);

        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 2f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF
                , 0f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(translate);

        Animation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);

        set.setDuration(200);

        return set;
    }

    class FoodHolder {
        RelativeLayout mRlRoot;
        ImageView mIvImage;
        TextView mTvName;
        TextView mTvNowPrice;
        LinearLayout mLlNum;
        ImageView mIvReduce;
        TextView mTvNum;
        ImageView mIvAdd;
        TextView mTvOriginalPrice;
        TextView mTvSuccess;
    }

    /**
     * Callbacks fire after the bean's count has changed and the adapter has been notified, and
     * each receives the row index. onAdd follows every increment, onRemove a decrement to 0, and
     * onUpdate any other decrement.
     */
    public interface OnFoodListChangeListener {

        void onAdd(int position);

        void onRemove(int position);

        void onUpdate(int position);
    }

    public void setOnFoodListChangeListener(OnFoodListChangeListener listener) {
        this.listener = listener;
    }

}
