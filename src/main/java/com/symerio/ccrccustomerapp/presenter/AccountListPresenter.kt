/*
 * Fetches the signed-in user's accounts and decides where the user goes next. getAccountList shows
 * a progress indicator, posts AxunUser.userId, then hides the indicator and parses the JSON reply.
 * A single account is stored in AxunUser and opens the main screen, while other counts are passed
 * to AccountListView. Failures are shown as an error message and also reported to the view. At
 * construction the presenter also inflates an account-selection dialog layout holding a vertical
 * list with its adapter.
 */
package com.symerio.ccrccustomerapp.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.MainActivity
import com.symerio.ccrccustomerapp.adapter.SelectAccountAdapter
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.AccountListResponse
import com.symerio.ccrccustomerapp.view.AccountListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class AccountListPresenter(private val context: Context, private val mView: AccountListView) : IBasePresenter(context, mView) {
    private lateinit var adapter: SelectAccountAdapter
    private lateinit var dialogView: View
    /**
     * Runs at construction, so dialogView and adapter are set before any method runs; the context
     * must be able to inflate layouts.
     */
    init { initDialogView() }
    fun getAccountList() {
        showProgress("")
        PostRequest.getInstance().getAccountList(AxunUser.userId,object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val responseObject = responseObj.toString()
                val bean = JSON.parseObject(responseObject, AccountListResponse::class.java)
                // The reply counts as successful only when status is exactly the string "100";
                // anything else takes the error branch with the server's message.
                if ("100" == bean.status) {
                    // A single account is selected automatically and opens the main screen
                    if (bean.list.size == 1) {
                        // Account id, area id and name are saved together through chained calls,
                        // so later screens can read all three from AxunUser.
                        AxunUser.getInstance(context).saveAccountId(bean.list[0].accountId).saveAreaId(bean.list[0].areaId).saveAccountName(bean.list[0].accountName)
                        // The new_version string resource picks the screen: "1" opens
                        // MainActivity, and any other value opens DfynMainActivity.
                        context.startActivity(Intent(context,
                            if ("1" == context.getString(R.string.new_version)) MainActivity::class.java else DfynMainActivity::class.java))
                        (context as Activity).finish()
                    } else {
                        // Any other count, zero included, reaches the view, and the user is then
                        // flagged as having multiple accounts.
                        onGetAccountList(bean)
                        AxunUser.getInstance(context).setIsMultiAccount(true)
                    }
                } else {
                    showError(bean.message)
                    onGetFail(bean.message)
                }
            }
            override fun onFailure(reasonObj: Any?) {
                // The progress indicator is hidden first, then the same message goes to the
                // toast-style error and to the view.
                hideDialog()
                showError("网络连接失败，请检查网络")
                onGetFail("网络连接失败，请检查网络")
            }
        })
    }
    private fun onGetAccountList(bean: AccountListResponse) {
        mView.onGetAccountList(bean)
    }
    private fun onGetFail(error: String) {
        mView.onGetFail(error)
    }

    private fun initDialogView() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_account, null)
        val rvAccount = dialogView.findViewById<RecyclerView>(R.id.rv_account)
        adapter = SelectAccountAdapter(context)
        rvAccount.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvAccount.adapter = adapter
    }
    private fun showDialog() {
        val dialog = AlertDialog.Builder(context).setView(dialogView).create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
