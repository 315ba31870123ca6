/*
 * Shows the current user's account with a balance header and two toggles that swap a balance
 * fragment and a score fragment into fl_content. onCreate wires the views, then asks
 * RemainDataPresneter for data for AxunUser's userId and accountId. The presenter answers through
 * onGetData, which writes the balance, or onGetFail, which shows the error message.
 */
package com.symerio.account.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.symerio.account.R
import com.symerio.account.fragment.AccountRemainFragment
import com.symerio.account.fragment.AccountScoreFragment
import com.symerio.account.presenter.RemainDataPresneter
import com.symerio.account.response.RemainDataResponse
import com.symerio.account.view.RemainDataView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils

class LangYuanAccountActivity: BaseActivity(), RemainDataView {
    private lateinit var presenter: RemainDataPresneter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RemainDataPresneter(context,this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_langyuan_account)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
        presenter.getRemainData(AxunUser.userId,AxunUser.accountId)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_old_name).text=AxunUser.userName
        // The two toggles are exclusive: each click selects itself, deselects the other and
        // replaces fl_content with a new fragment instance, so switching back builds a fresh
        // fragment.
        findViewById<LinearLayout>(R.id.ll_remain_type).setOnClickListener {
            it.isSelected=true
            findViewById<LinearLayout>(R.id.ll_score_type).isSelected=false
            supportFragmentManager.beginTransaction().replace(R.id.fl_content,AccountRemainFragment()).commit()
        }
        findViewById<LinearLayout>(R.id.ll_score_type).setOnClickListener {
            it.isSelected=true
            findViewById<LinearLayout>(R.id.ll_remain_type).isSelected=false
            supportFragmentManager.beginTransaction().replace(R.id.fl_content,AccountScoreFragment()).commit()
        }
        // Simulates a tap so the screen opens with the balance toggle selected and its fragment
        // shown.
        findViewById<LinearLayout>(R.id.ll_remain_type).performClick()
    }

    override fun onGetData(bean: RemainDataResponse) {
        // Shows "0.00" when either data or accountMoney is null.
        findViewById<TextView>(R.id.tv_remain).text = "¥" + (bean.data?.accountMoney ?: "0.00")
    }

    /**
     * The message may be null and is passed to showError unchanged.
     */
    override fun onGetFail(msg: String?) {
        showError(msg)
    }
}
