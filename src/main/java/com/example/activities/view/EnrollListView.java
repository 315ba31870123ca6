package com.example.activities.view;

import com.example.activities.response.EnrollPersonResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * The list of elders enrolled in an activity.
 */
public interface EnrollListView extends IBaseView {
    void onGetData(EnrollPersonResponse bean);
}
