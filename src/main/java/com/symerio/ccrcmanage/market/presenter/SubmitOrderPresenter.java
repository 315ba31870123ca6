/*
 * Asks the user to confirm an order submission in a modal dialog and, once confirmed, posts the
 * order and reports the outcome back to the screen. submit only builds and shows the dialog. The
 * dialog's positive button calls submitOrder, which shows progress and sends the request through
 * PostRequest. On the reply it hides the progress and either calls SubmitOrderView.submitSuccess
 * or shows an error message.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.app.Dialog;
import android.content.Context;

import androidx.core.content.ContextCompat;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.R;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.ccrcmanage.market.response.ResponseBean;
import com.symerio.ccrcmanage.market.view.SubmitOrderView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

import java.util.List;

public class SubmitOrderPresenter extends IBasePresenter {

    SubmitOrderView mView;

    Context context;

    public SubmitOrderPresenter(Context context, IBaseView mView) {
        super(context, mView);
        // The cast means the view passed in must implement SubmitOrderView, otherwise construction
        // throws ClassCastException.
        this.mView = (SubmitOrderView)mView;

        this.context = context;

    }

    /**
     * Parameters are final because the anonymous button listener captures them and forwards them
     * unchanged to submitOrder when the user confirms.
     */
    public void submit(final String siteId, final String siteItemId, final String userId,
                       final String amount, final String clubBillId,final List<ConsumeItemModule> data,final int nums){
        // Touches outside the dialog are ignored, so only the two buttons close it; the cancel
        // button just dismisses without sending anything.
        SimpleDialog.getInstance(context).create()
                .setCanceledOnTouchOutside(false)
                .setMessage("确定提交吗？")
                .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", ContextCompat.getColor(context,R.color.color_main_green), new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        submitOrder(siteId,siteItemId,userId,amount,clubBillId,data,nums);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void submitOrder(String siteId, String siteItemId, String userId, String amount, String clubBillId,List<ConsumeItemModule> data,int nums){
        showProgress("正在提交数据...");
        PostRequest.getInstance().submitOrder(siteId, siteItemId, userId, amount,
                clubBillId,data,nums, new DisposeDataListener() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        hideDialog();
                        ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);
                        // Only the status string "100" counts as success; any other status shows
                        // the server's message instead.
                        if (bean.getStatus().equals("100")){
                            submitSuccess();
                        }else {
                            showError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        hideDialog();
                        // Network failures arrive as OkHttpException and are turned into display
                        // text by NetCofig.getErrorText.
                        showError(NetCofig.getErrorText((OkHttpException) reasonObj));
                    }
                });
    }

    private void submitSuccess(){
        // The null check means a success reply with no view attached produces no callback.
        if (mView!=null){
            mView.submitSuccess();
        }
    }
}
