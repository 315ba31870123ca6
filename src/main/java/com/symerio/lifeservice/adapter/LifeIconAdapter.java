/*
 * Supplies a list view with service categories. setItems swaps in a list and triggers a redraw.
 * getView inflates one row per position, showing the item name as text and an icon that
 * getResource picks by matching that name. A null list counts as empty, so getCount reports 0
 * until setItems is called.
 */
package com.symerio.lifeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.lifeservice.R;
import com.symerio.lifeservice.response.LifeIconResponse;

import java.util.List;

/**
 * 生活服务图标适配器
 */
public class LifeIconAdapter extends BaseAdapter {
    private Context context;
    private List<LifeIconResponse.ListBean> items;

    public LifeIconAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LifeIconResponse.ListBean> items) {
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
        // The position itself serves as the row id, so ids follow position and not the item.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row; convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_life_icon, parent, false);
        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        ivIcon.setImageResource(getResource(items.get(position).getName()));
        tvTitle.setText(items.get(position).getName());
        return convertView;
    }

    /*根据服务名称获取对应的资源*/
    private int getResource(String name) {
        int imgId = 0;
        // Switching on a String needs a non-null name. Any name not listed leaves imgId at 0,
        // which setImageResource treats as no image.
        switch (name) {
            case "文娱活动":
                imgId = R.drawable.wyhd;
                break;
            case "基础生活服务":
                imgId = R.drawable.jcshfw;
                break;
            case "日常生活照料":
                imgId = R.drawable.rcshzl;
                break;
            case "一般护理服务":
                imgId = R.drawable.ybhlfw;
                break;
            case "特殊护理服务":
                imgId = R.drawable.tshlfw;
                break;
            case "健康管理服务":
                imgId = R.drawable.jkglfw;
                break;
        }
        return imgId;
    }
}
