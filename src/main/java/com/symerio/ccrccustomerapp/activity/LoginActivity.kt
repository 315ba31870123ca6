/*
 * Signs a user in either with account and password or by tapping an NFC card, then stores the
 * resulting identity in AxunUser, posts "#REFRESH_LOGIN" on EventBus and closes. Password login
 * goes through LoginPresenter and ends in onLoginSuccess. Card login needs the user to switch
 * loginType to 1 first. After that, tags delivered by foreground dispatch reach onNewIntent and
 * are looked up by CustomerInfoPresenter, which ends in onGetCustomerInfo or onGetFailed.
 * Foreground dispatch is switched on in onResume and off in onPause, so tags are only caught while
 * the screen is in front.
 */
package com.symerio.ccrccustomerapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.TimeBackUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.nfc.NfcUtils
import com.symerio.ccrccustomerapp.presenter.LoginPresenter
import com.symerio.ccrccustomerapp.response.LoginResponse
import com.symerio.ccrccustomerapp.view.LoginView
import com.symerio.ccrcmanage.market.presenter.CustomerInfoPresenter
import com.symerio.ccrcmanage.market.response.CustomerInfoResponse
import com.symerio.ccrcmanage.market.view.CustomerInfoView

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity(), LoginView, CustomerInfoView {

    /**
     * Chooses how onNewIntent treats a tag: 1 sends it for card lookup, while 0 (the default,
     * restored by tv_change_to_account) ignores it.
     */
    private var loginType: Int = 0 //1 卡登录

    /**
     * Message passed in by the launching intent under "error"; it is empty when absent, and only a
     * non-empty value opens the dialog in onCreate.
     */
    private lateinit var error: String

    private var presenter: LoginPresenter? = null
    private lateinit var cardPresenter: CustomerInfoPresenter

    private lateinit var nfcUtils: NfcUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        error = intent.getStringExtra("error") ?: ""

        setContentView(R.layout.activity_login)


        // Must be created before onResume runs, since onResume and onPause read its adapter
        // straight away.
        nfcUtils = NfcUtils(this)
        presenter = LoginPresenter(context, this)

        cardPresenter = CustomerInfoPresenter(context, this)


        ToolbarUtils.setToolbar(this, tool_bar)
        setAgree()
        initListener()

        // Pre-fills the account field with the value saved under "login_account"; nothing in this
        // class writes to that key.
        val oldLoginCode = com.symerio.baselib.utils.SPUtils.getStringSp(context, "login_account")
        if (!TextUtils.isEmpty(oldLoginCode)) {
            ed_account.setText(oldLoginCode)
        }

        // Card login is offered only if the device has an NFC adapter and it is enabled at
        // creation time; the check is not repeated if NFC is switched on later.
        if (nfcUtils.mNfcAdapter != null) {
            if (nfcUtils.mNfcAdapter!!.isEnabled) {
                ll_card_login.visibility = View.VISIBLE
            } else {
                ll_card_login.visibility = View.GONE
            }
        } else {
            ll_card_login.visibility = View.GONE
        }

        if (error.isNotEmpty()) {
            val dialog = SimpleDialog.getInstance(context).create()
            dialog.setMessage(error)
                .setPositiveButton { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }

        // Choosing card login only reveals the NFC prompt; the tag itself is handled later in
        // onNewIntent.
        ll_card_login.setOnClickListener {
            loginType = 1
            ll_nfc.visibility = View.VISIBLE
        }
        tv_change_to_account.setOnClickListener {
            loginType = 0
            ll_nfc.visibility = View.GONE
        }

    }

    /**
     * Builds the agreement text with two tappable ranges, each drawn green without underline and
     * each opening its own web page.
     */
    private fun setAgree() {
        val clickStr = SpannableString("已同意并阅读《服务协议》 《隐私政策》")

        // Range 6 to 12 covers 《服务协议》 including both brackets, because the prefix 已同意并阅读 takes
        // indices 0 to 5. The second range, 13 to 19, skips the space at index 12 and covers
        // 《隐私政策》. Editing the string means recounting both ranges.
        clickStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebPageActivity.openPage(context, WebPageActivity.serviceUrl, "服务协议")

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.green)
                ds.isUnderlineText = false
            }


        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebPageActivity.openPage(context, WebPageActivity.privacyUrl, "隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.green)
                ds.isUnderlineText = false
            }


        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_argee.text = clickStr
        //ClickableSpan 需要 LinkMovementMethod 才能响应点击
        tv_argee.movementMethod = LinkMovementMethod.getInstance()


    }


    private fun initListener() {
        // Both watchers recompute the same flag, so tv_login shows as selected only while neither
        // field is empty; the click handler itself checks only the agreement box.
        ed_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_login.isSelected =
                    !TextUtils.isEmpty(ed_account.text) && !TextUtils.isEmpty(ed_password.text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        ed_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_login.isSelected =
                    !TextUtils.isEmpty(ed_account.text) && !TextUtils.isEmpty(ed_password.text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
        // Blocks login with a toast until cb_agree is ticked. Otherwise it sends the raw field
        // text to the presenter, whose result arrives in onLoginSuccess.
        tv_login.setOnClickListener {
            if (!cb_agree.isChecked) {
                showToast("请先同意服务协议与隐私政策")
                return@setOnClickListener
            }
            presenter!!.login(
                ed_account.text.toString(),
                ed_password.text.toString()
            )
        }
        tv_face.setOnClickListener {
        }
    }


    override fun onUserInteraction() {

    }


    /**
     * Maps identity: "isOldManAndVolunteer" sets both flags and "isVolunteer" sets only the
     * volunteer flag. Any other value, including null, marks the user as old.
     */
    override fun onLoginSuccess(bean: LoginResponse) {
        var isOld = false
        var isVolunteer = false
        if (bean.identity == "isOldManAndVolunteer") {
            isVolunteer = true
            isOld = true
        } else if (bean.identity == "isVolunteer") {
            isVolunteer = true
        } else {
            isOld = true
        }
        // The account saved is the typed text, not a field of the response, and the card-login
        // flag is cleared so this is stored as a password session.
        AxunUser.getInstance(context).saveUserId(bean.oldManId)
            .saveUserName(bean.name)
            .saveUserAccount(ed_account.text.toString())
            .saveHouseOwnerId(bean.houseOwnerId)
            .saveIsOld(isOld)
            .saveIsVolunteer(isVolunteer)
            .saveIsCardLogin(false)

        // Posted before finish so subscribers learn of the new login while this activity still
        // exists.
        val msg = MessageEvent("#REFRESH_LOGIN")
        EventBus.getDefault().post(msg)


        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                val image = data!!.getByteArrayExtra("data")
                Base64.encodeToString(image, Base64.NO_WRAP)

            }
        }
    }


    /**
     * Foreground dispatch gives this activity priority for NFC tags while it is resumed. Android
     * requires it to be disabled again before the activity leaves the foreground, which onPause
     * does.
     */
    override fun onResume() {
        super.onResume()
        if (nfcUtils.mNfcAdapter != null) {
            nfcUtils.mNfcAdapter!!.enableForegroundDispatch(
                this,
                nfcUtils.mPendingIntent,
                nfcUtils.mIntentFilter,
                nfcUtils.mTechList
            )
        }
    }


    override fun onPause() {
        super.onPause()
        if (nfcUtils.mNfcAdapter != null) {
            nfcUtils.mNfcAdapter!!.disableForegroundDispatch(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The tag id is read as hexadecimal and passed on in decimal; for example, "1A2B" becomes
        // 6699.
        val id = NfcUtils.readNFCId(intent)
        if (!id.isNullOrEmpty()) {
            val sa = id.toBigIntegerOrNull(16)

            // Tags read while loginType is 0 are dropped.
            if (loginType == 1) {
                cardPresenter.getCustomerInfo(sa.toString())
            }
        }
    }

    /**
     * A null response does nothing, so the screen stays open. Otherwise the user is stored as an
     * old-person card session with an empty account and the response's accountId, and the session
     * countdown starts before the refresh event is posted.
     */
    override fun onGetCustomerInfo(bean: CustomerInfoResponse?) {
        if (bean != null) {
            val data = bean.data
            AxunUser.getInstance(context).saveUserId(data.oldManId)
                .saveUserName(data.name)
                .saveUserAccount("")
                .saveIsOld(true)
                .saveAccountId(data.accountId)
                .saveIsVolunteer(false)
                .saveIsCardLogin(true)
            // the card session runs out after TimeBackUtils' countdown (MainActivity logs it out)
            TimeBackUtils.instance.startTimeBack()

            val msg = MessageEvent("#REFRESH_LOGIN")
            EventBus.getDefault().post(msg)
            finish()
        }
    }

    /**
     * Reached when the card lookup fails; the screen stays open so another card can be tried.
     */
    override fun onGetFailed() {
        showToast("未查询到卡信息")
    }


}
