/*
 * Shows service items in a RecyclerView. setItems replaces the list and redraws, and
 * onCreateViewHolder inflates a row whose ItemHolder keeps its three views. onBindViewHolder fills
 * in the name, the photo and a styled "￥price/unit" label. Row taps are passed, with the bound
 * position, to the listener registered through setOnItemClickListener, if there is one. getObject
 * lets callers map a clicked position back to its item.
 */
package com.symerio.lifeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.lifeservice.R;
import com.symerio.lifeservice.response.ServiceItemResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;

import java.util.List;

/**
 * 服务项目适配器
 */
public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ItemHolder> {
    private Context context;
    private List<ServiceItemResponse.ListBean> items;
    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private ServiceItemAdapter.OnItemClickListener listener;

    public ServiceItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ServiceItemResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Object getObject(int position) {
        return items == null ? null : items.get(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_life_service, parent, false);
        ItemHolder itemHolder = new ItemHolder(itemView);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.mTvName.setText(items.get(position).getName());
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // Glide loads the photo center-cropped from one fixed path under URL.base_url, the same
        // for every row.
        Glide.with(context).load(URL.base_url + "/tqh/file/7/8a8a806c675dea7601675f79cd33034f.jpg").apply(requestOptions).into(holder.mIvPhoto);
        holder.mTvPrice.setText(setPrice(items.get(position).getPrice(), items.get(position).getUnit()));
        // position is captured when the row is bound. The listener field is read at click time, so
        // a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    /*设置价格*/
    private SpannableString setPrice(String price, String unit) {
        // Same split as the order screen. For price "30" and unit "次", the text "￥30/次" has length
        // 5 and the split index is 5-1-1=3, so "￥30" is 16dp red and "/次" is 12dp gray. unit must
        // be non-null.
        String text = "￥" + price + "/" + unit;
        SpannableString spannableStr = new SpannableString(text);
        //设置价格大小
        spannableStr.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length() - unit.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new AbsoluteSizeSpan(12, true), text.length() - unit.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景色
        spannableStr.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length() - unit.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), text.length() - unit.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before setItems.
        return items == null ? 0 : items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView mIvPhoto;
        TextView mTvName;
        TextView mTvPrice;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
