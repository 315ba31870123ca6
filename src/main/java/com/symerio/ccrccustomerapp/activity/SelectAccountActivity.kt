/*
 * Lets the user pick one of their accounts. AccountListPresenter loads the list and reports back
 * through onGetAccountList or onGetFail, which switch between the RecyclerView and the empty
 * panel. Picking a row stores that account in AxunUser, posts a refresh event and opens the main
 * screen. The login button instead clears the stored user and goes back to login. initRecycler
 * must run before getAccountList, because the callbacks use the lateinit adapter.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.SelectAccountAdapter
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity
import com.symerio.ccrccustomerapp.presenter.AccountListPresenter
import com.symerio.ccrccustomerapp.response.AccountListResponse
import com.symerio.ccrccustomerapp.view.AccountListView

import kotlinx.android.synthetic.main.activity_select_account.*

import org.greenrobot.eventbus.EventBus

class SelectAccountActivity : BaseActivity(), AccountListView{
    override fun onGetFail(error: String) {
        tv_error.text = error
        ll_empty.visibility = View.VISIBLE
        rv_account.visibility = View.GONE
    }

    private lateinit var adapter: SelectAccountAdapter
    private lateinit var presenter: AccountListPresenter
    /**
     * Read from the "canBack" extra, defaulting to true, and passed to the toolbar setup.
     */
    private var canBack: Boolean = true

    override fun onGetAccountList(bean: AccountListResponse) {
        adapter.setItems(bean.list)
        // An empty list shows the empty panel with a fixed message asking the user to log in
        // again, instead of showing an empty RecyclerView.
        if (bean.list.size > 0) {
            ll_empty.visibility = View.GONE
            rv_account.visibility = View.VISIBLE
        } else {
            ll_empty.visibility = View.VISIBLE
            rv_account.visibility = View.GONE
            tv_error.text = "当前账号未创建账户，请重新登录"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        canBack = intent.getBooleanExtra("canBack", true)
        presenter = AccountListPresenter(context, this)
        setContentView(R.layout.activity_select_account)
        ToolbarUtils.setToolbar(this, toolbar, canBack)
        initRecycler()
        presenter.getAccountList()
        tv_login.setOnClickListener {
            // Clears the stored user, then starts the main screen and LoginActivity together, so
            // login ends up on top with the main screen beneath it.
            AxunUser.getInstance(context).clearUser()
            // new_version "1" picks MainActivity, anything else DfynMainActivity
            startActivities(arrayOf(Intent(context, if ("1" == getString(R.string.new_version)) MainActivity::class.java else DfynMainActivity::class.java), Intent(context, LoginActivity::class.java)))
        }
    }

    private fun initRecycler() {
        rv_account.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.diver_line)!!)
        rv_account.addItemDecoration(decoration)
        adapter = SelectAccountAdapter(context)
        rv_account.adapter = adapter
        // Writes account id, area id and name through chained save calls, posts the refresh event,
        // then opens the main screen and closes this one.
        adapter.setOnSelectClickListener { _, _, data ->
            AxunUser.getInstance(context).saveAccountId(data.accountId).saveAreaId(data.areaId).saveAccountName(data.accountName)
            EventBus.getDefault().post(MessageEvent("#REFRESH_LOGIN"))
            startActivity(Intent(context, if ("1" == getString(R.string.new_version)) MainActivity::class.java else DfynMainActivity::class.java))
            finish()
        }
    }
}
