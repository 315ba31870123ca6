/*
 * Shows a list of health measurements as rows of icon, name and value, all in one layout. setItems
 * replaces the list and redraws it. onBindViewHolder reads each entry's name twice: once as the
 * label text and once, through getImage, to choose the row's icon.
 */
package com.dornezo.ylthealthdata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.model.HealthDataModel

class HealthDataAdapter(private val context: Context) :
    RecyclerView.Adapter<HealthDataAdapter.HealthHolder>() {
    /**
     * Null until setItems is called and counted as zero rows.
     */
    private var items: List<HealthDataModel>? = null

    /**
     * Passing null clears the list; any call redraws every row.
     */
    fun setItems(items: List<HealthDataModel>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_health_data, parent, false)
        return HealthHolder(view)
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }


    override fun onBindViewHolder(holder: HealthHolder, position: Int) {
        // The icon depends only on the entry's name, so two entries with the same name get the
        // same icon.
        holder.mIvIcon.setImageResource(getImage(items!![position].name))
        holder.mTvHealthName.text = items!![position].name
        holder.mTvHealthValue.text = items!![position].value

    }

    @DrawableRes
    private fun getImage(name: String?): Int {
        return when (name) {
            "血压" -> R.drawable.icon_blood_presure
            "血糖" -> R.drawable.icon_blood_sugar
            "心率" -> R.drawable.icon_heart_rate
            "步数" -> R.drawable.icon_step
            "血脂" -> R.drawable.icon_lipids
            "尿酸" -> R.drawable.icon_ua
            "体温" -> R.drawable.icon_temperature
            "体重" -> R.drawable.icon_weight
            "身高" -> R.drawable.icon_height
            else -> R.drawable.icon_heart_rate
        }
    }

    /**
     * Views are looked up once per holder, and binding sets the icon and both texts on every
     * reuse.
     */
    inner class HealthHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvIcon: ImageView = view.findViewById(R.id.iv_icon)
        val mTvHealthName: TextView = view.findViewById(R.id.tv_health_name)
        val mTvHealthValue: TextView = view.findViewById(R.id.tv_health_value)
        val mLlRoot: LinearLayout = view.findViewById(R.id.ll_root)
    }
}
