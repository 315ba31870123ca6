/*
 * Shows the avatars of people from an activity's detail in a RecyclerView, capped at three rows.
 * setItems replaces the list and redraws it, and each avatar loads from base_url plus its
 * headPhotoPath. Taps go to the imported OnItemClickListener with the tapped view and its
 * position.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.widget.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.activities.R
import com.example.activities.listener.OnItemClickListener
import com.example.activities.response.ActivityDetailResponse
import com.example.vuandroidadsdk.utils.URL

class OlderIconAdapter(private val context: Context) :
    RecyclerView.Adapter<OlderIconAdapter.IconHolder>() {

    private var items: List<ActivityDetailResponse.ListPersonBean>? = null

    fun setItems(items: List<ActivityDetailResponse.ListPersonBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_older_icon, parent, false)
        return IconHolder(itemView)
    }

    // Shows at most three avatars
    override fun getItemCount(): Int {
        // For example, null gives 0, two people give 2 and five people give 3, so only the first
        // three entries in the list are ever bound.
        if (items == null) {
            return 0
        }
        return if (items!!.size >= 3) {
            3
        } else {
            items!!.size
        }
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {

        holder.itemView.setOnClickListener {

            // The listener is looked up at tap time, so a tap before setOnItemClickListener is
            // called does nothing.
            listener?.onItemClick(it, position)

        }

        // The header drawable fills the view while the avatar loads and stays there if the URL
        // fails to load.
        var options1 = RequestOptions()
            .error(R.drawable.header)
            .placeholder(R.drawable.header)
        Glide.with(context).load(URL.base_url + items!![position].headPhotoPath)
            .apply(options1)
            .into(holder.iv_older)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class IconHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val iv_older: CircleImageView = itemView.findViewById(R.id.iv_older)
    }
}
