/*
 * Pays the repair awaiting payment (row 1, p2, ￥60) from its detail. payWith taps tv_pay, then
 * picks the first row of the pay-way popup after checking it reads 一卡通. It then taps each password
 * digit on the pad dialog by its text. The right password finishes the detail, takes 60 from
 * account 11 and changes p2's statusId. A wrong one shows 支付密码错误 and leaves balance and status as
 * they were.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import com.symerio.property.activity.RepairDetailActivity;
import com.symerio.property.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** P05: a repair waiting for payment is paid with the card password; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class P05PayRepairTest extends PropertyTest {
    /** tv_pay, the only way 一卡通 in the pay-way popup, then the six digits on the password pad. */
    private void payWith(RepairDetailActivity d, String password) {
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_pay).getVisibility());
        d.findViewById(R.id.tv_pay).performClick();
        ListView ways = repairPopup().findViewById(com.symerio.baselib.R.id.lv_select);
        View card = ways.getAdapter().getView(0, null, ways);
        assertNotNull(withText(card, "一卡通"));
        ways.performItemClick(card, 0, 0);
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each digit is found by its text; click climbs to the first ancestor with a click
        // listener, so a key's label reaches the key.
        for (char c : password.toCharArray()) click(pad, String.valueOf(c));
    }

    private double balance() {
        // Read from the client accounts store on each call, so it shows the balance after the
        // payment call.
        return server.store.find("client", "accounts", "id", "11").getDoubleValue("balance");
    }

    @Test
    public void rightPasswordPaysFromTheCard() {
        RepairDetailActivity d = openDetail(openRepairList(), 1);
        payWith(d, "123456");
        waitUntil(d::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 440 = 500 − 60: the ￥60 of row 1 in P01 taken from the 500 that the refused test shows
        // kept.
        assertEquals(440.0, balance(), 0.001);
        assertEquals(205006, stored("personalRequests", "p2").getIntValue("statusId"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        RepairDetailActivity d = openDetail(openRepairList(), 1);
        payWith(d, "654320");
        waitUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误") != null);
        // Idling after the message appears lets pending main-thread work run before checking that
        // the detail stayed open.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isFinishing());
        assertEquals(500.0, balance(), 0.001);
        assertEquals(205005, stored("personalRequests", "p2").getIntValue("statusId"));
    }
}
