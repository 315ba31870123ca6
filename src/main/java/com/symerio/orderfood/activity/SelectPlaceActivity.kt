/*
 * Lists sites in a two-column grid that the user can refresh by pulling down, and routes a tapped
 * site to ordering. SiteListPresenter loads the sites and reports back through onGetList or
 * onGetFail, and both end the refresh animation. A tap fetches that site's tables directly through
 * PostRequest. How many tables come back decides the next screen. With none, or with exactly one,
 * the order screen opens at once. With more than one, a table picker opens first. EventBus
 * registration lasts from the first onResume until onDestroy.
 */
package com.symerio.orderfood.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.ChooseSpotAdapter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.presenter.SiteListPresenter
import com.symerio.orderfood.response.SiteListResponse
import com.symerio.orderfood.response.TableListResponse
import com.symerio.orderfood.view.SiteListView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import kotlinx.android.synthetic.main.activity_select_place.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class SelectPlaceActivity : BaseActivity(), SiteListView {

    private lateinit var presenter: SiteListPresenter
    /**
     * Created at construction, so the click listener, onGetList and the item lookup all share one
     * instance.
     */
    private val adapter = ChooseSpotAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = SiteListPresenter(context, this)
        setContentView(R.layout.activity_select_place)
        ToolbarUtils.setToolbar(this, toolbar)
        initView()
        // autoRefresh fires the refresh listener, so the first site list loads without the user
        // having to pull.
        refresh_lay.autoRefresh()
    }

    private fun initView() {
        rv_list.layoutManager = GridLayoutManager(context,2)
        rv_list.addItemDecoration(GridSpacingItemDecoration(2, 20, true))
        rv_list.adapter = adapter
        // Only pull-to-refresh is used, and each result replaces the whole list.
        refresh_lay.setEnableLoadMore(false)
        refresh_lay.setOnRefreshListener {
            presenter.siteList()
        }
        // The lambda's adapter parameter shadows the field, which is why the item is read through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            getTableList(this.adapter.getItem(position).siteId)
        }
    }

    /**
     * The empty default for siteItemId marks that no table was chosen, yet both extras are always
     * put on the intent.
     */
    private fun toOrderPay(siteId: String, siteItemId: String = "") {
        val intent = Intent(context, YhyOrderFoodActivity::class.java)
        intent.putExtra("siteId", siteId)
        intent.putExtra("siteItemId", siteItemId)
        startActivity(intent)
    }

    override fun onGetList(bean: SiteListResponse) {
        refresh_lay.finishRefresh()
        adapter.setNewInstance(bean.list)
    }

    override fun onGetFail() {
        refresh_lay.finishRefresh()
    }

    /**
     * onResume runs on every return to the foreground, and EventBus throws if the same subscriber
     * registers twice, so the isRegistered check is needed.
     */
    override fun onResume() {
        super.onResume()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * parentId is the tapped site's id, and it travels on as the siteId extra. A table's own
     * siteId is passed as siteItemId.
     */
    fun getTableList(parentId: String) {
        showProgress("")
        PostRequest.getInstance().getTableList(parentId, object :
            DisposeDataListener {
            override fun onSuccess(responseObj: Any) {
                hideProgress()
                val response = JSON.parseObject(responseObj.toString(),
                    TableListResponse::class.java) as TableListResponse
                // Only status "100" counts as success, and any other status shows the server's
                // message.
                if(response.status=="100"){
                    // A null or empty list opens the order screen with siteItemId left as "".
                    if(response.list==null||response.list.isEmpty()){
                        toOrderPay(parentId)
                    }else {
                        if(response.list.size==1){ //如果只有一个桌就直接进入
                            val siteId = response.list.first().siteId;
                            toOrderPay(parentId,siteId)
                        }else {
                            val intent = Intent(context, ChooseTableActivity::class.java)
                            intent.putExtra("siteId", parentId)
                            intent.putExtra("tableList", response.list as Serializable)
                            startActivity(intent)
                        }
                    }
                }else {
                    showError(response.message)
                }
            }

            // Both callbacks hide the progress dialog that was opened before the request.
            override fun onFailure(reasonObj: Any) {
                hideProgress()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onMessageEvent(evnet:MessageEvent){

    }
}
