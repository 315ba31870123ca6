/*
 * Shows a four-column grid of home-function icons loaded through a presenter and routes each
 * tapped icon to its screen. onCreateView creates the presenter, and onViewCreated sets up the
 * toolbar and grid before asking for data, which comes back through onGetData and fills the
 * adapter. The tap handler matches each item's id against HomeFunctionConfig constants. Some
 * screens open directly through toNext, while others go through checkLogin, which sends logged-out
 * users to LoginActivity instead.
 */
package com.symerio.ccrccustomerapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axun.com.quickdialog.dialog.SimpleDialog
import com.symerio.account.activity.AccountManageActivity
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.CallRecordActivity
import com.symerio.ccrccustomerapp.activity.CheckInGuideActivity
import com.symerio.ccrccustomerapp.activity.CustomerRegisterActivity
import com.symerio.ccrccustomerapp.activity.EastRadioActivity
import com.symerio.ccrccustomerapp.activity.LoginActivity
import com.symerio.ccrccustomerapp.activity.NurseRecordActivity
import com.symerio.ccrccustomerapp.activity.SupportingFacilitiesActivity
import com.symerio.ccrccustomerapp.activity.VRHouseActivity
import com.symerio.ccrccustomerapp.activity.VRHouseWebActivity
import com.symerio.ccrccustomerapp.adapter.HomeFunctionAdapter
import com.symerio.ccrccustomerapp.config.HomeFunctionConfig
import com.symerio.ccrccustomerapp.presenter.BaseDataPresenter
import com.symerio.ccrccustomerapp.response.BaseDataResponse
import com.symerio.ccrccustomerapp.view.BaseDataView
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.symerio.notice.activity.NoticeActivity
import com.symerio.olduniversity.activity.OldLessonsLIstActivity
import com.symerio.orderfood.activity.ChooseSupplierListActivity
import com.symerio.orderfood.activity.OrderFoodActivity
import com.symerio.property.activity.RepairListActivity
import com.example.activities.activity.ActivityListActivity
import com.example.activities.activity.ActivityRoomListActivity
import com.uuzuche.lib_zxing.DisplayUtil
import com.dornezo.ylthealthdata.activity.HealthDataHomeActivity

class NewYytFragment : BaseFragment(), BaseDataView {

  /**
   * Created in onCreateView, so it already exists when onViewCreated calls getBaseData on it.
   */
  private lateinit var basePresenter: BaseDataPresenter

  /**
   * Built with the fragment and empty until onGetData. initView attaches it to the grid before any
   * data is requested.
   */
  private val iconAdapter = HomeFunctionAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Passing this fragment as the BaseDataView is what routes the presenter's result back into
    // onGetData.
    basePresenter = BaseDataPresenter(context, this)
    return inflater.inflate(R.layout.fragment_new_yyt_main, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The toolbar id comes from another package's R class, so the inflated layout must contain a
    // view with that id.
    LigntBarUtils.setBarInFragment(activity, view.findViewById(com.symerio.yhycustomerapp.release.R.id.toolbar))
    initView()
    // Runs after initView so the grid and its adapter are in place when onGetData delivers the
    // list.
    basePresenter.getBaseData("22200800")
  }

