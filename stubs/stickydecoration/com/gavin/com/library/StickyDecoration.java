// Stand-in for StickyDecoration (com.gavin.com.library.StickyDecoration): a RecyclerView decoration that gives the
// first item of each group (a change of GroupListener's name between neighbours) a header band with the group name,
// and keeps the current group's header pinned at the top of the list.
package com.gavin.com.library;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Unlike the library's StickyDecoration, this stub draws no dividers between items and handles no
 * clicks on the group headers; it only offsets the first item of each group and paints the header
 * band over it.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    private final int groupHeight;
    private final int textSideMargin;
    private final Paint background = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        groupListener = builder.groupListener;
        groupHeight = builder.groupHeight;
        textSideMargin = builder.textSideMargin;
        background.setColor(builder.groupBackground);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
    }

    private String name(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) return true;
        String current = name(position);
        String previous = name(position - 1);
        return current == null ? previous != null : !current.equals(previous);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String group = name(position);
            if (group == null) continue;
            if (i == 0 || isFirstInGroup(position)) {
                int bottom = Math.max(groupHeight, child.getTop());
                if (i == 0 && position + 1 < parent.getAdapter().getItemCount() && isFirstInGroup(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                int top = bottom - groupHeight;
                c.drawRect(left, top, right, bottom, background);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float baseline = top + (groupHeight - fm.bottom - fm.top) / 2f;
                c.drawText(group, left + textSideMargin, baseline, textPaint);
            }
        }
    }

    /**
     * This Builder has setters only for background, text colour, text size and side margin, while
     * the library's Builder also offers setGroupHeight, setDivideColor, setDivideHeight and
     * setOnClickListener, so here every header keeps the 36dp height set below.
     */
    public static class Builder {
        private final GroupListener groupListener;
        private int groupBackground = 0xFF48BDFF;
        private int groupTextColor = Color.WHITE;
        private int groupTextSize = (int) (16 * Resources.getSystem().getDisplayMetrics().scaledDensity);
        private int groupHeight = (int) (36 * Resources.getSystem().getDisplayMetrics().density);
        private int textSideMargin = (int) (10 * Resources.getSystem().getDisplayMetrics().density);

        private Builder(GroupListener listener) {
            groupListener = listener;
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            groupTextSize = size;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
