/*
 * Keeps a list of strings and reports its size as the item count, inflating one message row per
 * entry. Each row has logo, title, content and time views. setItems replaces the list and redraws
 * every row.
 */
package com.symerio.ccrccustomerapp.adapter.consult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R

/**
 * 消息列表
 */
class MessageListAdapter(private val mContext: Context) : RecyclerView.Adapter<MessageListAdapter.MessageHolder>() {

    /**
     * Null until setItems is called, and getItemCount then returns 0.
     */
    private var mItems: List<String>? = null

    fun setItems(items: List<String>?) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false)
        return MessageHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mItems == null) 0 else mItems!!.size
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {

    }

    /**
     * Looks up the four row views once when the row is inflated, so binding does not have to
     * search the layout again.
     */
    inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvLogo: ImageView = view.findViewById(R.id.iv_logo)
        val mTvTitle: TextView = view.findViewById(com.dornezo.commonmodule.R.id.tv_title)
        val mTvContent: TextView = view.findViewById(com.symerio.olduniversity.R.id.tv_content)
        val mTvTime: TextView = view.findViewById(com.symerio.olduniversity.R.id.tv_time)
    }

}
