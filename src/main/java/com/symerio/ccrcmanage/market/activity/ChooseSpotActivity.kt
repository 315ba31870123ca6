/*
 * Site-picking screen. On creation it builds a two-column grid, asks SiteListPresenter for the
 * site list, and shows the result when the presenter calls back onGetSiteList. Tapping a site
 * opens MarketActivity with that site's id and name. Tapping the header icon asks the user to
 * confirm logout; confirming clears the stored user and launches the login screen through an
 * implicit action. Back presses go to QuitUtils instead of closing the screen directly.
 */
package com.symerio.ccrcmanage.market.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.QuickDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.receiver.ReceiverUtils
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.QuitUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.ChooseSpotAdapter
import com.symerio.ccrcmanage.market.presenter.SiteListPresenter
import com.symerio.orderfood.response.SiteListResponse
import com.symerio.ccrcmanage.market.view.SiteListView
import com.symerio.baselib.decoration.GridSpacingItemDecoration

class ChooseSpotActivity : BaseActivity(),SiteListView{

    /**
     * Created in initRecycler; onGetSiteList writes into it, so the grid must be set up before any
     * list arrives.
     */
    private lateinit var mAdapter: ChooseSpotAdapter
    private lateinit var presenter: SiteListPresenter
    private lateinit var utils:QuitUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LigntBarUtils.setBar(this)
        // The presenter gets this activity as its SiteListView, so results come back through
        // onGetSiteList.
        presenter = SiteListPresenter(context,this)
        utils = QuitUtils(this)

        setContentView(R.layout.activity_choose_spot)

        initListener()

        // initRecycler runs before presenter.getList so that mAdapter is initialized when the list
        // arrives; reversing the two risks an UninitializedPropertyAccessException on the lateinit
        // field.
        initRecycler()
        presenter.getList()



    }

    private fun initListener() {
        // The icon opens a logout prompt titled with the current user name; the first listener
        // handles cancel and the second handles confirmation.
        findViewById<ImageView>(R.id.iv_icon).setOnClickListener(View.OnClickListener {
            showMyDialog(AxunUser.userName,"是否需要退出登录？",object : QuickDialog.OnDialogClickListener{
                override fun onClick(view: View?, dialog: DialogInterface?) {
                    dialog!!.dismiss()
                }

            },object : QuickDialog.OnDialogClickListener{
                override fun onClick(view: View?, dialog: DialogInterface?) {
                    // Confirm path: clear the saved user, dismiss the dialog, call
                    // ReceiverUtils.sendFinish, then open the login screen.
                    AxunUser.getInstance(context).clearUser()
                    dialog!!.dismiss()

                    ReceiverUtils.sendFinish(context)
                    // The action is the app's package name plus ".activity.login", so resolving it
                    // needs an activity whose intent filter declares exactly that action.
                    val intent = Intent(packageName+".activity.login")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

            })


        })
    }

    private fun showMyDialog(title: String,message:String, cancleListener: QuickDialog.OnDialogClickListener, applyListener: QuickDialog.OnDialogClickListener) {
        // The layout is inflated without a parent; the tv_cancel and tv_apply views inside it
        // receive the two listeners below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_take_photo,null)
        val tv_title_dia = rootView.findViewById<TextView>(R.id.tv_title)
        val tv_message_dia = rootView.findViewById<TextView>(R.id.tv_message)
        //标题
        tv_title_dia.text = title
        tv_message_dia.text = message

        QuickDialog.getInstance(context)
            .setContent(rootView,R.style.MyDialog)
            .setOnDialogClickListener(R.id.tv_cancel,cancleListener)
            .setOnDialogClickListener(R.id.tv_apply,applyListener)
    }

    private fun initRecycler() {
        //布局管理器
        val mManager = GridLayoutManager(context,2)
        findViewById<RecyclerView>(R.id.rv_spot).layoutManager = mManager

        //间距
        val spacing = DisplayUtils.dp2px(context,20f)
        val decoration = GridSpacingItemDecoration(2,spacing,true)
        findViewById<RecyclerView>(R.id.rv_spot).addItemDecoration(decoration)

        //适配器
        mAdapter = ChooseSpotAdapter(context)
        findViewById<RecyclerView>(R.id.rv_spot).adapter = mAdapter

        mAdapter.setOnItemClickListener(object : ChooseSpotAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The clicked row is cast to ListBean, and its siteId and name travel as extras
                // keyed "id" and "place".
                val bean = mAdapter.getObject(position) as SiteListResponse.ListBean
                val intent = Intent(context,MarketActivity::class.java)
                intent.putExtra("id",bean.siteId)
                intent.putExtra("place",bean.name)
                startActivity(intent)
            }
        })


    }

    override fun onBackPressed() {
        // super is not called, so Back does only what QuitUtils.doubleQuit does.
        utils.doubleQuit()
    }

    override fun onGetSiteList(bean: SiteListResponse?) {
        // Replaces the grid items with the response list; the !! makes a null response throw a
        // NullPointerException.
        mAdapter.setItems(bean!!.list)
    }
}
