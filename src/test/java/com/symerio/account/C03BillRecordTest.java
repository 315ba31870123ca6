/*
 * Adds two bills stamped now for account 11, then opens the bill list from the hub, filters it to
 * this month and opens one bill's detail. The bills are read through the list's BaseQuickAdapter
 * data, and the detail screen is built from an intent carrying the bill's id. The added bills are
 * fastjson objects put straight into the store's bills table.
 */
package com.symerio.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.symerio.account.activity.AccountManageActivity;
import com.symerio.account.activity.BillRecordActivity;
import com.symerio.account.activity.BillRecordDetailActivity;
import com.symerio.account.response.BillRecordResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** C03: the bills of this month with their total, and a bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class C03BillRecordTest extends AccountJobTest {

    @Test
    public void billsOfThisMonthAndDetail() {
        // two bills of today besides the seed's older ones
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // A partly refunded lunch bill: 20 in total, 12.5 actually paid and 7.5 returned, with two
        // lines that carry different status values.
        server.store.table("account", "bills").add(JSON.parseObject("{\"id\":\"t1\",\"accountId\":\"11\",\"siteName\":\"中餐厅\","
                + "\"billStatus\":\"部分退款\",\"confirmTime\":\"" + now + "\",\"finalAmount\":20,\"actualAmount\":12.5,"
                + "\"cardBalance\":487.5,\"returnMoney\":7.5,\"mealType\":\"1\",\"timeTypeName\":\"午餐\",\"weekDayDate\":\"" + now.substring(0, 10) + "\","
                + "\"isInit\":\"1\",\"billDetail\":[{\"expenseItemName\":\"宫保鸡丁\",\"nums\":\"1\",\"price\":12.5,\"status\":1,\"logoPath\":\"\",\"init\":\"1\"},"
                + "{\"expenseItemName\":\"酸奶\",\"nums\":\"1\",\"price\":7.5,\"status\":2,\"logoPath\":\"\",\"init\":\"0\"}]}"));
        // A fully settled bill of 20 with no lines.
        server.store.table("account", "bills").add(JSON.parseObject("{\"id\":\"t2\",\"accountId\":\"11\",\"siteName\":\"西餐厅\","
                + "\"billStatus\":\"已结算\",\"confirmTime\":\"" + now + "\",\"finalAmount\":20,\"actualAmount\":20,\"cardBalance\":467.5,"
                + "\"mealType\":\"0\",\"isInit\":\"0\",\"billDetail\":[]}"));
        login();
        AccountManageActivity hub = openHub();
        hub.findViewById(R.id.tv_bill).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        BillRecordActivity bills = Robolectric.buildActivity(BillRecordActivity.class, next).setup().get();
        RecyclerView list = bills.findViewById(R.id.rv_history);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Before filtering, the list holds 4 bills: the two added here and the account's older
        // ones already on the server.
        waitUntil(() -> adapter.getData().size() == 4);

        bills.findViewById(R.id.tv_this_month).performClick();
        TextView total = bills.findViewById(R.id.tv_total);
        // This month keeps only the two added bills, and the total is the sum of their actual
        // amounts: 12.5 + 20 = 32.50.
        waitUntil(() -> adapter.getData().size() == 2 && "¥32.50".equals(total.getText().toString()));
        assertEquals("本月合计消费：", ((TextView) bills.findViewById(R.id.tv_time_title)).getText().toString());

        // The row's click (BRVAH 3.0.14) needs RecyclerView 1.2's getBindingAdapterPosition, which the served
        // recyclerview 1.1.0 lacks; the test starts the detail with the intent the row's listener builds.
        String id = null;
        for (Object o : adapter.getData()) {
            // Picks the id of the 中餐厅 bill, which is t1 as added above.
            if ("中餐厅".equals(((BillRecordResponse.ListBean) o).getSiteName())) id = ((BillRecordResponse.ListBean) o).getId();
        }
        Intent detailIntent = new Intent(bills, BillRecordDetailActivity.class).putExtra("id", id);
        BillRecordDetailActivity detail = Robolectric.buildActivity(BillRecordDetailActivity.class, detailIntent).setup().get();
        TextView site = detail.findViewById(R.id.tv_site_name);
        waitUntil(() -> "中餐厅".equals(site.getText().toString()));
        assertEquals("消费时段：午餐", ((TextView) detail.findViewById(R.id.tv_time_type)).getText().toString());
        // t1 has two bill lines, but the food list is expected to show only one.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv_foods)).getAdapter()).getData().size());
        // The refund block is expected to be visible for t1, the bill with a returned amount.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_back).getVisibility());
    }
}
