/*
 * Shows the dishes of one placed order. Each row loads a logo from URL.base_url plus the item's
 * logo path, shows the name and quantity, shows a status label when status is 2, and computes a
 * line total from the price string. Rows reuse a DetailHolder kept in the view tag, and the image
 * margins depend on the row position.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symerio.baselib.utils.DisplayUtils;
import com.symerio.orderfood.R;
import com.symerio.orderfood.response.OrderDetailResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    private Context context;
    private List<OrderDetailResponse.DataBean.BillDetailBean> items;

    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<OrderDetailResponse.DataBean.BillDetailBean> items) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_detail_food,
                    parent, false);
            holder = new DetailHolder();
            holder.mIvFood = convertView.findViewById(R.id.iv_food);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvNum = convertView.findViewById(R.id.tv_num);
            holder.mTvPrice = convertView.findViewById(R.id.tv_price);
            holder.mTvStatus = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (DetailHolder) convertView.getTag();
        }

        // The cast requires iv_food's parent in item_order_detail_food to be a RelativeLayout; any
        // other parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mIvFood.getLayoutParams();

        // Only the first row gets a 16dp top margin, and every row gets 16dp below. The list
        // therefore starts 16dp down, and images in consecutive rows sit 16dp apart. Margins are
        // set for every row because a recycled view keeps the previous row's params.
        if (position == 0) {
            layoutParams.setMargins(0, DisplayUtils.dp2px(context, 16), 0
                    , DisplayUtils.dp2px(context, 16));
        } else {
            layoutParams.setMargins(0, 0, 0
                    , DisplayUtils.dp2px(context, 16));
        }
        holder.mIvFood.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder);

        // The logo path is joined to URL.base_url with no separator added. The placeholder shows
        // while the image loads and again if the request fails.
        Glide.with(context)
                .load(URL.base_url + items.get(position).getLogoPath())
                .apply(options)
                .into(holder.mIvFood);

        // Only status 2 shows the label. Any other status hides it, which also resets a reused
        // view that last showed a status-2 item.
        holder.mTvStatus.setVisibility(items.get(position).getStatus() == 2 ?
                View.VISIBLE : View.GONE);
        holder.mTvName.setText(items.get(position).getExpenseItemName());
        holder.mTvNum.setText("x" + String.valueOf(items.get(position).getNums()));
        // The price arrives as a string. Null or empty leaves the total at 0; otherwise the string
        // is parsed and multiplied by the quantity, so "8.5" with 2 items shows ¥17.0. A
        // non-numeric string throws NumberFormatException.
        double standard = 0d;
        if (!TextUtils.isEmpty(items.get(position).getPrice())) {
            standard = Double.valueOf(items.get(position).getPrice()) * items.get(position).getNums();
        }
        holder.mTvPrice.setText("¥" + standard);
        return convertView;
    }

    class DetailHolder {
        RoundedImageView mIvFood;
        TextView mTvName;
        TextView mTvNum;
        TextView mTvPrice;
        TextView mTvStatus;
    }

}
