package com.symerio.orderfood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

import static org.robolectric.Shadows.shadowOf;

/** Food and till tests: resident 1 logged in with card account 11, as the login screen leaves it. */
public abstract class FoodTest extends ServerTest {
    protected Context app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> shown = new java.util.ArrayList<>();

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        shown.add(c);
        return c.setup().get();
    }

    /** Screens are closed after each test, so none stays subscribed to the app's events. */
    @org.junit.After
    public void closeScreens() {
        // answers still on their way are delivered while their screens are there
        waitUntil(() -> com.example.vuandroidadsdk.okhttp.CommonOkHttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = shown.size() - 1; i >= 0; i--) {
            try {
                shown.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        shown.clear();
    }

    /** The activity the given one started last, built and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the picker that is showing. */
    protected static void pick() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    /** The orders tab page of a status ("0" unpaid, "1" paid, "2" returned, "-1" done) of a host. */
    protected static androidx.fragment.app.Fragment page(androidx.fragment.app.FragmentActivity host, String type) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) return f;
        }
        throw new AssertionError("no page " + type);
    }

    public static boolean hasDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** Clicks the positive button of the last SimpleDialog. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(axun.com.quickdialog.R.id.apply_btn).performClick();
        waitUntil(() -> true);
    }

    /** Types a card password on the pay pad that is showing. */
    protected static void typePassword(String password) {
        waitUntil(() -> hasDialog() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除") != null);
        Dialog pad = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            View key = find(pad.getWindow().getDecorView(), String.valueOf(c));
            key.performClick();
        }
        waitUntil(() -> true);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected JSONObject account(String id) {
        return server.store.find("client", "accounts", "id", id);
    }

    protected JSONObject order(String id) {
        return server.store.find("orderfood", "orders", "id", id);
    }
}
