/*
 * Supplies service subtypes to a ServiceTypeView by parsing a fixed JSON text with fastjson, with
 * no network request. getType builds the text, parses it into ServiceTypeResponse and passes the
 * result to the view through onGetType. Because nothing is asynchronous, no progress indicator is
 * shown, and the view callback runs before getType returns.
 */
package com.symerio.lifeservice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.response.ServiceTypeResponse;
import com.symerio.lifeservice.view.ServiceTypeView;

public class ServiceTypePresenter extends IBasePresenter {

    ServiceTypeView mView;

    public ServiceTypePresenter(Context mContext, IBaseView mIBaseView) {
        super(mContext, mIBaseView);
        mView = (ServiceTypeView) mIBaseView;
    }

    public void getType(String parentId) {
        // The list holds three entries that share one parentId and a seq of 2. Each entry carries
        // the fields id, name, parentId, housekeepCategory, seq, photoId and webPath.
        String result = "{\n" +
                "\t\"list\": [{\n" +
                "\t\t\"id\": \"8a8a806c65eb59c60165eb5d14a80007\",\n" +
                "\t\t\"name\": \"生活护理\",\n" +
                "\t\t\"parentId\": \"8a8a806c65eb59c60165eb5ca4c70006\",\n" +
                "\t\t\"housekeepCategory\": \"护理服务\",\n" +
                "\t\t\"seq\": 2,\n" +
                "\t\t\"photoId\": \"8a8a806c675dea76016763807ec80400\",\n" +
                "\t\t\"webPath\": \"/file/8/8a8a806c675dea76016763807e9903ff.jpg\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"8a8a806c65eb59c60165eb5e6a650008\",\n" +
                "\t\t\"name\": \"助浴服务\",\n" +
                "\t\t\"parentId\": \"8a8a806c65eb59c60165eb5ca4c70006\",\n" +
                "\t\t\"housekeepCategory\": \"护理服务\",\n" +
                "\t\t\"seq\": 2,\n" +
                "\t\t\"photoId\": \"\",\n" +
                "\t\t\"webPath\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": \"8a8a806c65eb59c60165eb5eb4500009\",\n" +
                "\t\t\"name\": \"助行服务\",\n" +
                "\t\t\"parentId\": \"8a8a806c65eb59c60165eb5ca4c70006\",\n" +
                "\t\t\"housekeepCategory\": \"护理服务\",\n" +
                "\t\t\"seq\": 2,\n" +
                "\t\t\"photoId\": \"\",\n" +
                "\t\t\"webPath\": \"\"\n" +
                "\t}]\n" +
                "}";
        // Unlike the network presenters, this one makes no null check on the list, so the view
        // always receives the parsed bean.
        ServiceTypeResponse bean = JSON.parseObject(result, ServiceTypeResponse.class);
        onGetType(bean);

    }

    private void onGetType(ServiceTypeResponse bean) {
        if (mView != null) {
            mView.onGetType(bean);
        }
    }
}
