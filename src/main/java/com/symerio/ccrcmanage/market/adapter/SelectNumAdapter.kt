/*
 * Lists head-count choices labelled "1人" to "n人" and highlights the entry at the selection index.
 * A tap only reports the position and the parsed number to OnItemClickListener; the highlight
 * moves only when the caller calls setSelection. getCurrentNum parses the number back out of the
 * selected label.
 */
package com.symerio.ccrcmanage.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.ccrcmanage.market.R

class SelectNumAdapter(private val context: Context) :
    RecyclerView.Adapter<SelectNumAdapter.NumHolder>() {

    /**
     * This is an index into items, not a count, so the default 0 points at the "1人" entry.
     */
    private var selection: Int = 0
    private var items: MutableList<String>? = null

    private var listener: OnItemClickListener? = null


    fun setSelection(selection: Int) {
        this.selection = selection
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the labels from 1 up to num, so num 3 gives "1人", "2人", "3人". A num of 0 gives an
     * empty list.
     */
    fun setNum(num: Int) {
        items = mutableListOf()
        for (i in 0 until num) {
            items!!.add("${(i + 1)}人")
        }
        this.notifyDataSetChanged()
    }

    /**
     * Drops the final character (人) and parses the rest, so selection 2 after setNum(3) gives "3人"
     * and returns 3. setNum must have run first.
     */
    fun getCurrentNum(): Int {
        return items!![selection].substring(0, items!![selection].length - 1).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumHolder {
        return NumHolder(LayoutInflater.from(context).inflate(R.layout.item_select_num, parent, false))
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: NumHolder, position: Int) {
        holder.mTvNum.text = items!![position]
        // The selected state is true only on the row whose position matches selection.
        holder.mTvNum.isSelected = position == selection
        holder.mTvNum.setOnClickListener {
            if (listener != null) {
                val num =
                    items!![position].substring(0, items!![position].length - 1).toInt()
                listener?.onItemClick(position, num)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, num: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class NumHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvNum: TextView = view.findViewById(R.id.tv_num)
    }
}
