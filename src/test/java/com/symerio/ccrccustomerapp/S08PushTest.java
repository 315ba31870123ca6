/*
 * Delivers push payloads through the push SDK, runs the app's intent service on the resulting
 * message-data event, and checks where the posted notification leads. The push helper clears old
 * notifications and builds a JSON payload of the given type. It then picks the service start
 * carrying the message event, sets the process importance to foreground or background, and returns
 * the saved intent of the newest notification. In the foreground that intent targets the type's
 * screen directly. In the background it targets the welcome screen, which passes the type to the
 * host, which then starts the same screen.
 */
package com.symerio.ccrccustomerapp;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.WelcomeActivity;
import com.symerio.ccrccustomerapp.activity.consult.OnlineConsultActivity;
import com.symerio.ccrccustomerapp.push.DemoIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** S08: a push message of each routed type opens its screen, through a notification or through the start. */
@RunWith(RobolectricTestRunner.class)
public class S08PushTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
        loginResident1(true);
    }

    /** The push stand-in hands the payload to the app's intent service; returns the target of the notification. */
    private Intent push(String type, boolean foreground) {
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared so that the notification inspected afterwards can only come from this push.
        nm.cancelAll();
        String payload = "{\"type\":\"" + type + "\",\"title\":\"通知\",\"content\":\"内容\",\"DVD_ID\":\"d1\",\"accountId\":\"11\",\"serviceName\":\"客服\",\"id\":\"7\"}";
        assertTrue(PushManager.getInstance().deliverMessage(context(), payload.getBytes(StandardCharsets.UTF_8)));
        Intent service;
        // Skips other service starts queued by the SDK until it reaches DemoIntentService with the
        // message-data event; the loop also stops on null once the queue is empty.
        do {
            service = shadowOf((Application) context()).getNextStartedService();
        } while (service != null && !(DemoIntentService.class.getName().equals(className(service))
                && GTIntentService.EVENT_MESSAGE_DATA.equals(service.getStringExtra(GTIntentService.EXTRA_EVENT))));
        ServiceController<DemoIntentService> c = Robolectric.buildService(DemoIntentService.class, service).create();
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(context().getPackageName(), 1, null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // Both the application and the service context get the same process list, so the answer is
        // the same whichever one the service asks; an empty list reads as background.
        for (Context ctx : new Context[]{context(), c.get()}) {
            shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE))
                    .setProcesses(foreground ? Collections.singletonList(me) : Collections.emptyList());
        }
        c.startCommand(0, 1);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertFalse("no notification for " + type, all.isEmpty());
        Notification newest = all.get(0);
        // Newest means the largest when; on a tie the later notification in the list wins because
        // of >=.
        for (Notification n : all) if (n.when >= newest.when) newest = n;
        return shadowOf(newest.contentIntent).getSavedIntent();
    }

    @Test
    public void inTheForegroundTheNotificationOpensTheScreen() {
        assertEquals("com.symerio.property.activity.RepairListActivity", className(push("3", true)));
        assertEquals(OnlineConsultActivity.class.getName(), className(push("consult", true)));
        assertEquals("com.example.activities.activity.ActivityListActivity", className(push("activity", true)));
    }

    @Test
    public void inTheBackgroundTheStartRoutesIt() {
        // Marks the launch as not the first, so the welcome screen skips the agreement and moves
        // on after its delay.
        SPUtils.putStringSp(context(), "isFirst", "1");
        String[][] routes = {{"3", "com.symerio.property.activity.RepairListActivity"},
                {"consult", OnlineConsultActivity.class.getName()},
                {"activity", "com.example.activities.activity.ActivityListActivity"}};
        for (String[] route : routes) {
            Intent open = push(route[0], false);
            assertEquals(WelcomeActivity.class.getName(), className(open));
            WelcomeActivity welcome = start(open);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent host = next(welcome);
            assertEquals(MainActivity.class.getName(), className(host));
            assertEquals(route[0], host.getStringExtra("type"));
            MainActivity main = start(host);
            assertEquals(route[1], className(next(main)));
        }
    }
}
