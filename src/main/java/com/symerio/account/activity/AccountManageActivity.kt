/*
 * Shows the signed-in user's account. The names come from AxunUser at once, and the balance
 * arrives when RemainDataPresneter calls back through onGetData or onGetFail. Three rows open
 * their activities, and only the recharge row is started for a result. A successful return
 * refetches the data and swaps in a fresh AccountRemainFragment. The class is open so
 * DfynAccountManageActivity can reuse it unchanged.
 */
package com.symerio.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.symerio.account.R
import com.symerio.account.fragment.AccountRemainFragment
import com.symerio.account.presenter.RemainDataPresneter
import com.symerio.account.response.RemainDataResponse
import com.symerio.account.view.RemainDataView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils

/**
 * 账户管理: the resident's card account with its balance, the recharge and consumption records,
 * and the ways to recharge, to the bills and to the points.
 */
open class AccountManageActivity : BaseActivity(), RemainDataView {
    private lateinit var presenter: RemainDataPresneter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RemainDataPresneter(context, this)
        LigntBarUtils.setBarInWhite(this)
        // The layout must be set before initView and before any onGetData, since both look up
        // views in it.
        setContentView(R.layout.activity_account_manage)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initView()
        // Fetched after the views exist; the result comes back through onGetData or onGetFail.
        presenter.getRemainData(AxunUser.userId, AxunUser.accountId)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_old_name).text = AxunUser.userName
        findViewById<TextView>(R.id.tv_account_name).text = AxunUser.accountName
        findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            // Started for a result so onActivityResult can recognise the return by
            // REQUEST_RECHARGE.
            startActivityForResult(Intent(context, RechargeCardActivity::class.java), REQUEST_RECHARGE)
        }
        findViewById<TextView>(R.id.tv_bill).setOnClickListener {
            startActivity(Intent(context, BillRecordActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_score).setOnClickListener {
            startActivity(Intent(context, AccountScoreRecordActivity::class.java))
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, AccountRemainFragment()).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A recharge that was paid changes the balance and the records.
        if (requestCode == REQUEST_RECHARGE && resultCode == Activity.RESULT_OK) {
            presenter.getRemainData(AxunUser.userId, AxunUser.accountId)
            // replace with a new instance drops the old fragment, so its content is built again.
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, AccountRemainFragment()).commit()
        }
    }

    override fun onGetData(bean: RemainDataResponse) {
        // A null data or null accountMoney shows ¥0.00; an accountMoney of "12.50" shows ¥12.50.
        findViewById<TextView>(R.id.tv_remain).text = "¥" + (bean.data?.accountMoney ?: "0.00")
        // A null or empty name keeps the one set from AxunUser in initView.
        if (!bean.data?.userAccountName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_account_name).text = bean.data.userAccountName
        }
    }

    override fun onGetFail(msg: String?) {
        showError(msg)
    }

    companion object {
        const val REQUEST_RECHARGE = 0x31
    }
}
