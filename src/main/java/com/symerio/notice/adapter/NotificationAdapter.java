/*
 * Adapts a list of notification beans for an AdapterView, inflating item_my_message rows that show
 * each item's title and creation time. setItems stores the caller's list, and addItems appends to
 * that same list, so the caller's list grows too. Both methods refresh the view through
 * notifyDataSetChanged.
 */
package com.symerio.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.notice.R;
import com.symerio.notice.response.NotificationListResponseBean;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.adutil.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends BaseAdapter {
    private Context context;
    private List<NotificationListResponseBean.ListBean> items;

    public void setItems(List<NotificationListResponseBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void addItems(List<NotificationListResponseBean.ListBean> datas) {
        // If setItems has not yet supplied a list, the appended data is dropped rather than
        // starting a new list.
        if (items != null) {
            this.items.addAll(datas);
            notifyDataSetChanged();
        }
    }
    public NotificationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown before setItems runs.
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
    class NotificationHolder{
        ImageView mIvPhoto;
        TextView mTvTitle;
        TextView mTvTime;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationHolder holder;
        // Rows are reused. A new row is inflated, with its child views cached in a
        // NotificationHolder tag, only when no recycled view is passed in; otherwise the cached
        // holder is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_message, parent, false);
            holder=new NotificationHolder();
            holder.mIvPhoto=convertView.findViewById(R.id.iv_photo);
            holder.mTvTitle=convertView.findViewById(R.id.tv_title);
            holder.mTvTime=convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }
        else{
            holder= (NotificationHolder) convertView.getTag();
        }

        holder.mTvTitle.setText(items.get(position).getTitle());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The creation time is shown as a 24-hour, zero-padded timestamp in the device's default
        // time zone, using the same pattern as the detail screen.
        holder.mTvTime.setText(format.format(new Date(items.get(position).getCreateTime().getTime())));
        RequestOptions requestOptions = new RequestOptions().centerCrop();

        return convertView;
    }

    private int setdp(float px) {

        return Utils.dip2px(context,px);
    }
}
