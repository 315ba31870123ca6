/*
 * Shows one repair order's details and handles the actions allowed on it: cancelling, paying with
 * a password and rating. onCreate reads the order id and a type flag from the intent. It builds
 * four presenters that report back through the view interfaces this activity implements, then
 * requests the personal or the public detail. onGetData fills the item rows, photos, voice clip
 * and history, and uses the response to decide which of the cancel, pay and rate buttons are
 * visible. A successful cancel, payment or rating posts a SUBMIT_SUCCESS MessageEvent on the
 * default EventBus and closes the screen.
 */
package com.symerio.property.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog
import axun.com.voicelibrary.MediaManager

import com.symerio.alipay.utils.AliPayRequest
import com.symerio.baselib.adapter.ShowGridImageAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.ISelectData
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ShowPaySelectPop
import com.symerio.baselib.utils.ShowPopup
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.MyGridView
import com.symerio.baselib.widget.MyListView
import com.symerio.property.R
import com.symerio.property.adapter.RepairDetailItemAdapter
import com.symerio.property.adapter.RepairHistoryAdapter
import com.symerio.property.module.SelectTypeModule
import com.symerio.property.module.ServiceItemModel
import com.symerio.property.presenter.CheckPasswordPresenter
import com.symerio.property.presenter.PayOrderPresenter
import com.symerio.property.presenter.RatingPresenter
import com.symerio.property.presenter.RepairDetailPresenter
import com.symerio.property.response.AliPayResponse
import com.symerio.property.response.RepairDetailResponse
import com.symerio.property.view.CheckPasswordView
import com.symerio.property.view.PayView
import com.symerio.property.view.RatingView
import com.symerio.property.view.RepairDetailView
import com.example.vuandroidadsdk.response.ResponseBean
import com.example.vuandroidadsdk.utils.URL
import com.lzj.pass.dialog.PayPassDialog
import com.lzj.pass.dialog.PayPassView

import org.greenrobot.eventbus.EventBus

