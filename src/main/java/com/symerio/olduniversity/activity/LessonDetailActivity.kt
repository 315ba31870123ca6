/*
 * Shows one lesson's details and lets the user start enrolling in it. onCreate reads the lesson id
 * and builds the list with empty rows. It then asks the presenter for the detail. The presenter
 * answers through onGetLessonsDetail, which fills the rows, adds the picture header and the
 * enrolled-people footer, and sets the enroll button. The stored response is what the enroll
 * button later hands to ApplyLessonsActivity.
 */
package com.symerio.olduniversity.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ScreenUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.olduniversity.R
import com.symerio.olduniversity.adapter.EnrollOldIconAdapter
import com.symerio.olduniversity.adapter.KeyValueListAdapter
import com.symerio.olduniversity.model.KeyValueModel
import com.symerio.olduniversity.presenter.LessonsDetailPresenter
import com.symerio.olduniversity.response.LessonsDetailResponse
import com.symerio.olduniversity.utils.DividerLineUtils
import com.symerio.olduniversity.view.LessonsDetailView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL
import java.io.Serializable

/**
 *@description: 课程详情
 */
class LessonDetailActivity : BaseActivity(), LessonsDetailView {

    private lateinit var lessonsId: String
    private lateinit var adapter: KeyValueListAdapter
    private lateinit var detailPresenter: LessonsDetailPresenter
    /**
     * Stays null until onGetLessonsDetail runs, so the enroll click handler checks it before
     * launching anything.
     */
    private var detail: LessonsDetailResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // A missing extra becomes an empty id rather than null, so the request is still sent.
        lessonsId = intent.getStringExtra("lessonsId")?:""
        detailPresenter = LessonsDetailPresenter(context, this)
        setContentView(R.layout.activity_lesson_detail)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        iniView()
        initData()

