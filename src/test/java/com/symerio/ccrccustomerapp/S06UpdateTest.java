/*
 * Covers the version check in two places. On start, the host finds a newer server version and
 * asks. After confirmation it downloads the package into the app's external files directory and
 * requests the install permission. With the server's version lowered, the Mine tab's version item
 * reports the newest version, and the QR item opens a screen whose image is a bitmap for the
 * download address.
 */
package com.symerio.ccrccustomerapp;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.QrCodeUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** S06: the host offers a newer version and downloads it; the Mine tab checks again and shows the QR code. */
@RunWith(RobolectricTestRunner.class)
public class S06UpdateTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> "当前有新版本，是否更新？".equals(dialogMessage()));
        confirmDialog();
        File apk = new File(main.getExternalFilesDir(null), "CcrcCustomer/CcrcCustomer.apk");
        // Polled until the file holds all 1,200,000 bytes, so a partly written file does not pass.
        waitUntil(() -> apk.length() == 1200000);
        // installing needs the unknown-sources permission, which is asked for next
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
    }

    @Test
    public void mineTabSaysLatestAndShowsTheQrCode() {
        // The seed's version record is edited in the server store before the host starts, so the
        // check finds nothing newer than the app.
        JSONObject v = server.store.find("client", "versions", "type", "2");
        v.put("version", "1.0.0");
        loginResident1(true);
        MainActivity main = start(MainActivity.class);
        dismissDialog();
        selectTab(main, R.id.home_mine);
        main.findViewById(R.id.tv_version).performClick();
        waitUntil(() -> "当前已经是最新版本".equals(toast()));

        main.findViewById(R.id.tv_qr_code).performClick();
        // The QR screen is started only after an asynchronous step, so the test waits until a
        // started activity is queued before taking it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent qr = next(main);
        assertEquals(QrCodeUrlActivity.class.getName(), className(qr));
        assertEquals("http://127.0.0.1:18080/app/download/CcrcCustomer.apk", qr.getStringExtra("url"));
        QrCodeUrlActivity page = start(qr);
        assertTrue(((ImageView) page.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
    }
}
