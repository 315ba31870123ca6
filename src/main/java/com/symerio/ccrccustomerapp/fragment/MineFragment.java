/*
 * Builds the "mine" tab. It inflates the layout, puts the logged-in user card into the fl_user
 * container, and wires each row to start an activity or run an action. Version lookups go through
 * UpdatePresenter, which answers through the UpdateView callbacks at the bottom. Logout and the
 * order row talk to other screens by posting MessageEvent strings on EventBus. They also cast the
 * host activity to MainActivity or DfynMainActivity, chosen by the new_version string resource, so
 * the fragment must sit in the matching host.
 */
package com.symerio.ccrccustomerapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.StatusBarUtil;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.AboutUsActivity;
import com.symerio.ccrccustomerapp.activity.CallServiceActivity;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.OpenWebActivity;
import com.symerio.ccrccustomerapp.activity.QrCodeUrlActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.HealthDataListActivity;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;
import com.symerio.ccrccustomerapp.presenter.UpdatePresenter;
import com.symerio.ccrccustomerapp.response.VersionResponseBean;
import com.symerio.ccrccustomerapp.view.UpdateView;
import com.example.activities.activity.EnrollRecordActivity;
import com.example.activities.activity.LyEnrollRecordActivity;
import com.example.vuandroidadsdk.adutil.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements UpdateView {
    private TextView mTvHealth;
    private TextView mTvOrder;
    private TextView mTvActivity;
    private TextView mTvLogout;
    private TextView mTvAboutUs;
    private TextView mTvCheckVersion;
    private TextView mTvVersionName;
    private TextView mTvQrCode;
    /**
     * Created in onCreateView before initView, because the QR code and version click handlers call
     * it.
     */
    private UpdatePresenter presenter;
    private TextView mTvPrivacy;
    private TextView mTvCallService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The fragment passes itself as the UpdateView, so presenter results come back to
        // needUpdate, lastVersion and onGetData below.
        presenter = new UpdatePresenter(getContext(), this);
        initView(view);
        // Makes the status bar translucent with alpha 0 and offsets the shared title view from the
        // common module so it is not drawn under the bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, view.findViewById(com.dornezo.commonmodule.R.id.tv_title), true);
        return view;
    }

    private void initView(View view) {
        mTvHealth = view.findViewById(R.id.tv_health);
        mTvOrder = view.findViewById(R.id.tv_order);
        mTvActivity = view.findViewById(R.id.tv_activity);
        mTvLogout = view.findViewById(R.id.tv_logout);
        mTvAboutUs = view.findViewById(R.id.tv_about_us);
        mTvCheckVersion = view.findViewById(R.id.tv_version);
        mTvVersionName = view.findViewById(R.id.tv_local_version);
        mTvQrCode = view.findViewById(R.id.tv_qr_code);
        mTvPrivacy = view.findViewById(R.id.tv_privacy);
        mTvCallService = view.findViewById(R.id.tv_call_service);


        // Must run after every findViewById above, since it sets visibility on mTvLogout,
        // mTvHealth, mTvOrder and mTvActivity, which would still be null earlier.
        checkLogin();

        mTvActivity.setOnClickListener(v -> {
            // The build is told apart by its package name: any package containing "qzly" opens
            // LyEnrollRecordActivity, and all others open EnrollRecordActivity.
            if(getContext().getPackageName().contains("qzly")){
                startActivity(new Intent(getContext(), LyEnrollRecordActivity.class));
            }else{
                startActivity(new Intent(getContext(), EnrollRecordActivity.class));
            }

        });
        mTvOrder.setOnClickListener(v -> {
            //刷新订单页面
            EventBus.getDefault().post(new MessageEvent("#REFRESH_ORDER"));
            // A new_version value of exactly "1" means the host is MainActivity, and any other
            // value means DfynMainActivity; the wrong host throws ClassCastException on the cast.
            if (getString(R.string.new_version).equals("1")) {
                ((MainActivity) getActivity()).toOrder();
            } else {
                ((DfynMainActivity) getActivity()).toOrder();
            }

        });

        mTvHealth.setOnClickListener(v -> startActivity(new Intent(getContext(), HealthDataListActivity.class)));

        mTvPrivacy.setOnClickListener(v -> {
            OpenWebActivity.Companion.openPage(requireContext(), OpenWebActivity.Companion.getPrivacyUrl(), "隐私政策");
        });
        mTvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AboutUsActivity.class));
            }
        });

        mTvQrCode.setOnClickListener(v -> {
            // Same presenter call as the version row but with false; in both cases the answer
            // arrives in onGetData or lastVersion.
            presenter.getVersion(false);

        });

        String versionName = Utils.getAppVersion(getContext());
        // Shows the installed version with a "v" prefix, e.g. "2.1.0" becomes "v2.1.0".
        mTvVersionName.setText("v" + versionName);

        mTvCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getVersion(true);
            }
        });

        mTvCallService.setOnClickListener(v -> startActivity(new Intent(getContext(), CallServiceActivity.class)));
        // Asks for confirmation before logging out; cancel only dismisses the dialog.
        mTvLogout.setOnClickListener(v -> SimpleDialog.getInstance(getContext()).create()
                .setMessage("是否退出当前账号?")
                .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", getResources().getColor(R.color.color_main_green), (dialog, position) -> {
                    dialog.dismiss();
                    // Opens the login screen and resets the host to its home tab before the stored
                    // user is cleared.
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    if ("1".equals(getString(R.string.new_version))) {
                        ((MainActivity) requireActivity()).showHome();
                    } else {
                        ((DfynMainActivity) requireActivity()).showHome();
                    }

                    // The user is cleared before #REFRESH_LOGIN is posted, so subscribers such as
                    // UserHasLoginFragment read the cleared state when they react.
                    AxunUser.getInstance(getContext()).clearUser();
                    MessageEvent messageEvent = new MessageEvent("#REFRESH_LOGIN");
                    EventBus.getDefault().post(messageEvent);


                })
                .show());
    }

    /**
     * Sets the screen to the logged-in layout without checking any state: logout and order are
     * shown, the user card is loaded, and the health and activity rows are hidden.
     */
    private void checkLogin() {
        //登录后显示用户view
        mTvLogout.setVisibility(View.VISIBLE);
        showUser();

        //活动
        mTvHealth.setVisibility(View.GONE);
        mTvOrder.setVisibility(View.VISIBLE);
        mTvActivity.setVisibility(View.GONE);


    }

    private void showNoLogin() {
        // Each replace swaps out whatever fragment is in fl_user, so repeated calls do not stack
        // cards.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_user, new NoLoginFragment()).commit();
    }

    private void showUser() {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_user, new UserHasLoginFragment()).commit();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again on every return to the screen, but unregister happens only in
        // onDestroy; EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("#CHECK_LOGIN")) {
        }
    }

    public void reload() {

    }


    @Override
    public void needUpdate() {

    }

    @Override
    public void lastVersion() {
        // Called when the presenter reports no newer version and shows a "current version is
        // already the latest" toast.
        showToast("当前已经是最新版本");
    }

    @Override
    public void onGetData(VersionResponseBean bean) {
        // Opens the QR page with the url from the version response under the "url" extra.
        Intent intent = new Intent(getContext(), QrCodeUrlActivity.class);
        intent.putExtra("url",bean.getUrl());
        startActivity(intent);
    }
}
