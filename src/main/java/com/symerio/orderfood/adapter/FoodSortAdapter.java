/*
 * Shows a list of food entries, each with one price and one count, and edits that count in place
 * with inline add and reduce buttons. Every row shows the food and specification names, the price,
 * a rating and one fixed image loaded through Glide. Each count change writes to the entry,
 * redraws the list, then tells the optional listener the row position. setItems must supply the
 * data first.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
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
import com.symerio.orderfood.response.FoodSortResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FoodSortAdapter extends BaseAdapter {

    /**
     * Held by reference; counts are written straight into these beans.
     */
    private List<FoodSortResponse.ArrBean> items;
    private Context context;
    private OnFoodListChangeListener listener;

    public FoodSortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and redraws; null gives an empty list.
     */
    public void setItems(List<FoodSortResponse.ArrBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FoodHolder holder;
        // View-holder reuse. Recycled rows keep old visibility and listeners, so both are set
        // again below on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_food_sort, parent, false);
            holder = new FoodHolder();
            holder.mRlRoot = convertView.findViewById(R.id.rl_root);
            holder.mIvImage = convertView.findViewById(R.id.iv_image);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvPrice = convertView.findViewById(R.id.tv_price);
            holder.mLlNum = convertView.findViewById(R.id.ll_num);
            holder.mIvReduce = convertView.findViewById(R.id.iv_reduce);
            holder.mTvNum = convertView.findViewById(R.id.tv_num);
            holder.mIvAdd = convertView.findViewById(R.id.iv_add);
            holder.mRlSelect = convertView.findViewById(R.id.rl_select);
            holder.mTvSelect = convertView.findViewById(R.id.tv_select);
            holder.mTvSelectNum = convertView.findViewById(R.id.tv_select_num);
            holder.mTvRate = convertView.findViewById(R.id.tv_rate);
            convertView.setTag(holder);
        } else {
            holder = (FoodHolder) convertView.getTag();
        }
        FoodSortResponse.ArrBean bean = (FoodSortResponse.ArrBean) getItem(position);
        // Forced visible each time so a recycled row is always shown.
        holder.mRlRoot.setVisibility(View.VISIBLE);
        // The food name is followed by its specification in full-width parentheses, e.g. Rice and
        // Large give "Rice（Large）".
        holder.mTvName.setText(bean.getFood() + "（" + bean.getFoodSpecifications() + "）");
        holder.mTvPrice.setText("￥" + bean.getPrice());
        RequestOptions options = new RequestOptions().centerCrop();
        // Every row loads the same image: URL.base_url joined with a fixed file path.
        Glide.with(context)
                .load(URL.base_url + "/file/food.jpg")
                .apply(options)
                .into(holder.mIvImage);

        // The rating follows a fixed text label.
        holder.mTvRate.setText("评分" + bean.getRating());

        holder.mTvNum.setText(String.valueOf(bean.getNum()));
        // A count of 0 hides the reduce button and the number, leaving only add.
        if (bean.getNum() > 0) {
            holder.mIvReduce.setVisibility(View.VISIBLE);
            holder.mTvNum.setVisibility(View.VISIBLE);
        } else {
            holder.mIvReduce.setVisibility(View.GONE);
            holder.mTvNum.setVisibility(View.GONE);
        }
        final FoodHolder itemHolder = holder;
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read before it is raised; 0 means this is the first add, which
                // plays the show animation on the newly revealed views.
                int num = bean.getNum();
                if (num == 0) {
                    itemHolder.mIvReduce.setAnimation(getShowAnimation());
                    itemHolder.mTvNum.setAnimation(getShowAnimation());
                    itemHolder.mIvReduce.setVisibility(View.VISIBLE);
                    itemHolder.mTvNum.setVisibility(View.VISIBLE);
                }
                // Written through items.get(position), which is the same object as bean while the
                // list is unchanged; the pre-increment stores the new value, e.g. 2 becomes 3.
                items.get(position).setNum(++num);
                notifyDataSetChanged();
                if (null != listener) {
                    listener.onAdd(position);
                }
            }
        });

        holder.mIvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from 1 to 0 hides the counter and reports onRemove; a higher count, such
                // as 4 to 3, reports onUpdate.
                int num = bean.getNum();
                items.get(position).setNum(num - 1);
                notifyDataSetChanged();
                if (num == 1) {
                    itemHolder.mIvReduce.setVisibility(View.GONE);
                    itemHolder.mTvNum.setVisibility(View.GONE);
                    if (null != listener) {
                        listener.onRemove(position);
                    }
                } else {
                    if (null != listener) {
                        listener.onUpdate(position);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Spins two turns, slides in from two widths to the right and fades in, over 200 ms.
     */
    private Animation getShowAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(
                0.0F,
                720.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                2.0F,
                Animation.RELATIVE_TO_SELF,
                0.0F,
                Animation.RELATIVE_TO_SELF,
                0.0F,
                Animation.RELATIVE_TO_SELF,
                0.0F
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(
                0.0F, 1.0F);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200);
        return animationSet;
    }

    /**
     * May be null, in which case count changes are not reported.
     */
    public void setOnFoodListChangeListener(OnFoodListChangeListener listener) {
        this.listener = listener;
    }

    class FoodHolder {
        ImageView mIvImage;
        TextView mTvName;
        TextView mTvPrice;
        ImageView mIvReduce;
        ImageView mIvAdd;
        RelativeLayout mRlSelect;
        LinearLayout mLlNum;
        TextView mTvNum;
        TextView mTvSelect;
        TextView mTvSelectNum;
        RelativeLayout mRlRoot;
        TextView mTvRate;
    }

    /**
     * Called after the entry's count has changed, with the row position in items: onAdd on each
     * increment, onRemove when the count reaches 0, and onUpdate on other decrements.
     */
    public interface OnFoodListChangeListener {
        void onAdd(int foodPosition);

        void onRemove(int foodPosition);

        void onUpdate(int foodPosition);
    }

}
