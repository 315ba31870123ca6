/*
 * Shows a radio list fetched by RadioListPresenter in a RecyclerView with a line divider. Tapping
 * an item opens VideoPlayActivity or RadioDetailActivity, chosen from the item's mp3Path. The
 * adapter exposes progress and voice listeners used with the IJkMediaMenager singleton, and
 * onDestroy removes them from it. An empty or missing list shows a no-data image instead.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.RadioListAdapter
import com.symerio.ccrccustomerapp.presenter.RadioListPresenter
import com.symerio.ccrccustomerapp.response.RadioListResponse
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager
import com.symerio.ccrccustomerapp.utils.MediaUtils
import com.symerio.ccrccustomerapp.view.RadioListView

/***
颐养电台
 */
class EastRadioActivity : BaseActivity() , RadioListView{

    private lateinit var title:String
    private lateinit var mAdapter: RadioListAdapter
    private lateinit var presenter: RadioListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller may pass a title; without one, a fixed default title is used.
        title = intent.getStringExtra("title")?:"颐养电台"
        LigntBarUtils.setBarInWhite(this)
        presenter = RadioListPresenter(getContext(),this)
        setContentView(R.layout.activity_east_radio)
        ToolbarUtils.setToolbar(this,findViewById<Toolbar>(R.id.toolbar))
        initView()
        // The request is made after initView because onGetRadioList uses the lateinit mAdapter,
        // which must already be assigned when the result arrives.
        presenter.getRadioList()

    }

    private fun initView() {

        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        // divider
        val divider = DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(getContext(), R.drawable.diver_line)
        divider.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(divider)
        mAdapter = RadioListAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        mAdapter.setOnItemClickListener { view, position ->
            val itemData = mAdapter.getItem(position)!!
            val intent = Intent()
            // Routing depends only on the file path: paths MediaUtils treats as video go to the
            // video player, and all others go to the radio detail screen.
            if (MediaUtils.isVideo(itemData.mp3Path)){
                intent.setClass(getContext(),VideoPlayActivity::class.java)
            }else{
                intent.setClass(getContext(),RadioDetailActivity::class.java)
            }
            // The whole item is passed under "infoData", so both target activities read the same
            // key.
            intent.putExtra("infoData", itemData)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The singleton outlives this activity. Removing the adapter's listeners stops it from
        // holding and calling an adapter whose screen is gone.
        IJkMediaMenager.getInstance().removeProgressListener(mAdapter.progressListener)
        IJkMediaMenager.getInstance().removeVoiceListener(mAdapter.voiceListener)
    }

    override fun onGetRadioList(bean: RadioListResponse) {
        mAdapter.setItems(bean.list)
        // The items are set first. A null or empty list then shows the no-data image, and a
        // non-empty list hides it.
        if (bean.list.isNullOrEmpty()){
            findViewById<ImageView>(R.id.iv_no_data).visibility= View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_no_data).visibility= View.GONE
        }
    }

    override fun onNoData() {
        findViewById<ImageView>(R.id.iv_no_data).visibility= View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row whenever the screen comes back to the foreground, so rows re-read
        // whatever the adapter uses at bind time.
        mAdapter.notifyDataSetChanged()
    }
}
