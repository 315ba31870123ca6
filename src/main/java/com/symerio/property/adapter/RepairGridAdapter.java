/*
 * Shows repair categories in a grid, each cell with the category name and an icon looked up from
 * that name. setItems replaces the data and refreshes the grid.
 */
package com.symerio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.property.R;
import com.symerio.property.response.RepairGridResponse;

import java.util.List;

public class RepairGridAdapter extends BaseAdapter {

    private Context context;
    private List<RepairGridResponse.ListBean> items;

    public RepairGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RepairGridResponse.ListBean> items) {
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
        // A new cell is inflated on every call and convertView is ignored, so no cell is recycled.
        convertView= LayoutInflater.from(context).inflate(R.layout.item_icon_grid,parent,false);
        ImageView ivIcon=convertView.findViewById(R.id.iv_icon);
        TextView tvName=convertView.findViewById(R.id.tv_name);
        tvName.setText(items.get(position).getName());

        ivIcon.setImageResource(getIcons(items.get(position).getName()));

        return convertView;
    }

    /**
     * Matches the exact category name against eight fixed names and returns the matching drawable;
     * the name must match character for character.
     */
    private int getIcons(String position){
        switch (position){
            case "卫浴管路":
                return R.drawable.wygl;
            case "灯具电路":
                return R.drawable.djdl;
            case "厨卫电器":
                return R.drawable.cwdq;
            case "空调通风":
                return R.drawable.kttf;
            case "家居杂修":
                return R.drawable.jjzx;
            case "装饰装修":
                return R.drawable.zszx;
            case "门窗五金":
                return R.drawable.mcwj;
            case "更新改造":
                return R.drawable.gxgz;
        }

        // Any other name, including a renamed category, falls through to 0.
        return 0;
    }
}
