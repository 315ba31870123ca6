/*
 * Checks the account hub for resident 1 and card account 11: the balance label and the two record
 * lists, which are read through their BaseQuickAdapter data rather than their row views. login and
 * openHub come from AccountJobTest, and viewsWithId finds both lists because they share the id
 * rv_record. The second test adds consumption rows to the store before login and drives a pull-up
 * gesture to load the next page.
 */
package com.symerio.account;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.symerio.account.activity.AccountManageActivity;
import com.symerio.account.response.PayHistoryResponse;
import com.symerio.account.response.RechargeRecordResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** C01: the account hub shows the resident's balance and the recharge and consumption records of the server, a page of 15 at a time. */
@RunWith(RobolectricTestRunner.class)
public class C01AccountHubTest extends AccountJobTest {

    @Test
    public void hubShowsBalanceAndRecords() {
        login();
        AccountManageActivity hub = openHub();
        TextView remain = hub.findViewById(R.id.tv_remain);
        // The balance comes from the server, so it is polled until it shows ¥500.00.
        waitUntil(() -> "¥500.00".equals(remain.getText().toString()));
        assertEquals("张三", ((TextView) hub.findViewById(R.id.tv_old_name)).getText().toString());

        // 充值记录 and 消费记录 pages: the records of account 11, newest first
        List<RecyclerView> lists = viewsWithId(hub, R.id.rv_record);
        // Index 0 is the recharge list and index 1 the consumption list, in the order viewsWithId
        // finds them; the server holds 2 recharges and 3 purchases for account 11.
        waitUntil(() -> lists.size() == 2 && data(lists.get(0)).size() == 2 && data(lists.get(1)).size() == 3);
        List<?> charges = data(lists.get(0));
        assertEquals("微信充值", ((RechargeRecordResponse.ListBean) charges.get(0)).getChargeTypeName());
        assertEquals("300.00", ((RechargeRecordResponse.ListBean) charges.get(1)).getReceivedMoney());
        List<?> consumes = data(lists.get(1));
        assertEquals("-6.00", ((PayHistoryResponse.ListBean) consumes.get(0)).getReceivedMoney());
        assertEquals("超市购物", ((PayHistoryResponse.ListBean) consumes.get(1)).getChargeTypeName());
    }

    @Test
    public void consumptionRecordsPastTheFirstPageLoadWhenPulledUp() {
        // 16 more purchases of account 11 make 19, and a page holds 15
        for (int i = 1; i <= 16; i++) {
            JSONObject row = new JSONObject();
            row.put("id", "cx" + i);
            row.put("accountId", "11");
            row.put("chargeTypeName", "超市购物");
            // Each added row gets its own day number, formatted with two digits.
            row.put("chargeTime", String.format("2026-10-%02d 10:00", i));
            row.put("receivedMoney", -1.0);
            server.store.table("account", "consumes").add(row);
        }
        login();
        AccountManageActivity hub = openHub();
        List<RecyclerView> lists = viewsWithId(hub, R.id.rv_record);
        // With 3 seeded and 16 added purchases there are 19 rows, and the first page shows 15 of
        // them.
        waitUntil(() -> lists.size() == 2 && data(lists.get(1)).size() == 15);
        RecyclerView consumes = lists.get(1);
        consumes.scrollToPosition(14);
        // Scrolling to the last loaded row and waiting until the list can scroll no further down
        // makes the drag below start at the list's end.
        waitUntil(() -> !consumes.canScrollVertically(1));

        // pull the list up past its end, from its bottom to its top
        View refresh = (View) consumes.getParent();
        // The gesture goes to the list's parent, the refresh layout, rather than to the
        // RecyclerView; its height sets where the drag starts and ends.
        int h = refresh.getHeight();
        long t = SystemClock.uptimeMillis();
        // The touch goes down near the bottom, makes a small move up, moves to 10 px from the top
        // and is released there, at x = 100 with events 50 ms apart.
        int[] ys = {h - 10, h - 30, 10, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
        // The remaining 4 rows load as the second page, making 19.
        waitUntil(() -> data(consumes).size() == 19);
    }

    private static List<?> data(RecyclerView list) {
        // The adapter's data is the list of response beans, which the tests cast to read their
        // fields.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
