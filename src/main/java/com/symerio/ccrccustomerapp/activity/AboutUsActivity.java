package com.symerio.ccrccustomerapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.ccrccustomerapp.R;
import com.example.vuandroidadsdk.adutil.Utils;

import java.util.Calendar;

public class AboutUsActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTvTitle;
    private TextView mTvCompany;
    private TextView mTvCopyRight;
    private TextView mTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_about_us);
        LigntBarUtils.setBar(this);
        // initView must run before setToolbar so that mToolbar already holds the looked-up view
        // rather than null.
        initView();

        ToolbarUtils.setToolbar(this,mToolbar);
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_title);
        mTvCompany = findViewById(R.id.tv_company);
        mTvCopyRight = findViewById(R.id.tv_copy_right);
        mTvVersion = findViewById(R.id.tv_version);

        setVersion();
        setCopyRight();

    }

    private void setVersion() {
        String versionName;
            // Prefixes "V " to whatever string Utils.getAppVersion returns for this context.
            versionName =  "V " + Utils.getAppVersion(getContext());
        mTvVersion.setText(versionName);
    }

    private void setCopyRight(){
        int year = Calendar.getInstance().get(Calendar.YEAR);

        String copyRight = "Copyright  ©  2014-" + year ;
        mTvCopyRight.setText(copyRight);
    }
}
