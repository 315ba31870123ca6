/*
 * Lists the items of one repair service type in a RecyclerView, each with a center-cropped photo,
 * a name and a price with its unit. setItems replaces the list, and getObject lets callers read an
 * item by position. The price text is built by setPrice with different sizes and colours for the
 * amount and the unit. Row taps go to an optional OnItemClickListener with the bound position.
 */
package com.symerio.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.property.R;
import com.symerio.property.response.RepairServiceItemResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;

import java.util.List;

public class RepairServiceItemAdapter extends RecyclerView.Adapter<RepairServiceItemAdapter.ItemHolder> {
    private Context context;
    private List<RepairServiceItemResponse.ListBean> items;

    public RepairServiceItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RepairServiceItemResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns null before setItems; otherwise it is a plain index into the list, which fails for a
     * position out of range.
     */
    public Object getObject(int position){
        return items==null?null:items.get(position);
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_service_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);

        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.mTvName.setText(items.get(position).getName());


        // Photo URL is the base URL followed by the item's web path.
        String path = URL.base_url + items.get(position).getWebPath();

        // centerCrop fills the image view and crops whatever overflows instead of letterboxing.
        RequestOptions requestOptions=new RequestOptions().centerCrop();
        Glide.with(context).load(path).apply(requestOptions).into(holder.mIvPhoto);
        holder.mTvPrice.setText(setPrice(items.get(position).getPrice(),items.get(position).getUnit()));

        // The position captured here is the one at bind time and is what the listener receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(v,position);
                }
            }
        });



    }

    /**
     * Splits "￥price/unit" at the slash: the amount is drawn at 16dp in red, and the slash plus
     * unit at 12dp in grey. For price "50" and unit "次", the text "￥50/次" has length 5 and
     * boundary 5-1-1=3, so "￥50" gets the large red style and "/次" the small grey one.
     */
    private SpannableString setPrice(String price,String unit){
        String text="￥"+price+"/"+unit;
        SpannableString spannableString=new SpannableString(text);
        // text.length()-unit.length()-1 is the index of the slash, since the text ends with the
        // slash followed by the unit; the second argument true makes the sizes dp values.
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),0,text.length()-unit.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12,true),text.length()-unit.length()-1,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,text.length()-unit.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),text.length()-unit.length()-1,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();


    }


    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView mIvPhoto;
        TextView mTvName,mTvPrice;


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            mIvPhoto=itemView.findViewById(R.id.iv_photo);
            mTvName=itemView.findViewById(R.id.tv_name);
            mTvPrice=itemView.findViewById(R.id.tv_price);

        }


    }




    /**
     * Optional; when none is set, row taps are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
