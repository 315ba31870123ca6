/*
 * Lists doctors in a vertical list and lets the user pick one to book with. The list is filled
 * once from the JSON in FakeData.doctorList. Tapping a row toggles it as the adapter's selection
 * and shows the register button only while a row is selected. That button opens
 * BookDoctorRegisterActivity. Load-more is turned off, and a pull-to-refresh only plays its header
 * animation.
 */
package com.symerio.ccrccustomerapp.fragment.health

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.FakeData
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.healthdata.BookDoctorRegisterActivity
import com.symerio.ccrccustomerapp.adapter.health.DoctorListAdapter
import com.symerio.ccrccustomerapp.module.health.DoctorListModel
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ByDoctorRegisterFragment: BaseFragment() {
    /**
     * Created with the fragment, so the same adapter is attached again if the view is recreated.
     */
    private val adapter = DoctorListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_by_doctor_register,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView(){
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setRefreshHeader(MaterialHeader(context).setColorSchemeResources(R.color.color_main_green))
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the refresh header after 1000 ms; the list itself is not reloaded.
                Handler().postDelayed({
                    refreshLayout.finishRefresh()
                },1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Puts a gap of 10 dp, converted to pixels, between doctor rows.
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 10F)))
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).adapter = adapter
        // Works as a toggle: tapping the selected row again sets selection to -1 and hides the
        // button, and any other row becomes the selection. For example, with selection 2, tapping
        // row 2 clears it, while tapping row 4 moves it to 4 and keeps the button shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this.adapter.selection == position){
                this.adapter.selection = -1
                requireView().findViewById<Button>(R.id.btn_register).visibility = View.GONE
            } else{
                this.adapter.selection = position
                requireView().findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<Button>(R.id.btn_register).setOnClickListener {
            // No doctor data is passed to the booking screen; only the activity is started.
            startActivity(Intent(context, BookDoctorRegisterActivity::class.java))
        }
    }

    private fun initData(){
        // Runs after initView, so the adapter is already attached to the list when its items are
        // set.
        val list = JSON.parseArray(FakeData.doctorList, DoctorListModel::class.java)
        adapter.setNewInstance(list)
    }
}
