/*
 * Draws a drawable line after each item of a RecyclerView: below items in VERTICAL mode, to their
 * right for any other orientation value. getItemOffsets reserves exactly the line's thickness
 * after each child, and onDraw then paints the drawable into that gap, so both must take their
 * size from the same size() call.
 */
package com.symerio.ccrcmanage.market.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrcmanage.market.R;

/**
 * A thin line (drawable diver_line) between the rows (VERTICAL) or columns (HORIZONTAL) of a list.
 */
public class GoodsDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public GoodsDivider(Context context, int orientation) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.diver_line);
        this.orientation = orientation;
    }

    /**
     * Thickness is the drawable's intrinsic height (vertical) or width (otherwise); a drawable
     * with no intrinsic size reports -1 or 0, so the line falls back to 1 pixel.
     */
    private int size() {
        int s = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return s > 0 ? s : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size());
        else outRect.set(0, 0, size(), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the parent's width inside its padding, starting at the child's bottom
                // edge, inside the gap reserved by getItemOffsets.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
