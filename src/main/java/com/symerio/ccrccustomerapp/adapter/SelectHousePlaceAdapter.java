/*
 * Shows VR place thumbnails with names and keeps one of them selected. The selected index starts
 * at 0 and changes through setSelect or through a tap on a different row. Either path rebinds
 * every row, and a tap then reports the new position and its item to the registered listener. Each
 * thumbnail comes from the item's top image or its URL, resolved against the shared base URL when
 * the path is relative.
 */
package com.symerio.ccrccustomerapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.response.VrImageListResponse;
import com.bumptech.glide.Glide;
import com.example.vuandroidadsdk.utils.URL;

import java.util.List;

public class SelectHousePlaceAdapter extends RecyclerView.Adapter<SelectHousePlaceAdapter.PlaceHolder> {
    private Context context;

    /**
     * Index of the highlighted row; it is not checked against the list size, so a value past the
     * end highlights no row.
     */
    private int select = 0;
    private OnItemClickListener listener;
    private List<VrImageListResponse.ListBean> items;

    public SelectHousePlaceAdapter(Context context) {
        this.context = context;
    }


    /**
     * Rebinds all rows so the old selection shrinks and the new one grows; it does not call the
     * listener.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setItems(List<VrImageListResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vr_list_select, parent, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlaceHolder holder, final int position) {
        String rul = "";
        // Image source order: a non-empty top image, prefixed with the base URL; else an absolute
        // url loaded as is; else a non-empty relative url, prefixed with the base URL; when both
        // are empty nothing is loaded.
        if (!TextUtils.isEmpty(items.get(position).getImageTop())) {
            rul = URL.base_url + items.get(position).getImageTop();
            Glide.with(context).load(rul).into(holder.mIvTumb);
        } else if (items.get(position).getUrl().startsWith("http") || items.get(position).getUrl().startsWith("https")) {
            Glide.with(context).load(items.get(position).getUrl()).into(holder.mIvTumb);
        } else {
            if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                rul = URL.base_url + items.get(position).getUrl();
                Glide.with(context).load(rul).into(holder.mIvTumb);
            }
        }
        // A null or empty name shows as an empty label.
        holder.mTvPlaceName.setText(TextUtils.isEmpty(items.get(position).getIamgeName()) ? "" : items.get(position).getIamgeName());
        // The selected place is shown at full size, the others slightly shrunk
        if (select == position) {
            holder.mRlRoot.setSelected(true);
            holder.mRlRoot.setScaleX(1.0f);
            holder.mRlRoot.setScaleY(1.0f);
        } else {
            holder.mRlRoot.setSelected(false);
            holder.mRlRoot.setScaleX(0.95f);
            holder.mRlRoot.setScaleY(0.95f);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener fires
                // only on a real change.
                if (position != select) {
                    // The selection is updated before the callback, so the listener runs after the
                    // rows are marked for rebinding.
                    setSelect(position);

                    if (listener != null) {
                        listener.onItemClick(position, items.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no row is bound before setItems supplies data.
        return items == null ? 0 : items.size();
    }

    class PlaceHolder extends RecyclerView.ViewHolder {
        private ImageView mIvTumb;
        private TextView mTvPlaceName;
        private RelativeLayout mRlRoot;

        public PlaceHolder(View itemView) {
            super(itemView);
            mIvTumb = itemView.findViewById(R.id.iv_tumb);
            mTvPlaceName = itemView.findViewById(R.id.tv_place_name);
            mRlRoot = itemView.findViewById(R.id.rl_root);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, VrImageListResponse.ListBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
