/*
 * Shows sort labels in a list using the item_menu_left row layout, with that layout's count badge
 * hidden. The caller sets the labels with setItems and moves the highlight with setSelect. Both
 * calls redraw the whole list, and getView marks only the row whose position equals select.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.orderfood.R;

import java.util.List;

/**
 * The ways to sort the menu (popularity, price, rating), the chosen one selected and bold.
 */
public class FoodSordTypeAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * Position of the highlighted row. It starts at 0, so the first label is marked before any
     * choice; a value outside 0..count-1 marks no row.
     */
    private int select = 0;

    public FoodSordTypeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list before setItems counts as empty, so getView is never asked for a row.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A new row is inflated on every call and the passed-in view is ignored, so no selection
        // state carries over from a previous row.
        view = LayoutInflater.from(context).inflate(R.layout.item_menu_left, parent, false);
        TextView tvName = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.tv_num).setVisibility(View.GONE);
        tvName.setText(items.get(i));
        tvName.setSelected(i == select);
        // Bold is turned on for the chosen row and off for all others, matching the selected state
        // set just above.
        tvName.getPaint().setFakeBoldText(i == select);
        return view;
    }
}
