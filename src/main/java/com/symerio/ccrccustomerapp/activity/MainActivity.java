/*
 * Hosts the app's main screen: a bottom navigation bar switches between fragments kept in the
 * container fl_content, creating each one on its first selection and afterwards hiding the others
 * and showing it within one transaction. On creation it clears fragments restored into that
 * container, reads push extras to open a matching screen, starts an update check, shows a date
 * greeting dialog and registers a countdown listener that logs out a card login when the count
 * reaches 0. On each resume, for users flagged isOld, it either forces account selection or
 * requests personal info and uploads the push client id; the info callback stores the address and
 * registers or logs in a chat account. The EventBus subscription is made in onStart, and it is
 * removed together with the countdown listener in onDestroy.
 */
package com.symerio.ccrccustomerapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.receiver.ReceiverUtils;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.QuitUtils;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.baselib.utils.TimeBackUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.consult.OnlineConsultActivity;
import com.symerio.ccrccustomerapp.fragment.HomeFragment;
import com.symerio.ccrccustomerapp.fragment.LangYuanMainFragment;
import com.symerio.ccrccustomerapp.fragment.ManagerFragment;
import com.symerio.ccrccustomerapp.fragment.MessageListFragment;
import com.symerio.ccrccustomerapp.fragment.MineFragment;
import com.symerio.ccrccustomerapp.fragment.NewYytFragment;
import com.symerio.ccrccustomerapp.fragment.NoLoginOrderFragment;
import com.symerio.ccrccustomerapp.fragment.OrderFragment;
import com.symerio.ccrccustomerapp.fragment.YytMainFragment;
import com.symerio.ccrccustomerapp.presenter.AccountListPresenter;
import com.symerio.ccrccustomerapp.presenter.PersonalInfoPresenter;
import com.symerio.ccrccustomerapp.presenter.RegisterHuanxinPresenter;
import com.symerio.ccrccustomerapp.presenter.UpdatePresenter;
import com.symerio.ccrccustomerapp.presenter.UploadClientIdPresenter;
import com.symerio.ccrccustomerapp.presenter.volunteer.IsVolunteerPresenter;
import com.symerio.ccrccustomerapp.response.AccountListResponse;
import com.symerio.ccrccustomerapp.response.PersoanInfoResponse;
import com.symerio.ccrccustomerapp.response.volunteer.IsVolunteerResponse;
import com.symerio.ccrccustomerapp.view.AccountListView;
import com.symerio.ccrccustomerapp.view.PersonalInfoView;
import com.symerio.ccrccustomerapp.view.RegisterHuanxinView;
import com.symerio.ccrccustomerapp.view.volunteer.IsVolunteerView;
import com.symerio.property.activity.RepairListActivity;
import com.example.activities.activity.ActivityListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenters report back through the four implemented view interfaces, so onGetInfo,
 * onGetIsVolunteer and onRegisterSuccess run as responses to requests made in onResume and
 * onGetInfo.
 */
public class MainActivity extends BaseActivity implements PersonalInfoView, AccountListView, IsVolunteerView, RegisterHuanxinView {
    private AccountListPresenter accountPresenter;
    private String accountId;
    private String type;
    private String deviceId;
    private String id;
    private boolean isPush;
    private  BottomNavigationView mBottomView;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;
    private YytMainFragment yytMainFragment;
    private MessageListFragment messageListFragment;
    private ManagerFragment managerFragment;
    private HomeFragment homeFragment;
    private LangYuanMainFragment langYuanMainFragment;
    private QuitUtils utils;

    private UploadClientIdPresenter uploadClientIdPresenter;
    private UpdatePresenter presenter;
    private PersonalInfoPresenter personalInfoPresenter;
    /**
     * Stays true until the first onGetInfo response arrives, so getAddress requests the info again
     * on every resume until one succeeds.
     */
    private boolean requestInfo = true;
    private IsVolunteerPresenter isVolunteerPresenter;

    private RegisterHuanxinPresenter huanxinPresenter;

