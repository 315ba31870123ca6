/*
 * Drives the category column of a menu. Each row shows a category name, a badge with the count
 * stored on its LeftTypeModule, and bold selected styling for the row at index select. Callers
 * move the highlight with setSelect and change badges by category name through add, reduce, setNum
 * or resetAll, and every change calls notifyDataSetChanged so the list redraws. setItems moves the
 * highlight back to the first row.
 */
package com.symerio.orderfood.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerio.orderfood.R;
import com.symerio.orderfood.module.LeftTypeModule;

import java.util.List;

public class FoodTypeAdapter extends BaseAdapter {

    private Context context;
    private List<LeftTypeModule> items;
    /**
     * Index of the highlighted row. It is not checked against the list size, so an out-of-range
     * value highlights no row.
     */
    int select = 0;

    public FoodTypeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LeftTypeModule> items) {
        select = 0;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void resetAll() {
        if (items != null) {
            for (LeftTypeModule module : items) {
                module.setNum(0);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first category whose name equals type. It returns 0 when nothing
     * matches or no list is set, so a miss looks the same as a match on the first row; type must
     * be non-null.
     */
    public int getPosition(String type) {
        int position = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (type.equals(items.get(i).getName())) {
                    position = i;
                    return position;
                }
            }
        }
        return position;
    }

    /**
     * Changes only the first category with a matching name. The list must already be set; an
     * unknown name changes nothing but still refreshes the list.
     */
    public void reduce(String name, int num) {
        for (LeftTypeModule module : items) {
            if (name.equals(module.getName())) {
                module.reduceNum(num);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setNum(String name, int num) {
        for (LeftTypeModule module : items) {
            if (name.equals(module.getName())) {
                module.setNum(num);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void add(String name, int num) {
        for (LeftTypeModule module : items) {
            if (name.equals(module.getName())) {
                module.addNum(num);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items == null ? 0 : i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing the recycled view, so the paint
        // changes below stay on this row's own TextView.
        view = LayoutInflater.from(context).inflate(R.layout.item_menu_left,
                parent, false);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_num = view.findViewById(R.id.tv_num);
        // A count of 0 hides the badge; any other value, including a negative one, is shown as
        // text.
        if (items.get(i).getNum() == 0) {
            tv_num.setVisibility(View.GONE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(items.get(i).getNum() + "");
        }
        tv_name.setText(items.get(i).getName());


        // Fake bold goes on the name's paint, and setSelected switches its selected drawable
        // state; only the row at select gets both.
        TextPaint textPaint = tv_name.getPaint();
        if (i == select) {
            tv_name.setSelected(true);
            textPaint.setFakeBoldText(true);
        } else {
            tv_name.setSelected(false);
            textPaint.setFakeBoldText(false);
        }
        return view;
    }
}
