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

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S03: a member card held to the phone in card mode logs its resident in and starts the card session's countdown. */
@RunWith(RobolectricTestRunner.class)
public class S03CardLoginTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    private static Intent card(byte... id) {
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    @Test
    public void aKnownCardLogsItsResidentIn() {
        ActivityController<LoginActivity> c = controller(new Intent(context(), LoginActivity.class));
        LoginActivity login = c.get();
        login.findViewById(R.id.ll_card_login).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_nfc).getVisibility());

        // tag id 12 34 56 78 (hex) = card number 305419896, the seed's account 11 of resident 1
        c.newIntent(card((byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78));
        waitUntil(login::isFinishing);
        assertEquals("1", AxunUser.userId);
        assertEquals("11", AxunUser.accountId);
        assertTrue(AxunUser.isCardLogin);
        assertEquals("", AxunUser.userAccount);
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