    private NoLoginOrderFragment noLoginOrderFragment;
    private NewYytFragment newYytFragment;
    /**
     * Held in a field so that onDestroy can remove the same instance it registered with
     * TimeBackUtils.
     */
    private Function1<Integer, Unit> timeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the old fragments, but the fragment
        // fields start out null, so hideAll could never hide them; removing every fragment in
        // fl_content stops them from staying visible under the new HomeFragment added by showHome.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content) restored.remove(f);
            }
            restored.commit();
        }
        // Runs before the intent extras are read; it sets up the navigation listener and the home
        // tab, and neither depends on those extras.
        initView();
        isPush = getIntent().getBooleanExtra("isPush",false);
        type = getIntent().getStringExtra("type");
        accountId = getIntent().getStringExtra("accountId");
        deviceId = getIntent().getStringExtra("deviceId");
        id = getIntent().getStringExtra("id");
        utils = QuitUtils.init(this);
        presenter = new UpdatePresenter(getContext());
        personalInfoPresenter = new PersonalInfoPresenter(getContext(), this);
       uploadClientIdPresenter = new UploadClientIdPresenter(getContext());
       accountPresenter = new AccountListPresenter(getContext(), this);

       isVolunteerPresenter = new IsVolunteerPresenter(getContext(), this);
       huanxinPresenter = new RegisterHuanxinPresenter(getContext(), this);
       presenter.getVersion(true);
       // Push routing depends on the type extra: "3" opens RepairListActivity, "consult" opens
       // OnlineConsultActivity and "activity" opens ActivityListActivity, each on top of this
       // screen. A null or other type matches none of these, so the app stays on the main screen.
       if(isPush){
           if("3".equals(type)){
               startActivity(new Intent(getContext(), RepairListActivity.class));
           }else if("consult".equals(type)){
               startActivity(new Intent(getContext(), OnlineConsultActivity.class));
           }else if("activity".equals(type)){
               startActivity(new Intent(getContext(), ActivityListActivity.class));
           }
       }
        showTimeDialog();
        // The listener is stored in timeListener within the same expression. When the count
        // reaches 0, and only for a logged-in card user, it clears the user, posts #CHECK_LOGIN,
        // sends the finish broadcast and opens LoginActivity with an error extra. Returning null
        // meets Kotlin's Function1 contract for a Unit result.
        TimeBackUtils.Companion.getInstance().addOnTimeChangeListener(timeListener = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                Log.d("TimeBackUtils", "invoke: "+integer);
                if(integer == 0){
                    if(AxunUser.isLogin && AxunUser.isCardLogin){
                        AxunUser.getInstance(getContext()).clearUser();
                        MessageEvent event = new MessageEvent("#CHECK_LOGIN");
                        EventBus.getDefault().post(event);
                        ReceiverUtils.sendFinish(getContext());
                        Intent intent = new Intent(getContext(),LoginActivity.class);
                        intent.putExtra("error","登录失效，请重新登录");
                        startActivity(intent);
                    }
                }
                return null;
            }
        });
    }

    private void initView() {
        mBottomView = findViewById(R.id.bottom_view);
        // The listener has to be in place before showHome, because setSelectedItemId goes through
        // it.
        initListener();
        showHome();
    }

    /**
     * Each call adds a new HomeFragment and stores it in homeFragment. The setSelectedItemId call
     * that follows reaches the listener with homeFragment already set, so the home case shows that
     * fragment and calls reload instead of adding another one.
     */
    public void showHome() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content,homeFragment = new HomeFragment());
        transaction.commit();
        mBottomView.setSelectedItemId(R.id.home_main);
    }


    private void showTimeDialog(){
        // Locale.CHINA makes EE the Chinese short weekday name, and the full-width brackets are
        // literal parts of the pattern.
        SimpleDateFormat formatter = new SimpleDateFormat( "【MM月dd日 EE】", Locale.CHINA);
        Date curDate = Calendar.getInstance().getTime();
        String beginTime = formatter.format(curDate);
        String text = "今天是"+beginTime;
        // The user's name is added to the greeting only for a card login, the same condition the
        // countdown logout checks.
        if(AxunUser.isLogin&& AxunUser.isCardLogin){
            String appText = "欢迎使用\n"+AxunUser.userName;
            text = text+"\n"+appText;
        }
        // Because touching outside does nothing, the positive button is the only way to dismiss
        // the dialog.
        SimpleDialog.getInstance(getContext()).create().setCanceledOnTouchOutside(false).setMessage(text).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
            @Override
            public void OnClick(Dialog dialog, int position) {
                dialog.dismiss();
            }
        }).show();
    }

    private void initListener() {
        // Every selection starts one transaction, hides every fragment created so far, then adds
        // the chosen fragment (first time) or shows it. Returning true marks the item as selected.
        // Returning false keeps the previous tab highlighted, and in that case the transaction is
        // never committed, so the hides are dropped as well.
        mBottomView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideAll(transaction);
                switch (menuItem.getItemId()){
                    case R.id.home_main:
                        if(homeFragment == null){
                            homeFragment = new HomeFragment();
                            transaction.add(R.id.fl_content,homeFragment);
                        }else {
                            transaction.show(homeFragment);
                            // reload is called only on a fragment being shown again; a newly added
                            // fragment does its own first load.
                            homeFragment.reload();
                        }
                        transaction.commit();
                        LigntBarUtils.lightBar(getWindow());
                        return true;
                    // This tab needs a login. Without one, LoginActivity opens and the tab does
                    // not change. With one, #REFRESH_ORDER is posted on every selection, including
                    // the first, when the fragment has only just been queued for adding.
                    case R.id.home_order:
                        if(AxunUser.isLogin){
                            LigntBarUtils.lightBar(getWindow());
                            if(orderFragment == null){
                                orderFragment = new OrderFragment();
                                transaction.add(R.id.fl_content,orderFragment);
                            }else{
                                transaction.show(orderFragment);
                            }
                            MessageEvent event = new MessageEvent("#REFRESH_ORDER");
                            EventBus.getDefault().post(event);
                            transaction.commit();
                        }else{
                            startActivity(new Intent(getContext(),LoginActivity.class));
                            return false;
                        }
                        return true;
                    // Unlike the order and mine tabs, this tab has no login check.
                    case R.id.home_consult:
                        if(messageListFragment == null){
                            messageListFragment = new MessageListFragment();
                            transaction.add(R.id.fl_content,messageListFragment);
                        }else {
                            transaction.show(messageListFragment);
                        }
                        transaction.commit();
                        LigntBarUtils.lightBar(getWindow());
                        return true;
                    // The fragment depends on the build. A package name containing "qzly" gets
                    // LangYuanMainFragment. Otherwise, an APK path from getPackageCodePath
                    // containing "gaomi" gets NewYytFragment; note that this checks the path, not
                    // the package name. Anything else gets YytMainFragment. For example, a package
                    // named "x.qzly" never reaches the path check.
                    case R.id.home_yyt:
                        String packageName = getContext().getPackageName();
                        if(packageName.contains("qzly")){
                            if(langYuanMainFragment == null){
                                langYuanMainFragment = new LangYuanMainFragment();
                                transaction.add(R.id.fl_content,langYuanMainFragment);
                            }else {
                                transaction.show(langYuanMainFragment);
                            }
                        }else if(getContext().getPackageCodePath().contains("gaomi")){
                            if(newYytFragment == null){
                                newYytFragment = new NewYytFragment();
                                transaction.add(R.id.fl_content,newYytFragment);
                            }else{
                                transaction.show(newYytFragment);
                            }
                        }else{
                            if(yytMainFragment == null){
                                yytMainFragment = new YytMainFragment();
                                transaction.add(R.id.fl_content,yytMainFragment);
                            }else {
                                transaction.show(yytMainFragment);
                            }
                        }
                        transaction.commit();
                        LigntBarUtils.lightBar(getWindow());
                        return true;
                    // Works the same way as the order tab: it needs a login, returns false without
                    // one, and calls reload when the fragment is shown again.
                    case R.id.home_mine:
                        if(AxunUser.isLogin){
                            LigntBarUtils.lightBar(getWindow());
                            if(mineFragment == null){
                                mineFragment = new MineFragment();
                                transaction.add(R.id.fl_content,mineFragment);
                            }else {
                                transaction.show(mineFragment);
                                mineFragment.reload();
                            }
                            transaction.commit();
                        }else {
                            startActivity(new Intent(getContext(),LoginActivity.class));
                            return false;
                        }
                        return true;
                }
                // Menu ids with no case here leave the selection unchanged and the transaction
                // uncommitted.
                return false;
            }
        });
    }
    /**
     * markerIconSize is used as the child index of the menu item whose icon gets resized, not as a
     * size.
     */
    private void adjustNavigationIcoSize(BottomNavigationView navigation, int markerIconSize) {

        ViewGroup.LayoutParams layoutParams;

        //获取到底部导航栏中Item对象
        View markerIconView = ((BottomNavigationMenuView) navigation.getChildAt(0)).getChildAt(markerIconSize)
                .findViewById(android.R.id.icon);

        layoutParams = markerIconView.getLayoutParams();
        //将35dp换算成像素
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // applyDimension converts 35dp to pixels using the screen density; at density 2.0 this
        // gives 70 px, and the cast truncates any fraction.
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, displayMetrics);
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, displayMetrics);

        markerIconView.setLayoutParams(layoutParams);
    }

    /**
     * This only queues hide operations; the caller decides whether to commit them.
     */
    private void hideAll(FragmentTransaction  transaction ){
        if(homeFragment!=null) transaction.hide(homeFragment);
        if(orderFragment!=null) transaction.hide(orderFragment);
        if(managerFragment!=null) transaction.hide(managerFragment);
        if(mineFragment!=null) transaction.hide(mineFragment);
        if(yytMainFragment!=null) transaction.hide(yytMainFragment);
        if(messageListFragment != null) transaction.hide(messageListFragment);
        if(langYuanMainFragment != null) transaction.hide(langYuanMainFragment);
        if(newYytFragment != null) transaction.hide(newYytFragment);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back never runs; QuitUtils.doubleQuit
        // alone decides what happens.
        utils.doubleQuit();
    }

    public void toOrder(){
        // This simulates a tap on the order item, so it follows the same listener path, including
        // the login check and the LoginActivity redirect.
        mBottomView.findViewById(R.id.home_order).performClick();
    }

    /**
     * Events arrive on the main thread, so showing the dialog here is allowed; on #REFRESH_LOGIN
     * the greeting is shown again with the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals("#REFRESH_LOGIN")){
            showTimeDialog();
        }else if("PAY_SUCCESS".equals(messageEvent.getMessage())){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground, and EventBus rejects a
        // second register call for the same subscriber, so the registration is checked first. It
        // is undone only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 291){
            // Only request code 291 with result code -1 installs the downloaded APK from
            // presenter.getApkPath.
            if(resultCode == -1){
                presenter.install(new File(presenter.getApkPath()));
            }
        }
    }

    private void getAddress(){
        // All three must hold: a user id exists, no info response has arrived yet, and the user is
        // flagged isOld.
        if(!TextUtils.isEmpty(AxunUser.userId)&&requestInfo&&AxunUser.isOld){
            personalInfoPresenter.getInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AxunUser.isOld){
            if(!TextUtils.isEmpty(AxunUser.userId)){
                // A user id with no account id sends the user to SelectAccountActivity with back
                // disabled and finishes this screen. The rest of onResume still runs: the account
                // id check below fails, but the volunteer check can still fire.
                if(TextUtils.isEmpty(AxunUser.accountId)){
                    Intent intent = new Intent(getContext(),SelectAccountActivity.class);
                    intent.putExtra("canBack",false);
                    startActivity(intent);
                    finish();
                }
            }
            if(!TextUtils.isEmpty(AxunUser.accountId)){
                getAddress();
                // The push client id can be empty before the push SDK has one; the upload is then
                // skipped and tried again on the next resume.
                String clientId = PushManager.getInstance().getClientid(getContext());
                if(!TextUtils.isEmpty(clientId) && AxunUser.isOld){
                    uploadClientIdPresenter.uoloadClientId(clientId);
                }
            }



        }

        // This check runs for any user with an id whenever the package name lacks "ccrc", whatever
        // the isOld flag. Its response can change isOld, which affects later resumes.
        if(!TextUtils.isEmpty(AxunUser.userId)&&!getPackageName().contains("ccrc")){
            isVolunteerPresenter.isVolunteer(AxunUser.userId);
        }

    }

    @Override
    public void onGetInfo(PersoanInfoResponse bean) {
        // The two parts are joined with no separator: "A区" + "101" becomes "A区101". A null part
        // is left out.
        String address = (bean.getLiveArea() == null ? "" : bean.getLiveArea()) + (bean.getRoom() == null ? "" : bean.getRoom());
        // The combined address is saved both to shared preferences under "address" and as the
        // account name.
        SPUtils.putStringSp(getContext(),"address",address);
        AxunUser.getInstance(getContext()).saveAccountName(address);
        //判断有无环信账号。
        if(TextUtils.isEmpty(bean.getGmUserName())){
            // With no user name in the response, a registration is requested with a fresh random
            // UUID string as one argument; on success onRegisterSuccess passes the returned
            // credentials on to loginHuanxin.
            huanxinPresenter.register(AxunUser.userId,AxunUser.userAccount,UUID.randomUUID().toString(),AxunUser.accountName);
        }else{
            loginHuanxin(bean.getGmUserName(),bean.getGmPassword());
        }
        // Set only after a response is handled, so a failed request, which goes to onGetFail,
        // leaves it true for the next resume.
        requestInfo = false;
    }

    private void loginHuanxin(final String hxUsername, String hxPassword){
    }


    @Override
    public void onGetAccountList(AccountListResponse bean) {

    }

    @Override
    public void onGetFail(String msg) {

    }

    @Override
    public void onGetIsVolunteer(IsVolunteerResponse bean) {
        // "isVolunteer" saves isOld false and volunteer true; "isOldMan" saves isOld true and
        // volunteer false; any other identity saves both as true.
        if(bean.getIdentity().equals("isVolunteer")){
            AxunUser.getInstance(getContext()).saveIsOld(false).saveIsVolunteer(true);
        }else if(bean.getIdentity().equals("isOldMan")){
            AxunUser.getInstance(getContext()).saveIsOld(true).saveIsVolunteer(false);
        }else{
            AxunUser.getInstance(getContext()).saveIsOld(true).saveIsVolunteer(true);
        }

    }

    @Override
    public void onRegisterSuccess(String username,String password) {
        loginHuanxin(username,password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the guarded register in onStart, and removing the listener
        // stops TimeBackUtils from calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        TimeBackUtils.Companion.getInstance().removeOnTimeChangeListener(timeListener);
    }
}
