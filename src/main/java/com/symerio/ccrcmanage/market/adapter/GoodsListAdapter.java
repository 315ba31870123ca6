/*
 * Drives a RecyclerView of consumable items where each row has add and reduce buttons that change
 * that item's count in place. The list given to setItems is the one edited, so getItems, getItem
 * and getNum read back the counts the user has tapped in, and resetAll zeroes them. Each tap
 * updates the model and redraws all rows. It then tells the registered listener whether the item
 * just entered the selection (onAdd, count 0 to 1), left it (onRemove, count back to 0) or only
 * changed (onUpdate). getSelect maps a type name to the first row of that type.
 */
package com.symerio.ccrcmanage.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrcmanage.market.R;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {

    private Context context;

    private List<ConsumeItemModule> items;

    public void setItems(List<ConsumeItemModule> goodsModules) {
        items = goodsModules;
        notifyDataSetChanged();
    }

    public List<ConsumeItemModule> getItems() {
        return items;
    }

    public ConsumeItemModule getItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Sums the counts of every item whose dinner type name equals type. Two such items with counts
     * 2 and 3 give 5, and a null list gives 0.
     */
    public int getNum(String type) {
        int num = 0;
        if (items != null) {
            for (ConsumeItemModule module : items) {
                if (type.equals(module.getDinnerTypeName()))
                    num += module.getNum();
            }
        }
        return num;
    }

    /**
     * Returns the index of the first item whose dinner type name equals type, from a list of names
     * in item order. For types A, A, B, a query for B gives 2. An absent type gives -1 from
     * indexOf, while a null list gives 0.
     */
    public int getSelect(String type) {
        if (items != null) {
            List<String> tmps = new ArrayList<>();
            for (ConsumeItemModule module : items) {
                tmps.add(module.getDinnerTypeName());
            }
            return tmps.indexOf(type);
        }
        return 0;
    }

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new GoodsHolder(view);
    }

    /**
     * Sets every item's count to zero in the shared list and redraws, which hides every row's
     * reduce button and count.
     */
    public void resetAll() {
        for (ConsumeItemModule module : items) {
            module.setNum(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsHolder holder, final int position) {
        // The placeholder and error image are the same drawable, so a row shows it both while
        // loading and after a failed load.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder);

        // Logo paths that don't start with http are treated as relative and appended to the base
        // URL.
        String path = items.get(position).getLogoPath();
        if (!path.startsWith("http"))
            path = URL.base_url + path;

        Glide.with(context).load(path)
                .apply(options)
                .into(holder.mIvImage);

        holder.mTvPrice.setText("\uFFE5" + items.get(position).getItemPrice());
        holder.mTvName.setText(items.get(position).getName());
        holder.mTvNum.setText(String.valueOf(items.get(position).getNum()));
        holder.mTvType.setText("规格：" + items.get(position).getSpecifications());
        // The hot marker shows only when the chilli flag equals the string "1".
        holder.mIvHot.setVisibility(items.get(position).getIsChilli().equals("1") ? View.VISIBLE : View.GONE);
        holder.mTvUnit.setText("/" + items.get(position).getUnit());

        // With a count of zero, the reduce button and count are hidden, leaving only the add
        // button.
        if (items.get(position).getNum() == 0) {
            holder.mIvReduce.setVisibility(View.GONE);
            holder.mTvNum.setVisibility(View.GONE);
        } else {
            holder.mIvReduce.setVisibility(View.VISIBLE);
            holder.mTvNum.setVisibility(View.VISIBLE);
        }

        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count read before incrementing decides which callback fires: 0 means the
                // item has just been added.
                int num = items.get(position).getNum();
                items.get(position).setNum(num + 1);
                notifyDataSetChanged();

                if (num == 0) {
                    // Each view gets its own new animation, so the reduce button and count spin
                    // and fade in together. Their visibility is also set here, not only in the
                    // bind.
                    holder.mIvReduce.setAnimation(getShowAnimation());
                    holder.mTvNum.setAnimation(getShowAnimation());
                    holder.mIvReduce.setVisibility(View.VISIBLE);
                    holder.mTvNum.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onAdd(position);
                    }
                } else {
                    if (listener != null) {
                        listener.onUpdate(position);
                    }
                }

            }
        });

        holder.mIvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements first, then checks the new count. Reaching zero hides the controls
                // and reports onRemove; any other value reports onUpdate.
                int num = items.get(position).getNum();
                items.get(position).setNum(num - 1);
                notifyDataSetChanged();
                if (items.get(position).getNum() == 0) {
                    holder.mIvReduce.setVisibility(View.GONE);
                    holder.mTvNum.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onRemove(position);
                    }
                } else {
                    if (listener != null) {
                        listener.onUpdate(position);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Builds a 200 ms appearance effect that runs three parts at once with one shared
     * interpolator. The view makes two full turns (720 degrees) about its centre, slides from two
     * of its own widths to the right back into place, and fades from transparent to opaque.
     */
    private Animation getShowAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(new RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        animationSet.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        animationSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));
        animationSet.setDuration(200);
        return animationSet;
    }

    /**
     * Holds the row's subviews, looked up once when the holder is created so later binds reuse
     * them.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlRoot;
        RoundedImageView mIvImage;
        TextView mTvName;
        TextView mTvPrice;
        LinearLayout mLlNum;
        ImageView mIvReduce;
        TextView mTvNum;
        ImageView mIvAdd;
        TextView mTvType;
        TextView mTvUnit;
        ImageView mIvHot;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            mRlRoot = itemView.findViewById(R.id.rl_root);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mLlNum = itemView.findViewById(R.id.ll_num);
            mIvReduce = itemView.findViewById(R.id.iv_reduce);
            mTvNum = itemView.findViewById(R.id.tv_num);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
            mIvHot = itemView.findViewById(R.id.iv_hot);
        }
    }

    /**
     * Callbacks fire after the tapped row's count has already changed and the list has been
     * redrawn. The position is the one the row was bound to.
     */
    public interface OnGoodsListChangeListener {
        void onUpdate(int position);

        void onAdd(int position);

        void onRemove(int position);
    }

    private OnGoodsListChangeListener listener;

    public void setOnGoodsListChangeListener(OnGoodsListChangeListener listener) {
        this.listener = listener;
    }

}
