/*
 * Shows image entries as rows, loading each thumbnail with Glide from URL.base_url joined with the
 * entry's webPath. setItems replaces the list and addItems appends to it. A tap on a thumbnail
 * hands the listener the tapped index together with the full URLs of every loaded entry, so a
 * viewer can open at that image.
 */
package com.symerio.ccrccustomerapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL

/**
 * 公用图片适配器
 */
class SupportingImageAdapter(private val mContext: Context) : RecyclerView.Adapter<SupportingImageAdapter.ImageHolder>() {

    /**
     * Mutable so that addItems can append in place. The caller's list is held directly, so
     * appending also grows that list.
     */
    private var mItems: MutableList<SupportingFacilitiesResponse.DataBean>? = null

    private var listener: ((position: Int, data: List<String>) -> Unit)? = null

    fun setItems(items: MutableList<SupportingFacilitiesResponse.DataBean>?) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Does nothing if setItems has not yet supplied a list or if items is null.
     */
    fun addItems(items: List<SupportingFacilitiesResponse.DataBean>?) {
        if (mItems != null && items != null) {
            mItems!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ImageHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_supporting_image, parent, false)
        return ImageHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mItems == null) 0 else mItems!!.size
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(mContext).load(URL.base_url + mItems!![position].webPath).into(holder.mIvImage)
        // The label shows the row's zero-based index, for example "0" for the first image.
        holder.mTvName.text = position.toString()
        holder.mIvImage.setOnClickListener {
            if (listener != null) {
                // The URL list is rebuilt from the current mItems on every tap, so images appended
                // later are included and the list order matches the row positions.
                val imageData = arrayListOf<String>()
                for (data in mItems!!) {
                    imageData.add(URL.base_url + data.webPath)
                }
                listener?.invoke(position, imageData)
            }
        }
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvImage: ImageView = view.findViewById(com.symerio.account.R.id.iv_image)
        val mTvName = view.findViewById<TextView>(R.id.tv_name)
    }

    fun setOnItemClickListener(listener: ((position: Int, data: List<String>) -> Unit)?) {
        this.listener = listener
    }

}
