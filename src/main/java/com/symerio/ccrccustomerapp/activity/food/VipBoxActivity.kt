/*
 * Reservation screen for boxes, filled with fixed in-code data: it lists existing reservations, a
 * grid of boxes, a dish list and a use-date row. onCreate builds a VipBoxPresenter with this
 * activity as its VipBoxView and inflates the layout. initView then wires the three RecyclerViews
 * and the clicks, and initData fills the adapters. Tapping the date row asks the presenter for its
 * picker, and the chosen values come back through onSelectUseDate. The chosen box is kept in
 * boxAdapter.selection.
 */
package com.symerio.ccrccustomerapp.activity.food

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axun.com.quickdialog.dialog.SimpleDialog
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.food.BoxListAdapter
import com.symerio.ccrccustomerapp.adapter.food.MyBoxOrderAdapter
import com.symerio.ccrccustomerapp.adapter.food.VipBoxFoodAdapter
import com.symerio.ccrccustomerapp.module.BoxListModel
import com.symerio.ccrccustomerapp.module.VipFoodFirstModel
import com.symerio.ccrccustomerapp.module.VipFoodSecondModel
import com.symerio.ccrccustomerapp.presenter.food.VipBoxPresenter
import com.symerio.ccrccustomerapp.utils.CreateDrawable
import com.symerio.ccrccustomerapp.view.food.VipBoxView
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.android.synthetic.main.activity_vip_box.*

/**
 * job：会员预定页
 */
class VipBoxActivity: BaseActivity(), VipBoxView {
    private val orderAdapter = MyBoxOrderAdapter()
    private val boxAdapter = BoxListAdapter()
    private  val foodAdapter = VipBoxFoodAdapter()
    // lateinit, so it must be assigned at the top of onCreate, before initView attaches the date
    // click that calls it.
    private lateinit var boxPresenter: VipBoxPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boxPresenter = VipBoxPresenter(getContext(),this)
        LigntBarUtils.setBarInWhite(this)
        // The layout must be inflated before initView, because the synthetic properties such as
        // rv_my_order look their views up in it.
        setContentView(R.layout.activity_vip_box)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
        initData()
    }

    private fun initView(){
        rv_my_order.layoutManager = LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false)
        rv_my_order.isNestedScrollingEnabled = false
        // 16 dp between reservation rows, converted to pixels for the screen density.
        rv_my_order.addItemDecoration(DividerSpace(DisplayUtils.dp2px(getContext(),16f),false,false))
        rv_my_order.adapter = orderAdapter
        // 取消预定
        orderAdapter.onCancelClickListener = {
            val s = SimpleDialog.getInstance(getContext()).create()
            s.setMessage("确定取消该预定吗？").
                setCancelButton { dialog, which -> dialog.dismiss() }.
                setPositiveButton { dialog, which -> dialog.dismiss() }.show()
        }

        // Four columns, so the twelve boxes from initData form three rows of four; the spacing
        // decoration is given the same span count of 4.
        rv_box_list.layoutManager = GridLayoutManager(getContext(),4)
        rv_box_list.addItemDecoration(GridSpacingItemDecoration(4,DisplayUtils.dp2px(getContext(),8f),false))
        rv_box_list.isNestedScrollingEnabled = false
        rv_box_list.adapter = boxAdapter
        // Taps on boxes already marked isOrdered are ignored. For example, tapping position 1 (box
        // "002", created with isOrdered = true) leaves selection at whatever it was.
        boxAdapter.setOnItemClickListener { adapter, view, position ->
            if (!boxAdapter.getItem(position).isOrdered){
                boxAdapter.selection = position
            }
        }

        tv_use_date.setOnClickListener {
             boxPresenter.showSelectDialog()
        }


        rv_food_list.layoutManager = LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false)
        rv_food_list.isNestedScrollingEnabled = false
        rv_food_list.adapter = foodAdapter

        btn_submit.background = CreateDrawable.create(ContextCompat.getColor(getContext(),R.color.color_main_green),
            0,0,DisplayUtils.dp2px(getContext(),8f))
        btn_submit.setOnClickListener {
            // Progress shows at once. After 1500 ms on the main looper, it hides, a toast appears,
            // a new VipBoxActivity starts and this one finishes, so the screen reopens with the
            // initial data.
            showProgress("")
            val handler = Handler()
            handler.postDelayed(Runnable {
                hideProgress()
                showToast("预定成功")
                startActivity(Intent(getContext(),VipBoxActivity::class.java))
                finish()
            },1500)

        }
    }

    private fun initData(){
        // A single empty string gives the reservation list exactly one row.
        orderAdapter.setNewInstance(arrayListOf(""))

        val arrayListOf = arrayListOf(BoxListModel("001"), BoxListModel(boxName = "002",isOrdered = true), BoxListModel("003"),
            BoxListModel("004"), BoxListModel("005"), BoxListModel("006"),
            BoxListModel("007"), BoxListModel("008"), BoxListModel("009"),
            BoxListModel("010"), BoxListModel("011"), BoxListModel("012"))
        boxAdapter.setNewInstance(arrayListOf)

        // One first-level node whose foodList is given ten second-level dishes, each built by
        // creatFood.
        val firstList = arrayListOf(VipFoodFirstModel())

        firstList.forEach {
            it.foodList = arrayListOf(creatFood("时令果盘"), creatFood("干炒牛河"), creatFood("尖椒炒田鸡"),
                creatFood("西芹炒腊味"), creatFood("辣子鸡丁"), creatFood("豆腐鱼头煲"),
                creatFood("鱿鱼煲"), creatFood("手撕羊肉"), creatFood("杂粮窝窝头"),creatFood("干锅包菜"))
        }
        // The cast is unchecked because generics are erased; it hands the list to the node adapter
        // as BaseNode items.
        foodAdapter.setNewInstance(firstList as MutableList<BaseNode>)
    }

    private fun creatFood(name:String):VipFoodSecondModel{
        val model = VipFoodSecondModel()
        model.name = name
        return model
    }

    // Called through VipBoxView with the picked values. They are joined by two spaces, so date
    // "Mon" and time "14:00" show as "Mon  14:00".
    override fun onSelectUseDate(date: String, time: String) {
        tv_use_date.text = "$date  $time"
    }
}
