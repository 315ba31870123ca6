/*
 * Draws an order-progress timeline whose rows differ only by position. The string list sets the
 * row count, but getView never reads the strings themselves. The last row is highlighted through
 * the selected state, and each end row hides one connector; rows reuse a TrendsHolder from the
 * view tag.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.orderfood.R;

import java.util.List;

public class OrderTrendAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    public OrderTrendAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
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
        TrendsHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_trends_list,
                    parent, false);
            holder = new TrendsHolder();
            holder.mIvPoint = convertView.findViewById(R.id.iv_point_trends);
            holder.mLine2 = convertView.findViewById(R.id.line2);
            holder.mTvStatus = convertView.findViewById(R.id.tv_status);
            holder.mTvTime = convertView.findViewById(R.id.tv_time);
            holder.mLine1 = convertView.findViewById(R.id.line1);
            convertView.setTag(holder);
        } else {
            holder = (TrendsHolder) convertView.getTag();
        }

        // The last-row check runs first, so with a single item, position 0 takes this branch: it
        // is highlighted, line2 is gone and line1 is shown.
        if (position == getCount() - 1) {
            holder.mLine2.setVisibility(View.GONE);
            holder.mLine1.setVisibility(View.VISIBLE);
            holder.mIvPoint.setSelected(true);
            holder.mTvStatus.setSelected(true);
            holder.mTvTime.setSelected(true);
        } else if (position == 0) {
            holder.mLine2.setVisibility(View.VISIBLE);
            holder.mLine1.setVisibility(View.INVISIBLE);
            holder.mIvPoint.setSelected(false);
            holder.mTvStatus.setSelected(false);
            holder.mTvTime.setSelected(false);
        } else {
            holder.mLine2.setVisibility(View.VISIBLE);
            holder.mLine1.setVisibility(View.VISIBLE);
            holder.mIvPoint.setSelected(false);
            holder.mTvStatus.setSelected(false);
            holder.mTvTime.setSelected(false);
        }

        return convertView;
    }

    class TrendsHolder {
        ImageView mIvPoint;
        TextView mLine2;
        TextView mTvStatus;
        TextView mTvTime;
        TextView mLine1;
    }

}
