/*
 * Binds a list of foods to menu rows and keeps an order quantity on each food's specification
 * beans, changing those beans in place. Each row shows the food's name, the price of its first
 * specification and a Glide-loaded photo. A food with one specification gets inline add and reduce
 * buttons. A food with several shows a select button and a total badge; the button opens a dialog
 * where a TagFlowLayout picks the specification, and that spec's counter is edited there. Every
 * count change calls notifyDataSetChanged and then tells the optional listener the food position
 * and the specification index. setItems must supply data before rows can show anything.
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

import androidx.appcompat.app.AlertDialog;

import com.symerio.orderfood.R;
import com.example.vuandroidadsdk.utils.URL;
import com.symerio.orderfood.response.FoodListResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FoodMenuAdapter extends BaseAdapter {

    /**
     * Kept by reference and never copied, so quantity changes written into its specification beans
     * are also seen by whoever passed the list in.
     */
    private List<FoodListResponse.ListBean.FoodListBean> items;
    private Context context;
    /**
     * Optional; each notification checks it for null first.
     */
    private OnFoodListChangeListener listener;

    public FoodMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and redraws every row; null is accepted and makes the list empty through
     * getCount.
     */
    public void setItems(List<FoodListResponse.ListBean.FoodListBean> items) {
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
        // The id is simply the row position, or 0 while there is no list.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MenuHolder holder;
        // View-holder pattern: inflate and look up views once, then reuse the cached holder from
        // the tag. A recycled row still carries the previous food's visibility and listeners, so
        // every branch below sets them again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_food_menu, parent, false);
            holder = new MenuHolder();
            holder.mIvImage = convertView.findViewById(R.id.iv_image);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvPrice = convertView.findViewById(R.id.tv_price);
            holder.mIvReduce = convertView.findViewById(R.id.iv_reduce);
            holder.mIvAdd = convertView.findViewById(R.id.iv_add);
            holder.mRlSelect = convertView.findViewById(R.id.rl_select);
            holder.mLlNum = convertView.findViewById(R.id.ll_num);
            holder.mTvNum = convertView.findViewById(R.id.tv_num);
            holder.mRlRoot = convertView.findViewById(R.id.rl_root);
            holder.mTvSelectNum = convertView.findViewById(R.id.tv_select_num);
            convertView.setTag(holder);
        } else {
            holder = (MenuHolder) convertView.getTag();
        }
        // A null entry still takes a slot in getCount but its row is hidden.
        if (items.get(position) != null) {
            holder.mRlRoot.setVisibility(View.VISIBLE);
            holder.mTvName.setText(items.get(position).getName());
            // Requires at least one specification; the row price always comes from the first one.
            holder.mTvPrice.setText("￥" + items.get(position).getSpecifications().get(0).getPrice());
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context)
                    .load(URL.base_url + items.get(position).getPhoto())
                    .apply(options)
                    .into(holder.mIvImage);

            // Tag every specification with the id of the food it belongs to
            for (FoodListResponse.ListBean.FoodListBean.SpecificationsBean bean : items.get(position).getSpecifications()) {
                // Rewritten on every bind, so each specification bean carries its owning food's id
                // even after setItems supplies new beans.
                bean.setFoodId(items.get(position).getId());
            }
            if (items.get(position).getSpecifications().size() > 1) {
                // Several specifications: choose them in a dialog
                holder.mLlNum.setVisibility(View.GONE);
                holder.mRlSelect.setVisibility(View.VISIBLE);

                // The badge shows the sum over all specifications, e.g. counts 2, 0 and 1 show 3;
                // a total of 0 hides the badge.
                int totalNum = 0;
                for (FoodListResponse.ListBean.FoodListBean.SpecificationsBean bean : items.get(position).getSpecifications()) {
                    totalNum += bean.getNum();
                }
                if (totalNum > 0) {
                    holder.mTvSelectNum.setVisibility(View.VISIBLE);
                    holder.mTvSelectNum.setText(String.valueOf(totalNum));
                } else {
                    holder.mTvSelectNum.setVisibility(View.GONE);
                }

                // Rebound on each call because a recycled row may now stand for a different
                // position.
                holder.mRlSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSelectDialog(position);
                    }
                });
            } else {
                holder.mLlNum.setVisibility(View.VISIBLE);
                holder.mRlSelect.setVisibility(View.GONE);

                // At zero only the add button stays visible; the reduce button and the number
                // appear once something has been ordered.
                if (items.get(position).getSpecifications().get(0).getNum() != 0) {
                    holder.mIvReduce.setVisibility(View.VISIBLE);
                    holder.mTvNum.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvReduce.setVisibility(View.GONE);
                    holder.mTvNum.setVisibility(View.GONE);
                }
                holder.mTvNum.setText(String.valueOf(items.get(position).getSpecifications().get(0).getNum()));
                // Final copy so the click listeners can reach this row's views.
                final MenuHolder itemHolder = holder;
                holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is read before it is raised, so num == 0 marks the first add
                        // (0 to 1). Only that step plays the show animation; 1 to 2 does not.
                        int num = items.get(position).getSpecifications().get(0).getNum();
                        items.get(position).getSpecifications().get(0).setNum(num + 1);
                        // Rebinds all rows from the data, which resets the visibilities set by the
                        // getView branches above.
                        notifyDataSetChanged();
                        if (null != listener) {
                            listener.onAdd(position, 0);
                        }
                        if (num == 0) {
                            itemHolder.mIvReduce.setAnimation(getShowAnimation());
                            itemHolder.mTvNum.setAnimation(getShowAnimation());
                            itemHolder.mIvReduce.setVisibility(View.VISIBLE);
                            itemHolder.mTvNum.setVisibility(View.VISIBLE);
                        }
                    }
                });

                holder.mIvReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reduce button is shown only while the count is nonzero. Going from 1
                        // to 0 hides the counter and reports onRemove; any other step, such as 3
                        // to 2, reports onUpdate.
                        int num = items.get(position).getSpecifications().get(0).getNum();
                        items.get(position).getSpecifications().get(0).setNum(num - 1);
                        notifyDataSetChanged();
                        if (num == 1) {
                            itemHolder.mIvReduce.setVisibility(View.GONE);
                            itemHolder.mTvNum.setVisibility(View.GONE);
                            if (null != listener) {
                                listener.onRemove(position, 0);
                            }
                        } else {
                            if (null != listener) {
                                listener.onUpdate(position, 0);
                            }
                        }
                    }
                });
            }

        } else {
            holder.mRlRoot.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Spins two full turns about the view's centre, slides in from two of its own widths to the
     * right and fades in, all within 200 ms. The true argument makes the three parts share one
     * interpolator.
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
     * Mirror of getShowAnimation: same spin, but it slides out two widths to the right and fades
     * from opaque to clear.
     */
    private Animation getHiddenAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(
                0.0F,
                720.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0F,
                Animation.RELATIVE_TO_SELF,
                2.0F,
                Animation.RELATIVE_TO_SELF,
                0.0F,
                Animation.RELATIVE_TO_SELF,
                0.0F
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(
                1.0F, 0.0F);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200);
        return animationSet;
    }


    /**
     * show() comes before setContentView because AlertDialog installs its own content when shown;
     * setting the view afterwards replaces it with the custom layout.
     */
    private void showSelectDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_specifications, null);
        initDialogView(view, dialog, position);
        dialog.setContentView(view);

    }

    /**
     * Index of the specification picked in the open dialog. It is one field for the whole adapter,
     * so it always refers to the most recently tapped tag in any dialog.
     */
    int selection = 0;

    /**
     * Binds the dialog's views to food `position`. The add, plus and minus handlers all act on
     * `selection`, which only the tag click listener sets.
     */
    private void initDialogView(View view, AlertDialog dialog, int position) {
        FoodListResponse.ListBean.FoodListBean bean = items.get(position);
        TagFlowLayout mFlowLay = view.findViewById(R.id.flow_lay);

        final TextView mTvPrice = view.findViewById(R.id.tv_price);
        final TextView mTvAdd = view.findViewById(R.id.tv_add);
        final LinearLayout mLlNum = view.findViewById(R.id.ll_num);
        ImageView ivReduce = view.findViewById(R.id.iv_reduce);
        final TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvName.setText(bean.getName());
        // One tag per specification, labelled with the specification's name.
        mFlowLay.setAdapter(new TagAdapter<FoodListResponse.ListBean.FoodListBean.SpecificationsBean>(bean.getSpecifications()) {
            @Override
            public View getView(FlowLayout parent, int position, FoodListResponse.ListBean.FoodListBean.SpecificationsBean specificationsBean) {
                TextView tvItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_specificaitions_item, mFlowLay, false);
                tvItem.setText(specificationsBean.getName());
                return tvItem;
            }
        });
        TagFlowLayout.OnTagClickListener tagListener;
        mFlowLay.setOnTagClickListener(tagListener = new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The price is shown with two decimals, e.g. 12.5 becomes ￥12.50.
                mTvPrice.setText("￥" + String.format("%.2f", bean.getSpecifications().get(position).getPrice()));
                // Stored before the count is read so that later add and reduce taps act on this
                // tapped specification.
                selection = position;
                int num = bean.getSpecifications().get(selection).getNum();
                // An unordered specification shows the add button instead of the counter.
                if (num > 0) {
                    mLlNum.setVisibility(View.VISIBLE);
                    mTvAdd.setVisibility(View.GONE);
                    mTvNum.setText(String.valueOf(num));
                } else {
                    mLlNum.setVisibility(View.GONE);
                    mTvAdd.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        // Select the first specification initially
        mFlowLay.getChildAt(0).performClick();

        // First add for the chosen specification: it swaps the add button for the counter and
        // raises the count from 0 to 1.
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getSpecifications().get(selection).getNum();
                mTvAdd.setVisibility(View.GONE);
                mLlNum.setVisibility(View.VISIBLE);
                bean.getSpecifications().get(selection).setNum(++num);
                // Redraws the list so the row's badge total picks up the new count.
                notifyDataSetChanged();
                mTvNum.setText(String.valueOf(bean.getSpecifications().get(selection).getNum()));
                if (null != listener) {
                    listener.onAdd(position, selection);
                }
            }
        });

        // Same as the first add but with the counter already visible; only the count and the
        // listener are touched.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getSpecifications().get(selection).getNum();
                bean.getSpecifications().get(selection).setNum(++num);
                notifyDataSetChanged();
                mTvNum.setText(String.valueOf(bean.getSpecifications().get(selection).getNum()));
                if (null != listener) {
                    listener.onAdd(position, selection);
                }
            }
        });

        // Lowers the chosen spec's count. At 0 the add button returns and onRemove fires; any
        // other value fires onUpdate. For example, 2 to 1 fires onUpdate and 1 to 0 fires
        // onRemove.
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getSpecifications().get(selection).getNum();
                bean.getSpecifications().get(selection).setNum(--num);
                notifyDataSetChanged();
                mTvNum.setText(String.valueOf(bean.getSpecifications().get(selection).getNum()));
                if (bean.getSpecifications().get(selection).getNum() == 0) {
                    mTvAdd.setVisibility(View.VISIBLE);
                    mLlNum.setVisibility(View.GONE);
                    if (null != listener) {
                        listener.onRemove(position, selection);
                    }
                } else {
                    if (null != listener) {
                        listener.onUpdate(position, selection);
                    }
                }
            }
        });
    }

    /**
     * May be null, in which case count changes are made silently.
     */
    public void setOnFoodListChangeListener(OnFoodListChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Row view references cached in the row's tag so getView skips repeated findViewById calls.
     */
    class MenuHolder {
        ImageView mIvImage;
        TextView mTvName;
        TextView mTvPrice;
        ImageView mIvReduce;
        ImageView mIvAdd;
        RelativeLayout mRlSelect;
        LinearLayout mLlNum;
        TextView mTvNum;
        TextView mTvSelectNum;
        RelativeLayout mRlRoot;
    }

    /**
     * Called after the bean's count has already changed. foodPosition indexes the items list and
     * specificationsPosition indexes that food's specifications; single-spec rows always pass 0.
     * onAdd fires on each increment, onRemove when a count reaches 0, and onUpdate on a decrement
     * that stays above 0.
     */
    public interface OnFoodListChangeListener {
        void onAdd(int foodPosition, int specificationsPosition);

        void onRemove(int foodPosition, int specificationsPosition);

        void onUpdate(int foodPosition, int specificationsPosition);
    }

}
