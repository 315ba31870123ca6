package com.example.activities.view;

import com.example.activities.response.ActivityDetailResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * Screens that show one activity's detail. A Java interface: its Kotlin implementers declare the
 * parameter nullable or not as each needs.
 */
public interface ActivityDetailView extends IBaseView {
    void onGetDetail(ActivityDetailResponse bean);
}
