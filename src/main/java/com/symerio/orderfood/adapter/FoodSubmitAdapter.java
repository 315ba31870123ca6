/*
 * Lists the dishes chosen for order submission, one row per dish with an image, name, quantity and
 * line total. setItems replaces the whole list and triggers a refresh. getView then fills each row
 * through a FoodHolder kept in the row view's tag, so a recycled row skips the findViewById
 * lookups.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.orderfood.R;
import com.symerio.orderfood.module.SelectFoodModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FoodSubmitAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stays null until setItems is called; getCount then reports 0, so getView is never asked for
     * a row.
     */
    private List<SelectFoodModel> items;

    public FoodSubmitAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SelectFoodModel> items) {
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
        // Ids are plain positions, so they do not follow an item when the list is replaced.
        return items == null ? 0 : i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        FoodHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_submit_food,
                    parent, false);
            holder = new FoodHolder();
            holder.mIvFood = view.findViewById(R.id.iv_food);
            holder.mTvName = view.findViewById(R.id.tv_name);
            holder.mTvPrice = view.findViewById(R.id.tv_price);
            holder.mTvNum = view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (FoodHolder) view.getTag();
        }

        // A null path and an empty path both leave url empty, which sends the row to the
        // placeholder branch below.
        String url = "";
        if (!TextUtils.isEmpty(items.get(i).getPath())) {
            url = items.get(i).getPath();
        }

        if (!url.isEmpty()) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder);
            RequestManager requestManager = Glide.with(context);
            requestManager.load(url)
                    .apply(requestOptions)
                    .into(holder.mIvFood);
        } else {
            // Clearing cancels any load still pending on a recycled image view, so an earlier
            // row's picture cannot land on top of the placeholder.
            Glide.with(context).clear(holder.mIvFood);
            holder.mIvFood.setImageResource(R.drawable.placeholder);
        }

        holder.mTvName.setText(items.get(i).getName());
        holder.mTvNum.setText("x" + String.valueOf(items.get(i).getNum()));
        // Multiplication binds tighter than +, so the product follows the sign rather than the two
        // numbers side by side: 12 and 3 give 36 (printed as 36.0 for a double price), never 123.
        String price = "￥" + items.get(i).getPrice() * items.get(i).getNum();
        holder.mTvPrice.setText(price);
        return view;
    }

    class FoodHolder {
        RoundedImageView mIvFood;
        TextView mTvName;
        TextView mTvPrice;
        TextView mTvNum;
    }

}
