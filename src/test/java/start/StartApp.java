/*
 * Drives the app from its launch intent through a fixed sequence of screens while StubServer
 * answers its HTTP calls on loopback. Each screen is built by start from the intent the previous
 * screen recorded, and start keeps its ActivityController in controllers so the host can later be
 * paused and resumed. settle and waitFor pump the main looper between real sleeps so replies from
 * other threads get delivered. screen lays the window out at 1080x1920, draws any showing dialog
 * centred over a dimmed background, writes a numbered PNG and prints the visible texts. The order
 * is fixed: the agreement must be accepted before the splash delay runs and the host appears.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): the server stand-in, then the app from the manifest's launcher
 * (WelcomeActivity) in Robolectric: the agreement accepted, the splash passed, the main screen with its
 * greeting, each tab of the host, the login and the Mine tab of the logged-in resident. For each screen
 * it prints the activity and the texts on screen and saves a PNG under target/screens/.
 * Not a test of the normal run (its name matches no test pattern): mvn -o test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the working directory; it is created at the start of the run.
     */
    private final File dir = new File("target/screens");
    /**
     * Incremented before each PNG is named, so files sort in capture order, e.g.
     * 01-WelcomeActivity-agreement.png, 02-WelcomeActivity-splash.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Started before any activity so the app's first requests already reach it.
        StubServer server = StubServer.start();
        System.out.println("server stand-in on http://127.0.0.1:" + server.port());
        dir.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application id: " + context.getPackageName());

        // the launcher of the manifest
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = start(launch);
        // The agreement dialog is expected to be the latest dialog shown while the welcome screen
        // was being set up.
        Dialog agreement = ShadowDialog.getLatestDialog();
        screen(welcome, agreement, "agreement");
        ((AlertDialog) agreement).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the splash is captured.
        ShadowLooper.idleMainLooper();
        screen(welcome, null, "splash");
        // Advances the looper clock by 2100 ms so delayed work posted by the splash runs; the next
        // step expects the welcome screen to have started the host by then.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

        Activity host = start(shadowOf(welcome).getNextStartedActivity());
        settle(1000);
        screen(host, ShadowDialog.getLatestDialog(), "greeting");
        // Dismissed so that, on the first tab, the dialog check further down does not draw this
        // greeting again.
        dismiss(ShadowDialog.getLatestDialog());

        BottomNavigationView tabs = host.findViewById(id(host, "bottom_view"));
        // The menu size is read each pass; after an account choice tabs points at the new host's
        // bar.
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            String title = String.valueOf(tabs.getMenu().getItem(i).getTitle());
            int item = tabs.getMenu().getItem(i).getItemId();
            tabs.setSelectedItemId(item);
            settle(300);
            // A gated tab records a LoginActivity intent instead of showing its content.
            Intent gate = shadowOf(host).getNextStartedActivity();
            if (gate != null && gate.getComponent().getClassName().endsWith("LoginActivity")) {
                // a tab behind the login gate: log in as the seed's resident, then open it again
                Activity login = start(gate);
                screen(login, null, "login");
                ((TextView) login.findViewById(id(login, "ed_account"))).setText("13800000001");
                ((TextView) login.findViewById(id(login, "ed_password"))).setText("123456");
                ((CheckBox) login.findViewById(id(login, "cb_agree"))).setChecked(true);
                login.findViewById(id(login, "tv_login")).performClick();
                // Unlike ServerTest.waitUntil this does not fail after its 10 s; the run just
                // continues.
                waitFor(login::isFinishing);
                // Drives the host through onPause and onResume via its stored controller; the code
                // then checks whether that resumed host started SelectAccountActivity.
                controllers.get(host).pause().resume();
                settle(300);
                Intent select = shadowOf(host).getNextStartedActivity();
                if (select != null && select.getComponent().getClassName().endsWith("SelectAccountActivity")) {
                    Activity choose = start(select);
                    RecyclerView rows = choose.findViewById(id(choose, "rv_account"));
                    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
                    screen(choose, null, "select-account");
                    // Row 0 exists because screen above measured and laid out the whole window.
                    rows.getChildAt(0).findViewById(id(choose, "tv_select")).performClick();
                    // The account choice starts a fresh host, which replaces the old one for the
                    // rest of the loop.
                    host = start(shadowOf(choose).getNextStartedActivity());
                    dismiss(ShadowDialog.getLatestDialog());
                    tabs = host.findViewById(id(host, "bottom_view"));
                }
                tabs.setSelectedItemId(item);
            }
            settle(1500);
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a dialog still showing is drawn and listed; the tab title becomes part of the
            // file name.
            screen(host, d != null && d.isShowing() ? d : null, "tab-" + title);
            dismiss(d);
        }
    }

    private static int id(Activity a, String name) {
        // Looks up ids in the package com.symerio.ccrccustomerapp rather than the context's
        // package name; an unknown name gives 0.
        return a.getResources().getIdentifier(name, "id", "com.symerio.ccrccustomerapp");
    }

    /**
     * Filled only by start, so the lookup after login works only for activities built there.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and makes it visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /** Lets the HTTP answers of the stand-in arrive and be shown. */
    private static void settle(long ms) throws InterruptedException {
        // Wall-clock loop: settle(300) idles the looper about 15 times with 20 ms sleeps between.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Catches work posted during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    private static void dismiss(Dialog d) {
        if (d != null && d.isShowing()) d.dismiss();
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // Same pumping as settle but ends as soon as the condition holds, or after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Prints the activity and its texts (and the dialog's), saves the screen (with the dialog drawn on top). */
    private void screen(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        layout(root, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill so areas no view paints are not left transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        if (dialog != null && dialog.isShowing()) {
            View dv = dialog.getWindow().getDecorView();
            // Dialog gets 90% of the width: 1080 * 9 / 10 = 972 px, and at most the full height.
            int dw = w * 9 / 10;
            dv.measure(View.MeasureSpec.makeMeasureSpec(dw, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            dv.layout(0, 0, dw, dv.getMeasuredHeight());
            // Semi-transparent black dims the screen drawn underneath, as a dialog's window would.
            canvas.drawColor(0x88000000);
            canvas.save();
            // Centres the dialog: x offset (1080 - 972) / 2 = 54 px, y offset half the unused
            // height.
            canvas.translate((w - dw) / 2f, (h - dv.getMeasuredHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
            texts.add("[dialog]");
            texts(dv, texts);
        }
        File png = new File(dir, String.format("%02d-%s-%s.png", ++shot, activity.getClass().getSimpleName(), name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getName() + " (" + name + ") -> " + png.getPath());
        for (String t : texts) System.out.println("   " + t);
    }

    private static void layout(View root, int w, int h) {
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static void texts(View v, List<String> out) {
        // INVISIBLE and GONE views are skipped together with everything beneath them.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Newlines become spaces so each text prints on one line; an empty field shows its
            // hint in brackets instead, except on buttons.
            if (t != null && t.length() > 0) out.add(t.toString().replace('\n', ' '));
            else if (((TextView) v).getHint() != null && !(v instanceof Button)) out.add("(" + ((TextView) v).getHint() + ")");
        }
        if (v instanceof BottomNavigationView) {
            BottomNavigationView b = (BottomNavigationView) v;
            StringBuilder s = new StringBuilder("tabs:");
            // Lists all tab titles on one line, since the menu items are not TextView children
            // reached by the recursion.
            for (int i = 0; i < b.getMenu().size(); i++) s.append(' ').append(b.getMenu().getItem(i).getTitle());
            out.add(s.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }
}
