/*
 * Shows HealthHomeModel entries as rows with an icon, a name and a value, and passes row taps to a
 * callback the caller supplies. setItems swaps in the whole list and refreshes every row. A null
 * list counts as zero rows. Each row takes its text and its drawable straight from its model.
 */
package com.dornezo.ylthealthdata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.model.HealthHomeModel

class HealthHomeAdapter(private val context: Context) : RecyclerView.Adapter<HealthHomeAdapter.HealthHolder>() {

    private var items: List<HealthHomeModel>? = null
    var onItemClickListener: ((position: Int, data: HealthHomeModel) -> Unit)? = null

    fun setItems(items: List<HealthHomeModel>?) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_health_home, parent, false)
        return HealthHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: HealthHolder, position: Int) {
        holder.mTvName.text = items!![position].name
        holder.mTvValue.text = items!![position].value
        // The model's image is used as a drawable resource id.
        holder.mIvIcon.setImageResource(items!![position].image)
        // A tap passes the bound position and the model at that index; nothing happens while the
        // callback is null.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position, items!![position])
        }
    }

    inner class HealthHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvIcon: ImageView = view.findViewById(R.id.iv_icon)
        val mTvName: TextView = view.findViewById(R.id.tv_name)
        val mTvValue: TextView = view.findViewById(R.id.tv_value)
        val mTvLastTime: TextView = view.findViewById(R.id.tv_last_time)
    }
}
