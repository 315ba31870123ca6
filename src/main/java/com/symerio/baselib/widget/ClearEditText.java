/*
 * Shows a clear icon as the end compound drawable only while the field has focus and text,
 * rechecked on every text change and focus change; a touch release over that icon empties the
 * field, which in turn hides the icon.
 */
package com.symerio.baselib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.symerio.baselib.R;

/**
 * An EditText with a clear button at its end, shown while it holds text and has focus.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_edit_clear);
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here: a 40 px
            // text size gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        // Runs once at construction so the icon matches the starting focus and text.
        updateClear();
    }

    /** The text: never null for an EditText. */
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // The hit zone is the icon width left of the right padding: for width 600, padding 20 and
        // a 48 px icon, a release at x above 532 clears.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            // The text change listener then hides the icon; returning true consumes the release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
