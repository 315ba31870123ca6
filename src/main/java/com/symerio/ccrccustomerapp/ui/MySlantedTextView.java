/*
 * Draws a corner badge straight onto the canvas. The text and colour setters store a value and
 * call invalidate, and onDraw builds a four-point band path from the current size, then draws the
 * text rotated −45° around the centre.
 */
package com.symerio.ccrccustomerapp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A corner badge: a slanted band across the top-left corner, filled with a colour and carrying a
 * short text.
 */
public class MySlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";
    private int bandColor = Color.parseColor("#e52837");

    public MySlantedTextView(Context context) {
        this(context, null);
    }

    public MySlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity gives 12 sp in pixels. With a scaledDensity of 3 the text is 36
        // px, and it follows the user's font-size setting.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * The colour of the band.
     */
    public void setBackground(int color) {
        // This is an overload next to View.setBackground(Drawable). It changes only bandColor, not
        // the view's own background.
        bandColor = color;
        invalidate();
    }

    public int getBandColor() {
        return bandColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // For a 90 by 90 view, band is 30, so the path runs through (0,60), (60,0), (90,0) and
        // (0,90).
        float band = Math.min(w, h) / 3f;
        bandPaint.setColor(bandColor);
        path.reset();
        path.moveTo(0, h - band);
        path.lineTo(w - band, 0);
        path.lineTo(w, 0);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        canvas.rotate(-45, w / 2f, h / 2f);
        // Subtracting half of ascent plus descent centres the glyphs vertically on y.
        float y = h / 2f - band / 2.8f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, w / 2f, y + band / 2f, textPaint);
        canvas.restore();
    }
}
