/*
 * Shows a grid of image URLs loaded by Glide with a placeholder; setItems copies the given URLs
 * and refreshes. Tapping a cell opens ShowBigActivity over the whole list at that cell's index.
 */
package com.symerio.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.symerio.baselib.R;
import com.symerio.baselib.activity.ShowBigActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of photos by URL; a tap shows them full screen from that one on.
 */
public class ShowGridImageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept as an ArrayList because it is handed straight to ShowBigActivity.toShowBig, which puts
     * it into an Intent as a string list.
     */
    private final ArrayList<String> items = new ArrayList<>();

    public ShowGridImageAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> urls) {
        items.clear();
        if (urls != null) {
            items.addAll(urls);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_image, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.iv_image);
        Glide.with(context).load(items.get(position)).placeholder(R.drawable.icon_image_placeholder).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list goes into the Intent at tap time, so the pager shows the URLs as they
                // stand then; e.g. a tap on the third cell opens at 3/N.
                ShowBigActivity.toShowBig(context, items, position);
            }
        });
        return convertView;
    }
}
