/*
 * Shows a paged list of orders filtered by the "type" argument, with pull-to-refresh and load-more
 * feeding OrderListPresenter and single or batch deletion through DeleteOrderPresenter. After the
 * view is created, the list, filter controls and refresh layout are wired up, account info is
 * fetched, and a first refresh starts. Each refresh or load-more reads shared filter state (date
 * range, weekday, meal period, room text) and sends it to the presenter, which calls back
 * onRefresh, onLoadMore and the finish methods. Type "-1" turns on the date tabs and the total
 * row. Successful deletes and certain EventBus messages start another refresh.
 */
package com.symerio.ccrccustomerapp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.alibaba.fastjson.JSON
import com.symerio.account.response.AccountListResponse
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.order.OrderListAdapter
import com.symerio.orderfood.activity.BackOrderActivity
import com.symerio.orderfood.activity.FoodOrderDetailActivity
import com.symerio.orderfood.module.PickerModel
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.presenter.DeleteOrderPresenter
import com.symerio.orderfood.presenter.OrderListPresenter
import com.symerio.orderfood.response.OrderListResponse
import com.symerio.orderfood.utils.ShowPickerUtils
import com.symerio.orderfood.view.DeleteOrderView
import com.symerio.orderfood.view.OrderListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_order_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragment(), OrderListView, DeleteOrderView {


    /**
     * Read from the required "type" argument; the value "-1" selects the date-filtered mode with
     * totals.
     */
    private lateinit var type: String
    private lateinit var adapter: OrderListAdapter
    private lateinit var presenter: OrderListPresenter
    private lateinit var deletePresenter: DeleteOrderPresenter
    /**
     * Mirrors the last value passed to setBatchClearMode.
     */
    var canBatchClear: Boolean = false
    /**
     * True only when the account response has useType "1"; it decides whether the filter row is
     * shown.
     */
    var isStaff = false
    /**
     * Both bounds stay empty until a date tab is clicked; after that they hold strings in the
     * format below.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    private var format = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Null until the weekday picker is used; its id, or null, is sent as the weekday filter.
     */
    var chooseWeek: PickerModel? = null
    var foodTime: PickerModel? = null
    /**
     * The first entry has an empty id; the others carry ids "1" to "7" in list order.
     */
    val weekList = mutableListOf<PickerModel>(
        PickerModel("全部", ""),
        PickerModel("周一", "1"),
        PickerModel("周二", "2"),
        PickerModel("周三", "3"),
        PickerModel("周四", "4"),
        PickerModel("周五", "5"),
        PickerModel("周六", "6"),
        PickerModel("周日", "7")
    )
    /**
     * The first entry has an empty id; the others send "breakfast", "lunch" or "dinner".
     */
    val foodTimeList = mutableListOf<PickerModel>(
        PickerModel("全部", ""),
        PickerModel("早餐", "breakfast"),
        PickerModel("午餐", "lunch"),
        PickerModel("晚餐", "dinner")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both presenters get this fragment as their view callback. The "!!" below throws if the
        // "type" argument is missing.
        presenter = OrderListPresenter(requireContext(), this)
        deletePresenter = DeleteOrderPresenter(requireContext(), this)
        type = requireArguments().getString("type")!!
        return inflater.inflate(com.symerio.ccrccustomerapp.R.layout.fragment_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniRecyclerView()
        initView()
        initRefresh()
        getAccountInfo()
        // Loads the first page; the empty view can retry the same refresh when tapped.
        refresh_lay.startRefresh()
        ll_empty.setOnClickListener {
            refresh_lay.startRefresh()
        }
    }

    private fun initView() {
        tv_this_week.setOnClickListener(selectDateClickListener)
        tv_this_month.setOnClickListener(selectDateClickListener)
        // In "-1" mode the simulated click on the week tab sets the date range and starts a
        // refresh.
        if (type == "-1") {
            ll_select_date.visibility = View.VISIBLE
            ll_total.visibility = View.VISIBLE
            tv_this_week.performClick()
        } else {
            ll_select_date.visibility = View.GONE
            ll_total.visibility = View.GONE
        }

        tv_delete.setOnClickListener {
            val chooseItems = adapter.chooseItems
            // A null or empty selection only shows a toast and sends no request.
            if (chooseItems == null || chooseItems.isEmpty()) {
                showToast("请选择要删除的订单")
                return@setOnClickListener
            }
            // Selected ids are joined with commas, e.g. ids "a" and "b" become "a,b".
            val ids = chooseItems.map { it.id }.joinToString(",")
            deletePresenter.batchDelete(ids)
        }
        tv_all_delete.setOnClickListener {
            apply()
        }
        tv_choose_week.setOnClickListener {
            chooseWeek()
        }

        tv_food_time.setOnClickListener {
            chooseFoodTime()
        }

        // The search key refreshes with the current room text. Returning false lets the keyboard
        // keep its default handling.
        ed_room.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh_lay.startRefresh()
            }
            return@setOnEditorActionListener false
        }
    }

    fun chooseWeek() {
        // The picker callback stores the chosen model, shows its name and reloads with the new
        // filter.
        ShowPickerUtils.showSingle(context, weekList, "选择星期") { position, _ ->
            val model = weekList[position]
            chooseWeek = model
            tv_choose_week.text = model.name
            refresh_lay.startRefresh()
        }
    }

    fun chooseFoodTime() {
        ShowPickerUtils.showSingle(context, foodTimeList, "选择餐段") { position, _ ->
            val model = foodTimeList[position]
            foodTime = model
            tv_food_time.text = model.name
            refresh_lay.startRefresh()
        }
    }

    /**
     * Asks for confirmation, then sends "all" in place of an id list.
     */
    fun apply() {
        SimpleDialog.getInstance(context).create()
            .setMessage("确定删除全部订单吗")
            .setPositiveButton {dialog, which ->
                dialog.dismiss()
                deletePresenter.batchDelete("all")
            }
            .setCancelButton { dialog, which ->
                dialog.dismiss()
            }
            .show();
    }

    val selectDateClickListener = View.OnClickListener {
        // Clears both tabs so only the clicked one stays selected.
        tv_this_week.isSelected = false
        tv_this_month.isSelected = false
        it.isSelected = true
        when (it.id) {
            R.id.tv_today -> {
                var format = format.format(Date())
                startTime = format
                endTime = this.format.format(Date())

            }
            // The start is seven days before now and the end is today; if today is the 15th, the
            // range runs from the 8th to the 15th.
            R.id.tv_this_week -> {
                val date = Date()
                val instance = Calendar.getInstance()
                instance.add(Calendar.DAY_OF_MONTH, -7)
                startTime = format.format(instance.time)
                endTime = format.format(date)
            }
            R.id.tv_this_month -> {
                val date = Date()
                val instance = Calendar.getInstance()
                // Same as the week tab, but thirty days back.
                instance.add(Calendar.DAY_OF_MONTH, -30)
                startTime = format.format(instance.time)
                endTime = format.format(date)
            }
        }
        refresh_lay.startRefresh()
    }

    private fun iniRecyclerView() {
        rv_order.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.diver_line_order))
        rv_order.addItemDecoration(itemDecoration)
        adapter = OrderListAdapter(requireContext())
        rv_order.adapter = adapter
        // A tap opens the detail screen, passing the item's id as "orderId".
        adapter.setOnItemClickListener(object : OrderListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val item = adapter.getItem(position)
                val intent = Intent(context, FoodOrderDetailActivity::class.java)
                intent.putExtra("orderId", (item as OrderListResponse.ListBean).id)
                startActivity(intent)
            }
        })
        adapter.onDeleteClickListener = { position, data ->
            var dialog = SimpleDialog.getInstance(requireContext())
                .create()
                .setMessage("确定要删除订单吗?")
                .setCancelButton { dialog, which ->
                    dialog.dismiss()
                }
            dialog.setPositiveButton { di, which ->
                di.dismiss()
                // Single deletion uses clubBillId, not id, and runs only after the dialog is
                // confirmed.
                deletePresenter.deleteOrder(data.clubBillId)
            }.show()
        }
        adapter.onBackClickListener = { position, data ->
            backClick(data.id, data.clubBillId)
        }
    }

    /**
     * Shows progress, asks the server with orderId whether the order can be returned, and hides
     * progress when either callback runs. Status "100" opens BackOrderActivity with clubillId as
     * "billId". Any other status shows the server message in a dialog, and a network failure shows
     * a toast.
     */
    private fun backClick(orderId: String, clubillId: String) {
        showProgress("")
        PostRequest.getInstance().canBack(orderId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any) {
                hideProgress()
                val responseBean =
                    JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if ("100" == responseBean.status) {
                    var intent = Intent(context, BackOrderActivity::class.java)
                    intent.putExtra("billId", clubillId)
                    startActivity(intent)
                } else {
                    SimpleDialog.getInstance(context).create()
                        .setMessage(responseBean.message, 22f)
                        .setPositiveButton { dialog, which ->
                            dialog.dismiss()
                        }.show()
                }
            }

            override fun onFailure(reasonObj: Any) {
                hideProgress()
                showToast("网络连接失败，请检查网络")
            }

        })
    }

    /**
     * Sets the header and footer views; the listener sends the same filter arguments for both
     * refresh and load-more.
     */
    private fun initRefresh() {
        var progressLayout =
            ProgressLayout(context).apply {
                setColorSchemeResources(com.symerio.ccrccustomerapp.R.color.color_main_green)
            }
        refresh_lay.setHeaderView(progressLayout)
        var loadingView = LoadingView(context)
        refresh_lay.setBottomView(loadingView)
        refresh_lay.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Type "-1" sends "1" and "1"; any other type sends itself and "0", e.g. type "2"
                // gives "2" and "0".
                presenter.refresh(
                    if (this@OrderListFragment.type == "-1") "1" else this@OrderListFragment.type,
                    if (this@OrderListFragment.type == "-1") "1" else "0",
                    startTime,
                    endTime,
                    chooseWeek?.id,
                    foodTime?.id,
                    ed_room.text.toString()
                )
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Repeats the refresh arguments so the next page follows the same filters.
                presenter.loadMore(
                    if (this@OrderListFragment.type == "-1") "1" else this@OrderListFragment.type,
                    if (this@OrderListFragment.type == "-1") "1" else "0",
                    startTime,
                    endTime,
                    chooseWeek?.id,
                    foodTime?.id,
                    ed_room.text.toString()
                )
            }
        })
    }


    /**
     * Replaces the list and shows the empty view for a null or empty list. The total row shows
     * only when the list has items and type is "-1", as "¥" plus finalTotal.
     */
    override fun onRefresh(bean: OrderListResponse) {
        adapter.setItems(bean.list)
        if (bean.list.isNullOrEmpty()) ll_empty.visibility = View.VISIBLE else ll_empty.visibility =
            View.GONE
        if (bean.list == null || bean.list!!.isEmpty()) {
            ll_total.visibility = View.GONE
        } else {
            if (this@OrderListFragment.type != "-1") {
                ll_total.visibility = View.GONE
            } else {
                ll_total.visibility = View.VISIBLE
                tv_total.text = "¥" + bean.totalInfo.finalTotal
            }
        }

    }

    /**
     * Appends items and ignores a null list. An empty page reports no more data through showError,
     * so the message shows only while the fragment is visible.
     */
    override fun onLoadMore(bean: OrderListResponse) {
        if (bean.list != null) {
            adapter.addItems(bean.list)
            if (bean.list.size == 0) {
                showError("暂无更多数据")
            }
        }

    }

    /**
     * Stops the header animation after the presenter finishes a refresh.
     */
    override fun finishRefresh() {
        refresh_lay.finishRefreshing()
    }

    override fun finishLoadMore() {
        refresh_lay.finishLoadmore()
    }

    override fun onResume() {
        super.onResume()
        // The guard is needed because onResume runs each time the fragment resumes. Unregistering
        // only in onDestroy keeps events arriving while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Four message strings start a refresh, but only when a user id is
     * set and the view still exists, since the synthetic view references need the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: MessageEvent) {
        if (event.message == "PAY_SUCCESS" || event.message == "SUBMIT_ORDER_SUCCESS" ||
            event.message == "#REFRESH_ORDER" || event.message == "BACK_ORDER"
        ) {
            if (TextUtils.isEmpty(AxunUser.userId)) {
                return
            }
            if (view == null) {
                return
            }
            refresh_lay.startRefresh()
        }
    }

    override fun onDeleteSuccess() {
        refresh_lay.startRefresh()
    }

    /**
     * Tracks the visibility given to setUserVisibleHint; it starts false, so errors stay silent
     * until the fragment is shown.
     */
    private var show: Boolean = false


    override fun showError(error: String?, )  {
        if(show)
        showToast(error)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        show=isVisibleToUser
    }

    /**
     * Switches the adapter's selection mode and shows or hides the delete bar. It touches the
     * adapter, so it can only run after onViewCreated.
     */
    fun setBatchClearMode(batch: Boolean) {
        canBatchClear = batch
        adapter.inChooseMode = batch
        if (batch) {
            ll_delete.visibility = View.VISIBLE
        } else {
            ll_delete.visibility = View.GONE
        }
    }

    /**
     * Shows the filter row for staff accounts and hides it for others. On failure nothing changes,
     * so the row keeps its layout visibility.
     */
    fun getAccountInfo() {
        PostRequest.getInstance().getAccountList(AxunUser.userId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                var response = JSON.parseObject(responseObj.toString(), AccountListResponse::class.java)
                isStaff = "1" == response.useType
                if (isStaff) {
                    ll_filter.visibility = View.VISIBLE
                } else {
                    ll_filter.visibility = View.GONE
                }
            }
            override fun onFailure(reasonObj: Any?) {

            }

        })
    }
}
