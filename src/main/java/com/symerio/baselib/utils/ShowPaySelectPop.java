/*
 * Bottom pop-up listing selectable items under a title, with a close button, built on ShowPopup
 * and SelectAdapter. The constructor inflates the layout and wires the listeners, so setTitile,
 * setData and setOnSelectListener can be chained before show. Picking a row or tapping close first
 * dismisses the popup, then reports the row position or the close to the listener, if one is set.
 */
package com.symerio.baselib.utils;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.symerio.baselib.R;
import com.symerio.baselib.adapter.SelectAdapter;
import com.symerio.baselib.model.ISelectData;

import java.util.List;

public class ShowPaySelectPop {
    /**
     * Assigned only in show, so both click handlers depend on show having run before any tap.
     */
    private ShowPopup popup;
    private Activity activity;
    private View popView;
    private TextView mTvTitle;
    private ListView mLvSelect;
    private TextView mTvClose;
    private SelectAdapter mAdapter;
    private OnSelectListener listener;

    public ShowPaySelectPop(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        popView = LayoutInflater.from(activity).inflate(R.layout.pop_select_pay_way, null);
        mTvTitle = popView.findViewById(R.id.tv_title);
        mLvSelect = popView.findViewById(R.id.lv_select);
        mTvClose = popView.findViewById(R.id.tv_close);
        mAdapter = new SelectAdapter(activity);
        mLvSelect.setAdapter(mAdapter);
        mLvSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the callback; position is the row's index in the list,
                // counted from 0.
                popup.closePopupWindow();
                if (listener != null) {
                    listener.onDataSelect(position);
                }
            }
        });
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.closePopupWindow();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void show(View view) {
        ScreenUtils.getScreenHeight(activity);
        Log.d("dassdaa", "aa");
        // Takes the ShowPopup from getInstance on every show, wraps the same popView in a window
        // with default animation and places it at the bottom relative to the given anchor view.
        popup = ShowPopup.getInstance(activity);
        popup
                .createLayoutPopupWindow(popView, 0.5f)
                .defaultAnim()
                .atBottom(view);

    }

    public ShowPaySelectPop setTitile(String titile) {
        mTvTitle.setText(titile);
        return this;
    }

    public ShowPaySelectPop setData(List<ISelectData> list) {
        mAdapter.setItems(list);
        return this;
    }

    public ShowPaySelectPop setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks run after the popup has closed: onDataSelect for a tapped row, onClose for the
     * close button.
     */
    public interface OnSelectListener {
        void onDataSelect(int position);

        void onClose();
    }
}
