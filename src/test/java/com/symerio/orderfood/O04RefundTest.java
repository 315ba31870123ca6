/*
 * Refund tests for paid food order 503. openRefund goes from the paid page of the order list
 * through row 0's refund button to BackOrderActivity, and waits for its two item lines. One test
 * refunds a single line: charge-back tap, confirm, then the back-list popup's submit and a second
 * confirm. The other refunds everything with one confirm. Both then check account 11's balance and
 * order 503's stored state.
 */
package com.symerio.orderfood;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrccustomerapp.activity.OrderListActivity;
import com.symerio.orderfood.activity.BackOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** O04: refunding one item of a paid order returns its price to the card; refunding all returns the rest. */
@RunWith(RobolectricTestRunner.class)
public class O04RefundTest extends FoodTest {

    private BackOrderActivity openRefund() {
        OrderListActivity host = start(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        Fragment paid = page(host, "1");
        RecyclerView list = paid.getView().findViewById(R.id.rv_order);
        waitUntil(() -> count(list) == 2);
        row(list, 0).findViewById(R.id.tv_back).performClick(); // order 503, paid, not yet taken
        // Peeking leaves the intent in place for next on the line below to consume; the wait
        // covers a refund screen started after the click's own work.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity() != null);
        BackOrderActivity back = next(host, BackOrderActivity.class);
        RecyclerView lines = back.findViewById(R.id.rv_item);
        waitUntil(() -> count(lines) == 2);
        return back;
    }

    @Test
    public void refundingOneItemReturnsItsPrice() {
        BackOrderActivity back = openRefund();
        RecyclerView lines = back.findViewById(R.id.rv_item);
        row(lines, 0).findViewById(R.id.tv_charge_back).performClick(); // 红烧肉 ×2 at 18.00
        confirm();
        // ll_back_list opens a popup window whose tv_submit sends the marked lines, followed by a
        // second confirm.
        back.findViewById(R.id.ll_back_list).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_submit).performClick();
        confirm();
        waitUntil(back::isFinishing);
        // 518 − 18 = 500, the balance O03 shows left untouched by a refused payment, so exactly
        // the marked line's 18 came back.
        assertEquals(518.0, account("11").getDoubleValue("balance"), 0.001);
        JSONObject order = order("503");
        assertEquals("1", order.getString("billStatus"));
        // 21.00 is what stays billed: the order's 39 paid, less the 18 refunded.
        assertEquals("21.00", order.getString("finalAmount"));
    }

    @Test
    public void refundingAllRestoresThePaidAmount() {
        BackOrderActivity back = openRefund();
        back.findViewById(R.id.tv_all_back).performClick();
        confirm();
        waitUntil(back::isFinishing);
        // 539 = 500 + 39, the 18 line plus the 21.00 the single-item test leaves, so the whole
        // paid amount returns and billStatus becomes "2".
        assertEquals(539.0, account("11").getDoubleValue("balance"), 0.001);
        assertEquals("2", order("503").getString("billStatus"));
    }
}
