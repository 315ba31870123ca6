/*
 * Checks the staff till from its launcher entry to a bill. It asserts ChooseSpotActivity answers
 * the app's MAIN/LAUNCHER query, starts it as the launcher would and picks the first of two
 * venues. In the till it adds the first good twice and submits with confirmation. It waits for
 * table 301 to be stored as taken, checks the bill amount and then follows the order records to
 * the bill detail. Each step polls the test server's data with waitUntil.
 */
package com.symerio.ccrcmanage.market;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrcmanage.market.activity.ChooseSpotActivity;
import com.symerio.ccrcmanage.market.activity.MarketActivity;
import com.symerio.ccrcmanage.market.activity.OrderRecordActivity;
import com.symerio.ccrcmanage.market.activity.OrderRecordDetailActivity;
import com.symerio.orderfood.FoodTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K02: the staff till has its own launcher entry; a venue, an order for a table, the records and the bill. */
@RunWith(RobolectricTestRunner.class)
public class K02StaffTillTest extends FoodTest {

    @Test
    public void tillTakesATableOrderAndShowsItsBill() {
        // The query is limited to this app's package, so only its own launcher activities are
        // returned.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        boolean tillListed = false;
        // The results are combined with OR, so the flag is true if any launcher entry names
        // ChooseSpotActivity.
        for (ResolveInfo r : launchers) tillListed |= ChooseSpotActivity.class.getName().equals(r.activityInfo.name);
        assertTrue("the till has its launcher entry", tillListed);

        // The till is started with the launcher's action and category, as a tap on the launcher
        // icon would start it.
        ChooseSpotActivity spots = start(ChooseSpotActivity.class, new Intent(main).setClass(app, ChooseSpotActivity.class));
        RecyclerView rvSpot = spots.findViewById(R.id.rv_spot);
        waitUntil(() -> count(rvSpot) == 2);
        row(rvSpot, 0).performClick();

        MarketActivity till = next(spots, MarketActivity.class);
        RecyclerView goods = till.findViewById(R.id.rv_goods);
        RecyclerView tables = till.findViewById(R.id.rv_type);
        // Both lists load asynchronously; the till is ready once two tables and five goods are
        // present.
        waitUntil(() -> count(tables) == 2 && count(goods) == 5);
        row(goods, 0).findViewById(R.id.iv_add).performClick();
        row(goods, 0).findViewById(R.id.iv_add).performClick();
        till.findViewById(R.id.tv_submit).performClick();
        confirm();
        // Submitting the order marks table 301 as "1" in the store; the bill for that table is
        // then read and expected to total 36.0.
        waitUntil(() -> "1".equals(server.store.find("market", "tables", "siteId", "301").getString("siteStatus")));
        JSONObject bill = server.store.find("market", "bills", "siteItemId", "301");
        assertEquals(36.0, bill.getDoubleValue("finalAmount"), 0.001);

        till.findViewById(R.id.tv_record).performClick();
        OrderRecordActivity records = next(till, OrderRecordActivity.class);
        RecyclerView rvList = records.findViewById(R.id.rv_list);
        waitUntil(() -> count(rvList) == 1);
        // The single record's detail row opens the bill, whose one line and consumed amount
        // containing 36 match the order just made.
        row(rvList, 0).findViewById(R.id.ll_detail).performClick();

        OrderRecordDetailActivity detail = next(records, OrderRecordDetailActivity.class);
        ListView lines = detail.findViewById(R.id.lv_item);
        waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1);
        assertTrue(((TextView) detail.findViewById(R.id.tv_consume_amount)).getText().toString().contains("36"));
    }
}
