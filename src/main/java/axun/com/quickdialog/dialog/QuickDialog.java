/*
 * Wraps an AlertDialog that shows a caller-supplied view, with chained setters for behaviour,
 * text, visibility, click handlers and window size. getInstance always builds a new wrapper and
 * stores it in a static field, so the static close() reaches only the most recently created one. A
 * setContent or setView call must come first: it creates and shows the dialog and keeps the view
 * that the lookup helpers search. When the dialog is dismissed, the weak Context reference is
 * cleared, so later setContent or setView calls on the same wrapper do nothing.
 */
package axun.com.quickdialog.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.lang.ref.WeakReference;

/**
 * 自定义对话框，可自定义布局
 */
public class QuickDialog {
    /**
     * Held weakly so the wrapper does not keep the Context reachable. After a dismiss, get()
     * returns null.
     */
    private WeakReference<Context> context;
    /**
     * 实现单例
     */
    private static QuickDialog instance;

    /**
     * AlertDialog对象
     */
    private AlertDialog dialog;

    /**
     * View
     */
    private View view;
    /**
     * 监听
     */

    private OnDialogClickListener listener;


    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    private QuickDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * 获取实例
     *
     * @param context 传入上下文对象
     * @return 返回一个实例
     */
    public static QuickDialog getInstance(Context context) {
        // Replaces any earlier wrapper in the static field. Earlier dialogs stay open but can no
        // longer be closed through close().
        instance = new QuickDialog(context);
        return instance;
    }

    /**
     * 关闭dialog
     */
    public static void close() {
        // The null checks let close() be called before getInstance or before any content has been
        // set.
        if (instance != null && instance.dialog != null) {
            instance.dialog.dismiss();
        }
    }

    /**
     * 设置dialog内容，传入布局的View和样式
     *
     * @param view 传入的布局
     * @return 返回一个QuickDialog实例
     */
    public QuickDialog setContent(View view, int style) {
        if (context != null && context.get() != null) {
            this.view = view;
            //根据是否设置了style来进行dialog 的显示
            dialog = new AlertDialog.
                    Builder(context.get(), style).
                    create();
            //显示
            dialog.show();
            //设置居中对齐
            dialog.getWindow().setGravity(Gravity.CENTER);
            //设置显示的view
            dialog.setContentView(view);
            //对对话框进行一些设置
            initDialogDismiss();
        }
        return this;
    }

    /**
     * 设置dialog内容，传入布局的View
     *
     * @param view 传入的布局
     * @return 返回一个QuickDialog实例
     */
    public QuickDialog setContent(View view) {
        if (context != null && context.get() != null) {
            this.view = view;
            dialog = new AlertDialog.
                    Builder(context.get()).
                    create();
            dialog.show();
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setContentView(view);
            initDialogDismiss();
        }
        return this;
    }

    public QuickDialog setView(View view) {
        if (context != null && context.get() != null) {
            this.view = view;
            dialog = new AlertDialog.
                    Builder(context.get()).
                    create();
            // Unlike setContent, setView must run before show(), because the view is placed inside
            // the standard alert frame when the dialog first builds its layout.
            dialog.setView(view);
            dialog.show();
            initDialogDismiss();
        }
        return this;
    }

