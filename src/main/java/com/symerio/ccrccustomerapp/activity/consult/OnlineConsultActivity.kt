/*
 * Screen for an online consultation thread: a list presenter fills the RecyclerView, and a send
 * presenter posts the typed text, after which the list is fetched again. Unsent text is kept as a
 * draft in shared preferences under "consult_input". It is saved on finish, restored in initView,
 * and cleared when a send succeeds or the field is emptied. An EventBus MessageEvent carrying
 * "#REFRESH_CONSULT" also refetches the list; the activity registers in onResume and unregisters
 * in onDestroy.
 */
package com.symerio.ccrccustomerapp.activity.consult

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.SPUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.consult.ConsultListAdapter
import com.symerio.ccrccustomerapp.presenter.consult.ConsultListPresenter
import com.symerio.ccrccustomerapp.presenter.consult.SendConsultPresenter
import com.symerio.ccrccustomerapp.response.consult.ConsultListResponse
import com.symerio.ccrccustomerapp.view.consult.ConsultListView
import com.symerio.ccrccustomerapp.view.consult.SendConsultView
import kotlinx.android.synthetic.main.activity_online_consult.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class OnlineConsultActivity : BaseActivity(), ConsultListView, SendConsultView {
    private lateinit var presenter: ConsultListPresenter
    private lateinit var sendPresenter: SendConsultPresenter
    private lateinit var adapter: ConsultListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_online_consult)
        ToolbarUtils.setToolbar(this, tool_bar)
        presenter = ConsultListPresenter(context, this)
        sendPresenter = SendConsultPresenter(context,this)
        // initView runs before the first fetch so that the adapter onGetConsult fills is already
        // attached.
        initView()
        presenter.getConsultList()
    }

    private fun initView() {
        // The watcher is attached before the restored draft is set, so that setText fires
        // afterTextChanged and marks the send button selected for the restored text.
        var input = SPUtils.getStringSp(context, "consult_input")
        initRecycler()
        ed_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The send button shows as selected only while the field holds text. Emptying the
                // field also wipes the stored draft, so a cleared field is not restored later.
                tv_send.isSelected = !p0?.isEmpty()!!
                if (p0?.isEmpty()!!) {
                    SPUtils.putStringSp(context, "consult_input", "")
                }
            }

        })
        if (!TextUtils.isEmpty(input)) {
            ed_input.setText(input)
        }
        // Empty input and text that isEmoji flags get an error message and send nothing. Otherwise
        // the raw text goes to the send presenter, which answers through onSendSuccess or
        // onSendFail.
        tv_send.setOnClickListener {
            if (ed_input.text.isEmpty()) {
                showError("请输入咨询内容")
                return@setOnClickListener
            }
            if (isEmoji(ed_input.text.toString())) {
                showError("不支持输入表情")
                return@setOnClickListener
            }
            sendPresenter.sendMessage(ed_input.text.toString())
        }
    }

    private fun initRecycler() {
        rv_message.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val dependIt = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        dependIt.setDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.divider_line_20_transparent
            )!!
        )
        rv_message.addItemDecoration(dependIt)
        adapter = ConsultListAdapter(context)
        rv_message.adapter = adapter
    }

    /**
     * Replaces the whole list and jumps to the newest entry at the last position, so 5 items
     * scroll to index 4. An empty list skips the scroll, which would otherwise target position -1.
     */
    override fun onGetConsult(bean: ConsultListResponse) {
        adapter.setItems(bean.list)
        if (adapter.getItemCount() != 0) {
            rv_message.scrollToPosition(adapter.getItemCount() - 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On failure the typed text stays in the field and can be sent again.
     */
    override fun onSendFail() {
    }

    /**
     * The list is refetched so the new message appears, and both the field and the stored draft
     * are cleared.
     */
    override fun onSendSuccess() {
        presenter.getConsultList()
        ed_input.setText("")
        SPUtils.putStringSp(context, "consult_input", "")
    }

    /**
     * Non-empty text is stored as the draft before closing. An empty field writes nothing here
     * because the watcher has already cleared the draft.
     */
    override fun finish() {
        if (ed_input.text.length > 0) {
            SPUtils.putStringSp(context, "consult_input", ed_input.text.toString())
        }
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check stops repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Delivered on the main thread; any other message text is ignored.
        if (event.message == "#REFRESH_CONSULT") {
            presenter.getConsultList()
        }
    }
    // Matches emoji, symbol ranges and Latin-1 supplement characters
    private fun isEmoji(string: String): Boolean {
        val check =
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u2FFF\u3030\u303D\u3040-\u32FF]|[0-\u007F][\u20D0-\u20FF]|[\u0080-\u00FF]"

        val pattern = Pattern.compile(check)
        val matcher = pattern.matcher(string)
        return matcher.find()
    }
}
