/*
 * Shows recharge records in a RecyclerView, with one inflated row per list entry holding the
 * amount, time and type name. setItems swaps the whole list reference and redraws, and
 * getItemCount reports zero until a list is given, so binding cannot run before setItems.
 */
package com.symerio.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.account.R;
import com.symerio.account.response.RechargeRecordResponse;

import java.util.List;

public class ChargeRecordAdapter extends RecyclerView.Adapter<ChargeRecordAdapter.RecordHolder> {
    private Context context;
    private List<RechargeRecordResponse.ListBean> items;

    public ChargeRecordAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RechargeRecordResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_charge_record, viewGroup, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder viewHolder, int i) {
        // The amount string is parsed only to pick its sign, and the raw string is what gets
        // shown: "-3" stays "-3", "12.5" becomes "+12.5" and "0" becomes "+0". A null or
        // non-numeric amount makes parseDouble throw during binding.
        if (Double.parseDouble(items.get(i).getReceivedMoney()) < 0) {
            viewHolder.mTvPrice.setText(items.get(i).getReceivedMoney());
        } else {
            viewHolder.mTvPrice.setText("+" + items.get(i).getReceivedMoney());
        }
        viewHolder.mTvTime.setText(items.get(i).getChargeTime());
        viewHolder.mTvName.setText(items.get(i).getChargeTypeName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's text views once per inflated view, so rebinding a recycled row needs no
     * further lookups.
     */
    class RecordHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvRemain;
        TextView mTvTime;
        TextView mTvPrice;

        public RecordHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemain = itemView.findViewById(R.id.tv_remain);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
