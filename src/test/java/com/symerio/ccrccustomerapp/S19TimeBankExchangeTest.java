/*
 * Follows the time-bank flow through the points history, the goods list and the exchange screen,
 * checked against the server's volunteer tables. In the first test, exchanging item 0 finishes the
 * exchange screen with RESULT_OK and lowers goods 2201's stock to 4. The goods list refreshes once
 * the result is handed to it. A new points screen shows one more history entry, 2 to 3, and 70
 * points: 120 minus the 50 spent. In the second test, item 2 is refused with a toast, the screen
 * stays open, and neither the stock of 2203 nor volunteer 1's integral of 120 changes.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.symerio.ccrccustomerapp.activity.volunteer.ExchangeItemActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.ScoreExchangeActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.TimeBankScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S19: the time-bank points and exchanging them for goods. */
@RunWith(RobolectricTestRunner.class)
public class S19TimeBankExchangeTest extends HomeJobs {

    @Test
    public void exchangingLowersPointsAndStock_anItemOutOfStockHasNoButton() {
        loginResident1();
        // Mine → 时间银行 opens the points history with a plain intent
        TimeBankScoreActivity bank = Robolectric.buildActivity(TimeBankScoreActivity.class).setup().get();
        waitUntil(() -> count(bank, R.id.rv_activity) == 2);
        assertEquals("当前积分：120", text(bank, R.id.tv_total_score));

        bank.findViewById(R.id.btn_exchange).performClick();
        Intent toItems = shadowOf(bank).getNextStartedActivity();
        ExchangeItemActivity items = Robolectric.buildActivity(ExchangeItemActivity.class, toItems).setup().get();
        waitUntil(() -> count(items, R.id.rv_item) == 3);
        assertEquals(View.VISIBLE, row(items, R.id.rv_item, 0).findViewById(R.id.tv_exchange).getVisibility());
        // Row 1 has no exchange button, as the out-of-stock item.
        assertEquals(View.GONE, row(items, R.id.rv_item, 1).findViewById(R.id.tv_exchange).getVisibility());

        row(items, R.id.rv_item, 0).findViewById(R.id.tv_exchange).performClick();
        // The intent is kept because receiveResult later matches the result to this request.
        Intent toExchange = shadowOf(items).getNextStartedActivity();
        ScoreExchangeActivity exchange = Robolectric.buildActivity(ScoreExchangeActivity.class, toExchange).setup().get();
        assertEquals("保温杯", text(exchange, R.id.tv_item_name));
        ((EditText) exchange.findViewById(R.id.ed_remark)).setText("周末来取");
        exchange.findViewById(R.id.btn_exchange).performClick();
        waitUntil(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is what the goods list's result handling receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        assertEquals("4", server.store.find("volunteer", "goods", "id", "2201").getString("repertory"));

        // The result is handed to the goods list by hand, since the two activities were built
        // separately.
        shadowOf(items).receiveResult(toExchange, Activity.RESULT_OK, null);
        waitUntil(() -> "剩余库存：4".equals(((android.widget.TextView) row(items, R.id.rv_item, 0).findViewById(R.id.tv_remain_num)).getText().toString()));

        // A new points screen is built so that its history and total are loaded again after the
        // exchange.
        TimeBankScoreActivity again = Robolectric.buildActivity(TimeBankScoreActivity.class).setup().get();
        waitUntil(() -> count(again, R.id.rv_activity) == 3);
        assertEquals("当前积分：70", text(again, R.id.tv_total_score));
    }

    @Test
    public void tooFewPointsIsRefusedAndNothingChanges() {
        loginResident1();
        ExchangeItemActivity items = Robolectric.buildActivity(ExchangeItemActivity.class).setup().get();
        waitUntil(() -> count(items, R.id.rv_item) == 3);
        row(items, R.id.rv_item, 2).findViewById(R.id.tv_exchange).performClick();
        Intent toExchange = shadowOf(items).getNextStartedActivity();
        ScoreExchangeActivity exchange = Robolectric.buildActivity(ScoreExchangeActivity.class, toExchange).setup().get();
        exchange.findViewById(R.id.btn_exchange).performClick();
        // The refusal toast is polled rather than read at once.
        waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!exchange.isFinishing());
        assertEquals("2", server.store.find("volunteer", "goods", "id", "2203").getString("repertory"));
        assertEquals(120, server.store.find("volunteer", "volunteers", "id", "1").getIntValue("integral"));
    }
}
