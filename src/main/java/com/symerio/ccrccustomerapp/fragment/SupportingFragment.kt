/*
 * Shows a three-column staggered grid of images for the category passed in the "typeId" argument,
 * with pull-to-refresh and load-more. The fragment hands itself to SupportingPresenter as its
 * SupportingView. The refresh layout's listener asks the presenter for data, and the presenter
 * answers through onRefresh or onLoadMore and the finish methods. The grid and refresh views must
 * be set up before the first refresh starts, and the presenter is released when the fragment is
 * destroyed.
 */
package com.symerio.ccrccustomerapp.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.base.BaseFragment
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.SupportingImageAdapter
import com.symerio.ccrccustomerapp.presenter.SupportingPresenter
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse
import com.symerio.ccrccustomerapp.view.SupportingView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class SupportingFragment : BaseFragment(), SupportingView {
    private lateinit var typeId: String
    private lateinit var presenter: SupportingPresenter
    private lateinit var adapter: SupportingImageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the arguments bundle or its "typeId" entry is missing; the value is reused for
        // every later refresh and load-more call.
        typeId = arguments!!.getString("typeId")!!
        presenter = SupportingPresenter(context!!, this)
        return inflater.inflate(R.layout.fragment_supporting_facilities, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initRefresh()
        // Runs after initRefresh so the listener is already attached; starting the refresh fires
        // onRefresh and so loads data without a user pull.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
    }

    private fun initRecycler() {
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_image).itemAnimator = null
        // With gap handling off, items stay in the column they were first placed in instead of
        // being shifted to fill uneven gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.rv_image).layoutManager = manager
        adapter = SupportingImageAdapter(context!!)
        requireView().findViewById<RecyclerView>(R.id.rv_image).adapter = adapter
        // Tapping an image opens the full-size viewer on the adapter's data, cast to a list of
        // strings, starting at the tapped position.
        adapter.setOnItemClickListener { position, data ->
            ShowBigActivity.toShowBig(context, data as ArrayList<String>, position)
        }
    }

    private fun initRefresh() {
        val headerView = ProgressLayout(context)
        headerView.setColorSchemeResources(R.color.color_main_green)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay)
            .setHeaderView(headerView)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay)
            .setBottomView(LoadingView(context))
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay)
            .setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    // Pull-down goes to presenter.refresh and pull-up to presenter.loadMore, both
                    // with the typeId read in onCreateView.
                    presenter.refresh(typeId)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    presenter.loadMore(typeId)
                }
            })
    }

    override fun onRefresh(bean: SupportingFacilitiesResponse) {
        Log.d("123132", bean.data.size.toString())
        // A refresh replaces the whole list, while onLoadMore below appends to it.
        adapter.setItems(bean.data)
    }

    override fun onLoadMore(bean: SupportingFacilitiesResponse) {
        adapter.addItems(bean.data)
    }

    override fun finishRefresh() {
        // The safe calls make this do nothing if the view is already gone when the presenter
        // reports back.
        view?.findViewById<TwinklingRefreshLayout>(R.id.refresh_lay)?.finishRefreshing()
    }

    override fun finishLoadMore() {
        view?.findViewById<TwinklingRefreshLayout>(R.id.refresh_lay)?.finishLoadmore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy rather than onDestroyView, so the presenter lives as long as the
        // fragment.
        presenter.release()
    }
}
