/*
 * Shows one service item's name, image and rich-text description, and offers a next button that
 * carries the item on to SubmitServiceActivity. onCreate reads the item id from the intent and
 * requests the item through ServiceItemDetailPresenter. onGetData fills the views, and only then
 * reveals and wires the next button.
 */
package com.symerio.lifeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.lifeservice.R;
import com.symerio.lifeservice.presenter.ServiceItemDetailPresenter;
import com.symerio.lifeservice.response.ServiceItemDetailResponse;
import com.symerio.lifeservice.view.ServiceItemDetailView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vuandroidadsdk.utils.URL;

public class ServiceItemDetailActivity extends BaseActivity implements ServiceItemDetailView {


    private Toolbar mToolBar;
    private TextView mTvTitle;
    private ImageView mIvPhoto;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvNext;

    private ServiceItemDetailPresenter presenter;
    private String itemId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LigntBarUtils.setBarInWhite(this);

        setContentView(R.layout.activity_service_detail);

        itemId = getIntent().getStringExtra("id");

        // Views are bound before the data request, so onGetData finds its fields already assigned.
        initView();
        presenter = new ServiceItemDetailPresenter(getContext(),this);
        ToolbarUtils.setToolbar(this, mToolBar);

        presenter.getData(itemId);

    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvPhoto = (ImageView) findViewById(R.id.iv_photo);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvNext = (TextView) findViewById(R.id.tv_next);
    }

    @Override
    public void onGetData(final ServiceItemDetailResponse bean) {
        mTvTitle.setText(bean.getItem().getName());

        mTvName.setText(bean.getItem().getName());
        RequestOptions options = new RequestOptions().centerCrop();
        // The image URL is URL.base_url joined with a fixed path, not taken from bean.
        Glide.with(getContext()).load(URL.base_url + "/tqh/file/7/8a8a806c675dea7601675f79cd33034f.jpg")
                .apply(options)
                .into(mIvPhoto);

        // Html.fromHtml parses the remark's HTML markup into styled text for the TextView.
        mTvContent.setText(Html.fromHtml(bean.getItem().getRemark()));

        // Visibility and the click handler are set only after data arrives, so the handler always
        // has a loaded bean.
        mTvNext.setVisibility(View.VISIBLE);
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),SubmitServiceActivity.class);
                // Sends the item's id, its name under "title", its price and its unit as extras.
                intent.putExtra("id",bean.getItem().getId());
                intent.putExtra("title",bean.getItem().getName());
                intent.putExtra("price",bean.getItem().getPrice());
                intent.putExtra("unit",bean.getItem().getUnit());
                startActivity(intent);
            }
        });
    }
}
