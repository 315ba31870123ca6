/*
 * Shows a nine-item star survey plus three free-text remarks for one activity, and either submits
 * new answers or displays a stored set. onCreate reads the activity id, status and name from the
 * launching intent, builds both presenters with this screen as their view, then calls initView.
 * initView wires the submit button and, when status is "1", asks the detail presenter for stored
 * answers and locks every input. Both directions share one numbering: indices 1–9 for
 * rb_rate1..rb_rate9 and 10–12 for ed_remark1..ed_remark3, used by createItem on the way out and
 * by onGetDetail on the way in.
 */
package com.example.activities.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.presenter.RatingDetailPresenter
import com.example.activities.presenter.SubmitRatingPresenter
import com.example.activities.response.RatingDetailResponse
import com.example.activities.view.RatingDetailView
import com.example.activities.view.SubmitRatingView

/**
 * Acts as the view for both presenters, so their callbacks (onSubmitSuccess, onGetDetail) land on
 * this screen.
 */
class SubmitRatingActivity : BaseActivity(), SubmitRatingView, RatingDetailView {

    private lateinit var submitPresenter: SubmitRatingPresenter
    private lateinit var detailPresenter: RatingDetailPresenter
    private lateinit var activityId: String
    private lateinit var status: String
    private lateinit var activityName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // A missing extra becomes an empty string, so every lateinit field is set before initView
        // reads it, and an empty status falls into the editable branch.
        activityId = intent.getStringExtra("activityId") ?: ""
        status = intent.getStringExtra("status") ?: ""
        activityName = intent.getStringExtra("activityName") ?: "迎双旦"
        setContentView(R.layout.activity_submit_rating)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        // Both presenters must exist before initView, because the click handler and the status
        // branch call them.
        detailPresenter = RatingDetailPresenter(context, this)
        submitPresenter = SubmitRatingPresenter(context, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "【" + activityName + "】满意度调查";
        // Bars are checked in order 1 to 9 and the handler stops at the first unrated one, so each
        // click shows at most one toast. A rating of 0.0 counts as unanswered. The remarks are not
        // checked, so empty text is sent as an empty answer.
        findViewById<Button>(R.id.btn_submit).setOnClickListener({
            if (findViewById<RatingBar>(R.id.rb_rate1).getRating() == 0.0F) {
                showToast("请评价本次活动的内容")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate2).getRating() == 0.0F) {
                showToast("请评价本次活动的形式")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate3).getRating() == 0.0F) {
                showToast("请评价工作人员的态度")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate4).getRating() == 0.0F) {
                showToast("请评价工作人员的工作表现")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate5).getRating() == 0.0F) {
                showToast("请评价对主持人对满意程度")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate6).getRating() == 0.0F) {
                showToast("请评价活动时间的安排")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate7).getRating() == 0.0F) {
                showToast("请评价活动场地的安排")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate8).getRating() == 0.0F) {
                showToast("请评价活动中的投入程度")
                return@setOnClickListener
            }
            if (findViewById<RatingBar>(R.id.rb_rate9).getRating() == 0.0F) {
                showToast("请选择活动的综合评价")
                return@setOnClickListener
            }

            // Each entry pairs a question number with its answer. A bar gives its Float as text
            // (for example, three stars gives "3.0") and a remark gives its raw text.
            var params = arrayListOf(
                    createItem(1, findViewById<RatingBar>(R.id.rb_rate1).rating.toString()),
                    createItem(2, findViewById<RatingBar>(R.id.rb_rate2).rating.toString()),
                    createItem(3, findViewById<RatingBar>(R.id.rb_rate3).rating.toString()),
                    createItem(4, findViewById<RatingBar>(R.id.rb_rate4).rating.toString()),
                    createItem(5, findViewById<RatingBar>(R.id.rb_rate5).rating.toString()),
                    createItem(6, findViewById<RatingBar>(R.id.rb_rate6).rating.toString()),
                    createItem(7, findViewById<RatingBar>(R.id.rb_rate7).rating.toString()),
                    createItem(8, findViewById<RatingBar>(R.id.rb_rate8).rating.toString()),
                    createItem(9, findViewById<RatingBar>(R.id.rb_rate9).rating.toString()),
                    createItem(10, findViewById<EditText>(R.id.ed_remark1).text.toString()),
                    createItem(11, findViewById<EditText>(R.id.ed_remark2).text.toString()),
                    createItem(12, findViewById<EditText>(R.id.ed_remark3).text.toString())
            ).toMutableList()

            // The handler does nothing further; closing the screen happens only when the presenter
            // calls onSubmitSuccess.
            submitPresenter.submitRating(activityId, params)
        })

        // Status "1": load the submitted rating and show it read-only
        if ("1".equals(status)) {
            // The fetch only starts the request. The answers arrive later through onGetDetail and
            // fill bars that are already indicators, which setRating can still change.
            detailPresenter.getDetail(activityId)
            findViewById<Button>(R.id.btn_submit).setVisibility(View.GONE)
            findViewById<RatingBar>(R.id.rb_rate1).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate2).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate3).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate4).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate5).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate6).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate7).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate8).setIsIndicator(true)
            findViewById<RatingBar>(R.id.rb_rate9).setIsIndicator(true)

            findViewById<EditText>(R.id.ed_remark1).setEnabled(false)
            findViewById<EditText>(R.id.ed_remark2).setEnabled(false)
            findViewById<EditText>(R.id.ed_remark3).setEnabled(false)
            // The hints are cleared so that an empty stored remark shows as blank instead of as an
            // input prompt.
            findViewById<EditText>(R.id.ed_remark1).setHint("")
            findViewById<EditText>(R.id.ed_remark2).setHint("")
            findViewById<EditText>(R.id.ed_remark3).setHint("")
        } else {
            // In every status other than "1", the button is forced visible, and the bars and
            // remarks keep their editable layout state.
            findViewById<Button>(R.id.btn_submit).setVisibility(View.VISIBLE)
        }


    }

    /**
     * Builds one answer entry. The index is stored as its decimal string (for example, 10 becomes
     * "10"), not as an Int.
     */
    private fun createItem(index: Int, answer: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params.put("index", index.toString())
        params.put("answer", answer)
        return params
    }

    /**
     * RESULT_OK tells the launching screen that a rating was saved, and finish closes this screen
     * so it cannot be submitted a second time.
     */
    override fun onSubmitSuccess() {
        showToast("评价成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each stored answer is routed by its index. Indices outside 1–12 are ignored, and a repeated
     * index overwrites the earlier value. For indices 1–9 the answer text must parse as a float,
     * so "4.0" sets four stars. For indices 10–12 the text is copied into the matching disabled
     * remark field.
     */
    override fun onGetDetail(bean: RatingDetailResponse) {
        for (answer in bean.list) {
            when (answer.index) {
                1 -> findViewById<RatingBar>(R.id.rb_rate1).setRating(answer.answer.toFloat())
                2 -> findViewById<RatingBar>(R.id.rb_rate2).setRating(answer.answer.toFloat())
                3 -> findViewById<RatingBar>(R.id.rb_rate3).setRating(answer.answer.toFloat())
                4 -> findViewById<RatingBar>(R.id.rb_rate4).setRating(answer.answer.toFloat())
                5 -> findViewById<RatingBar>(R.id.rb_rate5).setRating(answer.answer.toFloat())
                6 -> findViewById<RatingBar>(R.id.rb_rate6).setRating(answer.answer.toFloat())
                7 -> findViewById<RatingBar>(R.id.rb_rate7).setRating(answer.answer.toFloat())
                8 -> findViewById<RatingBar>(R.id.rb_rate8).setRating(answer.answer.toFloat())
                9 -> findViewById<RatingBar>(R.id.rb_rate9).setRating(answer.answer.toFloat())
                10 -> findViewById<EditText>(R.id.ed_remark1).setText(answer.answer)
                11 -> findViewById<EditText>(R.id.ed_remark2).setText(answer.answer)
                12 -> findViewById<EditText>(R.id.ed_remark3).setText(answer.answer)
            }
        }
    }
}