    /**
     * 初始化Dialog消失时候的监听
     */
    private void initDialogDismiss() {
        if (dialog != null) {
            dialog.setOnDismissListener(
                    new DialogInterface.
                            OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the reference means the methods that call context.get()
                            // receive null from this point on.
                            context.clear();
                        }
                    });
        }
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        // The isShowing check makes repeated dismiss calls harmless. Each real dismiss also fires
        // the listener that clears the context.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置dialog是否可以取消
     *
     * @param can 是否可以取消的假值
     * @return 返回对象
     */
    public QuickDialog setCancelable(boolean can) {
        if (dialog != null) {
            dialog.setCancelable(can);
        }
        return this;
    }


    public QuickDialog setCanceledOnTouchOutside(boolean can) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(can);
        }
        return this;
    }

    /**
     * 设置dialog的布局
     *
     * @param layoutId 布局的id
     * @return 返回当前实例
     */
    public QuickDialog setContent(int layoutId) {
        // Inflating with a null parent discards the layout's root layout_* attributes. The context
        // must still be referenced when this runs.
        return setContent(LayoutInflater.
                from(context.get()).
                inflate(layoutId, null));
    }

    public QuickDialog setContent(int layoutId, int style) {
        return setContent(LayoutInflater.
                from(context.get()).
                inflate(layoutId, null), style);
    }

    /**
     * 设置对话框中的点击事件
     */
    public QuickDialog setOnDialogClickListener(@IdRes int id, final OnDialogClickListener listener) {
        // Only acts after setContent or setView has stored a view. The handler reads the dialog
        // field at click time, so it receives this wrapper's current dialog.
        if (view != null) {
            View v = view.findViewById(id);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, dialog);
                }
            });
        }
        return this;
    }

    /**
     * 设置取消按钮的点击事件
     */
    public QuickDialog setCancleClickListener(@IdRes int id, final OnDialogClickListener listener) {
        // Same lookup and handler wiring as setOnDialogClickListener. The id only selects which
        // child gets the handler.
        if (view != null) {
            View v = view.findViewById(id);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, dialog);
                }
            });
        }
        return this;
    }

    /**
     * 给View 设置文本
     *
     * @param viewId viewId
     * @param text   text
     * @return 返回对象
     */
    public QuickDialog setText(@IdRes int viewId, String text) {
        if (view != null) {
            // The id must name a TextView or a subclass, or the cast fails.
            TextView tv = ((TextView) view.findViewById(viewId));
            tv.setText(text);
        }
        return this;
    }

    /**
     * 设置可见性
     *
     * @param viewId     view的id
     * @param visibility 可见性常量
     * @return 返回当前对象
     */
    public QuickDialog setVisibility(@IdRes int viewId, int visibility) {
        if (view != null) {
            view.findViewById(viewId).setVisibility(visibility);
        }
        return this;
    }


    /**
     * 设置提交按钮的监听
     *
     * @param id id
     * @return 返回对象
     */
    public QuickDialog setSubmitClickListener(@IdRes int id, final OnDialogClickListener listener) {
        // Same pattern again: the caller's listener receives the clicked view and the dialog, so
        // it can dismiss the dialog itself.
        if (view != null) {
            View v = view.findViewById(id);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, dialog);
                }
            });
        }
        return this;
    }

    /**
     * Passing the dialog as a DialogInterface lets handlers dismiss or cancel it without holding
     * the wrapper.
     */
    public interface OnDialogClickListener {
        void onClick(View v, DialogInterface dialog);
    }

    /**
     * 设置dialog显示的位置和大小
     *
     * @param gravity 显示位置
     * @return 返回本实例
     */
    public QuickDialog setGravity(int gravity) {
        // Needs a dialog created by an earlier setContent or setView call. Only Gravity.BOTTOM
        // stretches the window to the full display width; any other gravity just repositions the
        // window.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager windowManager = (WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE);
        //获取可见屏幕的宽高
        Display display = windowManager.getDefaultDisplay();
        //窗口的属性
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //如果是底部显示
        if (gravity == Gravity.BOTTOM) {
            //全宽
            lp.width = display.getWidth();
            window.setAttributes(lp);
            Log.d("QuickDiaolog", "全宽");
        }
        return this;
    }

    /**
     * 设置宽度
     *
     * @param width 宽度
     * @return 返回本实例
     */
    public QuickDialog setWidth(int width) {
        Window window = dialog.getWindow();
        //获取可见屏幕的宽高
        Display display = ((WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //窗口的属性
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is in pixels, or one of the LayoutParams constants such as MATCH_PARENT. Writing
        // it back with setAttributes applies it to the window that is already showing.
        lp.width = width;
        window.setAttributes(lp);
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * 获取dialog
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * 设置对话框的大小
     *
     * @param width  宽度
     * @param height 高度
     * @return 返回本实例
     */
    public QuickDialog setSize(int width, int height) {
        Window window = dialog.getWindow();
        //获取可见屏幕的宽高
        Display display = ((WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //窗口的属性
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Both dimensions take pixels or LayoutParams constants. The height overrides the size the
        // content view would otherwise take.
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
        return this;
    }

}
