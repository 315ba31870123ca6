/*
 * Runs the home screen as a fragment. It holds a feature icon grid, a horizontal carousel of
 * activities, a flipping hot-news banner, one radio play button and a QR scan entry. Presenters
 * created in onCreateView send the requests, and the results come back through the view-interface
 * callbacks, which fill the widgets. The shared IJkMediaMenager singleton drives the play button
 * through listeners that initView registers and onDestroy removes. A scanned table code is parsed
 * into the module field, checked by checkPresenter, and used and cleared in onGetStauts. Login
 * state in AxunUser decides the grid contents and whether gated entries open the login screen
 * instead.
 */
package com.symerio.ccrccustomerapp.dfyn;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.symerio.account.activity.DfynAccountManageActivity;
import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.DisplayUtils;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.widget.MyGridView;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.EastRadioActivity;
import com.symerio.ccrccustomerapp.activity.HotInfoListActivity;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.adapter.HomeActivityAdapter;
import com.symerio.ccrccustomerapp.config.HomeIconConfig;
import com.symerio.ccrccustomerapp.module.MediaModule;
import com.symerio.ccrccustomerapp.presenter.HotInfoListPresenter;
import com.symerio.ccrccustomerapp.presenter.RadioListPresenter;
import com.symerio.ccrccustomerapp.response.RadioListResponse;
import com.symerio.ccrccustomerapp.ui.HomeItemDecoration;
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager;
import com.symerio.ccrccustomerapp.view.HotInfoListView;
import com.symerio.ccrccustomerapp.view.RadioListView;
import com.symerio.ccrcmanage.market.activity.HasOrderedActivity;
import com.symerio.ccrcmanage.market.activity.SelectPersonNumActivity;
import com.symerio.ccrcmanage.market.module.TableQrcodeModule;
import com.symerio.ccrcmanage.market.presenter.CheckStatusPresenter;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;
import com.symerio.ccrcmanage.market.view.CheckStatusView;
import com.symerio.lifeservice.activity.LifeServiceActivity;
import com.symerio.notice.activity.NoticeActivity;
import com.symerio.notice.response.NotificationListResponseBean;
import com.symerio.notice.ui.CustomProgress;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.property.activity.RepairListActivity;
import com.symerio.videocall.activity.VideoCallListActivity;
import com.example.activities.activity.ActivityFinishDetailActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.ActivityUnstartDetailActivity;
import com.example.activities.activity.EnrollActivity;
import com.example.activities.presenter.ActivitySignPresenter;
import com.example.activities.response.ActivityListResponse;
import com.example.activities.view.ActivitySignView;
import com.example.vuandroidadsdk.utils.URL;
import com.uuzuche.lib_zxing.activity.ScanNormalActivity;
import com.dornezo.ylthealthdata.activity.HealthDataHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view interfaces, so each presenter hands its results straight back to
 * this fragment.
 */
public class DfynHomeFragment extends BaseFragment implements  ActivitySignView, HotInfoListView, CheckStatusView, RadioListView {
    /**
     * Both listener references are kept so that onDestroy can remove these exact instances from
     * the singleton player.
     */
    private IJkMediaMenager.OnProgressListener progressListener;
    private IJkMediaMenager.OnVoiceListener voiceListener;
    private MyGridView mGvIcon;
    /**
     * The grid adapter; the item click handler reads titles from it to decide where to navigate.
     */
    private HomeIconAdapter adapter;
    /**
     * The banner flipper gets one child page per pair of hot-news titles, appended by addViews.
     */
    private ViewFlipper mTsRd;
    private TextView mTvMore;
    private RecyclerView mRvActivity;

    private HomeActivityAdapter activityAdapter;
    private ImageView mIvScan;
    private ActivitySignPresenter activityPresenter;
    private HotInfoListPresenter hotPresenter;
    private CheckStatusPresenter checkPresenter;
    private RadioListPresenter radioPresenter;
    private ImageView mIvNoActivity;
    /**
     * The play button's tag holds the MediaModule built in onGetRadioList, and the player
     * callbacks below change its status.
     */
    private CustomProgress mPlayBtn;
    private TextView mTvRadioText;
    /**
     * The first entry of the most recent non-empty radio list.
     */
    private RadioListResponse.ListBean radioBean;

