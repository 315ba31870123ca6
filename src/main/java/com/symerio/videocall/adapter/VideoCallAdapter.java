/*
 * Supplies call-list rows to a RecyclerView: each row inflates item_call_list, and its holder
 * looks up the icon, name, phone and address views. setItems swaps the backing list and rebinds
 * every row; the item count follows that list. Binding only attaches a click handler, which
 * forwards the view and its position to the listener set through setOnVideoClickListner.
 */
package com.symerio.videocall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.videocall.R;

import java.util.List;

public class VideoCallAdapter extends RecyclerView.Adapter<VideoCallAdapter.CallHolder> {

    private Context context;

    private List<String> items;

    private OnVideoClickListner listner;

    public VideoCallAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list itself, so later changes to it show only after another notify
        // call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_call_list, parent, false);
        return new CallHolder(v);
    }

    @Override
    public void onBindViewHolder(CallHolder holder, int position) {
        // The listener is read at click time, so one set after binding still gets clicks; the
        // position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listner != null) {
                listner.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setItems, or after it is passed null, the list shows zero rows instead of
        // failing.
        return items == null ? 0 : items.size();
    }

    /**
     * The view lookups run once per inflated row, and holders are reused; onBindViewHolder leaves
     * these fields unfilled.
     */
    class CallHolder extends RecyclerView.ViewHolder {

        ImageView mIvIcon;

        TextView mTvName;

        TextView mTvPhone;

        TextView mTvAddress;

        ImageView mIvPhone;

        public CallHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mIvPhone = itemView.findViewById(R.id.iv_phone);
        }
    }

    public interface OnVideoClickListner {
        void onClick(View view, int position);
    }

    public void setOnVideoClickListner(OnVideoClickListner listner) {
        this.listner = listner;
    }
}
