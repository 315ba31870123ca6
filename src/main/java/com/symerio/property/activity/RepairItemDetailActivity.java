/*
 * Shows one repair item's detail (name, image and HTML content) loaded by id through
 * RepairItemDetailPresenter, then offers a button leading to FamilyRepairSubmitActivity. The
 * screen stays registered on EventBus while alive. It finishes when a SUBMIT_SUCCESS message
 * arrives, which the repair submit flow posts after a successful submit.
 */
package com.symerio.property.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.property.R;
import com.symerio.property.presenter.RepairItemDetailPresenter;
import com.symerio.property.response.RepairItemDetailResponse;
import com.symerio.property.view.RepairItemDetailView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairItemDetailActivity extends BaseActivity implements RepairItemDetailView {
    private Toolbar mToolBar;
    private TextView mTvTitle;
    private ImageView mIvPhoto;
    private TextView mTvName, mTvContent, mTvNext;

    private RepairItemDetailPresenter presenter;
    /**
     * id_2 is the item id from the launching intent. address is filled from the loaded detail and
     * passed on to the submit screen.
     */
    private String id_2, address;


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the registration check prevents a
        // second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(MessageEvent event) {
        // Only SUBMIT_SUCCESS is handled. Any other message is ignored.
        switch (event.getMessage()) {
            case "SUBMIT_SUCCESS":
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        id_2 = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_repair_item_detail);
        initView();
        ToolbarUtils.setToolbar(this, mToolBar);
        presenter = new RepairItemDetailPresenter(getContext(), this);
        // The request starts once the views exist, because the result is delivered to onGetData,
        // which writes into them.
        presenter.getDetail(id_2);
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvPhoto = (ImageView) findViewById(R.id.iv_photo);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvNext = (TextView) findViewById(R.id.tv_next);
        // Hidden until the detail arrives, so the submit screen can't be opened without an id,
        // name and price to pass along.
        mTvNext.setVisibility(View.GONE);

    }

    @Override
    public void onGetData(final RepairItemDetailResponse bean) {
        // Empty or null fields become "", so the views and the extras never carry null for these.
        address = TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress();
        mTvTitle.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // The image path is appended to the shared base URL. A relative path such as "/img/a.jpg"
        // becomes base_url + "/img/a.jpg".
        String url = URL.base_url+bean.getImagePath();
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(getContext()).load(url).apply(options).into(mIvPhoto);
        // Content is treated as HTML markup and rendered as styled text.
        mTvContent.setText(TextUtils.isEmpty(bean.getContent()) ? "" : Html.fromHtml(bean.getContent()));
        mTvNext.setVisibility(View.VISIBLE);
        // The listener captures bean, so the extras always come from the latest loaded detail.
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FamilyRepairSubmitActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getName());
                intent.putExtra("price", bean.getPrice());
                intent.putExtra("address", address);
                startActivity(intent);
            }
        });


    }
}
