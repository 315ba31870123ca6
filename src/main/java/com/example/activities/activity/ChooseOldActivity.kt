/*
 * Lists the members returned by RoomMemberPresenter and sends the ones the user picks back to the
 * calling screen. onCreate reads the singleChoose flag before initRecycler, so the adapter
 * receives it when it is created. It then asks the presenter for the list, which arrives in
 * onGetOld and goes into the adapter. The apply button returns adapter.selects under the "data"
 * extra with RESULT_OK, and EnrollActivity reads that extra back as a list of
 * RoomMemberResponse.ListBean.
 */
package com.example.activities.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.ChooseOldAdapter
import com.example.activities.presenter.RoomMemberPresenter
import com.example.activities.response.RoomMemberResponse
import com.example.activities.view.RoomMemberView
import kotlinx.android.synthetic.main.activity_choose_old.*
import java.io.Serializable

class ChooseOldActivity : BaseActivity(), RoomMemberView {
    private lateinit var presenter: RoomMemberPresenter
    /**
     * Read from the "singleChoose" extra and false when the extra is absent. It must be set before
     * initRecycler, which copies it into the adapter.
     */
    private var singleChoose = false
    private lateinit var adapter: ChooseOldAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        singleChoose = intent.getBooleanExtra("singleChoose", false)

        setContentView(R.layout.activity_choose_old)
        ToolbarUtils.setToolbar(this, tool_bar)

        initRecycler()

        // The presenter is created after initRecycler, so the adapter already exists when the
        // onGetOld callback runs.
        presenter = RoomMemberPresenter(context, this)
        presenter.getOldList()


        val activity = this
        tv_apply.setOnClickListener {
            // With nothing selected the screen stays open and no result is set, so the caller
            // never receives an empty list.
            if (adapter.selects.size == 0) {
                activity.showToast("当前无可选老人")
                return@setOnClickListener
            }

            val intent = Intent()
            // The cast lets the selection travel in the Intent. The caller reads it back under the
            // same "data" key.
            intent.putExtra("data", adapter.selects as Serializable)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun initRecycler() {
        rv_old.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.diver_line)!!)
        rv_old.addItemDecoration(decoration)
        adapter = ChooseOldAdapter(context)
        adapter.singleChoose = singleChoose
        rv_old.adapter = adapter
    }

    override fun onGetOld(bean: RoomMemberResponse) {
        // Each response replaces the adapter's items with its list.
        adapter.setItems(bean.list)
    }
}
