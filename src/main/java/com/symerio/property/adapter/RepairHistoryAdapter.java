/*
 * Lists the history comments of one repair request, each row showing the comment time and the text
 * prefixed by its author. setItems replaces the data and refreshes the list.
 */
package com.symerio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.property.R;
import com.symerio.property.response.RepairDetailResponse;

import java.util.List;

public class RepairHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<RepairDetailResponse.CommentsBean> items;

    public RepairHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RepairDetailResponse.CommentsBean> items) {
        this.items = items;
        notifyDataSetChanged();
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
        DetailHolder detailHolder;
        // Holder pattern: the two text views are found once per inflated row and reused when the
        // row is recycled.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repair_history, parent, false);
            detailHolder=new DetailHolder();
            detailHolder.mTvTime=convertView.findViewById(R.id.tv_time);
            detailHolder.mTvContent=convertView.findViewById(R.id.tv_content);
            convertView.setTag(detailHolder);
        }else {
            detailHolder=(DetailHolder)convertView.getTag();
        }
        detailHolder.mTvTime.setText(items.get(position).getCommentTime());
        // Author and text are joined as "【author】content"; for example, author "A" with content
        // "B" gives "【A】B". A null author is turned into the text "null" by string concatenation.
        String content="【"+items.get(position).getAuthor()+"】"+items.get(position).getContent();
        detailHolder.mTvContent.setText(content);

        return convertView;
    }

    class DetailHolder{
        TextView mTvTime,mTvContent;

    }
}