    /**
     * The activity list, radio list and hot news are requested once per view creation. The icon grid is
     * filled later, in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_dfyn_home, container, false);
        LigntBarUtils.setBarInFragment(getActivity(),inflate.findViewById(com.symerio.yhycustomerapp.release.R.id.toolbar));
        activityPresenter = new ActivitySignPresenter(getContext(),this);
        hotPresenter = new HotInfoListPresenter(getContext(), this);
        radioPresenter = new RadioListPresenter(getContext(), this);
        checkPresenter = new CheckStatusPresenter(getContext(),this);
        // initView must run before the requests below, because their callbacks write into
        // activityAdapter, mTsRd and mPlayBtn, which it creates or looks up.
        initView(inflate);
        getActivityData();

        radioPresenter.getRadioList();
        // Results arrive in onGetList, which adds banner pages.
        hotPresenter.getHotList("184001");
        return inflate;
    }

    private void getActivityData() {
        // onMessageEvent and reload issue the same refresh call; results come back through
        // onGetData.
        activityPresenter.refresh("");
    }

    /**
     * Looks up views, wires the click handlers, and registers the player listeners on the shared
     * manager.
     */
    private void initView(View inflate) {
        mGvIcon = (MyGridView) inflate.findViewById(R.id.gv_icon);
        mTsRd = (ViewFlipper) inflate.findViewById(R.id.ts_rd);
        mTvMore = (TextView) inflate.findViewById(R.id.tv_more);
        mIvScan = (ImageView) inflate.findViewById(R.id.iv_scan);
        mIvNoActivity = (ImageView) inflate.findViewById(R.id.iv_no_activity);
        mTvRadioText = (TextView) inflate.findViewById(R.id.tv_radio_text);
        mPlayBtn = (CustomProgress) inflate.findViewById(com.symerio.yhycustomerapp.release.R.id.play_btn);
        mTvMore.setOnClickListener(v -> {
            toNext(ActivityListActivity.class);
        });
        mRvActivity = (RecyclerView) inflate.findViewById(com.symerio.yhycustomerapp.release.R.id.rv_activity);
        // The adapter starts empty; initGrid fills it on every onResume.
        adapter = new  HomeIconAdapter(getContext());
        mGvIcon.setAdapter(adapter);
        initRecycler();

        mTsRd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(getContext(), HotInfoListActivity.class));
            }
        });

        // The total of 100 matches the percent value that onPlaying passes to setProgress. Status
        // 2 is the same value onFinish and onPause set.
        mPlayBtn.setmTotalProgress(100);
        mPlayBtn.setStatus(2);
        mIvScan.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ScanNormalActivity.IntentToScan(DfynHomeFragment.this);
                }
            });

            mPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                        // The tag stays null until onGetRadioList receives a non-empty list, so
                        // taps before that do nothing.
                        if (mPlayBtn.getTag() != null){
                            MediaModule tag = (MediaModule) mPlayBtn.getTag();
                            playRadio(tag);
                        }
                }
            });


        // These listeners are set on the singleton manager, so they outlive nothing only because
        // onDestroy removes them.
        IJkMediaMenager.getInstance().setOnProgressListener(progressListener = new IJkMediaMenager.OnProgressListener() {
            @Override public void onPlaying(long currentPosition, long duration, int currentPositionPercent) {
                mPlayBtn.setProgress(currentPositionPercent);
            }
        });
        IJkMediaMenager.getInstance().setOnVoiceListener(voiceListener = new IJkMediaMenager.OnVoiceListener() {
            @Override public void onPrepare(MediaPlayer iMediaPlayer) {
                mPlayBtn.setStatus(4);
            }

            @Override public void onStart(MediaPlayer mp) {
                mPlayBtn.setStatus(1);
                // Reads the manager's static mediaModule, so the text shows whatever module the
                // manager is playing, not necessarily radioBean.
                mTvRadioText.setText(IJkMediaMenager.mediaModule.getInfo());
            }

            @Override public void onFinish(MediaPlayer mp) {
                mPlayBtn.setProgress(0);
                mPlayBtn.setStatus(2);
            }

            @Override public void onPlayError(MediaPlayer iMediaPlayer) {
                mPlayBtn.reset();
            }

            @Override public void onPause() {
                mPlayBtn.setStatus(2);
            }

            @Override public void onResume() {
                mPlayBtn.setStatus(1);
            }
        });
        // The scan icon shows only when the running package name contains "ccrc".
        if (getContext().getPackageName().contains("ccrc")){
            mIvScan.setVisibility(View.VISIBLE);
        }else {
            mIvScan.setVisibility(View.GONE);
        }
        // Routing goes by title text, not position, so the same switch serves both the LiveIn and
        // UnLive orderings. Entries that go through checkLogin need a logged-in user. A title with
        // no case does nothing.
        mGvIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String title = adapter.getTitle(position);
                switch (title) {
                    case "物业服务":
                        checkLogin(RepairListActivity.class);
                        break;
                    case "健康管理":
                        toNext(HealthDataHomeActivity.class);
                        break;
                    case "账户管理":
                        checkLogin(DfynAccountManageActivity.class);
                        break;
                    case "亲情视频":
                        checkLogin(VideoCallListActivity.class);
                        break;
                    case "社区活动":
                        toNext(ActivityListActivity.class);
                        break;
                    case "餐饮服务":
                        checkLogin(OrderFoodActivity.class);
                        break;
                    case "颐养电台":
                        toNext(EastRadioActivity.class);
                        break;
                    case "通知公告":
                        toNext(NoticeActivity.class);
                        break;
                    case "生活服务":
                        toNext(LifeServiceActivity.class);
                        break;
                    case "扫码下单":
                        ScanNormalActivity.IntentToScan(DfynHomeFragment.this);
                        break;
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 274 && resultCode == Activity.RESULT_OK){
            String scanResult = ScanNormalActivity.getScanResult(data);
            // A scan counts as a table code only if its text contains "tableId". It is then parsed
            // as JSON into the module field, which onGetStauts reads once the status check
            // returns.
            if (scanResult.contains("tableId")){
                module = JSON.parseObject(scanResult, TableQrcodeModule.class);
                checkPresenter.checkStatus(0, module.getTableId());
            }

        }
    }

    /**
     * Example: a logged-in user with houseOwnerId "" gets UnLive, a logged-in user with any
     * non-empty id gets LiveIn, and a guest also gets LiveIn. It runs from onResume, so the grid
     * follows login changes when the user returns to the screen.
     */
    private void initGrid() {
        if (AxunUser.isLogin) {
            // 判断是否为业主
            if (!TextUtils.isEmpty(AxunUser.houseOwnerId)) {
                adapter.setItems(HomeIconConfig.LiveIn.icons, HomeIconConfig.LiveIn.titles);
            }else {
                adapter.setItems(HomeIconConfig.UnLive.icons, HomeIconConfig.UnLive.titles);
            }
        }else {
            adapter.setItems(HomeIconConfig.LiveIn.icons, HomeIconConfig.LiveIn.titles);
        }
    }

    private void toNext (Class clazz) {
        Intent intent = new Intent(getContext(), clazz);
        // SINGLE_TOP reuses the target activity if it is already on top, instead of stacking a
        // second copy after a repeated tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * When the user is not logged in, only the login screen opens; the requested target is not
     * carried along and must be tapped again afterwards.
     */
    private void checkLogin (Class clazz) {
        if (AxunUser.isLogin) {
            toNext(clazz);
        }else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void initRecycler() {
        // A horizontal layout with a LinearSnapHelper makes a fling settle with one card snapped
        // into place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvActivity.setLayoutManager(layoutManager);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRvActivity);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.diver_home_activity));
        // Card spacing is 20dp, converted to pixels for the current screen density.
        mRvActivity.addItemDecoration(new HomeItemDecoration(DisplayUtils.dp2px(getContext(), 20)));
        activityAdapter = new HomeActivityAdapter(getContext());
        mRvActivity.setAdapter(activityAdapter);

        activityAdapter.setOnEnrollClickListener(new HomeActivityAdapter.OnEnrollClickListener() {
            @Override public void onEnroll(View view, int position) {
                // Enrolling needs a login; the activity id and name are passed as the "id" and
                // "name" extras.
                if (AxunUser.isLogin) {
                    ActivityListResponse.ListBean item = activityAdapter.getItem(position);

                    Intent intent = new Intent(getContext(), EnrollActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("id",item.getActivityId());
                    intent.putExtra("name", item.getActivityName());
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

            }

            @Override
            public void onItemClick(View view, int position) {
                ActivityListResponse.ListBean item = activityAdapter.getItem(position);
                // A status text containing "结束" opens the finished-activity detail; any other
                // status opens the unstarted detail.
                if (item.getActivityStatus().contains("结束")) {
                    Intent detail = new Intent(getContext(), ActivityFinishDetailActivity.class);
                    detail.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    detail.putExtra("id", item.getActivityId());
                    startActivity(detail);
                    return;
                }else {
                    Intent detail = new Intent(getContext(), ActivityUnstartDetailActivity.class);
                    detail.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The reason extra is added only when it is non-empty, so the detail screen
                    // sees no extra rather than a blank one.
                    if (!TextUtils.isEmpty(item.getReason())) {
                        detail.putExtra("reason", item.getReason());
                    }
                    detail.putExtra("id", item.getActivityId());
                    startActivity(detail);
                    return;
                }
            }
        });
    }


    @Override
    public void onGetData(ActivityListResponse bean) {
        // Replaces the carousel contents; an empty result hides the list and shows the placeholder
        // image instead.
        activityAdapter.setItems(bean.getList());
        if (activityAdapter.getItemCount() == 0) {
            mIvNoActivity.setVisibility(View.VISIBLE);
            mRvActivity.setVisibility(View.GONE);
        } else {
            mIvNoActivity.setVisibility(View.GONE);
            mRvActivity.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the fragment comes back, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rebuilds the grid on each resume, so a login or logout done on another screen is
        // reflected.
        initGrid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listeners stops the singleton player from calling into this fragment's
        // views after it is destroyed.
        EventBus.getDefault().unregister(this);
        IJkMediaMenager.getInstance().removeProgressListener(progressListener);
        IJkMediaMenager.getInstance().removeVoiceListener(voiceListener);
    }

    /**
     * MAIN mode delivers the event on the UI thread. An "APPLY_SUCCESS" message reloads the
     * activity carousel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("APPLY_SUCCESS")) {
            activityPresenter.refresh("");
        }
    }

    @Override
    public void onLoadMore(ActivityListResponse bean) {

    }

    @Override
    public void onFinishLoadMore() {

    }

    @Override
    public void onFinishRefresh() {
    }




    /**
     * Puts two titles on each banner page. Example: five items give i = 0, 2, 4 and three pages;
     * the last page sets only its first text. Pages are appended and never cleared, so each call
     * adds more pages.
     */
    private void addViews(NotificationListResponseBean items) {
        for (int i = 0; i < items.getList().size(); i+=2) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_hot_news, null);
            TextView mTvNews1 = (TextView) inflate.findViewById(R.id.tv_news1);
            TextView mTvNews2 = (TextView) inflate.findViewById(R.id.tv_news2);
            mTvNews1.setText(items.getList().get(i).getTitle());
            // Same as i + 1 < size; it guards the second title on an odd-length list.
            if (i + 1 <= items.getList().size() - 1) {
                mTvNews2.setText(items.getList().get(i + 1).getTitle());
            }
            mTsRd.addView(inflate);
        }
    }


    public void reload() {
        // activityPresenter is assigned only in onCreateView, so a call before the view exists
        // does nothing.
        if (activityPresenter != null)
            activityPresenter.refresh("");
    }

    @Override public void onGetList(NotificationListResponseBean bean) {
        addViews(bean);
    }

    /**
     * Set by onActivityResult and read and nulled by onGetStauts; it is null between scans.
     */
    TableQrcodeModule module ;

    /**
     * Both branches copy the table name from the response into the scanned module and pass it as
     * the "data" extra. Only the free-table branch also copies the place name.
     */
    @Override public void onGetStauts(int num, TableStatusResponse bean) {
        // site status "0": pick the number of guests, otherwise show the existing order
        if (bean.getData().getSiteStatus().equals("0")) {
            Intent intent = new Intent(getContext(), SelectPersonNumActivity.class);
            module.setTableName(bean.getData().getName());
            module.setPlaceName(bean.getData().getParentName());
            intent.putExtra("data", module);
            startActivity(intent);
            // Cleared after launching; the next table scan sets it again.
            module = null;
        }else {
            Intent intent = new Intent(getContext(), HasOrderedActivity.class);
            module.setTableName(bean.getData().getName());
            intent.putExtra("data", module);
            startActivity(intent);
            module = null;
        }
    }

    /**
     * Three cases based on the manager's static flags: neither playing nor paused starts network
     * playback of the given module, paused resumes, and playing pauses. Only the first case uses
     * the argument.
     */
    private void playRadio(MediaModule mediaModule) {
        if (!IJkMediaMenager.isPlaying() && !IJkMediaMenager.isPause) {
            IJkMediaMenager.getInstance().playNetSound(getContext(), mediaModule);
        } else if (IJkMediaMenager.isPause) {
            // pause状态
            IJkMediaMenager.getInstance().resume();
            mPlayBtn.setStatus(1);
        } else {
            IJkMediaMenager.getInstance().pause();
            mPlayBtn.setStatus(2);
        }
    }

    @Override public void onGetRadioList(RadioListResponse bean) {
        // A null or empty list leaves the button's tag unset, so the play button stays inert.
        if (bean.getList()!= null && bean.getList().size() > 0) {
            radioBean = bean.getList().get(0);
            // The stream URL is URL.base_url followed by the item's mp3 path. Only the first list
            // item is ever offered for play.
            MediaModule module = new MediaModule(URL.base_url + radioBean.getMp3Path(), radioBean.getTitle());
            mTvRadioText.setText(radioBean.getTitle());
            mPlayBtn.setTag(module);
        }
    }
}
