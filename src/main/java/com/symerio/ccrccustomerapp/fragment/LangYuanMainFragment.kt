/*
 * Builds a home screen: a banner image loaded with Glide above a vertical list of function icons,
 * where each tap opens another screen. onViewCreated styles the toolbar and then runs initView,
 * which fills the list from LangYuanHomeConfig and sets one click lambda on the adapter that
 * switches on the tapped item's name. Entries that need a signed-in user go through checkLogin,
 * which sends the user to LoginActivity when AxunUser.isLogin is false. Most other entries go
 * straight to toNext, which opens the target with FLAG_ACTIVITY_SINGLE_TOP.
 */
package com.symerio.ccrccustomerapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.activity.LangYuanAccountActivity
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.LoginActivity
import com.symerio.ccrccustomerapp.activity.SupportingFacilitiesActivity
import com.symerio.ccrccustomerapp.activity.VRHouseActivity
import com.symerio.ccrccustomerapp.activity.food.DiseaseFoodActivity
import com.symerio.ccrccustomerapp.activity.food.VipBoxActivity
import com.symerio.ccrccustomerapp.activity.healthdata.BookCureRegisterActivity
import com.symerio.ccrccustomerapp.activity.healthdata.BookRegisterActivity
import com.symerio.ccrccustomerapp.activity.healthdata.HealthManageHomeActivity
import com.symerio.ccrccustomerapp.adapter.FunctionIconAdapter
import com.symerio.ccrccustomerapp.adapter.LangYuanHomeAdapter
import com.symerio.ccrccustomerapp.config.LangYuanHomeConfig
import com.symerio.ccrccustomerapp.utils.HomeListDecoration
import com.symerio.orderfood.activity.ChooseSupplierListActivity
import com.symerio.orderfood.activity.OrderFoodActivity
import com.symerio.property.activity.RepairListActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.activities.activity.ActivityListActivity
import com.makeramen.roundedimageview.RoundedImageView

class LangYuanMainFragment : BaseFragment() {
    /**
     * The adapter is created once per fragment instance, and each new view attaches it and
     * replaces its data in initView.
     */
    private val adapter = LangYuanHomeAdapter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_langyuan_main, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because requireView throws until onCreateView
        // has returned a view.
        LigntBarUtils.setBarInFragment(activity, requireView().findViewById<Toolbar>(R.id.toolbar))
        initView()
    }

    private fun initView() {
        // The banner is decoded at a fixed 1029 by 450 pixel size, not at the view's measured
        // size, and center-cropped to fill that box.
        val options = RequestOptions()
            .centerCrop()
            .override(1029, 450);
        Glide.with(requireContext())
            .load(R.drawable.banner_langyuan)
            .apply(options)
            .into(requireView().findViewById<RoundedImageView>(R.id.iv_banner))
        requireView().findViewById<RecyclerView>(R.id.rv_function).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling off, this list does not pass its scroll events to a
        // nested-scrolling parent.
        requireView().findViewById<RecyclerView>(R.id.rv_function).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_function).addItemDecoration(
            HomeListDecoration(DisplayUtils.dp2px(context, 29f))
        )
        requireView().findViewById<RecyclerView>(R.id.rv_function).adapter = adapter
        // The when below has no else branch, so a config entry whose name matches none of the
        // FunctionIconAdapter constants shows an icon that does nothing when tapped.
        adapter.setNewInstance(LangYuanHomeConfig.getHomeFunctions())
        adapter.onIconClickListener = { data ->
            when (data.name) {
                FunctionIconAdapter.HEALTH_MANAGE -> {
                    toNext(HealthManageHomeActivity::class.java)
                }
                FunctionIconAdapter.BOOK_REGISTER -> {
                    toNext(BookRegisterActivity::class.java)
                }
                FunctionIconAdapter.BOOK_DOCTOR -> {
                    toNext(BookCureRegisterActivity::class.java)
                }
                FunctionIconAdapter.ACCOUNT_MANAGE -> {
                    checkLogin(LangYuanAccountActivity::class.java)
                }
                FunctionIconAdapter.COMMUNITY_ACTIVITY -> {
                    toNext(ActivityListActivity::class.java)
                }
                FunctionIconAdapter.COMMUNITY_PHOTO -> {
                    // COMMUNITY_PHOTO and SUPPORTING_FACILITIES both open
                    // SupportingFacilitiesActivity. The tapped item's name goes in the "title"
                    // extra, so one screen serves both entries, and neither uses the single-top
                    // flag.
                    val intent = Intent(context, SupportingFacilitiesActivity::class.java)
                    intent.putExtra("title", data.name)
                    startActivity(intent)
                }
                FunctionIconAdapter.FOOD_SERVICE -> {
                    // The package name is read at runtime, so the same code takes a different
                    // route per installed application id, and both routes require login.
                    val packageName = requireContext().packageName
                    // builds whose package name contains "fhht" pick a supplier first
                    if (packageName.contains("fhht")) {
                        checkLogin(ChooseSupplierListActivity::class.java)
                    } else {
                        checkLogin(OrderFoodActivity::class.java)
                    }
                }
                FunctionIconAdapter.VIP_BOX -> {
                    toNext(VipBoxActivity::class.java)
                }
                FunctionIconAdapter.CHRONIC_DISEASE -> {
                    toNext(DiseaseFoodActivity::class.java)
                }
                FunctionIconAdapter.SUPPORTING_FACILITIES -> {
                    val intent = Intent(context, SupportingFacilitiesActivity::class.java)
                    intent.putExtra("title", data.name)
                    startActivity(intent)
                }
                FunctionIconAdapter.PROPERTY_SERVICE -> {
                    checkLogin(RepairListActivity::class.java)
                }
                FunctionIconAdapter.VR_HOUSE -> {
                    // The VR house opens without a login check and without the single-top flag.
                    startActivity(Intent(context, VRHouseActivity::class.java))
                }
            }
        }
    }

    /**
     * After logging in, the user is not forwarded to the target and has to tap the entry again.
     */
    private fun checkLogin(clazz: Class<*>) {
        if (AxunUser.isLogin) {
            toNext(clazz)
        } else {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun toNext(clazz: Class<*>) {
        val intent = Intent(context, clazz)
        // If the target activity is already on top of the task, the existing instance receives the
        // intent instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
