/*
 * Shows room types as a single-choice list of text rows, where the selected state of a row marks
 * the current choice. A tap reports the position and entry to the listener, then moves the
 * selection and rebinds every row so that only the tapped row is selected.
 */
package com.symerio.ccrccustomerapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.RoomTypeListResponse

class RoomTypeAdapter(private val context: Context) : RecyclerView.Adapter<RoomTypeAdapter.RoomHolder>() {
    private var items: List<RoomTypeListResponse.ListBean>? = null
    /**
     * Position of the highlighted row; it starts at 0, so the first row looks selected before any
     * tap, and setItems does not reset it.
     */
    var selection = 0
    var listener: ((position: Int, type: RoomTypeListResponse.ListBean) -> Unit)? = null

    fun setItems(items: List<RoomTypeListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_room_type_list, parent, false)
        return RoomHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        // The selected state is recomputed on every bind, which is why a click rebinds the whole
        // list.
        holder.mTvRoomType.isSelected = selection == position
        holder.mTvRoomType.text = items!![position].roomType
        holder.itemView.setOnClickListener {
            if (listener != null && listener != null) {
                listener!!.invoke(position, items!![position])
            }
            // The listener runs before the selection changes, so during the callback selection
            // still holds the previous position.
            selection = position
            notifyDataSetChanged()
        }
    }

    inner class RoomHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvRoomType: TextView = view.findViewById(R.id.tv_room_type)

    }
}
