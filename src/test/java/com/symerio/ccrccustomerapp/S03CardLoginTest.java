/*
 * Tests NFC card login: a tag-discovered intent carrying the card id is delivered to a login
 * screen switched to card mode. A known card must finish the screen and post the refresh-login
 * event with the resident's user id, account id and card flag, which an EventBus subscriber
 * captures at that moment. After the card session's countdown elapses, the user fields are
 * cleared. An unknown card must raise a not-found toast and leave the screen open.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;

import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.symerio.baselib.model.MessageEvent;
import com.symerio.ccrccustomerapp.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S03: a member card held to the phone in card mode logs its resident in; the card session runs out. */
@RunWith(RobolectricTestRunner.class)
public class S03CardLoginTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    /**
     * Builds the intent that NFC dispatch delivers for a tag: ACTION_TAG_DISCOVERED with the raw
     * id bytes as EXTRA_ID.
     */
    private static Intent card(byte... id) {
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /** What the screens that listen for a login see at that moment. */
    public static class LoginSeen {
        /**
         * Copied inside the handler because AxunUser is cleared later by the session timeout, so
         * reading it after the test runs on would not show the login.
         */
        String userId, accountId;
        boolean card;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(MessageEvent e) {
            if ("#REFRESH_LOGIN".equals(e.getMessage())) {
                userId = AxunUser.userId;
                accountId = AxunUser.accountId;
                card = AxunUser.isCardLogin;
            }
        }
    }

    @Test
    public void aKnownCardLogsItsResidentInUntilTheSessionRunsOut() {
        MainActivity main = start(MainActivity.class);
        dismissDialog();
        next(main);
        LoginSeen seen = new LoginSeen();
        EventBus.getDefault().register(seen);
        // A controller is kept rather than only the activity, because the card intent is delivered
        // through newIntent, as for a tag seen while the screen is showing.
        ActivityController<LoginActivity> c = controller(new Intent(context(), LoginActivity.class));
        LoginActivity login = c.get();
        login.findViewById(R.id.ll_card_login).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_nfc).getVisibility());

        // tag id 12 34 56 78 (hex) = card number 305419896, the seed's account 11 of resident 1
        c.newIntent(card((byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78));
        waitUntil(login::isFinishing);
        assertEquals("1", seen.userId);
        assertEquals("11", seen.accountId);
        assertTrue(seen.card);

        // the card session's countdown (TimeBackUtils, 300 s) ends it: the host logs the card out
        ShadowLooper.idleMainLooper(305, TimeUnit.SECONDS);
        assertFalse(AxunUser.isLogin);
        assertNull(AxunUser.userId);
    }

    @Test
    public void anUnknownCardIsRefused() {
        ActivityController<LoginActivity> c = controller(new Intent(context(), LoginActivity.class));
        c.get().findViewById(R.id.ll_card_login).performClick();
        c.newIntent(card((byte) 0x01, (byte) 0x02));
        waitUntil(() -> "未查询到卡信息".equals(toast()));
        assertFalse(AxunUser.isLogin);
        assertFalse(c.get().isFinishing());
    }
}
