/*
 * Shows a list of sites in a RecyclerView, each row holding the site's name and an image loaded
 * with Glide. Callers pass the list through setItems, which redraws every row, and register an
 * OnItemClickListener to learn which row was tapped. getObject maps that reported position back to
 * its site.
 */
package com.symerio.ccrcmanage.market.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrcmanage.market.R
import com.symerio.orderfood.response.SiteListResponse
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class ChooseSpotAdapter(private val context: Context) : RecyclerView.Adapter<ChooseSpotAdapter.SpotHolder>() {

    /**
     * Null until setItems is called. While it is null, getItemCount reports zero, so no row is
     * bound.
     */
    private var items: List<SiteListResponse.ListBean>? = null
    private var listener: OnItemClickListener? = null

    fun setItems(items: List<SiteListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getObject(position: Int): Any? = items?.get(position)

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SpotHolder =
            SpotHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_spot, parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: SpotHolder, position: Int) {
        holder.mTvName.text = items!![position].name
        // TextUtils.isEmpty is true for both null and empty paths, so either one falls back to the
        // bundled placeholder. Loading through Glide in both branches also replaces any image left
        // on a recycled row.
        if (TextUtils.isEmpty(items!![position].path)) {
            Glide.with(context)
                    .load(R.drawable.ic_place_default)
                    .into(holder.mIvImage)
        } else {
            Glide.with(context)
                    .load(items!![position].path)
                    .into(holder.mIvImage)
        }
        holder.itemView.setOnClickListener { listener?.onItemClick(it, position) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class SpotHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvName = view.findViewById<TextView>(R.id.tv_name)
        val mIvImage = view.findViewById<RoundedImageView>(R.id.iv_image)
    }
}