        // This is called last because the response callback uses the adapter that iniView creates;
        // an earlier call could reach the lateinit adapter before it is set.
        detailPresenter.getDetail(lessonsId)
    }

    private fun iniView() {
        findViewById<RecyclerView>(R.id.rv_value).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_value).addItemDecoration(
            DividerLineUtils.dividerLine(context)
        )
        adapter = KeyValueListAdapter()
        findViewById<RecyclerView>(R.id.rv_value).adapter = adapter


        findViewById<TextView>(R.id.tv_enroll).setOnClickListener {
            // Selected means the user is already enrolled, as set in onGetLessonsDetail; only an
            // unselected button opens the apply screen.
            if (!it.isSelected){
                val intent = Intent(context, ApplyLessonsActivity::class.java)
                // If the detail has not arrived yet, the click returns without doing anything; the
                // item must be Serializable or the cast throws.
                intent.putExtra("detail", (detail ?: return@setOnClickListener).item as Serializable)
                startActivity(intent)
            }else{
                showToast("您已报名该课程")

            }

        }

    }

    /**
     * Fills the list with labelled rows whose values are empty, so the labels show before the
     * network reply. onGetLessonsDetail replaces the whole list, so the rows keep the same order
     * there.
     */
    fun initData() {
        val list = listOf(
            KeyValueModel("课程名称：", ""),
            KeyValueModel("课程类型：", ""),
            KeyValueModel("开课时间：", ""),
            KeyValueModel("结课时间：", ""),
            KeyValueModel("上课课表：", ""),
            KeyValueModel("课次：", ""),
            KeyValueModel("授课老师：", ""),
            KeyValueModel("授课地点：", ""),
            KeyValueModel("课程费用：", ""),
            KeyValueModel("报名时间：", ""),
            KeyValueModel("人数限制：", ""),
            KeyValueModel("备注：", "")
        ).toMutableList()
        adapter.setNewInstance(list)
    }

    private fun addHeadView(picPath: String?) {
        val imageView = ImageView(context)
        // The width is the screen width less a 16dp margin on each side, and the height is half of
        // it; if the screen is 1080px and dp2px returns 48, the image is 984 by 492.
        val width = (ScreenUtils.getScreenWidth(context)) - DisplayUtils.dp2px(context, 16f) * 2
        val height = width / 2
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.topMargin = DisplayUtils.dp2px(context, 16f)
        layoutParams.bottomMargin = DisplayUtils.dp2px(context, 16f)
        imageView.layoutParams = layoutParams
        // The bundled picture is shown at once, so the header is never blank while Glide loads or
        // after it fails.
        imageView.setImageResource(R.drawable.lessons_image)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        adapter.addHeaderView(imageView, 0)
        if (picPath.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.lessons_image)
        } else {
            val glideOption = RequestOptions().centerCrop()
                .placeholder(R.drawable.lessons_image)
                .error(R.drawable.lessons_image)
            // The server path is appended to the base URL with a slash between them.
            Glide.with(context).load(URL.base_url + "/" + picPath).apply(glideOption).into(imageView)
        }
    }

    /**
     * Builds a footer that lists the enrolled people and their count, and opens
     * EnrollOlderListActivity with the same list when tapped.
     */
    private fun addBottomView(detail: LessonsDetailResponse.ItemBean) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_enroll_old, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv_enroll)
        val tv = view.findViewById<TextView>(R.id.tv_sign_num)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 10f), false))
        val oldIconAdapter = EnrollOldIconAdapter()
        rv.adapter = oldIconAdapter
        oldIconAdapter.setNewInstance(detail.lists)
        // The count comes from the size of the list shown above it, so both always agree.
        tv.text = "当前${detail.lists.size}人报名"
        adapter.addFooterView(view)

        view.setOnClickListener {
            val intent = Intent(context, EnrollOlderListActivity::class.java)
            intent.putExtra("oldList", detail.lists as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Replaces the placeholder rows with real values in the same order as initData. It then adds
     * the header and footer and decides the state of the enroll button.
     */
    override fun onGetLessonsDetail(bean: LessonsDetailResponse) {
        detail = bean
        val list = listOf(
            KeyValueModel("课程名称：", bean.item.courseName),
            KeyValueModel("课程类型：", bean.item.courseType),
            KeyValueModel("开课时间：", resetDate(bean.item.startDate)),
            KeyValueModel("结课时间：", resetDate(bean.item.endDate)),
            KeyValueModel("上课课表：", bean.item.courseTimeTable),
            KeyValueModel("课次：", bean.item.number),
            KeyValueModel("授课老师：", bean.item.teacher),
            KeyValueModel("授课地点：", bean.item.site),
            KeyValueModel("课程费用：", "${bean.item.money}元"),
            KeyValueModel(
                "报名时间：",
                "${resetTime(bean.item.applyStartDate)} - ${
                    resetTime(bean.item.applyEndDate)
                }"
            ),
            KeyValueModel("人数限制：", "${bean.item.number}"),
            KeyValueModel("备注：", bean.item.remark)
        ).toMutableList()
        adapter.setNewInstance(list)

        addHeadView(bean.item.picture)
        addBottomView(bean.item)

        if (bean.item.status=="5"){//状态为"5"时才可报名
            // Any apply value other than "2" counts as already enrolled, which selects the button
            // so a tap shows the toast instead of opening the form.
            if (bean.item.apply=="2"){//未报名
                findViewById<TextView>(R.id.tv_enroll).text = "我要报名"
                findViewById<TextView>(R.id.tv_enroll).isSelected = false
            }else{
                findViewById<TextView>(R.id.tv_enroll).text = "已报名"
                findViewById<TextView>(R.id.tv_enroll).isSelected = true
            }
        }else{
            // For every other status, the button is hidden, so no enrollment is possible.
            findViewById<TextView>(R.id.tv_enroll).visibility = View.GONE
        }

    }

    /**
     * Keeps at most the first 16 characters; a 19-character time string becomes its first 16, and
     * anything of 16 or fewer is returned unchanged.
     */
    fun resetTime(time: String): String {
        return if (time.length > 16) {
            time.substring(0, 16)
        } else {
            time
        }
    }

    /**
     * Keeps at most the first 10 characters, which leaves only the date part of a longer date-time
     * string.
     */
    fun resetDate(time: String): String {
        return if (time.length > 10) {
            time.substring(0, 10)
        } else {
            time
        }
    }
}
