/*
 * Shows the charge history in a pull-to-refresh list, with no paging. The presenter is created
 * with this fragment as its view callback, and each refresh asks it for data. It answers through
 * onGetList, which stops the indicator and swaps in the list. The automatic refresh at start runs
 * after initView has set the listener, so the first load takes the same path as a manual pull.
 */
package com.symerio.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.LyChargeRecordAdapter
import com.symerio.account.presenter.RechargeRecordPresenter
import com.symerio.account.response.RechargeRecordResponse
import com.symerio.account.view.RechargeRecordView
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.DividerLineUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ChargeRecordFragment : BaseFragment(), RechargeRecordView {
    /**
     * The adapter is created with the fragment, so it exists before initView attaches it to the
     * RecyclerView.
     */
    private var recordAdapter = LyChargeRecordAdapter()
    private lateinit var recordPresenter: RechargeRecordPresenter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is built here because requireContext needs the fragment to be attached,
        // and it must exist before the refresh listener can call it.
        recordPresenter = RechargeRecordPresenter(requireContext(), this)
        return inflater.inflate(
            R.layout.fragment_account_remain_list, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // autoRefresh fires the listener set in initView, so the first request goes through
        // getData.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // Load-more is off, so only a full refresh asks for records.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setEnableLoadMore(
                false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_record)
            .addItemDecoration(DividerLineUtils.dividerLine(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rv_record).adapter = recordAdapter
        // The empty layout is shown whenever the adapter holds no rows, including after a refresh
        // that returns none.
        recordAdapter.setEmptyView(R.layout.layout_empty_view)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshListener {
            recordPresenter.getData()
        }
    }


    /**
     * The refresh indicator is stopped, then the server's records replace the whole list, so
     * repeated refreshes do not stack duplicate rows.
     */
    override fun onGetList(bean: RechargeRecordResponse) {
        // The safe call skips the indicator when the view is already gone by the time a response
        // arrives.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_lay)?.finishRefresh()
        recordAdapter.setNewInstance(bean.list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released when the fragment itself is destroyed, not when only its view
        // is.
        recordPresenter.destroy()
    }
}
