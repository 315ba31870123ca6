/*
 * Builds a themed dialog from one inflated layout and configures it through chained calls.
 * create() must run before any setter, because it makes the dialog and looks up every view the
 * setters write to. Setters only store listeners or set texts; show() then picks which buttons
 * appear from which listeners are present. Listeners receive the dialog itself and must dismiss it
 * themselves, since neither button closes it on its own.
 */
package axun.com.quickdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import axun.com.quickdialog.R;

/**
 * A message or list dialog built step by step: getInstance(context).create(), then title,
 * message, buttons or items, then show(). A button's listener gets which = 1 (positive) or 0
 * (cancel); an item's gets its index.
 */
public class SimpleDialog {
    /**
     * Used for inflating layouts and for reading the screen width in show().
     */
    private final Context context;
    private Dialog dialog;
    private View root;
    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mBtnApply;
    private TextView mBtnCancel;
    private TextView mBtnSingle;
    private LinearLayout mContentLayout;
    private View mButtonBar;
    /**
     * Whether this listener and cancelListener are set, not the button texts, decides the button
     * layout in show().
     */
    private SimpleDialogInterface.MyDialogListener positiveListener;
    private SimpleDialogInterface.MyDialogListener cancelListener;
    /**
     * Set by any setItems call, even with a null list; it keeps show() from adding the default
     * dismiss button.
     */
    private boolean hasItems;

    private SimpleDialog(Context context) {
        this.context = context;
    }

    public static SimpleDialog getInstance(Context context) {
        // Each call returns a new builder, so no state is shared between dialogs.
        return new SimpleDialog(context);
    }

    public SimpleDialog create() {
        dialog = new Dialog(context, R.style.MyDialog);
        root = LayoutInflater.from(context).inflate(R.layout.normal_dialog_layout, null);
        mTvTitle = root.findViewById(R.id.tv_title);
        mTvMessage = root.findViewById(R.id.show_text);
        mBtnApply = root.findViewById(R.id.apply_btn);
        mBtnCancel = root.findViewById(R.id.cancle_btn);
        mBtnSingle = root.findViewById(R.id.single_button);
        mContentLayout = root.findViewById(R.id.content_layout);
        // The button bar is taken to be the apply button's parent, so show() can hide the whole
        // bar when no button is visible.
        mButtonBar = (View) mBtnApply.getParent();
        dialog.setContentView(root);
        // Touches outside cancel the dialog by default; setCanceledOnTouchOutside can change this.
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public SimpleDialog setTitle(String title) {
        mTvTitle.setText(title);
        // A null or empty title hides the title view.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SimpleDialog setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleDialog setMessage(String message, float sp) {
        setMessage(message);
        // The size is in scaled pixels, so it follows the user's font-size setting.
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public SimpleDialog setPositiveButton(SimpleDialogInterface.MyDialogListener listener) {
        // Keeps the button text from the layout; only the listener is recorded.
        positiveListener = listener;
        return this;
    }

    public SimpleDialog setPositiveButton(String text, int color, SimpleDialogInterface.MyDialogListener listener) {
        // The text goes to both the paired and the single button because which one shows is not
        // known until show().
        mBtnApply.setText(text);
        mBtnApply.setTextColor(color);
        mBtnSingle.setText(text);
        mBtnSingle.setTextColor(color);
        positiveListener = listener;
        return this;
    }

    public SimpleDialog setPositiveButton(String text, float sp, SimpleDialogInterface.MyDialogListener listener) {
        mBtnApply.setText(text);
        mBtnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        mBtnSingle.setText(text);
        mBtnSingle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        positiveListener = listener;
        return this;
    }

    public SimpleDialog setCancelButton(SimpleDialogInterface.MyDialogListener listener) {
        cancelListener = listener;
        return this;
    }

    public SimpleDialog setItems(String[] items, SimpleDialogInterface.MyDialogListener listener) {
        // A null array is passed on as a null list, which leaves the item area empty but visible.
        return setItems(items == null ? null : Arrays.asList(items), listener);
    }

    public SimpleDialog setItems(List<String> items, final SimpleDialogInterface.MyDialogListener listener) {
        // Removes earlier rows, so a second setItems call replaces the list instead of appending
        // to it.
        mContentLayout.removeAllViews();
        hasItems = true;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Inflated against the container without attaching it, so the row's layout params
                // fit the container; the row is added below.
                View row = LayoutInflater.from(context).inflate(R.layout.item_list_choose, mContentLayout, false);
                TextView text = row.findViewById(R.id.tv_title);
                text.setText(items.get(i));
                final int index = i;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a listener, a row click does not close the dialog; without one, it
                        // only dismisses.
                        if (listener != null) {
                            listener.OnClick(dialog, index);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                mContentLayout.addView(row);
            }
        }
        mContentLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleDialog setCanceledOnTouchOutside(boolean cancel) {
        // Also sets cancelable, so passing false blocks the back key too.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public SimpleDialog show() {
        // Everything is hidden first, so calling show() again after changing listeners starts from
        // all buttons hidden.
        mBtnApply.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.GONE);
        mBtnSingle.setVisibility(View.GONE);
        // Both listeners give the button pair; one listener gives the single button; neither with
        // no items gives a single button that only dismisses; items without listeners give no
        // buttons.
        if (positiveListener != null && cancelListener != null) {
            mBtnApply.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnApply.setOnClickListener(click(positiveListener, 1));
            mBtnCancel.setOnClickListener(click(cancelListener, 0));
        } else if (positiveListener != null) {
            mBtnSingle.setVisibility(View.VISIBLE);
            mBtnSingle.setOnClickListener(click(positiveListener, 1));
        } else if (cancelListener != null) {
            mBtnSingle.setVisibility(View.VISIBLE);
            // The single button takes the cancel button's text, so a cancel-only dialog shows the
            // cancel label.
            mBtnSingle.setText(mBtnCancel.getText());
            mBtnSingle.setOnClickListener(click(cancelListener, 0));
        } else if (!hasItems) {
            mBtnSingle.setVisibility(View.VISIBLE);
            mBtnSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The bar is gone when no button is visible, e.g. a list dialog without listeners.
        mButtonBar.setVisibility(mBtnApply.getVisibility() == View.VISIBLE || mBtnSingle.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        dialog.show();
        if (dialog.getWindow() != null) {
            // Once shown, the window width is set to 80% of the screen width, e.g. 1080 px gives
            // 864 px; the height wraps the content.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * Only called with a non-null listener, since show() checks each listener before using it.
     */
    private View.OnClickListener click(final SimpleDialogInterface.MyDialogListener listener, final int which) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnClick(dialog, which);
            }
        };
    }
}
