package com.symerio.ccrcmanage.market;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrcmanage.market.activity.AddOrderActivity;
import com.symerio.ccrcmanage.market.activity.HasOrderedActivity;
import com.symerio.ccrcmanage.market.activity.SelectPersonNumActivity;
import com.symerio.ccrcmanage.market.module.TableQrcodeModule;
import com.symerio.orderfood.FoodTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K01: a free table's code leads to choosing the guests and ordering; the order is stored and the table taken. */
@RunWith(RobolectricTestRunner.class)
public class K01TableOrderTest extends FoodTest {

    @Test
    public void scannedFreeTableIsOrderedForAndShowsItsOrder() {
        // what the home screen makes of a scanned table code once the table is found free
        TableQrcodeModule table = JSON.parseObject("{\"tableId\":\"302\",\"placeId\":\"1\"}", TableQrcodeModule.class);
        table.setTableName("2号桌");
        table.setPlaceName("中餐厅");
        SelectPersonNumActivity guests = start(SelectPersonNumActivity.class, new Intent().putExtra("data", table));
        assertEquals("桌号：2号桌", ((TextView) guests.findViewById(R.id.tv_table)).getText().toString());
        RecyclerView nums = guests.findViewById(R.id.rv_num);
        row(nums, 2).findViewById(R.id.tv_num).performClick();
        guests.findViewById(R.id.tv_start_order).performClick();

        AddOrderActivity order = next(guests, AddOrderActivity.class);
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        waitUntil(() -> count(goods) == 5);
        assertEquals("购物车是空的", ((TextView) order.findViewById(R.id.tv_order)).getText().toString());
        row(goods, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("查看购物车", ((TextView) order.findViewById(R.id.tv_order)).getText().toString());
        order.findViewById(R.id.ll_shop_car).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit_order).performClick();
        waitUntil(() -> order.isFinishing() || com.symerio.orderfood.FoodTest.hasDialog());
        confirm();
        waitUntil(order::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        JSONObject bill = server.store.find("market", "bills", "siteItemId", "302");
        assertEquals(3, bill.getIntValue("nums"));
        assertEquals(26.0, bill.getDoubleValue("finalAmount"), 0.001);
        assertEquals("1", server.store.find("market", "tables", "siteId", "302").getString("siteStatus"));

        HasOrderedActivity ordered = next(order, HasOrderedActivity.class);
        RecyclerView lines = ordered.findViewById(R.id.rv_ordered);
        waitUntil(() -> count(lines) == 1);
        assertTrue(((TextView) ordered.findViewById(R.id.tv_num)).getText().toString().contains("3"));
    }
}
