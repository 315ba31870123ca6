/*
 * Draws a round play control: a grey ring, a green arc for progress or a turning arc while
 * preparing, and pause bars or a play triangle in the middle. Each setter and reset stores its
 * value and calls invalidate, so onDraw always repaints from the current fields; while status is
 * STATUS_PREPARE, onDraw schedules its own next frame.
 */
package com.symerio.notice.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round play button that also shows the playing progress as an arc around it. Status 1 is
 * playing (pause bars), 2 stopped or paused (play triangle), 4 preparing (a turning arc).
 */
public class CustomProgress extends View {
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_STOP = 2;
    public static final int STATUS_PREPARE = 4;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Path triangle = new Path();
    private int mTotalProgress = 100;
    private int mProgress;
    private int status = STATUS_STOP;
    private float prepareAngle;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#25B38E"));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#25B38E"));
    }

    public void setmTotalProgress(int totalProgress) {
        // A zero or negative total falls back to 100, which also keeps the division in onDraw off
        // zero. Progress already stored is not clamped again, so set the total before calling
        // setProgress.
        mTotalProgress = totalProgress > 0 ? totalProgress : 100;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..mTotalProgress; with a total of 200, a progress of 250 stores 200 and -5
        // stores 0.
        mProgress = Math.max(0, Math.min(progress, mTotalProgress));
        invalidate();
    }

    public void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    /** Back to the start: no progress, stopped. */
    public void reset() {
        mProgress = 0;
        status = STATUS_STOP;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float stroke = ringPaint.getStrokeWidth();
        // Half the shorter side less one stroke width keeps the ring inside the view; a 100x80
        // view at density 2 gives 40 - 4 = 36, and a view too small for that draws nothing.
        float radius = Math.min(w, h) / 2 - stroke;
        float cx = w / 2;
        float cy = h / 2;
        if (radius <= 0) return;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (status == STATUS_PREPARE) {
            canvas.drawArc(arcRect, prepareAngle, 90, false, progressPaint);
            // Turns the arc 10 degrees per frame and requests the next frame in 50 ms, so the spin
            // lasts only while status stays STATUS_PREPARE.
            prepareAngle = (prepareAngle + 10) % 360;
            postInvalidateDelayed(50);
        } else {
            // The sweep starts at the top (-90) and grows clockwise in proportion: progress 25 of
            // 100 sweeps 360 * 25 / 100 = 90 degrees, computed in float so small fractions are not
            // truncated.
            canvas.drawArc(arcRect, -90, 360f * mProgress / mTotalProgress, false, progressPaint);
        }
        float icon = radius * 0.45f;
        if (status == STATUS_PLAYING) {
            float bar = icon * 0.35f;
            canvas.drawRect(cx - icon * 0.6f, cy - icon, cx - icon * 0.6f + bar, cy + icon, iconPaint);
            canvas.drawRect(cx + icon * 0.6f - bar, cy - icon, cx + icon * 0.6f, cy + icon, iconPaint);
        } else if (status != STATUS_PREPARE) {
            triangle.reset();
            triangle.moveTo(cx - icon * 0.6f, cy - icon);
            triangle.lineTo(cx + icon, cy);
            triangle.lineTo(cx - icon * 0.6f, cy + icon);
            triangle.close();
            canvas.drawPath(triangle, iconPaint);
        }
    }
}
