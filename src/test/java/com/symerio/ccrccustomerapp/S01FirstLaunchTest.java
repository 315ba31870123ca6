/*
 * Drives the launcher start under Robolectric against the test server. On a first launch the
 * agreement dialog must hold everything until it is accepted. Accepting must store the
 * first-launch flag and the server address, after which the welcome screen starts the flavour's
 * host, which opens on the home tab with a date greeting. With the flag already set, no agreement
 * dialog appears and the welcome screen still moves on.
 */
package com.symerio.ccrccustomerapp;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.vuandroidadsdk.utils.URL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.WelcomeActivity;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** S01: first launch from the launcher: agreement, splash, the host with its home tab and the daily greeting. */
@RunWith(RobolectricTestRunner.class)
public class S01FirstLaunchTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
        // Cleared so the later assertion proves that accepting the agreement is what sets the
        // address, not a value left over from an earlier test.
        URL.base_url = null;
    }

    @Test
    public void agreementThenSplashThenHost() {
        // Resolved through the package manager so the test checks the manifest's launcher entry,
        // not just a class it names itself.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), className(launch));
        WelcomeActivity welcome = start(launch);

        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // nothing goes on until the agreement is accepted
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());

        agreement.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", SPUtils.getStringSp(context(), "isFirst"));
        assertEquals("http://127.0.0.1:18080", URL.base_url);
        // Two simulated seconds let the welcome screen's delayed start of the host run before the
        // started intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent host = next(welcome);
        // The dfyn flavour uses a different host class and gets no greeting check, so both the
        // expected class and the greeting check branch on it.
        boolean dfyn = "dfyn".equals(flavour());
        assertEquals((dfyn ? DfynMainActivity.class : MainActivity.class).getName(), className(host));

        android.app.Activity main = start(host);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_view);
        assertEquals(R.id.home_main, tabs.getSelectedItemId());
        if (!dfyn) {
            boolean greeted = false;
            // Every shown dialog is scanned, since the greeting may be any of them; the pattern
            // demands a two-digit month and day, so month 3 must read 03.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(axun.com.quickdialog.R.id.show_text);
                greeted |= t != null && t.getText().toString().matches("今天是【\\d\\d月\\d\\d日 .+】");
            }
            assertTrue(greeted);
        }
    }

    @Test
    public void aSecondLaunchSkipsTheAgreement() {
        SPUtils.putStringSp(context(), "isFirst", "1");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(next(welcome));
    }
}
