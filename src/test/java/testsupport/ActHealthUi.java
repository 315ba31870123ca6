package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vuandroidadsdk.utils.URL;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: the server setting, the resident's login and reading lists on screen. */
public final class ActHealthUi {
    private ActHealthUi() {
    }

    /** The app's server setting as App.initApp reads it (string resource base_url), on the port the stand-in got (-Dstub.port). */
    public static void serverSetting(Context context) {
        URL.base_url = context.getString(R.string.base_url)
                .replace(":" + StubServer.DEFAULT_PORT, ":" + Integer.getInteger("stub.port", StubServer.DEFAULT_PORT));
    }

    /** The server setting and resident 1 (13800000001) on card account 11, saved as LoginActivity and the account choice save them. */
    public static void loginResident1(Context context, boolean volunteer) {
        serverSetting(context);
        AxunUser.getInstance(context).saveUserId("1")
                .saveUserName("张三")
                .saveUserAccount("13800000001")
                .saveHouseOwnerId("1")
                .saveIsOld(true)
                .saveIsVolunteer(volunteer)
                .saveIsCardLogin(false);
        AxunUser.getInstance(context).saveAccountId("11").saveAreaId("1").saveAccountName("张三");
    }

    /**
     * Runs the main looper, letting its clock go on (refresh animations and delayed posts run), until the
     * condition holds; the HTTP answers arrive on other threads. 10 s at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        ServerTest.waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The row view at an adapter position, scrolled into view. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The text of a view inside the row at a position. */
    public static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The position of the first row whose view with this id shows text containing part, or -1. */
    public static int find(RecyclerView rv, int id, String part) {
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View v = row(rv, i).findViewById(id);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return i;
        }
        return -1;
    }

    /** The colour an image button shows now (the middle pixel of its current drawable's bitmap). */
    public static int shownColour(View imageView) {
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) imageView).getDrawable().getCurrent()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** As the window lays it out, the view has a size and lies whole inside within (its window when null). */
    public static void assertLaidOutWhole(View v, View within) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.ViewGroup box = (android.view.ViewGroup) (within != null ? within : v.getRootView());
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        box.offsetDescendantRectToMyCoords(v, r);
        org.junit.Assert.assertTrue(v + " at " + r + " is not whole inside " + box.getWidth() + "x" + box.getHeight(),
                !r.isEmpty() && r.left >= 0 && r.top >= 0 && r.right <= box.getWidth() && r.bottom <= box.getHeight());
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** All views under root of a class, depth first. */
    private static <V extends View> java.util.List<V> views(View root, Class<V> type, java.util.List<V> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), type, out);
        }
        return out;
    }

    private static android.app.Dialog shownDialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog is shown");
        return d;
    }

    /** Types the card password on the pay pad that is shown (the last digit sends it). */
    public static void payPassword(String password) {
        android.app.Dialog d = shownDialog();
        java.util.List<TextView> keys = views(d.getWindow().getDecorView(), TextView.class, new java.util.ArrayList<>());
        for (char c : password.toCharArray()) {
            boolean pressed = false;
            for (TextView key : keys) {
                if (key.hasOnClickListeners() && key.getText().toString().equals(String.valueOf(c))) {
                    key.performClick();
                    pressed = true;
                    break;
                }
            }
            if (!pressed) throw new AssertionError("no key " + c + " on the pay pad");
        }
    }

    /** A message dialog (the check's refusal) is shown and the pay pad is gone. */
    public static boolean refusalShown() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_progress_msg) == null // not the check's progress
                && views(d.getWindow().getDecorView(), com.lzj.pass.dialog.PayPassView.class, new java.util.ArrayList<>()).isEmpty();
    }

    /** Clicks a time field, turns the picker's wheels (year, month, day, hour, minute) and confirms. */
    public static void pickTime(Activity activity, int field, int... values) {
        activity.findViewById(field).performClick();
        android.app.Dialog d = shownDialog();
        java.util.List<android.widget.NumberPicker> wheels = views(d.getWindow().getDecorView(), android.widget.NumberPicker.class, new java.util.ArrayList<>());
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        d.getWindow().getDecorView().findViewById(android.R.id.button1).performClick();
    }

    /** The screen the last click started, built with the intent the app built. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
