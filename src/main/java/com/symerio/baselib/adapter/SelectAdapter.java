/*
 * Lists ISelectData rows, one text line each from getShowName. setItems replaces the content with
 * a copy of the given list and refreshes the view; until then the list is empty.
 */
package com.symerio.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.baselib.R;
import com.symerio.baselib.model.ISelectData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a selection list, each showing ISelectData.getShowName().
 */
public class SelectAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list are not
     * seen until setItems is called again.
     */
    private final List<ISelectData> items = new ArrayList<>();

    public SelectAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ISelectData> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_select only when no recycled row is offered; a reused row just gets its
        // text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(items.get(position).getShowName());
        return convertView;
    }
}
