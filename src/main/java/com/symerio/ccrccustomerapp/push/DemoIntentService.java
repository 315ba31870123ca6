/*
 * Receives push SDK callbacks. It turns transparent payload messages into system notifications,
 * uploads the push client id under a condition on AxunUser, and re-initializes the push manager
 * when the connection goes offline. Each payload is parsed as a PushResponse. Its type field,
 * together with the result of Utils.getCurrentTask, decides which activity the notification opens
 * and which extras it carries. The UploadClientIdPresenter is created once in the constructor and
 * reused for every client id callback.
 */
package com.symerio.ccrccustomerapp.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.WelcomeActivity;
import com.symerio.ccrccustomerapp.activity.consult.OnlineConsultActivity;
import com.symerio.ccrccustomerapp.presenter.UploadClientIdPresenter;
import com.symerio.ccrccustomerapp.response.PushResponse;
import com.symerio.ccrccustomerapp.utils.NotificationUtils;
import com.symerio.property.activity.RepairListActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.vuandroidadsdk.adutil.Utils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;

public class DemoIntentService extends GTIntentService {

    private UploadClientIdPresenter presenter;

    public DemoIntentService() {
        presenter = new UploadClientIdPresenter(this);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        // The payload bytes are decoded with the platform default charset, both here and for
        // parsing.
        Log.d("intentSer", "onReceiveData -> " + new String(msg.getPayload()));

        PushResponse response = JSON.parseObject(new String(msg.getPayload()), PushResponse.class);
        // When getCurrentTask returns true, only the types "3", "consult" and "activity" post a
        // notification, each opening its own screen. Any other type, including null, posts
        // nothing.
        if (Utils.getCurrentTask(context)) {
            if (response.getType() != null && "3".equals(response.getType())) {
                Intent intent = new Intent(context, RepairListActivity.class);
                intent.putExtra("isPush", true);
                intent.putExtra("type", response.getType());
                NotificationUtils.showNotification(context, "物业服务","物业服务进度通知",response.getTitle(), response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
            }else if(response.getType()!=null && "consult".equals(response.getType())){
                Intent intent = new Intent(context, OnlineConsultActivity.class);
                intent.putExtra("isPush", true);
                intent.putExtra("type", response.getType());
                intent.putExtra("deviceId", response.getDVD_ID());
                intent.putExtra("accountId",response.getAccountId());
                NotificationUtils.showNotification(context, "消息通知",response.getServiceName() + "回复", response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
                // Besides the notification, a consult reply posts a #REFRESH_CONSULT event on the
                // default EventBus so that subscribers can refresh.
                EventBus.getDefault().post(new MessageEvent("#REFRESH_CONSULT"));
            }else if(response.getType()!=null && "activity".equals(response.getType())) {
                Intent intent = new Intent(context, ActivityListActivity.class);
                intent.putExtra("isPush", true);
                intent.putExtra("type", response.getType());
                intent.putExtra("id",response.getId());
                NotificationUtils.showNotification(context, "活动发布","新活动发布通知",response.getTitle(), response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
            }

        } else {
            // Otherwise every message opens WelcomeActivity and a notification is posted for every
            // type. FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a service
            // context, and isPush and type are attached so the launched screen can read them.
            Intent intent = new Intent(context, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isPush", true);
            intent.putExtra("type", response.getType());
            // The literal-first equals tolerates a null type, which then falls through to the
            // generic notification.
            if("consult".equals(response.getType())){
                intent.putExtra("deviceId", response.getDVD_ID());
                intent.putExtra("accountId",response.getAccountId());
                NotificationUtils.showNotification(context, response.getServiceName() + "回复", response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
            }else if(response.getType()!=null && "activity".equals(response.getType())) {
                intent.putExtra("id",response.getId());
                NotificationUtils.showNotification(context, "消息通知", response.getTitle(), response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
            }else{
                NotificationUtils.showNotification(context, "消息通知", response.getTitle(), response.getContent(), R.drawable.notification_logo, R.drawable.notification_logo, intent);
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
        // The client id is uploaded only when AxunUser.isOld is true and userId is non-empty;
        // otherwise this callback only logs it.
        if (AxunUser.isOld && !TextUtils.isEmpty(AxunUser.userId)) {
            presenter.uoloadClientId(clientid);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        if (!online) {
            // Going offline triggers a fresh initialize with the application context rather than
            // the context passed in.
            PushManager.getInstance().initialize(this.getApplicationContext());
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Clicks on notifications shown by the SDK are only logged here; routing happens through
        // the intents built in onReceiveMessageData.
        Log.d("intentSer", "onNotificationMessageClicked: " + msg.getPayload());
    }
}
