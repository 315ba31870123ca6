/*
 * Shows the consumption history in a list that can be refreshed from the top and extended at the
 * bottom. A pull calls the presenter's refresh and reaching the end calls loadMore. The presenter
 * reports back with onGetList to replace the rows or onLoadingMore to append them. It stops each
 * indicator through the separate finishRefresh and finishLoadMore callbacks. The automatic refresh
 * at start comes after initView, so the listener is already in place.
 */
package com.symerio.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.LyConsumeRecordAdapter
import com.symerio.account.presenter.PayHistoryPresenter
import com.symerio.account.response.PayHistoryResponse
import com.symerio.account.view.PayHistoryView
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.DividerLineUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ConsumeRecordFragment : BaseFragment(), PayHistoryView {
    private var recordAdapter = LyConsumeRecordAdapter()
    private lateinit var recordPresenter: PayHistoryPresenter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter needs an attached context and gets this fragment as its PayHistoryView. It
        // is created before the view, so the listeners can use it.
        recordPresenter = PayHistoryPresenter(requireContext(), this)
        return inflater.inflate(
            R.layout.fragment_account_remain_list, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This first refresh runs onRefresh below and so starts from the presenter's refresh path.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // Scrolling to the end triggers onLoadMore below, which asks for the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setEnableLoadMore(
                true
        )
        requireView().findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_record)
            .addItemDecoration(DividerLineUtils.dividerLine(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rv_record).adapter = recordAdapter
        recordAdapter.setEmptyView(R.layout.layout_empty_view)
        recordAdapter.setEmptyView(R.layout.layout_empty_view)
        // A single listener handles both gestures. A pull calls refresh, and scrolling to the end
        // calls loadMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                recordPresenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                recordPresenter.loadMore()
            }
        })
    }

    /**
     * The server's first page replaces the list, not appended, so a refresh starts from a clean
     * list.
     */
    override fun onGetList(bean: PayHistoryResponse?) {
        // A null response is passed on as a null list instead of being skipped.
        recordAdapter.setNewInstance(bean?.list)
    }

    override fun onLoadingMore(bean: PayHistoryResponse?) {
        // Rows are appended after the ones already shown. A null response throws here because of
        // the non-null assertion.
        recordAdapter.addData(bean!!.list)
    }

    /**
     * Stopping the indicator is kept apart from delivering data, so the presenter decides when it
     * ends. The safe call skips this once the view is gone.
     */
    override fun finishRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_lay)?.finishRefresh()
    }

    override fun finishLoadMore() {
        // The load-more indicator is stopped the same way, and only while the view still exists.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_lay)?.finishLoadMore()

    }
}
