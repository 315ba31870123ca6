/*
 * Shows a message list screen with a button that starts an online consultation. onViewCreated
 * styles the toolbar and then runs initView, which sets up the refresh layout, the list and the
 * consult button in that order. The refresh layout gets a progress header and a loading footer,
 * but refresh and load-more are both switched off. The list adapter is a lateinit field assigned
 * in iniRecycler, so anything reading it must run after that.
 */
package com.symerio.ccrccustomerapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.consult.OnlineConsultActivity
import com.symerio.ccrccustomerapp.adapter.consult.MessageListAdapter
import com.symerio.property.ui.LoadingView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class MessageListFragment : BaseFragment() {
    private lateinit var adapter: MessageListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The double-bang throws if the fragment is not attached. Passing false leaves it to the
        // fragment machinery to add the view to the container.
        return LayoutInflater.from(context!!).inflate(R.layout.fragment_message_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LigntBarUtils.setBarInFragment(activity, requireView().findViewById<Toolbar>(R.id.toolbar))
        initView()
    }

    private fun initView() {
        initRefresh()
        iniRecycler()
        requireView().findViewById<TextView>(R.id.tv_consult).setOnClickListener {
            startActivity(Intent(context, OnlineConsultActivity::class.java))
        }
    }

    private fun initRefresh() {
        // The header spinner is tinted with the app's main green.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(ProgressLayout(context).apply {
            setColorSchemeResources(R.color.color_main_green)
        })
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setBottomView(LoadingView(context))
        // Disabling both gestures means the header and footer views set above are never shown by
        // pulling.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableRefresh(false)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(false)
    }

    private fun iniRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rv_message).layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The double-bang turns a missing divider drawable into an immediate crash instead of a
        // list without dividers.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.diver_line)!!)
        requireView().findViewById<RecyclerView>(R.id.rv_message).addItemDecoration(itemDecoration)
        adapter = MessageListAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_message).adapter = adapter
    }

    /**
     * This reads the lateinit adapter, so calling it before iniRecycler throws
     * UninitializedPropertyAccessException.
     */
    private fun initData() {
        val items = ArrayList<String>()
        // The inclusive range 0..6 adds seven empty strings, giving seven placeholder rows.
        for (i in 0..6) {
            items += ""
        }
        adapter.setItems(items)
    }
}
