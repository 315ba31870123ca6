/*
 * Shows a list of history category names as cells with an icon and a label, and passes row taps to
 * a callback the caller supplies. setItems replaces the whole list and redraws every row.
 * getItemCount treats a null list as empty, so binding only runs after a list has been set.
 * onBindViewHolder reads the same list for the icon, the label and the click, and hands the bound
 * position and name to onItemClickListener.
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

class HealthFunctionAdapter(private val context: Context) : RecyclerView.Adapter<HealthFunctionAdapter.FunctionHolder>() {

    /**
     * Stays null until setItems is called, and a null list yields zero rows.
     */
    private var items: List<String>? = null
    /**
     * Null by default, in which case tapping a row does nothing.
     */
    var onItemClickListener: ((position: Int, data: String) -> Unit)? = null

    fun setItems(items: List<String>?) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_history_cell, parent, false)
        return FunctionHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: FunctionHolder, position: Int) {
        holder.mIvFunctionIcon.setImageResource(getImage(items!![position]))
        holder.mTvFunctionName.text = items!![position]
        // The lambda captures the position from when the row was bound, so it reports that index
        // and the name at that index on tap.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position, items!![position])
        }
    }

    // Maps a history category name to its icon; unknown names fall back to the heart-rate icon
    private fun getImage(name: String?): Int {
        // Matching is by exact string, and null or unknown names fall through to the fallback
        // below. For example, the allergy entry gets its own icon, while the adverse-reaction and
        // medication-record entries share the medication icon.
        name?.let {
            when (name) {
                "住院治疗史" -> return R.drawable.icon_hospitalized_history
                "既往疾病史" -> return R.drawable.icon_disease_history
                "家族史" -> return R.drawable.icon_family_history
                "重大手术史" -> return R.drawable.icon_surgery_history
                "遗传病史" -> return R.drawable.icon_genetic_disease
                "用药不良反应史" -> return R.drawable.icon_medication
                "药物过敏史" -> return R.drawable.icon_allergy
                "用药情况记录" -> return R.drawable.icon_medication
                else -> {}
            }
        }
        return R.drawable.icon_heart_rate
    }


    inner class FunctionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvFunctionIcon: ImageView = view.findViewById(R.id.iv_function_icon)
        val mTvFunctionName: TextView = view.findViewById(R.id.tv_function_name)
    }
}
