package com.example.activities.view;

import com.example.activities.response.MyActivityResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * The resident's enrolled activities; finishRefesh stops the pull-to-refresh.
 */
public interface MyActivityView extends IBaseView {
    void OnGetList(MyActivityResponse bean);

    void finishRefesh();
}
