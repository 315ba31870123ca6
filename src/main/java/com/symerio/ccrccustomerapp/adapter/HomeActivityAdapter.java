/*
 * Binds a list of activity responses into cards for the home screen, showing at most the first
 * five. setItems replaces the list and redraws. onBindViewHolder fills each card's time range,
 * name and image, chooses between an enroll button and a status label, and writes the matching
 * reason back onto the item. Taps on the enroll button or on the card are passed, with the bound
 * position, to the single listener set through setOnEnrollClickListener, which can fetch the item
 * again with getItem.
 */
package com.symerio.ccrccustomerapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.utils.CompareTimeUtils;
import com.symerio.baselib.utils.DisplayUtils;
import com.symerio.ccrccustomerapp.R;
import com.bumptech.glide.Glide;
import com.example.activities.response.ActivityListResponse;
import com.example.vuandroidadsdk.utils.URL;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ActivityHolder> {

    private Context context;
    private List<ActivityListResponse.ListBean> items;
    private OnEnrollClickListener listener;

    public HomeActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; a null list makes the adapter empty.
     */
    public void setItems(List<ActivityListResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ActivityListResponse.ListBean getItem(int position) {
        // Returns null only when no list is set; a position outside the list still throws from
        // List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_activity, parent, false);
        return new ActivityHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityHolder holder, final int position) {


        // The lambda captures the position at bind time, so the callback reports the index the row
        // had when last bound.
        holder.mTvEnroll.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEnroll(view, position);
            }
        });
        ViewGroup.LayoutParams layoutParams = holder.mRlRoot.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // A lone card gets the wider 335dp width, otherwise each card is 248dp; the count is the
        // capped one, so eight items still give 248dp.
        if (getItemCount() == 1) {
            layoutParams.width = DisplayUtils.dp2px(context, 335f);
        } else {

            layoutParams.width = DisplayUtils.dp2px(context, 248f);
        }

        holder.mTvTime.setText(CompareTimeUtils.resetDate(items.get(position).getStartTime().getTime(), items.get(position).getEndTime().getTime()));
        holder.mTvActivityName.setText(items.get(position).getActivityName());
        // The picture path is relative and is appended to the shared base URL before Glide loads
        // it.
        Glide.with(context).load(URL.base_url +items.get(position).getPicturePath()).into(holder.mIvActivity);
        // Only activities whose status text contains the not-started marker can offer enrolling;
        // any other status is shown verbatim in the status label.
        if (items.get(position).getActivityStatus().contains("未开始")) {


            if (items.get(position).isIsApply()) {
                holder.mTvEnroll.setVisibility(View.GONE);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setText("已报名");
                // The reason is stored on the item itself, so code holding the item can read why
                // enrolling is unavailable; an empty reason marks enrolling as open.
                items.get(position).setReason("已报名");

            } else {
                // Enrolling stays open only while the limit is strictly above the current count:
                // limit 20 with 19 enrolled shows the button, with 20 it shows the full label.
                if (items.get(position).getPersonLimit() > items.get(position).getPersonNumber()) {
                    holder.mTvEnroll.setVisibility(View.VISIBLE);
                    holder.mTvStatus.setVisibility(View.GONE);

                    items.get(position).setReason("");
                } else {
                    holder.mTvEnroll.setVisibility(View.GONE);
                    holder.mTvStatus.setVisibility(View.VISIBLE);
                    holder.mTvStatus.setText("报名人数已满");
                    items.get(position).setReason("报名人数已满");

                }
            }


        } else {
            // This branch leaves the item's stored reason unchanged.
            holder.mTvEnroll.setVisibility(View.GONE);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(items.get(position).getActivityStatus());
        }
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the cards at five: 3 items give 3, 8 items give 5, and the rest are never bound.
        if (items == null) {
            return 0;
        } else if (items.size() < 5) {
            return items.size();
        }
        return 5;
    }

    /**
     * Looks up the card's views once per holder so each bind reuses them.
     */
    class ActivityHolder extends RecyclerView.ViewHolder {
        RoundedImageView mIvActivity;
        TextView mTvActivityName, mTvEnroll, mTvTime;
        RelativeLayout mRlRoot;
        TextView mTvStatus;

        public ActivityHolder(View itemView) {
            super(itemView);
            mRlRoot = itemView.findViewById(R.id.rl_root);
            mIvActivity = itemView.findViewById(R.id.iv_activity);
            mTvActivityName = itemView.findViewById(R.id.tv_activity_name);
            mTvEnroll = itemView.findViewById(R.id.tv_enroll);
            mTvStatus = itemView.findViewById(R.id.tv_status_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setOnEnrollClickListener(OnEnrollClickListener listener) {
        this.listener = listener;
    }

    /**
     * onEnroll fires for the enroll button and onItemClick for a tap elsewhere on the card, both
     * with the bound position.
     */
    public interface OnEnrollClickListener {
        void onEnroll(View v, int position);

        void onItemClick(View v, int position);
    }


}
