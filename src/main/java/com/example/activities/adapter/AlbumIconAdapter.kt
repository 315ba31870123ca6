/*
 * Shows at most two album photos as thumbnails, loading each with Glide from URL.base_url plus its
 * picturePath. Taps are reported with the thumbnail position to an optional OnItemClickListener.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.activities.R
import com.example.activities.listener.OnItemClickListener
import com.example.activities.response.ActivityDetailResponse
import com.example.vuandroidadsdk.utils.URL

/**
 * 查看详情时显示的 图集 adapter
 */
class AlbumIconAdapter(private val context: Context) :
    RecyclerView.Adapter<AlbumIconAdapter.AlbumHolder>() {

    /**
     * Assigning a new list, null included, redraws all rows; changing the list in place does not.
     */
    var items: MutableList<ActivityDetailResponse.ListPhotoBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): AlbumHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_album_icon, p0, false)
        return AlbumHolder(view)
    }

    // 最多显示两张
    override fun getItemCount(): Int {
        // A null list gives zero rows; otherwise the count is the smaller of the size and two,
        // e.g. five photos show two.
        return if (items == null) {
            0
        } else {
            if (items!!.size >= 2) {
                2
            } else {
                items!!.size
            }
        }
    }

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        // The handler captures this bind's position and is skipped when no listener is set.
        holder.itemView.setOnClickListener {
            if (null != listener) {
                listener!!.onItemClick(it, position)
            }
        }
        Glide.with(context).load(URL.base_url + items!![position].picturePath)
            .into(holder.iv_album)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class AlbumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_album: ImageView = itemView.findViewById(R.id.iv_album)
    }

}
