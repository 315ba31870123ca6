/*
 * Displays the avatars of volunteers who signed up for an activity, one circular image per entry
 * in a RecyclerView. setItems replaces the list and redraws. Until it is called, or when it is
 * given null, the count is zero and nothing is bound.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.widget.CircleImageView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL

class SignUpVolunteerAdapter(private val context: Context) :
    RecyclerView.Adapter<SignUpVolunteerAdapter.VolunteerHolder>() {

    private var items: List<VolunteerDetailResponse.ListBean>? = null

    fun setItems(items: List<VolunteerDetailResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolunteerHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_sign_up_volunteer, parent, false)
        return VolunteerHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: VolunteerHolder, position: Int) {
        // Each avatar URL is the shared base URL followed by the entry's picturePath, and Glide
        // loads it into the recycled holder's circular view.
        Glide.with(context).load(URL.base_url + items!![position].picturePath)
            .into(holder.mIvVolunteerIcon)
    }

    inner class VolunteerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvVolunteerIcon = view.findViewById<CircleImageView>(R.id.iv_volunteer_icon)!!
    }

}