  private fun initView() {
    // The non-null assertion holds here because initView is only called from onViewCreated, after
    // the view has been set.
    val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_icon)
    recyclerView.layoutManager = GridLayoutManager(context, 4)
    // With nested scrolling off, an enclosing scrolling parent handles scrolling instead of the
    // grid.
    recyclerView.isNestedScrollingEnabled = false
    // The span count passed here must stay equal to the layout manager's 4 columns.
    recyclerView.addItemDecoration(
      GridSpacingItemDecoration(
        4,
        DisplayUtil.dip2px(context, 15f),
        true
      )
    )
    recyclerView.adapter = iconAdapter
    iconAdapter.setOnItemClickListener { adapter, view, i ->
      val item = iconAdapter.getItem(i)
      // The id is converted to Int to compare with the HomeFunctionConfig constants. There is no
      // else branch, so an id that matches no constant makes the tap do nothing.
      when (item.id.toInt()) {
        HomeFunctionConfig.RYZN -> { // 入院指南
          toNext(CheckInGuideActivity::class.java, item.name)
        }
        HomeFunctionConfig.KSHHJ -> { // 可视化呼叫/通话记录
          // A logged-in user picks from a two-entry list: position 0 runs startCall, and any other
          // position opens CallRecordActivity. A logged-out user goes to LoginActivity.
          if(AxunUser.isLogin){
            SimpleDialog.getInstance(context).create().setItems(arrayListOf("可视化呼叫","通话记录").toMutableList(),{dialog,position->
              dialog.dismiss()
              if (position == 0){
                startCall()
              }else{
                startActivity(Intent(context,CallRecordActivity::class.java))
              }
            }).show()
          }else{
            toNext(LoginActivity::class.java)
          }
        }
        // Both constants open the same screen. It is started directly with the item name as
        // "title", with no login check and without the single-top flag that toNext adds.
        HomeFunctionConfig.PTSS, HomeFunctionConfig.YYFC -> { // 配套设施
          val intent = Intent(context, SupportingFacilitiesActivity::class.java)
          intent.putExtra("title", item.name)
          startActivity(intent)
        }
        HomeFunctionConfig.WYFU -> checkLogin(RepairListActivity::class.java, item.name)
        HomeFunctionConfig.JKGL -> checkLogin(HealthDataHomeActivity::class.java, item.name) // 健康管理
        HomeFunctionConfig.ZHGL -> { checkLogin(AccountManageActivity::class.java, item.name) }// 账户管理
        HomeFunctionConfig.TZGL-> toNext(NoticeActivity::class.java,item.name) // 通知公告
        HomeFunctionConfig.SQHD -> toNext(ActivityListActivity::class.java,item.name)// 社区活动
        // The target depends on the app's package name. A package name containing "fhht" opens
        // ChooseSupplierListActivity, and any other opens OrderFoodActivity. Both paths need
        // login.
        HomeFunctionConfig.YYDS -> {
          val packageName = requireContext().packageName
          if (packageName.contains("fhht")) {
            checkLogin(ChooseSupplierListActivity::class.java, item.name)
          } else {
            checkLogin(OrderFoodActivity::class.java, item.name)
          }
        }
        HomeFunctionConfig.YYDT -> toNext(EastRadioActivity::class.java, item.name)
        HomeFunctionConfig.VRKF -> toNext(VRHouseActivity::class.java, item.name)
        HomeFunctionConfig.VRMY -> toNext(VRHouseWebActivity::class.java, item.name)
        HomeFunctionConfig.LNDX -> checkLogin(OldLessonsLIstActivity::class.java, item.name)
        // These calls pass no title, so the started screen receives an empty "title" extra.
        HomeFunctionConfig.CGYY -> checkLogin(ActivityRoomListActivity::class.java)
        HomeFunctionConfig.JZFW -> toNext(NurseRecordActivity::class.java)
        HomeFunctionConfig.YYDJ -> checkLogin(CustomerRegisterActivity::class.java)
      }
    }
  }

  private fun startCall() {
  }

  /**
   * Every screen opened this way gets a "title" extra, empty by default, and
   * FLAG_ACTIVITY_SINGLE_TOP. That flag reuses the target if it is already at the top of the task
   * instead of stacking a second copy.
   */
  private fun toNext(clazz: Class<*>, title: String = "") {
    val intent = Intent(context, clazz)
    intent.putExtra("title", title)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
  }

  /**
   * A logged-out user is sent to LoginActivity with no title or flag. This method does not open
   * the requested screen afterwards.
   */
  private fun checkLogin(clazz: Class<*>, title: String = "") {
    if (AxunUser.isLogin) {
      toNext(clazz, title)
    } else {
      startActivity(Intent(context, LoginActivity::class.java))
    }
  }

  override fun onGetData(parentId: String?, bean: BaseDataResponse?) {
    // Replaces the adapter's whole list with the response's list, so a repeated response does not
    // add duplicate icons.
    iconAdapter.setNewInstance(bean!!.list)
  }
}
