/*
 * Shows payment history rows in a RecyclerView, with the first page set through setItems and later
 * pages added through addItems. Both methods share the one list field, so addItems grows whatever
 * list setItems last stored, and each change triggers a full redraw. Each row shows a type name
 * with a fixed fallback, the charge time, a signed rounded amount and the pay type.
 */
package com.symerio.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.account.R;
import com.symerio.account.response.PayHistoryResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.HistoryHolder> {
    private Context context;
    private List<PayHistoryResponse.ListBean> items;

    public PayHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PayHistoryResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends only when a list is already held and new items are given. If it is called before
     * setItems or with null, it does nothing and that page is dropped. The append changes the list
     * object that was passed to setItems.
     */
    public void addItems(List<PayHistoryResponse.ListBean> items){
        if(this.items != null && items!=null){
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_history, viewGroup, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder viewHolder, int i) {
        // A null or empty type name shows a fixed fallback label instead of a blank cell.
        viewHolder.mTvName.setText(TextUtils.isEmpty(items.get(i).getChargeTypeName())? "其他": items.get(i).getChargeTypeName());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        viewHolder.mTvTime.setText(items.get(i).getChargeTime());
        // The amount is rounded half-up to two places before the sign is chosen: "12.345" shows
        // "+12.35" and "-1.005" shows "-1.01". "5" shows "+5.0" because the double is printed, and
        // zero counts as positive.
        double retain = new BigDecimal(items.get(i).getReceivedMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (retain >= 0)
            viewHolder.mTvPrice.setText("+" + retain);
        else
            viewHolder.mTvPrice.setText(String.valueOf(retain));
        viewHolder.mTvType.setText(items.get(i).getPayType());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvRemain;
        TextView mTvTime;
        TextView mTvPrice;
        TextView mTvType;

        public HistoryHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemain = itemView.findViewById(R.id.tv_remain);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
