/*
 * Adapts the user's personal repair requests to rows showing time, status, service item name,
 * price and the item's picture. setItems replaces the data and addItems appends further pages.
 * Tapping the picture opens ShowBigActivity with that single image. Empty text fields are shown as
 * blank.
 */
package com.symerio.property.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.baselib.activity.ShowBigActivity;
import com.symerio.property.R;
import com.symerio.property.response.PersonalRepairListResponse;
import com.bumptech.glide.Glide;
import com.example.vuandroidadsdk.utils.URL;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修列表的适配器
 * */

public class RepairListAdapter extends BaseAdapter {

    private Context context;
    private List<PersonalRepairListResponse.ResultsBean> items;


    public RepairListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PersonalRepairListResponse.ResultsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does nothing before setItems; afterwards it appends into the list handed to setItems and
     * refreshes the view.
     */
    public void addItems(List<PersonalRepairListResponse.ResultsBean> items) {
        if (this.items!=null){
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public Object getItem(int position) {
        return items==null?null:items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items==null?0:position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairHolder repairHolder;
        // Holder pattern: views are found once per inflated row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repair_list, parent, false);
            repairHolder = new RepairHolder();
            repairHolder.mTvTime = convertView.findViewById(R.id.tv_time);
            repairHolder.mTvStatus = convertView.findViewById(R.id.tv_status);
            repairHolder.mTvPrice = convertView.findViewById(R.id.tv_price);
            repairHolder.mTvContent = convertView.findViewById(R.id.tv_content);
            repairHolder.mIvPhoto = convertView.findViewById(R.id.iv_photo);
            convertView.setTag(repairHolder);
        } else {
            repairHolder = (RepairHolder) convertView.getTag();
        }
        repairHolder.mTvTime.setText(reText(items.get(position).getRequestTime()));
        // 状态
        repairHolder.mTvStatus.setText(reText(items.get(position).getStatusName()));

        repairHolder.mTvContent.setText(reText(items.get(position).getRepairServiceItemName()));

        // The actual price is shown when present; otherwise the original price is shown. For
        // example, an empty actual price with original price "80" shows "￥80".
        if (!TextUtils.isEmpty(items.get(position).getActuralPrice())){
            repairHolder.mTvPrice.setText("￥"+reText(String.valueOf(items.get(position).getActuralPrice())));

        }else {
            repairHolder.mTvPrice.setText("￥"+reText(String.valueOf(items.get(position).getOriginalPrice())));
        }

        // final so the click listener below can capture it; it is the base URL followed by the
        // item's image path.
        final String path = URL.base_url+items.get(position).getRepairServiceItemImage();
        Glide.with(context).load(path).into(repairHolder.mIvPhoto);
        // Passes a one-element list with start index 0, so the large view opens on this row's
        // image.
        repairHolder.mIvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> paths=new ArrayList<>();
                paths.add(path);
                ShowBigActivity.toShowBig(context,paths,0);
            }
        });

        return convertView;
    }

    /**
     * Turns null or empty strings into "" before they reach the text views.
     */
    private String reText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }


    class RepairHolder {
        TextView mTvTime, mTvStatus, mTvPrice, mTvContent;
        ImageView mIvPhoto;

    }
}
