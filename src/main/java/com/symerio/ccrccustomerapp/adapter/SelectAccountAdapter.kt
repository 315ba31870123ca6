/*
 * Shows a list of accounts where each row has the account name and either a "current" marker or a
 * select button, chosen by comparing the row's accountId with AxunUser.accountId. The caller
 * supplies the data through setItems and receives taps through setOnSelectClickListener. Each
 * setItems call redraws the whole list.
 */
package com.symerio.ccrccustomerapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.AccountListResponse

class SelectAccountAdapter(private val mContext: Context) : RecyclerView.Adapter<SelectAccountAdapter.AccountHolder>() {

    /**
     * Null until setItems is called. getItemCount then reports 0, so onBindViewHolder never runs
     * while this is null and its `!!` holds.
     */
    private var mItems: List<AccountListResponse.ListBean>? = null

    private var listener: ((view: View, position: Int, data: AccountListResponse.ListBean) -> Unit)? = null

    fun setItems(items: List<AccountListResponse.ListBean>?) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_select_account, parent, false)
        return AccountHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mItems == null) 0 else mItems!!.size
    }

    override fun onBindViewHolder(holder: AccountHolder, position: Int) {
        val item = mItems!![position]
        holder.mTvName.text = item.accountName
        holder.mTvSelect.setOnClickListener {
            // The position is the value captured when the row was bound. The item is read from
            // mItems again at tap time.
            listener?.invoke(it, position, mItems!![position])
        }
        // Exactly one of the two views is visible, so the row for the current account offers no
        // select button.
        if (item.accountId == AxunUser.accountId) {
            holder.mTvCurrent.visibility = View.VISIBLE
            holder.mTvSelect.visibility = View.GONE
        } else {
            holder.mTvCurrent.visibility = View.GONE
            holder.mTvSelect.visibility = View.VISIBLE
        }
    }

    inner class AccountHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvName: TextView = view.findViewById(R.id.tv_name)
        val mTvSelect: TextView = view.findViewById(R.id.tv_select)

        val mTvCurrent: TextView = view.findViewById(com.symerio.notice.R.id.tv_current)
    }

    /**
     * Passing null clears the callback, and taps then do nothing.
     */
    fun setOnSelectClickListener(listener: ((view: View, position: Int, data: AccountListResponse.ListBean) -> Unit)?) {
        this.listener = listener
    }

}
