/*
 * Displays a grid of activity photos handed over by the launching screen, with no loading of its
 * own. The list arrives as a Serializable extra under "data" and is given straight to the adapter
 * once the layout is set.
 */
package com.example.activities.activity

import android.os.Bundle
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.PhotoListAdapter
import com.example.activities.response.ActivityDetailResponse
import kotlinx.android.synthetic.main.activity_photo_list.*

class PhotoListActivity : BaseActivity() {

    private var items: MutableList<ActivityDetailResponse.ListPhotoBean>? = null
    private var adapter: PhotoListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // Read before setContentView, and the cast expects the sender to have put a list of
        // ListPhotoBean under "data".
        items = intent.getSerializableExtra("data") as MutableList<ActivityDetailResponse.ListPhotoBean>
        setContentView(R.layout.activity_photo_list)
        ToolbarUtils.setToolbar(this, tool_bar)
        adapter = PhotoListAdapter(getContext())
        gv_photo.adapter = adapter
        adapter!!.setItems(items)
    }
}
