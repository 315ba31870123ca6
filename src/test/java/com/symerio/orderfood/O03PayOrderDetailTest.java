/*
 * Drives the food-order detail of an unpaid order through card payment and checks the stored order
 * and card account afterwards. Both tests start from openUnpaidOrder, which opens the order list,
 * takes its unpaid page, taps the single row and waits for the detail to load. The right password
 * marks order 501 paid and takes its total from account 11. The wrong one leaves both as they
 * were.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.activity.OrderListActivity;
import com.symerio.orderfood.activity.FoodOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** O03: an unpaid order's detail pays it with the card password; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class O03PayOrderDetailTest extends FoodTest {

    /**
     * Returns only after tc_status has text, so the detail's data has arrived before any tap; the
     * list wait needs exactly one unpaid row.
     */
    private FoodOrderDetailActivity openUnpaidOrder() {
        OrderListActivity host = start(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        Fragment unpaid = page(host, "0");
        RecyclerView list = unpaid.getView().findViewById(R.id.rv_order);
        waitUntil(() -> count(list) == 1);
        row(list, 0).performClick();
        FoodOrderDetailActivity detail = next(host, FoodOrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.tc_status);
        waitUntil(() -> status.getText().length() > 0);
        return detail;
    }

    @Test
    public void unpaidOrderIsPaidFromItsDetail() {
        FoodOrderDetailActivity detail = openUnpaidOrder();
        assertTrue(((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString().contains("18"));
        detail.findViewById(R.id.tv_pay).performClick();
        typePassword("123456");
        waitUntil(detail::isFinishing);
        // billStatus "1" is what a paid order must store, the same value O04 expects of its paid
        // order 503.
        assertEquals("1", order("501").getString("billStatus"));
        // 482 is 500 − 18: the 500 the wrong-password test finds unchanged, less the 18 of the
        // total checked above.
        assertEquals(482.0, account("11").getDoubleValue("balance"), 0.001);
    }

    @Test
    public void wrongCardPasswordIsRefusedAndBalanceKept() {
        FoodOrderDetailActivity detail = openUnpaidOrder();
        detail.findViewById(R.id.tv_pay).performClick();
        typePassword("111111");
        // The wait needs both a dialog and its show_text view, so the message is never read from a
        // dialog that has no message view yet.
        waitUntil(() -> hasDialog() && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(axun.com.quickdialog.R.id.show_text) != null);
        assertEquals("支付密码错误", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(axun.com.quickdialog.R.id.show_text)).getText().toString());
        assertEquals("0", order("501").getString("billStatus"));
        assertEquals(500.0, account("11").getDoubleValue("balance"), 0.001);
        // The detail must stay open so the user can try again; only a successful payment finishes
        // it.
        assertTrue(!detail.isFinishing());
    }
}
