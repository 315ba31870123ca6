/*
 * Fills the home shortcut tiles for an AdapterView, one tile per title. The title both labels the
 * tile and picks its drawable through getIcons. setGongdanNum marks one position with a numeric
 * badge that appears only while the count is above zero. Both setters call notifyDataSetChanged so
 * the view redraws.
 */
package com.symerio.ccrccustomerapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerio.ccrccustomerapp.R;

import java.util.List;

public class HomeIconAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles;
    /**
     * Both badge fields default to 0, so no badge shows until setGongdanNum passes a positive
     * count.
     */
    private int gongdanPosition;
    private int gongdanNum;

    public HomeIconAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Integer> icons, List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Only one badge position is tracked, and a new call moves it: (2, 5) followed by (4, 1)
     * leaves only tile 4 showing 1.
     */
    public void setGongdanNum(int position, int gondanNum) {
        this.gongdanPosition = position;
        this.gongdanNum = gondanNum;
        notifyDataSetChanged();
    }

    public String getTitle(int position) {
        // Returns an empty string rather than null when no titles are set.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles == null ? null : titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a given id can point to a different title after setItems.
        return titles == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_icon, parent, false);
        ImageView mIvIcon = convertView.findViewById(R.id.iv_icon);
        TextView mTvTitle = convertView.findViewById(R.id.tv_title);
        TextView mTvNum = convertView.findViewById(R.id.tv_num);
        // The icon is derived from the title text by getIcons.
        mIvIcon.setImageResource(getIcons(titles.get(position)));
        mTvTitle.setText(titles.get(position));
        // The badge needs both the matching position and a positive count; a count of 0 or below
        // hides it.
        if (position == gongdanPosition && gongdanNum > 0) {
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(String.valueOf(gongdanNum));
        } else {
            mTvNum.setVisibility(View.GONE);
        }
        return convertView;

    }

    /**
     * Maps a tile title to its drawable; titles grouped by fall-through share one image, and a
     * title not listed returns 0.
     */
    private int getIcons(String title) {
        switch (title) {
            case "老年大学":
                return R.drawable.vrmy;
            case "VR漫游":
                return R.drawable.vrmy;
            case "场馆预约":
                return R.drawable.csyy;
            case "颐养风采":
                return R.drawable.jgfc;
            case "VR看房":
                return R.drawable.vrkanfang;
            case "志愿活动":
                return R.drawable.zyhd;
            case "物业服务":
                return R.drawable.wyfu;
            case "亲情视频":
            case "可视化呼叫":
                return R.drawable.qqsp;
            case "预约登记":
                return R.drawable.khdj;
            case "餐饮服务":
                return R.drawable.cyfw;
            case "社区活动":
                return R.drawable.sqhd;
            case "通知公告":
                return R.drawable.tzgg;
            case "入住指南":
            case "入院指南":
            case "长者公知":
                return R.drawable.rzzn;
            case "健康管理":
                return R.drawable.jkgl;
            case "配套设施":
                return R.drawable.ptsz;
            case "家政服务":
                return R.drawable.jzfw;
            case "颐养电台":
                return R.drawable.icon_home_radio;
            case "账户管理":
                return R.drawable.zhgl;
        }
        return 0;
    }
}
