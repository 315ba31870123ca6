/*
 * Recharges card account 11 from the hub and checks how each refusal is reported. The recharge
 * screen is built from the intent that the hub's recharge button started. The test then tries an
 * empty amount, Alipay and WeChat Pay in turn, reading each answer from the latest toast. The
 * server's store shows the order the Alipay attempt left and the unchanged balance.
 */
package com.symerio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.symerio.account.activity.AccountManageActivity;
import com.symerio.account.activity.RechargeCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * C02: recharging the card account from the hub. An empty amount is refused; Alipay and WeChat Pay
 * (stand-ins) answer unpaid, so the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
public class C02RechargeCardTest extends AccountJobTest {

    @Test
    public void rechargeComesBackUnpaid() {
        login();
        AccountManageActivity hub = openHub();
        hub.findViewById(R.id.tv_recharge).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        RechargeCardActivity recharge = Robolectric.buildActivity(RechargeCardActivity.class, next).setup().get();

        recharge.findViewById(R.id.btn_apply).performClick();
        // The empty amount is refused on the screen straight away, so no wait is needed.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.ed_money)).setText("50");
        recharge.findViewById(R.id.tv_ali).performClick();
        recharge.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> "支付宝支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray orders = server.store.table("account", "rechargeOrders");
        // The Alipay attempt leaves exactly one recharge order, marked unpaid.
        assertEquals(1, orders.size());
        // The entered 50 is stored with two decimals.
        assertEquals("50.00", orders.getJSONObject(0).getString("amount"));
        assertEquals("unpaid", orders.getJSONObject(0).getString("status"));

        // WeChat Pay (the default choice) answers through the pay-result broadcast
        recharge.findViewById(R.id.tv_wx).performClick();
        recharge.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // After both failures the screen stays open and account 11 keeps its 500.
        assertFalse(recharge.isFinishing());
        JSONObject account = server.store.find("client", "accounts", "id", "11");
        assertEquals(0, account.getBigDecimal("balance").compareTo(new java.math.BigDecimal("500")));
    }
}
