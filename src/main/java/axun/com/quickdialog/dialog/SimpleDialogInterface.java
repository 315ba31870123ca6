package axun.com.quickdialog.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * 描述：对话框接口
 */
public class SimpleDialogInterface {
    /**
     * Dialog的接口
     */
    public interface MyDialogListener {
        /**
         *
         * @param dialog 对话框对象
         * @param which 表示点击的哪个按钮
         */
        void OnClick(Dialog dialog, int which);
    }

    /**
     * 多选
     */
    public interface MutilyChooseDialogListener {
        /**
         *
         * @param dialog 对话框对象
         * @param which 表示点击的位置
         * @param chooseIndex 是否选中
         */
       void onMutilyChooseListener(DialogInterface dialog, int which, boolean chooseIndex);
    }
}
