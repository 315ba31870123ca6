// Stand-in for PayPassView (com.lzj.pass.dialog.PayPassView): a 6-digit payment password pad. Six boxes show a dot
// per digit typed on the number keys (TextViews "0".."9", "删除" removes the last); the sixth digit hands the password
// to OnPayClickListener.onPassFinish. "×" calls onPayClose, "忘记密码?" onPayForget.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("×", 22, Color.DKGRAY);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPayClose();
            }
        });
        TextView title = text("请输入支付密码", 17, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        top.addView(close);
        top.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(new View(context), new LayoutParams(dp(40), 1));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        boxRow.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = text("", 22, Color.BLACK);
            box.setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.GRAY);
            box.setBackground(border);
            boxRow.addView(box, new LayoutParams(dp(40), dp(40)));
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView forget = text("忘记密码?", 14, 0xFF1E88E5);
        forget.setGravity(Gravity.END);
        forget.setPadding(pad, 0, pad, pad);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPayForget();
            }
        });
        addView(forget, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String key = keys[i];
            TextView keyView = text(key, 20, Color.BLACK);
            keyView.setGravity(Gravity.CENTER);
            keyView.setPadding(0, pad, 0, pad);
            keyView.setBackgroundColor(key.isEmpty() ? 0xFFE0E0E0 : 0xFFF5F5F5);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(key);
                    }
                });
            }
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(1, 1, 1, 1);
            row.addView(keyView, params);
        }
    }

    private void press(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else if (password.length() < LENGTH) {
            password.append(key);
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (key.length() == 1 && password.length() == LENGTH && listener != null) {
            String pass = password.toString();
            listener.onPassFinish(pass);
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
