/*
 * Feeds a RecyclerView with signed-up volunteers. setItems stores the list and redraws every row,
 * and getItemCount reports its size. Each bound row shows an avatar that Glide loads from
 * URL.base_url joined with picturePath, the name, and the name of the sex enum. Until setItems
 * supplies a list, the count is zero and no rows are bound.
 */
package com.symerio.ccrccustomerapp.adapter.volunteer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.widget.CircleImageView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL

import java.text.SimpleDateFormat

/**
 * 已报名义工列表
 * */
class SignUpVolunteerListAdapter(private val context: Context) : RecyclerView.Adapter<SignUpVolunteerListAdapter.ListHolder>() {
    private var items: List<VolunteerDetailResponse.ListBean>? = null
    private var listener: ((position: Int, bean: VolunteerDetailResponse.ListBean) -> Unit)? =null
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Keeps the caller's list by reference and redraws every row; passing null empties the view.
     */
    fun setItems(items: List<VolunteerDetailResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignUpVolunteerListAdapter.ListHolder {
        return ListHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_up_volunteer_list, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0

    }

    /**
     * The !! reads are backed by getItemCount, which reports rows only while the list is non-null.
     */
    override fun onBindViewHolder(holder: SignUpVolunteerListAdapter.ListHolder, position: Int) {
        //设置头像
        Glide.with(context).load(URL.base_url + items!![position].picturePath).into(holder.mIvImage)
        holder.mTvName.text = items!![position].name
        holder.mTvSex.text = items!![position].sex.name
    }

    /**
     * Each holder looks up the three row views once; the !! makes a layout missing any of these
     * ids fail when the holder is created rather than during binding.
     */
    inner class ListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvImage = view.findViewById<CircleImageView>(R.id.iv_image)!!
        val mTvName = view.findViewById<TextView>(R.id.tv_name)!!
        val mTvSex = view.findViewById<TextView>(R.id.tv_sex)!!

    }

    fun setOnSignUpClickListener(listener: ((position: Int, bean: VolunteerDetailResponse.ListBean) -> Unit)?) {
        this.listener = listener
    }

}