class RepairDetailActivity : BaseActivity(), RepairDetailView, PayView, RatingView, CheckPasswordView {
    private var id: String? = null
    /**
     * A type of "1" selects the personal endpoints for detail, cancel and rating; any other value,
     * including null when the extra is absent, selects the public ones.
     */
    private var type: String? = null
    private var presenter: RepairDetailPresenter? = null
    private var payOrderPresenter: PayOrderPresenter? = null
    private var ratingPresenter: RatingPresenter? = null
    var checkPresenter: CheckPasswordPresenter? = null
    private var detailAdapter: RepairDetailItemAdapter = RepairDetailItemAdapter()
    private var paySelectPop: ShowPaySelectPop? = null
    private var imageAdapter: ShowGridImageAdapter? = null
    private var historyAdapter: RepairHistoryAdapter? = null
    /**
     * Full URL of the audio attachment, set by setImage; it stays null when the order has no mp3
     * or org attachment.
     */
    private var voice: String? = null
    /**
     * The ImageView that last received the play animation, kept so setVoice can reset it before
     * starting another playback.
     */
    private var ivPlayVoice: ImageView? = null
    private var popup: ShowPopup? = null
    /**
     * Rating popup content, inflated once by initPopView; tvRateContent, ivClose, tvSave and rate
     * are views inside it and are reused every time the popup opens.
     */
    private var popView: View? = null
    private var tvRateContent: TextView? = null
    private var ivClose: ImageView? = null
    private var tvSave: TextView? = null
    private var rate: RatingBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        id = intent.getStringExtra("id")
        type = intent.getStringExtra("type")
        setContentView(R.layout.activity_repair_detail)
        presenter = RepairDetailPresenter(context, this)
        payOrderPresenter = PayOrderPresenter(context, this)
        ratingPresenter = RatingPresenter(context, this)
        checkPresenter = CheckPasswordPresenter(context, this)
        paySelectPop = ShowPaySelectPop(this)
        // initPopView has to run before the detail request below, because onGetData dereferences
        // rate, tvRateContent and tvSave with !!, and popup must be assigned first because the
        // popup's click handlers use it.
        initView()
        popup = ShowPopup.getInstance(this)
        initPopView()
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        if (type == "1")
            presenter!!.getPersonalDetail(id)
        else
            presenter!!.getPublicDetail(id)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_items).layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so this list moves with the surrounding page instead of
        // scrolling on its own.
        findViewById<RecyclerView>(R.id.rv_items).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_items).addItemDecoration(DividerLineUtils.dividerLine(context))
        findViewById<RecyclerView>(R.id.rv_items).adapter = detailAdapter
        imageAdapter = ShowGridImageAdapter(context)
        findViewById<MyGridView>(R.id.gv_photo).adapter = imageAdapter
        historyAdapter = RepairHistoryAdapter(context)
        findViewById<MyListView>(R.id.lv_history).adapter = historyAdapter
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The cancel request is sent only after the user confirms in the dialog; the presenter
            // answers through onCancel.
            SimpleDialog.getInstance(context)
                .create()
                .setMessage("确定取消该条报修吗？")
                .setCanceledOnTouchOutside(false)
                .setCancelButton { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定", resources.getColor(R.color.color_main_green)) { dialog, _ ->
                    if (type == "1")
                        presenter!!.cancelPersonal(id)
                    else
                        presenter!!.cancelPublic(id)
                    dialog.dismiss()
                }.show()
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // Only one payment option is offered. The choice is matched by its display name, so
            // the label added here and the branch label in onDataSelect must stay identical.
            var list = ArrayList<ISelectData>()
            list.add(SelectTypeModule("一卡通"))
            paySelectPop!!.setData(list)
                .setOnSelectListener(object : ShowPaySelectPop.OnSelectListener {
                    override fun onDataSelect(position: Int) {
                        when (list[position].showName) {
                            "一卡通" -> {
                                showCustomerPasswordDialog()
                            }
                        }
                    }

                    override fun onClose() {

                    }
                })
                .show(findViewById(R.id.tv_pay))
        }

        findViewById<TextView>(R.id.tv_rate).setOnClickListener { showRatePopup() }
    }

    /**
     * When password entry completes, the dialog closes and the entered text goes to
     * checkPresenter; a successful check in onCheckSuccess then finishes payment for this order.
     */
    fun showCustomerPasswordDialog() {
        val dialog = PayPassDialog(context)
        dialog.payViewPass
            .setPayClickListener(object : PayPassView.OnPayClickListener {
                override fun onPassFinish(passContent: String) {
                    dialog.dismiss()
                    checkPresenter!!.checkPassword(passContent)
                }

                override fun onPayClose() {
                    dialog.dismiss()
                }

                override fun onPayForget() {
                    dialog.dismiss()
                }
            })
    }

    private fun showRatePopup() {
        // This guard stops a second popup from opening over one that is already showing.
        if (!popup!!.isShowing) {
            popup!!.createLayoutPopupWindow(popView, 0.5f)
                .defaultAnim()
                .atBottom(findViewById(R.id.tv_rate))
        }
    }

    /**
     * Address and progress rows are always added, while the other rows appear only when their
     * value is non-empty; e.g. originalPrice "80" with an empty acturalPrice yields a single price
     * row "¥80".
     */
    override fun onGetData(bean: RepairDetailResponse) {
        var list = ArrayList<ServiceItemModel>()
        if (!bean.repairServiceItemName.isNullOrEmpty()) {
            list.add(ServiceItemModel("报修项目", bean.repairServiceItemName))
        }
        list.add(ServiceItemModel("报修地址", bean.address))
        if (!bean.originalPrice.isNullOrEmpty())
            list.add(ServiceItemModel("原价", "¥" + bean.originalPrice))
        if (!bean.acturalPrice.isNullOrEmpty())
            list.add(ServiceItemModel("实际价格", "¥" + bean.acturalPrice))
        if (!bean.quality.isNullOrEmpty()) {
            list.add(ServiceItemModel("数量", bean.quality.toString()))
        }
        list.add(ServiceItemModel("处理进度", bean.statusName))

        detailAdapter.setNewInstance(list)
        findViewById<TextView>(R.id.tv_info).text = bean.description
        setImage(bean.attachments)
        setHistory(bean.comments)
        // Button visibility follows the response: cancel depends only on isCancelable, pay shows
        // only for statusId 205005, and rate shows for 205006 or 205007.
        findViewById<TextView>(R.id.tv_cancel).visibility = if (bean.isCancelable) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_pay).visibility = if (bean.statusId == 205005) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_rate).visibility =
            if (bean.statusId == 205006 || bean.statusId == 205007) View.VISIBLE else View.GONE

        if (bean.statusId == 205006) {
            // While the rating is still editable, dragging it to 0 triggers a toast and resets it
            // to 1, so a saved rating is at least 1 star.
            rate!!.setOnRatingBarChangeListener { ratingBar, fl, fl1 ->
                if (fl == 0f) {
                    showToast("最低评分为1分")
                    ratingBar.setRating(1f)
                }
            }
        }
        if (bean.statusId == 205007) {//已评价
            // Here the popup becomes read-only: the stars are fixed, the text is disabled and save
            // is hidden. A blank ratingStar displays as 0 stars.
            rate!!.setIsIndicator(true)
            tvRateContent!!.isEnabled = false
            tvSave!!.visibility = View.GONE
            tvRateContent!!.text = bean.ratingContent
            tvRateContent!!.hint = ""
            findViewById<TextView>(R.id.tv_rate).text = "查看评价"
            rate!!.rating = if (TextUtils.isEmpty(bean.ratingStar)) 0f else bean.ratingStar.toFloat()
        } else {
            // Any other status turns editing back on, so the popup always matches the latest
            // response rather than an earlier one.
            rate!!.setIsIndicator(false)
            tvRateContent!!.isEnabled = true
            tvSave!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_rate).text = "评价"
        }
    }

    /**
     * Posting SUBMIT_SUCCESS before finish lets EventBus subscribers react to the cancelled order.
     */
    override fun onCancel() {
        showToast("取消成功")
        val post = MessageEvent("SUBMIT_SUCCESS")
        EventBus.getDefault().post(post)
        finish()
    }

    /**
     * Sorts attachments by fileType. jpg, png, jpeg, mp4 and 3gp go to the photo grid, mp3 and org
     * set voice, and any other type is skipped. Every path is prefixed with URL.base_url. When
     * there are several audio files, the last one in the list overwrites voice.
     */
    private fun setImage(attachments: List<RepairDetailResponse.AttachmentsBean>) {
        var imageList = ArrayList<String>()
        for (item in attachments) {
            when (item.fileType) {
                "jpg",
                "png",
                "jpeg",
                "mp4",
                "3gp" -> {
                    imageList.add(URL.base_url + item.webPath)
                }
                "mp3",
                "org" -> {
                    voice = URL.base_url + item.webPath
                }
            }
        }
        // The voice row and its click handler exist only when an audio URL was found; otherwise
        // the whole row is hidden.
        if (!voice.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.voice_lay).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_play).setOnClickListener { setVoice(voice) }
        } else {
            findViewById<LinearLayout>(R.id.voice_lay).visibility = View.GONE
        }
        imageAdapter!!.setItems(imageList)
    }

    private fun setHistory(items: List<RepairDetailResponse.CommentsBean>) {
        historyAdapter!!.setItems(items)
    }

    /**
     * Restarts the play_anim animation on iv_play_voice and plays the clip through MediaManager;
     * the completion callback sets the background to v_anim3 to end the animation.
     */
    private fun setVoice(path: String?) {
        if (ivPlayVoice != null) {
            // Any view left from a previous playback gets play_anim as its image before the
            // reference is replaced.
            ivPlayVoice!!.setImageResource(R.drawable.play_anim)
            ivPlayVoice = null
        }
        ivPlayVoice = findViewById(R.id.iv_play_voice)
        ivPlayVoice!!.setBackgroundResource(R.drawable.play_anim)
        val animationDrawable = ivPlayVoice!!.background as AnimationDrawable
        animationDrawable.start()
        MediaManager.playSound(
            path
        ) { findViewById<ImageView>(R.id.iv_play_voice).setBackgroundResource(R.drawable.v_anim3) }
    }

    /**
     * Hands the order data from the response to AliPayRequest. On success, finishPay marks this
     * order paid and leads to onFinishPay; on failure the error is shown and the screen stays
     * open.
     */
    override fun onAliPayResult(bean: AliPayResponse) {
        AliPayRequest(this).PayForOrder(bean.data, object : AliPayRequest.OnPayResultCallback {
            override fun onPaySuccess(result: String) {
                payOrderPresenter!!.finishPay(id)
            }

            override fun onPayFaild(error: String) {
                showError(error)
            }

        })
    }

    /**
     * This is reached both after an AliPayRequest payment and after a passed password check, since
     * both call finishPay.
     */
    override fun onFinishPay() {
        showToast("支付成功")
        val post = MessageEvent("SUBMIT_SUCCESS")
        EventBus.getDefault().post(post)
        finish()
    }

    private fun initPopView() {
        // Inflated with a null parent because the view is attached later by the popup window, not
        // by this activity's layout.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_rate_content, null)
        tvRateContent = popView!!.findViewById(R.id.tv_content)
        ivClose = popView!!.findViewById(R.id.iv_close)
        tvSave = popView!!.findViewById(R.id.tv_save)
        rate = popView!!.findViewById(R.id.rb_rate)
        ivClose!!.setOnClickListener {
            if (popup!!.isShowing) {
                popup!!.closePopupWindow()
            }
        }
        tvSave!!.setOnClickListener {
            // The popup closes before the request is sent. The star count goes as the Float's
            // string form, e.g. 4 stars sends "4.0", and type picks rating or publiRating.
            popup!!.closePopupWindow()
            if (type == "1")
                ratingPresenter!!.rating(id, tvRateContent!!.text.toString(), rate!!.rating.toString())
            else
                ratingPresenter!!.publiRating(id, tvRateContent!!.text.toString(), rate!!.rating.toString())
        }
    }

    /**
     * As with cancel and payment, success notifies subscribers through SUBMIT_SUCCESS and closes
     * the screen.
     */
    override fun onRatingSuccess() {
        showToast("评价成功")
        val post = MessageEvent("SUBMIT_SUCCESS")
        EventBus.getDefault().post(post)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup obtained in onCreate from ShowPopup.getInstance is released here, once the
        // activity is destroyed.
        popup!!.release()
    }

    override fun onCheckSuccess(bean: ResponseBean) {
        // A passed password check completes payment directly through the same finishPay call that
        // the AliPayRequest success path uses.
        payOrderPresenter!!.finishPay(id)
    }

    override fun onCheckFaild() {

    }
}
