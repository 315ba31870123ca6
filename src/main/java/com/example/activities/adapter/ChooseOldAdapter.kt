/*
 * Lists room members by name and tracks which ones the user picks. Each pick is recorded both in
 * the bean's isChecked flag and in the public selects list. Tapping a row moves the single pick to
 * it when singleChoose is on, or toggles it in or out of the selection otherwise. Every tap then
 * redraws all rows so each row's selected look follows isChecked.
 */
package com.example.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.activities.R
import com.example.activities.response.RoomMemberResponse

/**
 * 选择老人
 */
class ChooseOldAdapter(private val context: Context) :
    RecyclerView.Adapter<ChooseOldAdapter.OldHolder>() {

    private var items: MutableList<RoomMemberResponse.ListBean>? = null
    /**
     * Setting this only redraws; picks already in selects stay as they are.
     */
    var singleChoose = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Holds the same bean objects as items, so isChecked changes made through either are visible
     * in both.
     */
    var selects: MutableList<RoomMemberResponse.ListBean> = ArrayList()

    fun setItems(items: MutableList<RoomMemberResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): OldHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_choose_old, parent, false)
        return OldHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: OldHolder, position: Int) {
        holder.mTvName.text = items!![position].oldManName
        // The name view's selected state shows the bean's isChecked flag.
        holder.mTvName.isSelected = items!![position].isChecked
        holder.itemView.setOnClickListener {
            // In single mode every earlier pick is unchecked and dropped before the tapped bean is
            // added, so selects holds exactly one entry afterwards.
            if (singleChoose) {
                for (bean in selects) {
                    bean.isChecked = false
                }
                selects.clear()
                items!![position].isChecked = true
                selects.add(items!![position])
            } else {
                if (items!![position].isChecked) {
                    items!![position].isChecked = false
                    selects.remove(items!![position])
                } else {
                    items!![position].isChecked = true
                    selects.add(items!![position])
                }
            }
            // A full redraw is needed because a single-mode tap can uncheck rows other than the
            // tapped one.
            notifyDataSetChanged()
        }
    }

    inner class OldHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvName: TextView = view.findViewById<View>(R.id.tv_name) as TextView
    }

}
