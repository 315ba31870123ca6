/*
 * Lets the user pick a party size for a table read from the intent, then opens AddOrderActivity
 * with that table and the chosen number. The grid adapter holds the selection: item clicks only
 * move it, and the start button reads it back through getCurrentNum. The activity also subscribes
 * to the default EventBus, registering in onResume and unregistering in onDestroy, and closes
 * itself when a particular message code arrives.
 */
package com.symerio.ccrcmanage.market.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.SelectNumAdapter
import com.symerio.ccrcmanage.market.message.MessageEvent
import com.symerio.ccrcmanage.market.module.TableQrcodeModule
import com.symerio.baselib.decoration.GridSpacingItemDecoration

import kotlinx.android.synthetic.main.activity_select_person_num.*

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectPersonNumActivity : BaseActivity() {

    private var mAdapter: SelectNumAdapter? = null
    private var bean: TableQrcodeModule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        // A missing extra leaves bean null. The screen still opens and forwards null to the next
        // activity.
        bean = intent.getSerializableExtra("data") as TableQrcodeModule?
        setContentView(R.layout.activity_select_person_num)
        ToolbarUtils.setToolbar(this, toolbar)
        initRecycler()
        tv_start_order.setOnClickListener {
            val intent = Intent(getContext(), AddOrderActivity::class.java)
            intent.putExtra("data", bean as Serializable?)
            // The casts pick the Serializable overload of putExtra, since both values are
            // nullable.
            intent.putExtra("num", mAdapter?.getCurrentNum() as Serializable?)
            startActivity(intent)
        }
        tv_place_name.text = bean?.getPlaceName()
        tv_table.text = "桌号：" + bean?.getTableName()
    }

    private fun initRecycler() {
        // Five columns, the same span count that is given to the spacing decoration below.
        rv_num.layoutManager = GridLayoutManager(getContext(), 5)
        val spacingInPixels: Int = DisplayUtils.dp2px(getContext(), 9.0f)
        val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(5, spacingInPixels, false)
        rv_num.addItemDecoration(itemDecoration)
        mAdapter = SelectNumAdapter(getContext())
        rv_num.adapter = mAdapter
        mAdapter?.setNum(8)
        mAdapter?.setOnItemClickListener(object : SelectNumAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, num: Int) {
                // The num argument is ignored here. The value sent on is whatever getCurrentNum
                // reports when the start button is tapped.
                mAdapter?.setSelection(position)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because it unregisters only here, the finish event still reaches this screen while it is
        // paused under another activity.
        EventBus.getDefault().unregister(this)
    }

    // closes this screen when the finish event code arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessage(event: MessageEvent) {
        // Events with other codes are delivered too and ignored. MAIN mode makes finish() run on
        // the UI thread.
        if (event.getMessage_code() == 975121) {
            finish()
        }
    }
}
