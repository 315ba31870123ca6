/*
 * Shows a list of photo beans as rounded images, inflating item_photo_list rows, reusing them
 * through a view holder and loading each picture with Glide from URL.base_url plus the item's
 * picture path. setItems swaps the list and triggers a redraw. getCount reports zero while the
 * list is null, so getView, which reads the list without a null check, only runs once a list is
 * set. Margins depend on position: the first two items get a top gap, and even and odd positions
 * get their side gap on opposite sides.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.symerio.baselib.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.example.activities.R
import com.example.activities.response.ActivityDetailResponse
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView

class PhotoListAdapter(private val context: Context) : BaseAdapter() {

    /**
     * Null until setItems is called; getCount, getItem and getItemId treat null as an empty list.
     */
    private var items: List<ActivityDetailResponse.ListPhotoBean>? = null

    fun setItems(items: List<ActivityDetailResponse.ListPhotoBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: PhotoHolder
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_photo_list, parent, false)
            holder = PhotoHolder()
            holder.iv_photo = view!!.findViewById(R.id.iv_photo)
            view.tag = holder
        } else {
            holder = view.tag as PhotoHolder
        }
        // Every margin is written on each call because a recycled view still carries the margins
        // of the position it last showed. Example: position 3 gets top 0, start 0 and end 20dp;
        // position 0 gets top 20dp, start 20dp and end 0.
        val params = holder.iv_photo.layoutParams as LinearLayout.LayoutParams
        if (position < 2) {
            params.topMargin = DisplayUtils.dp2px(context, 20f)
        } else {
            params.topMargin = DisplayUtils.dp2px(context, 0f)
        }
        if (position % 2 == 0) {
            params.marginStart = DisplayUtils.dp2px(context, 20f)
            params.marginEnd = 0
        } else {
            params.marginStart = 0
            params.marginEnd = DisplayUtils.dp2px(context, 20f)
        }
        holder.iv_photo.layoutParams = params
        Glide.with(context).load(URL.base_url + items!![position].picturePath)
            .into(holder.iv_photo)
        return view
    }

    override fun getItem(position: Int): Any? {
        return if (items == null) null else items!![position]
    }

    override fun getItemId(position: Int): Long {
        return if (items == null) 0 else position.toLong()
    }

    override fun getCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    private inner class PhotoHolder {
        lateinit var iv_photo: RoundedImageView
    }
}
