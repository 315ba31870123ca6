/*
 * Builds each grid item by pairing an icon resource with a title at the same index. One position
 * can show a numeric badge. The item count comes from titles, so icons must be at least as long as
 * titles.
 */
package com.symerio.ccrccustomerapp.dfyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.ccrccustomerapp.R;

public class HomeIconAdapter extends BaseAdapter {
    private Integer[] icons;

    private String[] titles;
    private Context context;

    /**
     * Both fields start at 0, so no badge appears until setGongdanNum passes a positive count.
     */
    private int gongdanNum;
    private int gongdanPosition;

    public HomeIconAdapter(Context context) {
        this.context = context;
    }

    public void setItems(Integer[] icons, String[] titles) {
        this.icons = icons;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setGongdanNum(int gongdanPosition, int gongdanNum) {
        this.gongdanPosition = gongdanPosition;
        this.gongdanNum = gongdanNum;
        notifyDataSetChanged();
    }

    public String getTitle(int position) {
        return this.titles == null ? "" : this.titles[position];
    }


    @Override
    public int getCount() {
        return this.titles == null ? 0 : this.titles.length;
    }

    @Override
    public Object getItem(int position) {
        return this.titles == null ? null : this.titles[position];
    }

    @Override
    public long getItemId(int position) {
        return this.titles == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call, and convertView is not reused.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.item_home_icon, parent, false);
        ImageView iconImg = convertView.findViewById(R.id.iv_icon);
        TextView iconTv = convertView.findViewById(com.dornezo.commonmodule.R.id.tv_title);
        TextView numTv = convertView.findViewById(R.id.tv_num);
        iconImg.setImageResource(this.icons[position]);
        iconTv.setText(this.titles[position]);
        // For example, setGongdanNum(2, 5) shows "5" on item 2. A later setGongdanNum(2, 0) hides
        // that badge again.
        if (position == gongdanPosition && gongdanNum > 0) {
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(gongdanNum));
        } else {
            numTv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
