/*
 * Drives a change-password screen with three password fields, a submit button and three underline
 * views. When a field gains focus, its underline turns green and the other two turn grey. Every
 * text change re-checks whether all three fields are non-empty and sets the submit button's
 * selected state to match. Submitting hands the three strings to ChangePasswordPresenter, which
 * reports back through the ChangePasswordView callback onChangeSuccess. That callback clears the
 * stored user, opens the login screen, posts a "#CHECK_LOGIN" event and closes this screen. The
 * presenter is created before initView, so it already exists by the time a click can reach it.
 */
package com.symerio.ccrccustomerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.presenter.ChangePasswordPresenter;
import com.symerio.ccrccustomerapp.view.ChangePasswordView;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ChangePasswordView {

    private EditText mEdOldPassword;
    private EditText mEdNewPassword;
    private EditText mEdAgain;
    private Button mBtnSubmit;
    private ImageView mIvBack;
    /**
     * Each underline view pairs with one field: mView1 with the old password, mView2 with the new
     * one and mView3 with the confirmation.
     */
    private View mView1;
    private View mView2;
    private View mView3;

    private ChangePasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        LigntBarUtils.setBar(this);
        presenter = new ChangePasswordPresenter(getContext(), this);
        initView();
        ToolbarUtils.setToolbar(this, (Toolbar) findViewById(R.id.toolbar));
    }

    private void initView() {

        mEdOldPassword = (EditText) findViewById(R.id.ed_old_password);
        mView1 = (View) findViewById(R.id.view1);
        mEdNewPassword = (EditText) findViewById(R.id.ed_new_password);
        mView2 = (View) findViewById(R.id.view2);
        mEdAgain = (EditText) findViewById(R.id.ed_again);
        mView3 = (View) findViewById(R.id.view3);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        // This activity is the single listener for all three fields' focus and text events. The
        // focus handler tells the fields apart by view id, while afterTextChanged simply re-reads
        // all three.
        mBtnSubmit.setOnClickListener(this);
        mEdOldPassword.setOnFocusChangeListener(this);
        mEdNewPassword.setOnFocusChangeListener(this);
        mEdAgain.setOnFocusChangeListener(this);
        mEdOldPassword.addTextChangedListener(this);
        mEdNewPassword.addTextChangedListener(this);
        mEdAgain.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // No emptiness or match check happens here; the three strings go to the presenter
                // as typed, possibly empty, whether or not the button is selected.
                presenter.changePassword(mEdOldPassword.getText().toString(), mEdNewPassword.getText().toString()
                        , mEdAgain.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ed_old_password:
                // Only gaining focus repaints. Losing focus does nothing, because the field that
                // gains focus next repaints all three underlines.
                if (hasFocus) {
                    mView1.setBackgroundResource(R.color.color_main_green);
                    // 0xffbbbbbb is an opaque grey in ARGB. The focused underline uses a color
                    // resource instead, hence setBackgroundResource on that line.
                    mView2.setBackgroundColor(0xffbbbbbb);
                    mView3.setBackgroundColor(0xffbbbbbb);
                }
                break;
            case R.id.ed_new_password:
                if (hasFocus) {
                    mView2.setBackgroundResource(R.color.color_main_green);
                    mView1.setBackgroundColor(0xffbbbbbb);
                    mView3.setBackgroundColor(0xffbbbbbb);
                }
                break;
            case R.id.ed_again:
                if (hasFocus) {
                    mView3.setBackgroundResource(R.color.color_main_green);
                    mView2.setBackgroundColor(0xffbbbbbb);
                    mView1.setBackgroundColor(0xffbbbbbb);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // It ignores which field changed and re-reads all three. For example, old "a", new "b" and
        // again "" leaves the button unselected until the third field gets a character.
        if (!TextUtils.isEmpty(mEdNewPassword.getText().toString()) && !TextUtils.isEmpty(mEdOldPassword.getText().toString()) && !TextUtils.isEmpty(mEdAgain.getText().toString())) {
            mBtnSubmit.setSelected(true);
        } else {
            mBtnSubmit.setSelected(false);
        }
    }

    @Override
    public void onChangeSuccess() {
        // 跳转到登录界面
        AxunUser.getInstance(getContext()).clearUser();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, and getContext comes from BaseActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Posts on the default EventBus so subscribed components can react to the change.
        // Subscribers must compare against this exact tag string.
        MessageEvent event = new MessageEvent("#CHECK_LOGIN");
        EventBus.getDefault().post(event);
        // Finishing removes this screen, so pressing Back from the login screen does not return
        // here.
        finish();
    }
}
