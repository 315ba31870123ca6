package com.symerio.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.symerio.property.activity.RepairListActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/**
 * What the property tests share: resident 1 logged in on card account 11, the screens opened as the app opens them.
 * App has no onCreate: of App.initApp the repair screens need only the server setting, set here.
 */
public abstract class PropertyTest extends ServerTest {
    protected Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
    }

    /** The home tile "物业服务" starts RepairListActivity with a plain intent. */
    protected RepairListActivity openRepairList() {
        return Robolectric.buildActivity(RepairListActivity.class, new Intent(app, RepairListActivity.class)).setup().get();
    }

    /** Builds the activity the given one started last, with the intent it was started with. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /**
     * RepairListActivity reads the wall clock (new Date(), Calendar): before 15 September tv_repair opens the public
     * repair at once, from then on it shows the popup (家居维修 / 公共报修). Robolectric's clock does not reach those
     * JDK calls, so the tests follow the branch the real date gives.
     */
    protected static boolean familyRepairOffered() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 15);
        c.set(java.util.Calendar.MONTH, 8);
        return !new java.util.Date().before(c.getTime());
    }

    /** The popup pop_repair that tv_repair shows (null when it opened a screen directly). */
    protected View repairPopup() {
        android.widget.PopupWindow w = shadowOf(app).getLatestPopupWindow();
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    /** A photo taken through the camera stand-in: 拍摄 in the add-photo dialog, 拍照 on the camera screen. */
    protected void takePhoto(Activity a, com.symerio.baselib.widget.MyGridView grid) {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        int add = grid.getAdapter().getCount() - 1;
        grid.getAdapter().getView(add, null, grid).findViewById(com.symerio.baselib.R.id.iv_image).performClick();
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍摄");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(a).getNextStartedActivityForResult();
        } while (!cn.ckz.camera.VXCameraActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        Activity camera = Robolectric.buildActivity(cn.ckz.camera.VXCameraActivity.class, started.intent).setup().get();
        click(camera.getWindow().getDecorView(), "拍照");
        shadowOf(a).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Confirms the option picker the last answer opened, on its first row. */
    protected static void pickFirst() {
        waitUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(android.R.id.button1) != null;
        });
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** Taps row `position` of the list on screen (a personal row opens the detail with type "1"). */
    protected com.symerio.property.activity.RepairDetailActivity openDetail(RepairListActivity list, int position) {
        android.widget.ListView lv = list.findViewById(R.id.lv_repair);
        waitUntil(() -> lv.getAdapter().getCount() > position);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        com.symerio.property.activity.RepairDetailActivity d = next(list, com.symerio.property.activity.RepairDetailActivity.class);
        waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) d.findViewById(R.id.rv_items)).getAdapter().getItemCount() > 0);
        return d;
    }

    protected JSONObject stored(String table, String id) {
        return server.store.find("property", table, "id", id);
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        // the row or button that holds the text takes the click
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
