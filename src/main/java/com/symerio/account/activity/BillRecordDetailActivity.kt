/*
 * Shows one bill's detail for the id passed in the launching intent. onCreate asks
 * BillRecordDetailPresenter for the detail and sets up two lists, and the presenter answers
 * through onGetDetail, which fills the header and splits the bill items between the main list and
 * the back list.
 */
package com.symerio.account.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.BillRecordDetailAdapter
import com.symerio.account.presenter.BillRecordDetailPresenter
import com.symerio.account.response.BillRecordDetailResponse
import com.symerio.account.view.BillRecordDetailView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils

class BillRecordDetailActivity : BaseActivity(), BillRecordDetailView {
    private val adapter=BillRecordDetailAdapter()
    private val backedAdapter=BillRecordDetailAdapter()
    private lateinit var id: String
    private lateinit var detailPresenter: BillRecordDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity is started without an "id" extra.
        id = intent.getStringExtra("id")!!
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_bill_record_detail)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        detailPresenter= BillRecordDetailPresenter(context, this)
        // Both adapters are fields created with the activity, so onGetDetail has them to fill
        // whether or not the RecyclerView setup below has run yet.
        detailPresenter.getOrderDetail(id)
        findViewById<RecyclerView>(R.id.rv_foods).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_foods).isNestedScrollingEnabled=false
        findViewById<RecyclerView>(R.id.rv_foods).adapter=adapter
        findViewById<RecyclerView>(R.id.rv_back_foods).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_back_foods).isNestedScrollingEnabled=false
        findViewById<RecyclerView>(R.id.rv_back_foods).adapter=backedAdapter
    }

    override fun onGetDetail(bean: BillRecordDetailResponse) {
        val data = bean.data
        findViewById<TextView>(R.id.tv_site_name).text=data.siteName
        // Only a mealType of "1" shows the time-slot and dining-date lines; any other value, null
        // included, hides both.
        if ("1"==data.mealType){
            findViewById<TextView>(R.id.tv_time_type).text="消费时段："+data.timeTypeName
            findViewById<TextView>(R.id.tv_week_date).text="就餐日期："+data.weekDayDate
        }else{
            findViewById<TextView>(R.id.tv_time_type).visibility=View.GONE
            findViewById<TextView>(R.id.tv_week_date).visibility=View.GONE
        }
        // With isInit "1", items whose init is "1" go to the main list and those with "0" to the
        // back list; items with any other init value appear in neither. For init values 1, 0, 1
        // the main list gets two rows, the back list one, and ll_back is shown.
        if ("1"==bean.data.isInit){
            val zeroList = bean.data.billDetail.filter { "1"==it.init}
            adapter.setNewInstance(zeroList.toMutableList())
            val backedList = bean.data.billDetail.filter { "0"==it.init}
            backedAdapter.setNewInstance(backedList.toMutableList())
            if (backedList.isEmpty()){
                findViewById<LinearLayout>(R.id.ll_back).visibility=View.GONE
            }else{
                findViewById<LinearLayout>(R.id.ll_back).visibility=View.VISIBLE
            }
        }else{
            // Here every item goes to the main list; the back list stays empty and ll_back keeps
            // whatever visibility it already has.
            adapter.setNewInstance(data.billDetail)
        }
    }
}
