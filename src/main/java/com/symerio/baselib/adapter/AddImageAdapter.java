/*
 * Adapts a list of SaveFileModel tiles to a grid. A tile flagged add shows the add icon and
 * reports onAddClick; any other tile loads its local file, reports onItemClick on the image and
 * onCancel on the delete button. The adapter holds the caller's list itself, so the caller changes
 * that list and calls notifyDataSetChanged, and the positions handed to the listener index into
 * it.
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
import com.symerio.baselib.model.SaveFileModel;

import java.io.File;
import java.util.List;

/**
 * The photo grid of a submit form: each chosen photo with a delete button, and the "+" tile
 * (SaveFileModel.isAdd) that asks for another.
 */
public class AddImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<SaveFileModel> items;
    /**
     * Optional; with none set, taps do nothing.
     */
    private OnImageItemClickListener listener;

    public AddImageAdapter(Context context, List<SaveFileModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list reads as zero tiles.
        return items == null ? 0 : items.size();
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
        // Rows are recycled, so both branches below reset the delete visibility and the image
        // listener; the add branch leaves an old delete listener in place but hides the button.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.iv_image);
        ImageView delete = convertView.findViewById(R.id.iv_delete);
        SaveFileModel model = items.get(position);
        if (model.isAdd()) {
            delete.setVisibility(View.GONE);
            image.setImageResource(R.drawable.icon_add_image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The captured position is that of this bind; a later re-bind of the same
                        // view replaces the listener.
                        listener.onAddClick(v, position);
                    }
                }
            });
        } else {
            delete.setVisibility(View.VISIBLE);
            // getPath must be non-null here, since new File(null) throws NullPointerException.
            Glide.with(context).load(new File(model.getPath())).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel(v, position);
                    }
                }
            });
        }
        return convertView;
    }

    public interface OnImageItemClickListener {
        void onItemClick(View view, int position);

        void onCancel(View view, int position);

        void onAddClick(View view, int position);
    }
}
