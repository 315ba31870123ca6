/*
 * Builds the home screen: a horizontal list of activities, a flipping news ticker, a radio play
 * button, two image banners and a table-code scanner. onCreateView creates five presenters, each
 * given this fragment as its view, and the results come back through the view-interface callbacks,
 * which fill the widgets set up in initView. Some state is shared between callbacks: the scanned
 * table code in module waits for onGetStauts, and the play button's tag carries the radio track
 * from onGetRadioList to the click handler. Playback listeners go on the shared IJkMediaMenager
 * singleton in initView and come off in onDestroyView, while the EventBus registration is made in
 * onResume and dropped in onDestroy.
 */
package com.symerio.ccrccustomerapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import axun.com.banner.Banner;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.DisplayUtils;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.EastRadioActivity;
import com.symerio.ccrccustomerapp.activity.HotInfoListActivity;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.SupportingFacilitiesActivity;
import com.symerio.ccrccustomerapp.adapter.HomeActivityAdapter;
import com.symerio.ccrccustomerapp.adapter.NewsTrendsAdapter;
import com.symerio.ccrccustomerapp.module.MediaModule;
import com.symerio.ccrccustomerapp.presenter.FacilityListPresenter;
import com.symerio.ccrccustomerapp.presenter.HotInfoListPresenter;
import com.symerio.ccrccustomerapp.presenter.RadioListPresenter;
import com.symerio.ccrccustomerapp.response.RadioListResponse;
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse;
import com.symerio.ccrccustomerapp.ui.HomeItemDecoration;
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager;
import com.symerio.ccrccustomerapp.view.FacilityListView;
import com.symerio.ccrccustomerapp.view.HotInfoListView;
import com.symerio.ccrccustomerapp.view.RadioListView;
import com.symerio.ccrcmanage.market.activity.HasOrderedActivity;
import com.symerio.ccrcmanage.market.activity.SelectPersonNumActivity;
import com.symerio.ccrcmanage.market.module.TableQrcodeModule;
import com.symerio.ccrcmanage.market.presenter.CheckStatusPresenter;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;
import com.symerio.ccrcmanage.market.view.CheckStatusView;
import com.symerio.notice.activity.NotificationDetailActivity;
import com.symerio.notice.response.NotificationListResponseBean;
import com.symerio.notice.ui.CustomProgress;
import com.symerio.orderfood.activity.SelectPlaceActivity;
import com.example.activities.activity.ActivityFinishDetailActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.ActivityUnstartDetailActivity;
import com.example.activities.activity.EnrollActivity;
import com.example.activities.activity.LyActivityDetailActivity;
import com.example.activities.presenter.ActivitySignPresenter;
import com.example.activities.response.ActivityListResponse;
import com.example.activities.view.ActivitySignView;
import com.example.vuandroidadsdk.utils.URL;
import com.uuzuche.lib_zxing.activity.ScanNormalActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements ActivitySignView, HotInfoListView, CheckStatusView, RadioListView, FacilityListView {
    /**
     * Both playback listeners are kept in fields so that onDestroyView can remove these exact
     * instances from the singleton manager.
     */
    private IJkMediaMenager.OnProgressListener progressListener;
    private IJkMediaMenager.OnVoiceListener voiceListener;

    private ViewFlipper mTsRd;
    private HomeActivityAdapter activityAdapter;

    private RecyclerView mRvActivity;
    private ImageView mIvNoActivity;
    private ActivitySignPresenter activityPresenter;
    private HotInfoListPresenter hotInfoListPresenter;
    private TextView mTvNoNews;
    private TextView mTvMoreNews;
    private TextView mTvRadioText;
    private CustomProgress mPlayBtn;
    private CheckStatusPresenter checkPresenter;
    private ImageView mIvScan;
    /**
     * Table code parsed from a scan result in onActivityResult; onGetStauts reads it and then
     * clears it.
     */
    TableQrcodeModule module;
    private RadioListPresenter radioPresenter;
    private Banner facilityBanner;
    private TextView mTvFacility;
    /**
     * First entry of the last radio list received; the playable MediaModule built from it lives in
     * the play button's tag.
     */
    private RadioListResponse.ListBean radioBean;
    private TextView mTvYiyang;
    private Banner yiyangBanner;
    private FacilityListPresenter facilityListPresenter;
    private LinearLayout mLlRadio;
    private TextView mTvMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_home,container,false);
        LigntBarUtils.setBarInFragment(getActivity(),view.findViewById(com.symerio.yhycustomerapp.release.R.id.toolbar));
        // The presenters are created before initView, but the requests run after it, because their
        // callbacks write to the adapter, banners and play button that initView sets up.
        activityPresenter=new ActivitySignPresenter(getContext(),this);
        radioPresenter=new RadioListPresenter(getContext(),this);
        checkPresenter=new CheckStatusPresenter(getContext(),this);
        hotInfoListPresenter=new HotInfoListPresenter(getContext(),this);
        facilityListPresenter=new  FacilityListPresenter(getContext(),this);
        initView(view);
        getActivityData();
        radioPresenter.getRadioList();
        // The two banners: type "1" the facilities, any other type the 颐养风采 album.
        facilityListPresenter.getFacility("1");
        facilityListPresenter.getFacility("2");
        return view;
    }

    /**
     * Reloads the activity list, whose result arrives in onGetData. It is also reached through
     * reload() and the event-bus handler; before onCreateView has set the presenter it does
     * nothing.
     */
    private void getActivityData() {
        if(activityPresenter!=null){
            activityPresenter.refresh("");
        }
    }

    private void initView(View view) {
        mTsRd = (ViewFlipper) view.findViewById(R.id.ts_rd);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);
        mIvScan = (ImageView) view.findViewById(R.id.iv_scan);
        mIvNoActivity = (ImageView) view.findViewById(R.id.iv_no_activity);
        mTvNoNews = (TextView) view.findViewById(R.id.tv_no_news);
        mTvMoreNews = (TextView) view.findViewById(R.id.tv_more_news);
        mTvRadioText = (TextView) view.findViewById(R.id.tv_radio_text);
        mPlayBtn = (CustomProgress) view.findViewById(com.symerio.yhycustomerapp.release.R.id.play_btn);
        facilityBanner = (Banner) view.findViewById(R.id.banner_facility);
        yiyangBanner = (Banner) view.findViewById(R.id.banner_yiyang);
        mTvFacility = (TextView) view.findViewById(R.id.tv_to_facility);
        mTvYiyang = (TextView) view.findViewById(R.id.tv_to_yiyang);
        mLlRadio = (LinearLayout) view.findViewById(R.id.ll_radio);
        ImageView ivFood = view.findViewById(R.id.iv_food);
        ivFood.setImageResource(R.drawable.food_banner);
        ivFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The food banner needs a logged-in user; otherwise the login screen opens and the
                // user must tap again afterwards.
                checkLogin(SelectPlaceActivity.class,"餐饮服务");
            }
        });
        // Both banners share the same auto-scroll setup; onResume and onPause start and stop the
        // actual auto play.
        facilityBanner.setAutoEnable(true);
        facilityBanner.setScrollDuration(2000);
        facilityBanner.setPointDrawable(R.drawable.drawable_home_banner_point);
        yiyangBanner.setAutoEnable(true);
        yiyangBanner.setScrollDuration(2000);
        yiyangBanner.setPointDrawable(R.drawable.drawable_home_banner_point);
        mTvMore.setOnClickListener(v -> {
            toNext(ActivityListActivity.class);
        });
        mRvActivity = (RecyclerView) view.findViewById(com.symerio.yhycustomerapp.release.R.id.rv_activity);
        initRecycler();

        mTvMoreNews.setOnClickListener((v)->{
            startActivity(new Intent(getContext(), HotInfoListActivity.class));
        });
        // The play button draws progress on a scale of 100, the same scale as the progress value
        // that onPlaying passes in.
        mPlayBtn.setmTotalProgress(100);
        // Status 2 is the same idle state that onFinish and onPause set.
        mPlayBtn.setStatus(2);
        mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanNormalActivity.IntentToScan(HomeFragment.this);
            }
        });
        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag stays null until onGetRadioList stores a track, so taps before the radio
                // list loads, or when it is empty, do nothing.
                if(mPlayBtn.getTag()!=null){
                    MediaModule tag = (MediaModule)mPlayBtn.getTag();
                    playRadio(tag);
                }
            }
        });
        mTvFacility.setOnClickListener((v)->{
            Intent intent = new Intent(getContext(), SupportingFacilitiesActivity.class);
            intent.putExtra("title","配套设施");
            startActivity(intent);
        });
        mTvYiyang.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SupportingFacilitiesActivity.class);
            intent.putExtra("title","颐养风采");
            startActivity(intent);
        });
        mLlRadio.setOnClickListener(v -> {
            toNext(EastRadioActivity.class);
        });

        // These listeners are registered on the shared manager and update this view's play button,
        // which is why onDestroyView must remove them.
        IJkMediaMenager.getInstance().setOnProgressListener(progressListener = new IJkMediaMenager.OnProgressListener() {
            @Override
            public void onPlaying(long total, long current, int progress) {
                mPlayBtn.setProgress(progress);
            }
        });
        IJkMediaMenager.getInstance().setOnVoiceListener(voiceListener = new IJkMediaMenager.OnVoiceListener() {
            @Override
            public void onPrepare(MediaPlayer mediaPlayer) {
                mPlayBtn.setStatus(4);
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {
                mPlayBtn.setStatus(1);
                // The caption comes from the manager's current media module, so it shows whatever
                // track is actually playing.
                mTvRadioText.setText(IJkMediaMenager.mediaModule.getInfo());
            }

            @Override
            public void onFinish(MediaPlayer mediaPlayer) {
                mPlayBtn.setProgress(0);
                mPlayBtn.setStatus(2);
            }

            @Override
            public void onPlayError(MediaPlayer mediaPlayer) {
                mPlayBtn.reset();
            }

            @Override
            public void onPause() {
                mPlayBtn.setStatus(2);
            }

            @Override
            public void onResume() {
                mPlayBtn.setStatus(1);
            }
        });
        // The scan button is shown only when the app's package name contains "ccrc".
        if (getContext().getPackageName().contains("ccrc")) {
            mIvScan.setVisibility(View.VISIBLE);
        }else {
            mIvScan.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the target with a title only for a logged-in user; anyone else gets the login screen
     * instead.
     */
    private void checkLogin(Class clazz,String title) {
        if(AxunUser.isLogin){
            toNext(clazz,title);
        }else{
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top, so a repeated tap does
     * not stack a second copy.
     */
    private void toNext(Class clazz,String title) {
        Intent intent = new Intent(getContext(),clazz);
        intent.putExtra("title",title);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 274 is handled; cancelled or other results are
        // ignored.
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            //处理扫描结果
            String result = ScanNormalActivity.getScanResult(data);
            // Only text containing "tableId" is parsed as a table code, and it is kept in module
            // until the status check answers. The position 0 passed here comes back as the
            // position argument of onGetStauts.
            if (result.contains("tableId")){
                module = JSON.parseObject(result,TableQrcodeModule.class);
                checkPresenter.checkStatus(0,module.getTableId());
            }
        }
    }

    private void toNext(Class clazz) {
        Intent intent = new Intent(getContext(),clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void checkLogin(Class clazz) {
        if(AxunUser.isLogin){
            toNext(clazz);
        }else{
            startActivity(new Intent(getContext(),LoginActivity.class));
        }
    }

    private void initRecycler() {
        // Horizontal list with a snap helper, so a fling comes to rest on one activity card.
        mRvActivity.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRvActivity);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.diver_home_activity));
        // Each card is spaced by 20 dp, converted to pixels for the current screen density.
        mRvActivity.addItemDecoration(new HomeItemDecoration( DisplayUtils.dp2px(getContext(),20)));
        activityAdapter=new HomeActivityAdapter(getContext());
        mRvActivity.setAdapter(activityAdapter);
        activityAdapter.setOnEnrollClickListener(new HomeActivityAdapter.OnEnrollClickListener() {
            @Override
            public void onEnroll(View view,int position) {
                // Enrolling needs login; the activity's id and name are handed to EnrollActivity.
                if(AxunUser.isLogin){
                    ActivityListResponse.ListBean item = activityAdapter.getItem(position);
                    Intent intent = new Intent(getContext(),EnrollActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("id",item.getActivityId());
                    intent.putExtra("name",item.getActivityName());
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                ActivityListResponse.ListBean item = activityAdapter.getItem(position);
                if(item.getActivityStatus().contains("已结束")){
                    if(getContext().getPackageName().contains("qzly")){
                        Intent intent = new Intent(getContext(), LyActivityDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id",item.getActivityId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), ActivityFinishDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id", item.getActivityId());
                        startActivity(intent);
                    }
                }
                else if(item.getActivityStatus().contains("未开始")){
                    if(getContext().getPackageName().contains("qzly")){
                        Intent intent = new Intent(getContext(), LyActivityDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        if(!TextUtils.isEmpty(item.getReason())){
                            intent.putExtra("reason",item.getReason());
                        }
                        intent.putExtra("id",item.getActivityId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), ActivityUnstartDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        if(!TextUtils.isEmpty(item.getReason())){
                            intent.putExtra("reason",item.getReason());
                        }
                        intent.putExtra("id", item.getActivityId());
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(getContext(), ActivityFinishDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if(!TextUtils.isEmpty(item.getReason())){
                        intent.putExtra("reason",item.getReason());
                    }
                    intent.putExtra("id", item.getActivityId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onGetData(ActivityListResponse bean) {
        // The count is read from the adapter after setItems, so an empty list shows the
        // placeholder image and hides the list.
        activityAdapter.setItems(bean.getList());
        if(activityAdapter.getItemCount()==0){
            mIvNoActivity.setVisibility(View.VISIBLE);
            mRvActivity.setVisibility(View.GONE);
        }else{
            mIvNoActivity.setVisibility(View.GONE);
            mRvActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(ActivityListResponse bean) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus rejects a second
        // registration of the same subscriber, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The news ticker is requested again on every resume; addViews rebuilds its pages from
        // scratch each time.
        hotInfoListPresenter.getHotList("184001");
        facilityBanner.startAutoPlay();
        yiyangBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto play stops while the fragment is not in the foreground and restarts in onResume.
        facilityBanner.stopAutoPlay();
        yiyangBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed before the view is torn down; otherwise the singleton would
        // keep calling into a play button whose view is gone.
        IJkMediaMenager.getInstance().removeProgressListener(progressListener);
        IJkMediaMenager.getInstance().removeVoiceListener(voiceListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onPause means events still reach the fragment while it
        // is paused.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A successful application or a login refresh reloads the activity list so that enrollment
        // state is current.
        if(event.getMessage().equals("APPLY_SUCCESS")||event.getMessage().equals("#REFRESH_LOGIN")){
            getActivityData();
        }
    else if(event.getMessage().equals("#REFRESH_VOLUNTEER")){

        }
    }


    /**
     * Splits the news into flipper pages of up to three items each. For example, seven items give
     * pages at i = 0, 3 and 6, holding items 0–2, 3–5 and just item 6. A null bean or list leaves
     * the current pages untouched.
     */
    private void addViews(NotificationListResponseBean items) {
        if(items==null||items.getList()==null){
            return;
        }
        // Old pages are cleared first, so calling this again on each resume replaces the pages
        // instead of adding more.
        mTsRd.removeAllViews();
        // each flipper page shows up to three news items
        for (int i = 0; i < items.getList().size(); i+=3) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_news_trends,null);
            RecyclerView rvNews = view.findViewById(R.id.rv_news);
            rvNews.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.diver_line));
            rvNews.addItemDecoration(dividerItemDecoration);
            NewsTrendsAdapter newsTrendsAdapter = new NewsTrendsAdapter(getContext());
            rvNews.setAdapter(newsTrendsAdapter);
            List<NotificationListResponseBean.ListBean> items1 = new ArrayList<>();
            // i always advances by three, so it is a multiple of three and the page's first item
            // is always added. The next two are added only while they fall inside the list.
            if (i%3==0){
                items1.add(items.getList().get(i));
            }
            if (i+1<=items.getList().size()-1){
            items1.add(items.getList().get(i+1));
            }
            if (i+2<=items.getList().size()-1){
            items1.add(items.getList().get(i+2));
            }
            newsTrendsAdapter.setItems(items1);
            // Each tapped item is passed whole to the detail screen under "data".
            newsTrendsAdapter.setOnItemClickListener(new NewsTrendsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, NotificationListResponseBean.ListBean data) {
                    Intent intent = new Intent(getContext(),NotificationDetailActivity.class);
                    intent.putExtra("data", data);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
            mTsRd.addView(view);
        }
        // Pages switch every 8000 ms, that is, every eight seconds.
        mTsRd.setFlipInterval(8000);
        // More than three items means more than one page, so flipping starts; with three or fewer
        // there is a single page and flipping stops.
        if(items.getList().size()>3){
            mTsRd.startFlipping();
        }else{
            mTsRd.stopFlipping();
        }

        // An empty list builds no pages, so the no-news text replaces the flipper.
        if(items.getList().size()==0){
            mTvNoNews.setVisibility(View.VISIBLE);
            mTsRd.setVisibility(View.GONE);
        }else{
            mTvNoNews.setVisibility(View.GONE);
            mTsRd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry point for the host to refresh the activity list.
     */
    public void reload() {
        getActivityData();
    }

    @Override
    public void onGetList(NotificationListResponseBean bean) {
        addViews(bean);
    }

    @Override
    public void onFinishLoadMore() {

    }

    @Override
    public void onFinishRefresh() {

    }

    @Override
    public void onNoData() {


    }

    @Override
    public void onGetStauts(int position, TableStatusResponse bean) {
        // A site status of "0" opens people-count selection with the table and place names. Any
        // other status opens the already-ordered screen with only the table name. module is
        // cleared after either launch, so each scan leads to one navigation.
        if (bean.getData().getSiteStatus().equals("0")){
            Intent intent = new Intent(getContext(),SelectPersonNumActivity.class);
            module.setTableName(bean.getData().getName());
            module.setPlaceName(bean.getData().getParentName());
            intent.putExtra("data",module);
            startActivity(intent);
            module=null;
        } else {
            Intent intent = new Intent(getContext(),HasOrderedActivity.class);
            module.setTableName(bean.getData().getName());
            intent.putExtra("data",module);
            startActivity(intent);
            module=null;
        }
    }

    /**
     * Toggles the radio according to the manager's static state. When it is neither playing nor
     * paused, a fresh network play starts and the button follows the onPrepare and onStart
     * callbacks. When paused it resumes, and when playing it pauses; in both cases the button
     * status is set right away.
     */
    private void playRadio(MediaModule mediaModule) {
        if(!IJkMediaMenager.isPlaying()&&!IJkMediaMenager.isPause){
            IJkMediaMenager.getInstance().playNetSound(getContext(),mediaModule);
        }else{
           if(IJkMediaMenager.isPause){
                IJkMediaMenager.getInstance().resume();
                mPlayBtn.setStatus(1);
            }else{
                IJkMediaMenager.getInstance().pause();
                mPlayBtn.setStatus(2);
            }
        }
    }

    @Override
    public void onGetRadioList(RadioListResponse bean) {
        // Only the first radio entry is used; a null or empty list leaves the play button without
        // a tag.
        if(bean.getList()!=null&&bean.getList().size()>0){
             radioBean = bean.getList().get(0);
            // The playable address is the base URL followed by the entry's mp3 path, with the
            // title as the info text.
            MediaModule mediaModule = new MediaModule(URL.base_url+radioBean.getMp3Path(),radioBean.getTitle());
            mTvRadioText.setText(radioBean.getTitle());
            mPlayBtn.setTag(mediaModule);
        }
    }

    @Override
    public void onGetFacilityList(String typeId,SupportingFacilitiesResponse bean) {
        // The banners are assigned in initView; a callback arriving while they are still null is
        // dropped.
        if(facilityBanner==null || yiyangBanner==null){
            return;
        }
        // Requests are made with "1" for facilities and "2" for the other banner; any id other
        // than "1" goes to the second banner.
        if(typeId.equals("1")){
            facilityBanner.setImages(setImages(bean));
        }else{
            yiyangBanner.setImages(setImages(bean));
        }
    }

    /**
     * Turns each data entry into a full image URL by putting the base URL in front of its web
     * path; no data gives an empty list.
     */
    private List<String> setImages(SupportingFacilitiesResponse bean) {
        List<String> images=new ArrayList<>();
        for (SupportingFacilitiesResponse.DataBean dataBean : bean.getData()) {
            images.add(URL.base_url+dataBean.getWebPath());
        }
        return images;
    }
}
