/*
 * Loads and cancels one repair form, in a public and a personal variant, and passes the results to
 * a RepairDetailView. Each public method shows a progress dialog and sends one request through the
 * PostRequest singleton. In either callback it hides the dialog before doing anything else. The
 * two detail loads share one response type and one delivery path, onGetData. The two cancels share
 * onCancel and treat only status "100" as success. The mView field is the only state and is set
 * once, in the constructor.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.RepairDetailResponse;
import com.symerio.property.view.RepairDetailView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

public class RepairDetailPresenter extends IBasePresenter {

    RepairDetailView mView;

    public RepairDetailPresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        // The cast ties this presenter to RepairDetailView: a view of any other IBaseView type
        // fails here with ClassCastException rather than later inside a callback.
        this.mView = (RepairDetailView) mView;
    }

    /**
     * This is the public variant, and form_id is passed through unchanged. A null parse result
     * ends the flow silently, since the dialog is already hidden and neither onGetData nor
     * showError runs.
     */
    public void getPublicDetail(String form_id){
        showProgress("");
        PostRequest.getInstance().publicDetail(form_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                RepairDetailResponse bean = JSON.parseObject(responseObj.toString(), RepairDetailResponse.class);
                if(bean != null) {
                    onGetData(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * Same flow as getPublicDetail against the personal request, so the view cannot tell which
     * variant produced the RepairDetailResponse it receives.
     */
    public void getPersonalDetail(String form_id){
        showProgress("");
        PostRequest.getInstance().personalDetail(form_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                RepairDetailResponse bean = JSON.parseObject(responseObj.toString(), RepairDetailResponse.class);
                if(bean != null) {
                    onGetData(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    public void cancelPersonal(String form_id){
        showProgress("正在取消...");
        PostRequest.getInstance().cancelPersonal(form_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);
                // Only the exact string "100" counts as success; any other status sends the
                // server's own message to showError instead of calling onCancel.
                if(bean.getStatus().equals("100")){
                    onCancel();
                }else{
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    public void cancelPublic(String form_id){
        showProgress("正在取消...");
        PostRequest.getInstance().cancelPublic(form_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);
                if(bean.getStatus().equals("100")){
                    onCancel();
                }else{
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * 获取数据
     * @param bean
     */
    private void onGetData(RepairDetailResponse bean){
        // Guards against a null view given to the constructor, in which case the result is
        // dropped.
        if(mView != null){
            mView.onGetData(bean);
        }
    }

    private void onCancel(){
        if(mView != null){
            mView.onCancel();
        }
    }
}
