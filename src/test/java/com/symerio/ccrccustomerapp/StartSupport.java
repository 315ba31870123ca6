package com.symerio.ccrccustomerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.baselib.utils.AxunUser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What the start tests share: the app's state before a test, a logged-in resident, screens started from intents. */
final class StartSupport {
    private StartSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The flavour this build was made for (Maven profile; README "Flavours"). */
    static String flavour() {
        return System.getProperty("app.flavour", "yhy");
    }

    /**
     * A fresh process as far as the static state goes: no user (AxunUser keeps static fields), the server
     * setting App.initApp reads, an EventBus without the subscribers of earlier tests.
     */
    static void freshApp() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        AxunUser.getInstance(context()).clearUser();
        // clearUser leaves these static fields as they were
        AxunUser.isCardLogin = false;
        AxunUser.isVolunteer = false;
        AxunUser.isMultiAccount = false;
        AxunUser.accountName = null;
        testsupport.ActHealthUi.serverSetting(context());
        // the card session's countdown is an animator: let it take its time as on a device
        android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
    }

    /** Taps a tab of the host's bottom bar and lets the fragment transaction run. */
    static void selectTab(Activity host, int item) {
        ((BottomNavigationView) host.findViewById(R.id.bottom_view)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
    }

    /** Lays a list out on a large screen, so that its rows exist as child views. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 6000));
    }

    /** As the window lays a list out, all its rows are on the screen together. */
    static void assertRowsShownTogether(androidx.recyclerview.widget.RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            org.junit.Assert.assertNotNull("row " + i + " is off the screen", list.getLayoutManager().findViewByPosition(i));
        }
    }

    /** What LoginActivity and SelectAccountActivity save for the seed's resident 1 (account 11). */
    static void loginResident1(boolean withAccount) {
        AxunUser user = AxunUser.getInstance(context()).saveUserId("1").saveUserName("张三").saveUserAccount("13800000001")
                .saveHouseOwnerId("1").saveIsOld(true).saveIsVolunteer(true).saveIsCardLogin(false);
        if (withAccount) {
            user.saveAccountId("11").saveAreaId("1").saveAccountName("张三");
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            ShadowLooper.idleMainLooper();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Intent intent) {
        return StartSupport.<T>controller(intent).get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(context(), cls));
    }

    static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    static String className(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The message of the latest SimpleDialog (axun quickdialog), or null. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView t = d.findViewById(axun.com.quickdialog.R.id.show_text);
        return t == null ? null : t.getText().toString();
    }

    /** Taps the confirm button of the latest SimpleDialog. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = d.findViewById(axun.com.quickdialog.R.id.apply_btn);
        if (b == null || b.getVisibility() != View.VISIBLE) b = d.findViewById(axun.com.quickdialog.R.id.single_button);
        b.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void dismissDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.dismiss();
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
