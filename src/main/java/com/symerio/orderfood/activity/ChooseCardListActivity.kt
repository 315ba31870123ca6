/*
 * Shows a searchable list of cards and returns the one the user taps to the activity that started
 * it. Every search goes through getCardList, which posts the keyword via PostRequest and replaces
 * the whole adapter list with the parsed result, so each query resets the list rather than adding
 * to it. The first search runs in onCreate with whatever the search box holds. Later searches run
 * on the keyboard's search action, and tapping a row ends the activity with RESULT_OK.
 */
package com.symerio.orderfood.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.FindCardListAdapter
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.FindCardListBean
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

class ChooseCardListActivity : BaseActivity() {

    private val mAdapter = FindCardListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_choose_card_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        // The adapter is a field created up front, so this request can start before initView
        // attaches it to the RecyclerView.
        getCardList(findViewById<EditText>(R.id.ed_search).text.toString())
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this.context)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(DividerLineUtils.dividerLine(context))
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //开始搜索
                getCardList(findViewById<EditText>(R.id.ed_search).text.toString())
            }
            // Returning false lets the default editor action handling run as well.
            false
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            // The chosen item goes back under the key "item", for the caller to read when it
            // receives the result.
            intent.putExtra("item", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    fun getCardList(words: String) {
        // hideProgress is called in both callbacks, so the progress shown here closes on success
        // and on failure alike.
        showProgress("")
        PostRequest.getInstance()
            .findCardList(words, object : DisposeDataListener {
                override fun onSuccess(responseObj: Any?) {
                    val bean = JSON.parseObject(responseObj.toString(), FindCardListBean::class.java)
                    hideProgress()
                    // Only status "100" replaces the rows; any other status keeps the current rows
                    // and shows the message from the response.
                    if ("100" == bean.status) {
                        mAdapter.setNewInstance(bean.data)
                    } else {
                        showToast(bean.message)
                    }
                }

                override fun onFailure(reasonObj: Any?) {
                    hideProgress()
                    showToast("网络连接失败，请检查网络")
                }
            })
    }


}
