/*
 * Adapts a list of public repair requests to rows showing request time, status, description and a
 * grid of attached photos. Callers replace the data with setItems and append pages with addItems.
 * Each row builds a fresh ShowGridImageAdapter from the attachments' web paths. Taps on a whole
 * row go to an optional OnItemClickListener together with the row position.
 */
package com.symerio.property.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.baselib.adapter.ShowGridImageAdapter;
import com.symerio.baselib.widget.MyGridView;
import com.symerio.property.R;
import com.symerio.property.response.PublicRepairResponse;
import com.example.vuandroidadsdk.utils.URL;

import java.util.ArrayList;
import java.util.List;

public class PublicRepairAdapter extends BaseAdapter {
    private Context context;
    private List<PublicRepairResponse.ResultsBean> items;
    /**
     * Overwritten on every getView call, so it only ever holds the grid adapter of the most
     * recently bound row.
     */
    private ShowGridImageAdapter adapter;


    public PublicRepairAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later addItems calls append into that same list object.
     */
    public void setItems(List<PublicRepairResponse.ResultsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    /**
     * Ignored until setItems has supplied a list; after that, new results are appended to the end
     * and the list view is refreshed.
     */
    public void addItems(List<PublicRepairResponse.ResultsBean> items) {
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
        // The position doubles as the id, so ids are not stable when items move.
        return items==null?0:position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RepairHolder repairHolder;
        // Holder pattern: views are looked up once when a row is inflated, and recycled rows reuse
        // the holder stored in the tag.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_public_repair,parent,false);
            repairHolder=new RepairHolder();

            repairHolder.mTvTime=convertView.findViewById(R.id.tv_time);
            repairHolder.mTvStatus=convertView.findViewById(R.id.tv_status);
            repairHolder.mTvPrice=convertView.findViewById(R.id.tv_price);
            repairHolder.mTvContent=convertView.findViewById(R.id.tv_content);

            repairHolder.mGvPhoto=convertView.findViewById(R.id.gv_photo);
            convertView.setTag(repairHolder);

        }else {
            repairHolder=(RepairHolder) convertView.getTag();
        }
        //设置时间
        repairHolder.mTvTime.setText(reText(items.get(position).getRequestTime()));
//         状态
        repairHolder.mTvStatus.setText(reText(items.get(position).getStatusName()));
        //内容
        repairHolder.mTvContent.setText(reText(items.get(position).getDescription()));
        //图片
        adapter = new ShowGridImageAdapter(context);
        // Each bind gives the grid a new adapter, so a recycled row never shows the previous row's
        // photos.
        repairHolder.mGvPhoto.setAdapter(adapter);
        // The photo grid is made non-clickable, disabled and not pressed.
        repairHolder.mGvPhoto.setClickable(false);
        repairHolder.mGvPhoto.setEnabled(false);
        repairHolder.mGvPhoto.setPressed(false);
        List<String> photos=new ArrayList<>();
        // Null attachments give an empty photo list rather than an error. Each photo URL is the
        // base URL followed by the attachment's web path.
        if (items.get(position).getAttachments()!=null){
            for (PublicRepairResponse.ResultsBean.AttachmentsBean bean:items.get(position).getAttachments()) {
                photos.add(URL.base_url+bean.getWebPath());
            }
        }

        adapter.setItems(photos);

        // Set again on every bind so the listener reports this row's position, not the one the
        // recycled view had before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(v,position);
                }
            }
        });

        return convertView;
    }

    /**
     * Turns null or empty text into "" so a row never shows stale or missing text.
     */
    private String reText(String text){
        return TextUtils.isEmpty(text)?"":text;
    }

    class  RepairHolder{
        TextView mTvTime, mTvStatus,mTvPrice, mTvContent;
        MyGridView mGvPhoto;

    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view ,int position);
    }
}
