/*
 * Lets the user pick items for a table's order and submit them. onCreate loads the place's items
 * through ConsumeItemPresenter, then fills a category ListView and a goods RecyclerView with
 * sticky group headers, and keeps both lists in step on scroll and click. The goods adapter and
 * the popup cart adapter report count changes back here, and these callbacks update the shared
 * items list, the category badges, the total and the cart bar. Submitting is a two-step chain: a
 * table status check comes first, its callback sends the order, and success opens
 * HasOrderedActivity.
 */
package com.symerio.ccrcmanage.market.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ShowPopup
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.GoodsListAdapter
import com.symerio.ccrcmanage.market.adapter.SelectItemAdapter
import com.symerio.ccrcmanage.market.message.MessageEvent
import com.symerio.orderfood.response.ConsumeItemModule
import com.symerio.ccrcmanage.market.module.TableQrcodeModule
import com.symerio.ccrcmanage.market.presenter.CheckStatusPresenter
import com.symerio.ccrcmanage.market.presenter.ConsumeItemPresenter
import com.symerio.ccrcmanage.market.presenter.SubmitOrderPresenter
import com.symerio.orderfood.response.ConsumeItemResponse
import com.symerio.ccrcmanage.market.response.TableStatusResponse
import com.symerio.ccrcmanage.market.view.CheckStatusView
import com.symerio.ccrcmanage.market.view.ConsumeItemListView
import com.symerio.ccrcmanage.market.view.SubmitOrderView
import com.symerio.orderfood.adapter.FoodTypeAdapter
import com.symerio.orderfood.module.LeftTypeModule
import com.gavin.com.library.StickyDecoration
import java.math.BigDecimal
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class AddOrderActivity : BaseActivity(), ConsumeItemListView, SubmitOrderView, CheckStatusView {

    private var consumeItemPresenter: ConsumeItemPresenter? = null
    private lateinit var typeAdapter: FoodTypeAdapter
    private lateinit var goodsListAdapter: GoodsListAdapter
    /**
     * Table data read from the "data" extra; it supplies placeId and tableId and is forwarded
     * unchanged to HasOrderedActivity.
     */
    private var bean: TableQrcodeModule? = null
    /**
     * Read from the "num" extra, default 0, and passed through to submit without being changed.
     */
    private var num = 0
    /**
     * Cart contents, shared by both adapters' callbacks, totalPrice, the popup adapter and the
     * submit call.
     */
    private val items = ArrayList<ConsumeItemModule>()
    private lateinit var popup: ShowPopup
    /**
     * Popup content, inflated once in initPopView and reused by every showPop call.
     */
    private lateinit var view: View
    private lateinit var mRvItem: RecyclerView
    private lateinit var mTvSubmitOrder: TextView
    private lateinit var mTvTotalPrice: TextView
    private lateinit var mIvBack: ImageView
    private lateinit var selectAdapter: SelectItemAdapter
    private var checkPresenter: CheckStatusPresenter? = null
    /**
     * Assigned only in onGetStauts, just before submit uses it, so reading it elsewhere earlier
     * would throw for an uninitialised lateinit.
     */
    private lateinit var billId: String
    private lateinit var submitPresenter: SubmitOrderPresenter

    /**
     * setContentView must run before the init calls because they look up views, and initPopView
     * must run before any item callback because setPrice writes mTvTotalPrice and selectAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getSerializableExtra("data") as TableQrcodeModule?
        num = intent.getIntExtra("num",0)
        consumeItemPresenter = ConsumeItemPresenter(context, this)
        submitPresenter = SubmitOrderPresenter(context, this)
        checkPresenter = CheckStatusPresenter(context, this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_add_order)
        popup = ShowPopup.getInstance(this)
        ToolbarUtils.setToolbar(this, findViewById<Toolbar>(R.id.toolbar))
        initRecycler()
        initScroll()
        initPopView()
        // The request goes out after both adapters exist, so onGetConsumeItem can fill them.
        consumeItemPresenter?.getItem(0, bean?.placeId)
        // The cart bar opens the popup only while selected, and checkStatus sets that state only
        // when items is non-empty.
        findViewById<LinearLayout>(R.id.ll_shop_car).setOnClickListener{ v: View? ->
            if (v!!.isSelected){
                showPop()
            }
        }
    }

    private fun initPopView(){
        view = LayoutInflater.from(context).inflate(R.layout.popup_shop_car_list, null)
        mRvItem = view.findViewById(R.id.rv_item)
        mTvSubmitOrder = view.findViewById(R.id.tv_submit_order)
        mTvTotalPrice = view.findViewById(R.id.tv_total_price)
        mIvBack = view.findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { v: View? -> popup.closePopupWindow() }
        mRvItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerViewDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        mRvItem.addItemDecoration(recyclerViewDivider)

        selectAdapter = SelectItemAdapter(context)
        mRvItem.adapter = selectAdapter
        selectAdapter.setOnSelectClickListener(
            object : SelectItemAdapter.OnSelectClickListener {
                // Category badges are recomputed from the goods adapter's counts, and the popup
                // and cart bar are reset once the popup list becomes empty.
                override fun onRemove(bean: ConsumeItemModule) {
                    typeAdapter.setNum(bean.dinnerTypeName, goodsListAdapter.getNum(bean.dinnerTypeName))
                    items.remove(bean)
                    setPrice()
                    goodsListAdapter.notifyDataSetChanged()
                    selectAdapter.notifyDataSetChanged()
                    if (selectAdapter.itemCount == 0) {
                        popup.closePopupWindow()
                        checkStatus()
                    }
                }

                override fun onAddClick(bean: ConsumeItemModule) {
                    setPrice()
                    typeAdapter.setNum(bean.dinnerTypeName, goodsListAdapter.getNum(bean.dinnerTypeName))
                    goodsListAdapter.notifyDataSetChanged()
                    selectAdapter.notifyDataSetChanged()
                }

                override fun onReduceClick(bean: ConsumeItemModule) {
                    setPrice()
                    typeAdapter.setNum(bean.dinnerTypeName, goodsListAdapter.getNum(bean.dinnerTypeName))
                    goodsListAdapter.notifyDataSetChanged()
                    selectAdapter.notifyDataSetChanged()
                }
            }
        )

        // Nothing is sent from here. This starts the status check, and the order itself goes out
        // from onGetStauts.
        mTvSubmitOrder.setOnClickListener { v: View? ->
            checkPresenter?.checkStatus(0,bean?.tableId)
        }
    }

    /**
     * Shows the cart popup at full width, anchored at the bottom of the cart bar.
     */
    private fun showPop(){
        popup!!.createLayoutPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            .defaultAnim()
            .atBottom(findViewById<View>(R.id.ll_shop_car))
    }

    private fun initRecycler() {
        typeAdapter = FoodTypeAdapter(context)
        findViewById<ListView>(R.id.lv_type).adapter = typeAdapter
        // Tapping a category scrolls the goods list so that group's first item (from getSelect)
        // sits at the top, with offset 0.
        findViewById<ListView>(R.id.lv_type).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val bean = typeAdapter.getItem(position) as LeftTypeModule
            typeAdapter.setSelect(position)
            val targetPosition = goodsListAdapter.getSelect(bean.name)
            val layoutManager = findViewById<RecyclerView>(R.id.rv_goods)
                .layoutManager as LinearLayoutManager?
            layoutManager!!.scrollToPositionWithOffset(targetPosition, 0)
        }

        findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        goodsListAdapter = GoodsListAdapter(context)

        // The sticky header text for each goods position is that item's dinnerTypeName, so it
        // reads goodsListAdapter.items and needs it to cover every bound position.
        val decoration =
            StickyDecoration.Builder.init { position -> goodsListAdapter.items[position].dinnerTypeName }
                .setGroupBackground(Color.WHITE)
                .setTextSideMargin(DisplayUtils.dp2px(context, 20f))
                .setGroupTextColor(Color.parseColor("#333333"))
                .build()
        findViewById<RecyclerView>(R.id.rv_goods).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.rv_goods).adapter = goodsListAdapter
        goodsListAdapter.setOnGoodsListChangeListener(
            object : GoodsListAdapter.OnGoodsListChangeListener {
                // Each goods change recomputes the item's category badge from the adapter's
                // current count, then updates the cart, total and cart bar.
                override fun onAdd(position: Int) {
                    val o = goodsListAdapter.getItem(position)
                    typeAdapter.setNum(o.dinnerTypeName, goodsListAdapter.getNum(o.dinnerTypeName))
                    items.add(o)
                    setPrice()
                    checkStatus()
                }

                override fun onUpdate(position: Int) {
                    val o = goodsListAdapter.getItem(position)
                    typeAdapter.setNum(o.dinnerTypeName, goodsListAdapter.getNum(o.dinnerTypeName))
                    // Removing and then re-adding puts one entry for this item at the end of the
                    // cart list.
                    items.remove(o)
                    items.add(o)
                    setPrice()
                    checkStatus()
                }

                override fun onRemove(position: Int) {
                    val o = goodsListAdapter.getItem(position)
                    typeAdapter.setNum(o.dinnerTypeName, goodsListAdapter.getNum(o.dinnerTypeName))
                    items.remove(o)
                    setPrice()
                    checkStatus()
                }
            }
        )
    }

    private fun initScroll() {
        findViewById<RecyclerView>(R.id.rv_goods).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // The highlighted category follows the first visible goods item. If the layout
                // manager is missing, position 0 is used.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView
                        .layoutManager as LinearLayoutManager?
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val left = typeAdapter.getPosition(goodsListAdapter.getItem(position).dinnerTypeName)
                    typeAdapter.setSelect(left)
                    findViewById<ListView>(R.id.lv_type).setSelection(left)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        )
    }

    /**
     * Fills the goods list, then builds one category entry per distinct dinnerTypeName and sums
     * the item counts into it. For example, items (X, 1), (X, 2) and (Y, 0) give X created with
     * num 1 and then addNum(2), plus Y with 0.
     */
    override fun onGetConsumeItem(position: Int, bean: ConsumeItemResponse?) {
        goodsListAdapter.setItems(bean?.list)
        goodsListAdapter.notifyDataSetChanged()
        var typeList = ArrayList<LeftTypeModule>()
        // Throws if the response is null, even though the setItems call above tolerates a null
        // list.
        for (item in bean!!.list) {
            val module = LeftTypeModule()
            module.name = item.dinnerTypeName
            // The match depends on how LeftTypeModule defines equality, since a fresh module
            // holding only the name is compared.
            if (!typeList.contains(module)) {
                module.num = item.num
                typeList.add(module)
            } else {
                typeList[typeList.indexOf(module)].addNum(item.num)
            }
        }
        typeAdapter.setItems(typeList)
    }


    /**
     * Syncs the cart bar with the items list: selected with one label when non-empty, unselected
     * with another when empty.
     */
    private fun checkStatus(){
        if (items.size != 0){
            findViewById<LinearLayout>(R.id.ll_shop_car).isSelected = true
            findViewById<TextView>(R.id.tv_order).text = "查看购物车"
        }else{
            findViewById<LinearLayout>(R.id.ll_shop_car).isSelected = false
            findViewById<TextView>(R.id.tv_order).text = "购物车是空的"
        }
    }

    /**
     * Refreshes the popup total and hands the same items list to the popup adapter. An empty cart
     * also closes the popup and resets the bar.
     */
    private fun setPrice() {
        mTvTotalPrice.text =
            "合计：¥" + totalPrice
        selectAdapter.setItems(items)
        if (items.size == 0) {
            if (popup!!.isShowing) {
                popup!!.closePopupWindow()
            }
            checkStatus()
        }
    }

    /**
     * Sums num times itemPrice, then rounds to 2 decimals half-up. For example, 3 × 0.1 gives
     * 0.30000000000000004, which becomes 0.3.
     */
    private val totalPrice: Double
        get() {
            var total = 0.0
            for (item in items) {
                total += item.num * item.itemPrice
            }
            var b = BigDecimal(total)
            total = b.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            return total
        }

    override fun onGetStauts(position: Int, res: TableStatusResponse?) {
        // A null or empty clubBillId becomes an empty string. A null response or null data throws
        // here.
        billId = if (TextUtils.isEmpty(res!!.data!!.clubBillId)) ""
        else res.data!!.clubBillId!!

        // The total is sent as its Double string, so 0.3 is sent as "0.3".
        submitPresenter.submit(bean?.placeId,bean?.tableId, AxunUser.userId,totalPrice.toString(),billId,items,num)
    }

    /**
     * After the event is posted, the same table data goes to HasOrderedActivity, and finish
     * removes this screen from the back stack.
     */
    override fun submitSuccess() {
        showToast("下单成功")
        EventBus.getDefault().post(
            MessageEvent(975121))
        val intent = Intent(context, HasOrderedActivity::class.java)
        intent.putExtra("data", bean)
        startActivity(intent)
        finish()
    }
}
