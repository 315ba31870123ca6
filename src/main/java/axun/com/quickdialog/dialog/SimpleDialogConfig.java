package axun.com.quickdialog.dialog;

/**
 * 描述：Dialog的配置文件
 */
public class SimpleDialogConfig {
    /**
     * 显示信息
     */
    public static final int MESSAGE_DIALOG=0;
    /**
     * 显示选择列表
     */
    public static final int LIST_DIALOG=1;
}
