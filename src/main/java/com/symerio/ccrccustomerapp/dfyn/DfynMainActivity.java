/*
 * Runs the main screen, where a bottom navigation bar switches among fragments that share the
 * fl_content container. Each fragment is added the first time its tab is chosen and is hidden or
 * shown after that. On create, the activity shows the home fragment, starts a version check, and
 * fetches the site list to save one site's id in shared preferences. Each resume sends a user who
 * has a user id but no account id to account selection. With an account id, it requests personal
 * info until onGetInfo stores the address, and may upload the push client id. The activity is
 * subscribed to the event bus from onStart until onDestroy.
 */
package com.symerio.ccrccustomerapp.dfyn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.QuitUtils;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.SelectAccountActivity;
import com.symerio.ccrccustomerapp.fragment.ManagerFragment;
import com.symerio.ccrccustomerapp.fragment.MineFragment;
import com.symerio.ccrccustomerapp.fragment.NoLoginOrderFragment;
import com.symerio.ccrccustomerapp.fragment.OrderFragment;
import com.symerio.ccrccustomerapp.presenter.PersonalInfoPresenter;
import com.symerio.ccrccustomerapp.presenter.UpdatePresenter;
import com.symerio.ccrccustomerapp.presenter.UploadClientIdPresenter;
import com.symerio.ccrccustomerapp.response.PersoanInfoResponse;
import com.symerio.ccrccustomerapp.view.PersonalInfoView;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.orderfood.response.SiteListResponse;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class DfynMainActivity extends BaseActivity implements PersonalInfoView {
    private BottomNavigationView mBottomView;
    /**
     * Holds the most recent navigation selection. It is set before the switch, so tapping order or
     * mine while logged out still updates it even though that selection is refused.
     */
    private int id = R.id.home_main;
    private ManagerFragment managerFragment;
    private MineFragment mineFragment;
    private DfynHomeFragment homeFragment;
    private OrderFragment orderFragment;
    private NoLoginOrderFragment noLoginOrderFragment;
    private UpdatePresenter presenter;
    private PersonalInfoPresenter personalInfoPresenter;

    private UploadClientIdPresenter uploadClientIdPresenter;
    /**
     * Stays true until onGetInfo succeeds, so getAddress asks for personal info again on every
     * resume until one answer arrives.
     */
    private boolean requestInfo = true;//获取地址信息
    private QuitUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfyn_main);
        // After a restore, the fragment manager recreates the old fragments in fl_content, but the
        // fields here start out null. Removing those fragments keeps them from stacking under the
        // new home fragment that showHome adds.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content) restored.remove(f);
            }
            restored.commit();
        }
        initView();
        utils = QuitUtils.init(this);
        presenter = new UpdatePresenter(getContext());
        personalInfoPresenter = new PersonalInfoPresenter(getContext(), this);
        uploadClientIdPresenter = new UploadClientIdPresenter(getContext());
        Log.d("account", AxunUser.userAccount);
        presenter.getVersion(true);
        getRestaurant();
    }

    private void initView() {
        mBottomView = findViewById(R.id.bottom_view);
        initListener();
        showHome();
    }

    /**
     * Each call creates and adds a fresh home fragment and replaces the field, then marks the home
     * item as selected in the bar.
     */
    public void showHome() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        homeFragment = new DfynHomeFragment();
        transaction.add(R.id.fl_content, homeFragment);
        transaction.commit();
        mBottomView.setSelectedItemId(R.id.home_main);
    }

    private void initListener() {
        // Returning true lets the bar show the tapped item as selected. Returning false leaves the
        // previous item selected, which is what happens for the login redirects and for unknown
        // ids.
        mBottomView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Hiding everything in the same transaction leaves only the chosen fragment
                // visible. In the logged-out branches this transaction is never committed, so the
                // hides are dropped and the current fragment stays on screen.
                hideAll(transaction);
                id = item.getItemId();
                switch (item.getItemId()) {
                    case R.id.home_main:
                        if (homeFragment == null) {
                            homeFragment = new DfynHomeFragment();
                            transaction.add(R.id.fl_content, homeFragment);
                        } else {
                            transaction.show(homeFragment);
                            // A fragment that is shown again is reloaded so its content is
                            // refreshed each time its tab is reselected.
                            homeFragment.reload();
                        }
                        transaction.commit();
                        LigntBarUtils.lightBar(getWindow());
                        return true;
                    case R.id.home_mine:
                        if (AxunUser.isLogin) {
                            LigntBarUtils.lightBar(getWindow());
                            if (mineFragment == null) {
                                mineFragment = new MineFragment();
                                transaction.add(R.id.fl_content, mineFragment);
                            } else {
                                transaction.show(mineFragment);
                                mineFragment.reload();
                            }
                            transaction.commit();
                            return true;
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            return false;
                        }

                    case R.id.home_order:
                        if (AxunUser.isLogin) {
                            LigntBarUtils.lightBar(getWindow());
                            if (orderFragment == null) {
                                orderFragment = new OrderFragment();
                                transaction.add(R.id.fl_content, orderFragment);
                            } else {
                                transaction.show(orderFragment);
                            }
                            // This is posted on every selection of the order tab, before the
                            // commit. A plain post reaches only subscribers that are registered at
                            // that moment.
                            EventBus.getDefault().post(new MessageEvent("#REFRESH_ORDER"));
                            transaction.commit();
                            return true;
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            return false;
                        }
                }
                return false;
            }
        });
    }

    /**
     * The null checks skip tabs that have never been opened, since each fragment is created only
     * on first selection.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (homeFragment != null)
            transaction.hide(homeFragment);
        if (orderFragment != null)
            transaction.hide(orderFragment);
        if (managerFragment != null)
            transaction.hide(managerFragment);
        if (mineFragment != null)
            transaction.hide(mineFragment);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to QuitUtils instead of the default, which would finish the activity.
        utils.doubleQuit();
    }

    /**
     * Clicks the menu view so the normal listener runs. A logged-out user is therefore sent to the
     * login screen instead of the order tab.
     */
    public void toOrder() {
        mBottomView.findViewById(R.id.home_order).performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull MessageEvent event) {
        String message = event.getMessage();
        if (message.equals("#CHECK_LOGIN")) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, but it is unregistered
        // only in onDestroy. EventBus throws if the same subscriber registers twice, so the check
        // is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 291 returns RESULT_OK, the update presenter installs the file found at its
        // own apk path.
        if (requestCode == 291) {
            if (resultCode == RESULT_OK) {
                presenter.install(new File(presenter.getApkPath()));
            }
        }
    }

    /**
     * Posts the site-list request. On status "100", it stores the siteId of the first entry whose
     * name equals the fixed name and stops searching. If nothing matches, or the request fails, no
     * value is written and any earlier siteId stays in place.
     */
    private void getRestaurant() {
        PostRequest.getInstance().getSiteList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                SiteListResponse response = JSON.parseObject(responseObj.toString(), SiteListResponse.class);
                if ("100".equals(response.getStatus())) {
                    List<SiteListResponse.ListBean> list = response.getList();
                    for (SiteListResponse.ListBean bean : list) {
                        if ("中餐厅".equals(bean.getName())) {
                            SPUtils.putStringSp(getContext(), "siteId", bean.getSiteId());
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {

            }
        });
    }

    private void getAddress() {
        // Needs a user id and an info request that is still pending. Without a user id there is no
        // one to fetch personal info for.
        if (!TextUtils.isEmpty(AxunUser.userId) && requestInfo) {
            personalInfoPresenter.getInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The finish call does not end this method. Because accountId is empty in this case, the
        // account-id block below is skipped anyway.
        if (!TextUtils.isEmpty(AxunUser.userId) && TextUtils.isEmpty(AxunUser.accountId)) {
            Intent intent = new Intent(getContext(), SelectAccountActivity.class);
            intent.putExtra("canBack", false);
            startActivity(intent);
            finish();
        }
        if (!TextUtils.isEmpty(AxunUser.accountId)) {
            getAddress();
            String clientid = PushManager.getInstance().getClientid(getContext());
            // Uploads only when the push SDK has issued a non-empty client id and the user is
            // flagged isOld.
            if (!TextUtils.isEmpty(clientid) && AxunUser.isOld) {
                uploadClientIdPresenter.uoloadClientId(clientid);
            }
        }
        if (!TextUtils.isEmpty(AxunUser.userId)) {
            getPackageName().contains("ccrc");
        }

    }

    /**
     * Saves the combined address and clears requestInfo, so later resumes no longer request
     * personal info.
     */
    @Override
    public void onGetInfo(PersoanInfoResponse bean) {
        // The parts are joined with no separator, e.g. "B2" + "301" gives "B2301". A null part is
        // left out.
        String address = (bean.getLiveArea() == null ? "" : bean.getLiveArea()) + (bean.getRoom() == null ? "" : bean.getRoom());
        SPUtils.putStringSp(getContext(), "address", address);
        requestInfo = false;
    }

}
