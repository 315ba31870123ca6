// Stand-in for SmartRefreshHeader 1.x's MaterialHeader: a round progress indicator, tinted with the first colour of
// the scheme.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (36 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        params.topMargin = params.bottomMargin = (int) (8 * density);
        addView(progressBar, params);
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        if (colorIds.length > 0) {
            // Only the first colour is applied, as a tint on a plain ProgressBar; the library's
            // MaterialHeader cycles its spinning ring through every colour of the scheme.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(colorIds[0])));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
