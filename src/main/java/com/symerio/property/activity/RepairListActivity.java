/*
 * Shows the user's repair requests in two tabs, personal and public, and offers a button for
 * starting a new request. Each tab click swaps the matching list fragment into the content frame
 * and marks only that tab as selected. The repair button either opens the public repair screen
 * directly or shows a bottom popup with family, public and cancel choices, depending on whether
 * today falls before a fixed day of the current year. The popup view is inflated once in initView,
 * and the ShowPopup instance is created only when the popup is first shown.
 */
package com.symerio.property.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ShowPopup;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.property.R;
import com.symerio.property.fragment.PersonalRepairListFragment;
import com.symerio.property.fragment.PublicRepairListFragment;

import java.util.Calendar;
import java.util.Date;

public class RepairListActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolBar;
    private TextView mTvRepair;
    private TextView mTvPersonal;
    private TextView mTvPublic;
    private FrameLayout mFlContent;
    private TextView mTvTitle;


    /**
     * Inflated once in initPopView and reused by every showPop call, so its click listeners are
     * attached only once.
     */
    private View popView;
    /**
     * Null until showPop runs; the popup's click handlers depend on it having been set by then.
     */
    private ShowPopup popup;

    /**
     * Optional screen title from the launching intent; when it is null or empty, the layout's own
     * title stays.
     */
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        // Read before initView runs, because initView copies it into the title view.
        title=getIntent().getStringExtra("title");
        setContentView(R.layout.activity_repair_list);
        initView();
        ToolbarUtils.setToolbar(this,mToolBar);
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvRepair = (TextView) findViewById(R.id.tv_repair);
        mTvPersonal = (TextView) findViewById(R.id.tv_personal);
        mTvPublic = (TextView) findViewById(R.id.tv_public);
        mFlContent = (FrameLayout) findViewById(R.id.fl_content);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mTvPersonal.setOnClickListener(this);
        mTvPublic.setOnClickListener(this);
        mTvRepair.setOnClickListener(this);

        // The click listeners must be attached first, so this call goes through onClick, loads the
        // personal list fragment and selects its tab as the starting state.
        mTvPersonal.performClick();

        initPopView();
        if (!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
        // For a package name containing this marker, the personal tab and the repair button get
        // different labels, and initPopView relabels the popup's family option the same way.
        if(getPackageName().contains("gaomicustomerapp")){
            mTvPersonal.setText("家居服务");
            mTvRepair.setText("我要服务");

        }
    }

    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        // A transaction is begun and committed on every click; for the repair button it holds no
        // operation.
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        if (i1 == R.id.tv_personal){
            // Clearing both tabs first means only the tapped tab ends up selected.
            reset();
            mTvPersonal.setSelected(true);
            PersonalRepairListFragment fragment=new PersonalRepairListFragment();
            transaction.replace(R.id.fl_content,fragment);

        } else if (i1 == R.id.tv_public) {
            reset();
            mTvPublic.setSelected(true);
            PublicRepairListFragment fragment= new PublicRepairListFragment();
            transaction.replace(R.id.fl_content,fragment);

        } else if (i1 == R.id.tv_repair) {

            Date date=new Date();
            // Builds a cutoff in the current year that keeps the current time of day. Calendar
            // months are zero-based, so 8 is the ninth month.
            Calendar calendar= Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH,15);
            calendar.set(Calendar.MONTH,8);


            // Before the cutoff, the public repair screen opens directly; on or after it, the user
            // picks a request type from the popup.
            if (date.before(calendar.getTime())){
                startActivity(new Intent(getContext(),PublicRepairActivity.class));
            }else {
                showPop();
            }
        }
        transaction.commit();
    }


    private void reset(){
        mTvPersonal.setSelected(false);
        mTvPublic.setSelected(false);
    }

    private void initPopView(){
        // Inflated with no parent; ShowPopup supplies the window that hosts it.
        popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_repair,null);
        TextView tvFamily=popView.findViewById(R.id.tv_family);
        TextView tvPublic=popView.findViewById(R.id.tv_public);
        TextView tvCancel=popView.findViewById(R.id.tv_cancel);
        if(getPackageName().contains("gaomicustomerapp")){
            tvFamily.setText("家居服务");
        }


        tvFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popup is set at this point, because these views are only visible after showPop
                // has created the window.
                popup.closePopupWindow();
                Intent intent = new Intent(getContext(), FamilyRepairTypeActivity.class);
                startActivity(intent);
            }
        });
        tvPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.closePopupWindow();
                Intent intent = new Intent(getContext(), PublicRepairActivity.class);
                startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.closePopupWindow();
            }
        });
    }
    private void showPop(){
        // Builds a new popup window around the same popView on each call, with a 0.5 factor passed
        // to ShowPopup, anchored at the bottom relative to the repair button.
        popup = ShowPopup.getInstance(this);
        popup.createLayoutPopupWindow(popView, 0.5f).defaultAnim()
                .atBottom(mTvRepair);

    }
}
