/*
 * Shows the lines of one order in a ListView adapter, each with item name, amount, line total and
 * a cancel button. The owner passes the order's detail list to setItems, which refreshes the list,
 * and getView reads each row directly from that list. A row whose amount is zero is drawn as
 * already cancelled and its button does nothing. So the listener's onCancelClick is reached only
 * for rows that still have a nonzero amount.
 */
package com.symerio.ccrcmanage.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.ccrcmanage.market.R;
import com.symerio.ccrcmanage.market.response.OrderItemResponse;

import java.util.List;

public class CheckGoodsAdapter extends BaseAdapter {

    private Context context;

    private List<OrderItemResponse.ListBean.DetailJSONBean> items;

    public void setItems(List<OrderItemResponse.ListBean.DetailJSONBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<OrderItemResponse.ListBean.DetailJSONBean> getItems() {
        return items;
    }

    public CheckGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows appear before setItems is called.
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
        GoodsHolder holder;
        // A view is inflated and its holder stored as the tag only when none is passed in.
        // Otherwise the holder saved earlier is reused, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_goods, parent, false);
            holder = new GoodsHolder();
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvNum = (TextView) convertView.findViewById(R.id.tv_num);
            holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.mTvCancelOrder = (TextView) convertView.findViewById(R.id.tv_cancel_order);
            convertView.setTag(holder);
        } else {
            holder = (GoodsHolder) convertView.getTag();
        }
        holder.mTvName.setText(items.get(position).getExpenseItemName());
        holder.mTvNum.setText(String.valueOf(items.get(position).getClubBillDetailAmount()));
        // The price shown is the line total: unit price multiplied by amount, prefixed with the
        // fullwidth yuan sign.
        String price = "\uFFE5" + (items.get(position).getExpenseItemPrice() * items.get(position).getClubBillDetailAmount());
        holder.mTvPrice.setText(price);
        // An amount of zero marks the line as cancelled. The selected state both styles the button
        // and serves as the flag that the click handler below checks before doing anything.
        if (items.get(position).getClubBillDetailAmount() == 0) {
            holder.mTvCancelOrder.setSelected(true);
            holder.mTvCancelOrder.setText("已撤单");
        } else {
            holder.mTvCancelOrder.setSelected(false);
            holder.mTvCancelOrder.setText("撤单");
        }
        // The click handler is set on every bind because a recycled view may now show a different
        // position.
        holder.mTvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    return;
                }
                if (listener != null) {
                    listener.onCancelClick(v, position);
                }
            }
        });
        return convertView;
    }

    class GoodsHolder {

        TextView mTvName;
        TextView mTvNum;
        TextView mTvPrice;
        TextView mTvCancelOrder;

    }

    public interface OnCancelOrderClickListener {

        void onCancelClick(View view, int childPos);

    }

    private OnCancelOrderClickListener listener;

    public void setOnCancelOrderClickListener(OnCancelOrderClickListener listener) {
        this.listener = listener;
    }
}
