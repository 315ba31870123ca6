/*
 * Shows a list of sites, each with its name and a used or available badge. The adapter tracks one
 * selected position, -1 for none, which the owner sets through setSelection. getCurrentId and
 * getCurrentObject read the site at that position. Row clicks are only passed to the listener, so
 * the highlight moves only when setSelection is called. getSelection(String) maps a site id back
 * to its position, and setStatus rewrites a site's status in place and redraws.
 */
package com.symerio.ccrcmanage.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrcmanage.market.R;
import com.symerio.ccrcmanage.market.listener.OnItemClickListener;
import com.symerio.ccrcmanage.market.module.LeftTypeModule;

import java.util.List;

public class LeftTypeAdapter extends RecyclerView.Adapter<LeftTypeAdapter.TypeHolder> {

    private Context context;
    private List<LeftTypeModule> items;
    /**
     * -1 means no row is selected; any other value is used as an index into items.
     */
    private int selection = -1;

    public void setItems(List<LeftTypeModule> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    /**
     * Scans for the first site whose id equals id and returns its index, or -1 if none matches.
     * The scan expects items to have been set.
     */
    public int getSelection(String id) {
        LeftTypeModule module = null;
        for (LeftTypeModule module1 :
                items) {
            if (module1.getSiteId().equals(id)) {
                module = module1;
                break;
            }
        }
        return module == null ? -1 : items.indexOf(module);
    }

    public void setStatus(int position, String status) {
        if (items != null) {
            items.get(position).setSiteStatus(status);
            notifyDataSetChanged();
        }
    }

    public String getId(int position) {
        return items.get(position).getSiteId();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public int getSelection() {
        return selection;
    }

    public String getCurrentId() {
        // With no selection, this returns an empty string rather than null.
        return selection == -1 ? "" : items.get(selection).getSiteId();
    }

    public LeftTypeModule getCurrentObject() {
        return selection == -1 ? null : items.get(selection);
    }

    public LeftTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_left_type, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, final int position) {
        // A click only reports the position; the selected highlight changes only through
        // setSelection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        // The root's selected state marks the current row for the layout's styling.
        if (selection == position) {
            holder.mLlRoot.setSelected(true);
        } else {
            holder.mLlRoot.setSelected(false);
        }
        // Any non-empty status other than "0" labels the site used and sets the badge's selected
        // state. A null, empty or "0" status labels it available.
        if (!TextUtils.isEmpty(items.get(position).getSiteStatus())
                && !items.get(position).getSiteStatus().equals("0")) {
            holder.mTvStatus.setText("已用");
            holder.mTvStatus.setSelected(true);
        } else {
            holder.mTvStatus.setSelected(false);
            holder.mTvStatus.setText("可用");
        }
        holder.mTvType.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class TypeHolder extends RecyclerView.ViewHolder {

        LinearLayout mLlRoot;
        TextView mTvType;
        TextView mTvStatus;

        public TypeHolder(@NonNull View itemView) {
            super(itemView);
            mTvType = itemView.findViewById(R.id.tv_type);
            mLlRoot = itemView.findViewById(R.id.ll_root);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
