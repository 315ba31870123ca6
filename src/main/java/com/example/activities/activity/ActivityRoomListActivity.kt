/*
 * Lists reservable rooms and lets the user start a reservation. The presenter is asked for the
 * list once on creation, and its answer arrives in onGetRoomList, which replaces the adapter
 * contents. Tapping a room opens ReservePlaceActivity for a result only when the room's status id
 * allows it; otherwise a toast shows the status. An OK result from that screen makes the presenter
 * fetch the list again.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.activities.R
import com.example.activities.adapter.ActivityRoomAdapter
import com.example.activities.presenter.ActivityRoomListPresenter
import com.example.activities.response.ActivityRoomListResponse
import com.example.activities.view.ActivityRoomListView
import java.io.Serializable

/**
 * 预约场所的列表（所有的场所）
 */
class ActivityRoomListActivity : BaseActivity(), ActivityRoomListView {
    private lateinit var roomAdapter: ActivityRoomAdapter
    private lateinit var presenter: ActivityRoomListPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = ActivityRoomListPresenter(context, this)
        setContentView(R.layout.activity_activity_room_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initView()
        // The first load comes after initView because onGetRoomList writes to roomAdapter, which
        // is lateinit and would throw if it were still unset.
        presenter.getRoomList()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            DividerSpace(
                20
            )
        )
        roomAdapter = ActivityRoomAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = roomAdapter
        roomAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val bean =
                adapter.getItem(position) as ActivityRoomListResponse.ListBean
            // Only the status id "120002" opens the reservation screen. The bean goes in as a
            // Serializable extra, so ListBean must implement Serializable or the cast throws.
            if ("120002" == bean.statusId) {
                val intent = Intent(context, ReservePlaceActivity::class.java)
                intent.putExtra("data", bean as Serializable?)
                // Request code 100 is the value that onActivityResult checks before reloading.
                startActivityForResult(intent, 100)
            } else {
                // For any other status, the toast shows the fixed prefix followed by the adapter's
                // name for that status id.
                showToast("该场所" + roomAdapter.getStatusName(bean.statusId))
            }
        }
        findViewById<TextView>(R.id.tv_reserve_record).setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ReserveRecordActivity::class.java
                )
            )
        }
    }

    override fun onGetRoomList(bean: ActivityRoomListResponse) {
        // setNewInstance replaces the whole data set rather than appending, so each reload shows
        // only the latest list.
        roomAdapter.setNewInstance(bean.list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 100 reloads the list; a cancelled or unrelated result
        // leaves it as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            presenter.getRoomList()
        }
    }
}
