/*
 * Shows a home grid of service icons and opens the matching screen when one is tapped. It picks
 * the icon set from the login flags in AxunUser and from substrings of the app's package name.
 * initGrid fills the adapter on every onResume and on a #REFRESH_VOLUNTEER event, and the click
 * handler dispatches on the tapped item's title text, so titles built there must equal the case
 * labels. Entries routed through checkLogin send a logged-out user to LoginActivity. A QR scan is
 * parsed into the shared module field in onActivityResult, and the table status reply in
 * onGetStauts uses it to open either guest selection or the existing order.
 */
package com.symerio.ccrccustomerapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.symerio.account.activity.AccountManageActivity;
import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.widget.MyGridView;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.CheckInGuideActivity;
import com.symerio.ccrccustomerapp.activity.CustomerRegisterActivity;
import com.symerio.ccrccustomerapp.activity.EastRadioActivity;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.NurseRecordActivity;
import com.symerio.ccrccustomerapp.activity.SupportingFacilitiesActivity;
import com.symerio.ccrccustomerapp.activity.VRHouseActivity;
import com.symerio.ccrccustomerapp.activity.VRHouseWebActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.VolunteerActivityListActivity;
import com.symerio.ccrccustomerapp.adapter.HomeIconAdapter;
import com.symerio.ccrccustomerapp.config.HomeIconConfig;
import com.symerio.ccrccustomerapp.presenter.BaseDataPresenter;
import com.symerio.ccrccustomerapp.response.BaseDataResponse;
import com.symerio.ccrccustomerapp.view.BaseDataView;
import com.symerio.ccrcmanage.market.activity.HasOrderedActivity;
import com.symerio.ccrcmanage.market.activity.SelectPersonNumActivity;
import com.symerio.ccrcmanage.market.module.TableQrcodeModule;
import com.symerio.ccrcmanage.market.presenter.CheckStatusPresenter;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;
import com.symerio.ccrcmanage.market.view.CheckStatusView;
import com.symerio.lifeservice.activity.LifeServiceActivity;
import com.symerio.notice.activity.NoticeActivity;
import com.symerio.olduniversity.activity.OldLessonsLIstActivity;
import com.symerio.orderfood.activity.ChooseSupplierListActivity;
import com.symerio.orderfood.activity.SelectPlaceActivity;
import com.symerio.property.activity.RepairListActivity;
import com.symerio.videocall.activity.VideoCallListActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.ActivityRoomListActivity;
import com.uuzuche.lib_zxing.activity.ScanNormalActivity;
import com.dornezo.ylthealthdata.activity.HealthDataHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YytMainFragment extends BaseFragment implements BaseDataView, CheckStatusView {
    private MyGridView mGvIcon;
    /**
     * Holds the parallel icon and title lists; the click handler reads titles back from it by
     * position.
     */
    private HomeIconAdapter adapter;
    private ImageView mIvScan;
    private BaseDataPresenter baseDataPresenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yyt_main, container, false);
        // The toolbar id comes from the com.symerio.yhycustomerapp.release R class, not this module's
        // R.
        LigntBarUtils.setBarInFragment(getActivity(), view.findViewById(com.symerio.yhycustomerapp.release.R.id.toolbar));
        // The presenter is created with this fragment as its view, and must exist before
        // getBaseData is called two lines below.
        baseDataPresenter = new BaseDataPresenter(getContext(), this);
        initView(view);
        baseDataPresenter.getBaseData("22200800");
        return view;
    }

    private void initView(View view) {
        mGvIcon = (MyGridView) view.findViewById(R.id.gv_icon);
        mIvScan = (ImageView) view.findViewById(R.id.iv_scan);
        // The adapter starts empty and is filled by initGrid, which first runs in onResume after
        // the view is created.
        adapter =new HomeIconAdapter(getContext());
        mGvIcon.setAdapter(adapter);
        mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scan start as the 扫码下单 grid item.
                ScanNormalActivity.IntentToScan(YytMainFragment.this);
            }
        });
        // The scan button shows only in packages containing "ccrc"; those same packages skip the
        // three leading items that initGrid adds.
        if (getContext().getPackageName().contains("ccrc")){
            mIvScan.setVisibility(View.VISIBLE);
        }else {
            mIvScan.setVisibility(View.GONE);
        }
        mGvIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Titles that match no case fall through and do nothing.
                switch (adapter.getTitle(position)) {
                    case "长者公知":
                    case "入院指南":
                        startActivity(new Intent(getContext(), CheckInGuideActivity.class));
                        break;
                    case "配套设施":
                    case "颐养风采": {
                        Intent intent = new Intent(getContext(), SupportingFacilitiesActivity.class);
                        // Both titles open one activity, so the title is passed along for it to
                        // tell them apart.
                        intent.putExtra("title", adapter.getTitle(position));
                        startActivity(intent);
                    }
                    break;
                    case "通知公告":
                        toNext(NoticeActivity.class);
                        break;
                    case "预约登记":
                        // checkLogin opens the screen only when logged in, otherwise
                        // LoginActivity; toNext never checks.
                        checkLogin(CustomerRegisterActivity.class);
                        break;
                    case "老年大学":
                        checkLogin(OldLessonsLIstActivity.class);
                        break;
                    case "场馆预约":
                        checkLogin(ActivityRoomListActivity.class);
                        break;
                    case "亲情视频":
                        toNext(VideoCallListActivity.class);
                        break;
                    case "物业服务":
                        checkLogin(RepairListActivity.class);
                        break;
                    case "健康管理":
                        checkLogin(HealthDataHomeActivity.class);
                        break;
                    case "颐养电台":
                        toNext(EastRadioActivity.class);
                        break;
                    case "餐饮服务":
                        // Packages containing "fhht" pick a supplier first; all others pick a
                        // place.
                        if (getContext().getPackageName().contains("fhht")){
                            checkLogin(ChooseSupplierListActivity.class);
                        }else{
                            checkLogin(SelectPlaceActivity.class);
                        }
                        break;
                    case "账户管理":
                        checkLogin(AccountManageActivity.class);
                        break;
                    case "家政服务":
                        // Started directly, with neither the login check nor the single-top flag
                        // that toNext adds.
                        startActivity(new Intent(getContext(), NurseRecordActivity.class));
                        break;
                    case "生活服务":
                        toNext(LifeServiceActivity.class);
                        break;
                    case "VR看房":
                        toNext(VRHouseActivity.class);
                        break;
                    case "VR漫游":
                        toNext(VRHouseWebActivity.class);
                        break;
                    case "志愿活动":
                        checkLogin(VolunteerActivityListActivity.class);
                        break;
                    case "社区活动":
                        toNext(ActivityListActivity.class);
                        break;
                    case "扫码下单":
                        ScanNormalActivity.IntentToScan(YytMainFragment.this);
                        break;
                }
            }
        });
    }
    private void toCall(){
        Map<String,String> map = new HashMap<>();
        map.put("nickName","客服");
    }
    /**
     * Holds the scanned table between onActivityResult and onGetStauts, and is cleared after use.
     */
    TableQrcodeModule module;
    // 获取扫码后的信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 274 with RESULT_OK is handled; cancelled scans and other results are
        // ignored.
        if (requestCode == 274
                && resultCode == Activity.RESULT_OK) {
            String scanResult = ScanNormalActivity.getScanResult(data);
            // Scan text without "tableId" is ignored; text with it is parsed as JSON into the
            // table module.
            if (scanResult.contains("tableId")){
                module = JSON.parseObject(scanResult, TableQrcodeModule.class);
                // onGetStauts reads module, so module must still be set when the status reply
                // arrives.
                new CheckStatusPresenter(getContext(), this).checkStatus(0, module.getTableId());
            }
        }
    }

    /** A free table ("0") goes to choosing the guests, a taken one to its order, as on HomeFragment. */
    @Override
    public void onGetStauts(int position, TableStatusResponse bean) {
        Intent intent = new Intent(getContext(), "0".equals(bean.getData().getSiteStatus()) ? SelectPersonNumActivity.class : HasOrderedActivity.class);
        // Fills in the table and place names from the status reply before the module is sent as
        // the "data" extra.
        module.setTableName(bean.getData().getName());
        module.setPlaceName(bean.getData().getParentName());
        intent.putExtra("data", module);
        startActivity(intent);
        // Cleared so that a stale table is not reused; a later status reply without a new scan
        // finds module null.
        module = null;
    }


    /**
     * Logged out: UnLive; logged in but not old: Common; old with a houseOwnerId: LiveIn; old
     * without one: UnLive. Each set is copied into an ArrayList because the list from
     * Arrays.asList has a fixed size, and add or remove on it would throw
     * UnsupportedOperationException.
     */
    private void initGrid() {
        List<Integer> icons;
        List<String> titles;
        if (AxunUser.isLogin) {
            if (AxunUser.isOld) {
                if (!TextUtils.isEmpty(AxunUser.houseOwnerId)) {
                    icons = new ArrayList<>(Arrays.asList(HomeIconConfig.LiveIn.icons));
                    titles = new ArrayList<>(Arrays.asList(HomeIconConfig.LiveIn.titles));
                    // Index 4 of the LiveIn set becomes 餐饮服务 with its icon kept, except under
                    // "syyj", where title and icon are both removed so the lists stay aligned.
                    // LiveIn needs at least five entries.
                    if (getContext().getPackageName().contains("raj") || getContext().getPackageName().contains("fhht")){
                        titles.set(4,"餐饮服务");
                    }else if (getContext().getPackageName().contains("syyj")){
                        titles.remove(4);
                        icons.remove(4);
                    }else{
                        titles.set(4,"餐饮服务");
                    }
                } else {
                    icons = new ArrayList<>(Arrays.asList(HomeIconConfig.UnLive.icons));
                    titles = new ArrayList<>(Arrays.asList(HomeIconConfig.UnLive.titles));
                }
            } else {
                icons = new ArrayList<>(Arrays.asList(HomeIconConfig.Common.icons));
                titles = new ArrayList<>(Arrays.asList(HomeIconConfig.Common.titles));
            }
        } else {
            icons = new ArrayList<>(Arrays.asList(HomeIconConfig.UnLive.icons));
            titles = new ArrayList<>(Arrays.asList(HomeIconConfig.UnLive.titles));
        }
        if (!getContext().getPackageName().contains("ccrc")){
            // Inserting at 0 reverses the order: after the three pairs the list starts with the
            // guide item, then 配套设施, then 颐养风采. Icons and titles are added in pairs to keep their
            // indices matched.
            icons.add(0, R.drawable.jgfc);
            titles.add(0, "颐养风采");
            icons.add(0, R.drawable.ptsz);
            titles.add(0, "配套设施");
            // "qzly" only changes the label; both labels open CheckInGuideActivity.
            if (getContext().getPackageName().contains("qzly")){
                icons.add(0, R.drawable.rzzn);
                titles.add(0, "长者公知");
            }else{
                icons.add(0, R.drawable.rzzn);
                titles.add(0, "入院指南");
            }
        }
        adapter.setItems(icons, titles);
    }

    private void getActivityData() {
    }

    private void toNext(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        // If this activity is already on top of the task, it is reused instead of stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void checkLogin(Class cls) {
        if (AxunUser.isLogin) {
            toNext(cls);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus throws if an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rebuilt each time so that login changes made on other screens show up on return.
        initGrid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the fragment is paused or stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode runs the handler on the UI thread, which initGrid requires since it updates the
     * adapter. The message strings must match the senders exactly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("APPLY_SUCCESS") || messageEvent.getMessage().equals("#REFRESH_LOGIN")) {
            getActivityData();
        } else if (messageEvent.getMessage().equals("#REFRESH_VOLUNTEER")) {
            // Rebuilds the grid at once instead of waiting for the next onResume.
            initGrid();
        }
    }

    @Override
    public void onGetData(String parentId, BaseDataResponse bean) {

    }
}
