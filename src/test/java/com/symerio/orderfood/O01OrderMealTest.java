/*
 * Orders two dishes from this week's menu at the first site and pays by card. It then checks the
 * store: one week-menu order, paid, with two dish lines, and account 11 lowered by the total. Each
 * screen comes from the intent the previous one started, and the last started intent must resolve
 * to the app's order list.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.symerio.orderfood.activity.SelectPlaceActivity;
import com.symerio.orderfood.activity.YhyOrderFoodActivity;
import com.symerio.orderfood.activity.YhySubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** O01: two dishes of this week's menu ordered and paid with the card password; the balance is lower. */
@RunWith(RobolectricTestRunner.class)
public class O01OrderMealTest extends FoodTest {

    @Test
    public void weekMenuOrderIsPaidByCard() {
        // what the home screen's food banner opens
        SelectPlaceActivity places = start(SelectPlaceActivity.class, new Intent(app, SelectPlaceActivity.class).putExtra("title", "餐饮服务"));
        RecyclerView sites = places.findViewById(R.id.rv_list);
        waitUntil(() -> count(sites) == 2);
        row(sites, 0).performClick(); // 中餐厅, no tables to choose
        // The wait only peeks at the started intent, leaving it for next to take on the following
        // line.
        waitUntil(() -> shadowOf(places).peekNextStartedActivity() != null);

        YhyOrderFoodActivity menu = next(places, YhyOrderFoodActivity.class);
        RecyclerView dishes = menu.findViewById(R.id.rv_list);
        waitUntil(() -> count(dishes) == 3);
        row(dishes, 0).findViewById(R.id.iv_add).performClick(); // 红烧肉 18
        row(dishes, 1).findViewById(R.id.iv_add).performClick(); // 麻婆豆腐 8
        // the bottom bar's total, not a dish row's price
        assertEquals("¥26.0", ((TextView) menu.findViewById(R.id.ll_bottom).findViewById(R.id.tv_price)).getText().toString());
        menu.findViewById(R.id.tv_submit).performClick();

        YhySubmitOrderActivity submit = next(menu, YhySubmitOrderActivity.class);
        TextView payWay = submit.findViewById(R.id.tv_pay_way);
        // Submitting waits until the card balance of 500 shows and tv_num carries a tag.
        waitUntil(() -> payWay.getText().toString().contains("500") && submit.findViewById(R.id.tv_num).getTag() != null);
        submit.findViewById(R.id.tv_submit).performClick();
        // The pay pad takes the password one key at a time.
        typePassword("123456");
        waitUntil(submit::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Orders with a non-empty menuItemId are counted; exactly one is expected.
        List<JSONObject> mine = server.store.where("orderfood", "orders", o -> o.getString("menuItemId") != null && !o.getString("menuItemId").isEmpty());
        assertEquals(1, mine.size());
        assertEquals("1", mine.get(0).getString("billStatus"));
        assertEquals(2, mine.get(0).getJSONArray("billDetail").size());
        // 18 + 8 = 26, taken from 500, leaves 474.
        assertEquals(474.0, account("11").getDoubleValue("balance"), 0.001);
        // the orders list the pay screen opens by its action
        android.content.Intent list = shadowOf(submit).getNextStartedActivity();
        // The list is started by an implicit action, the package name plus .order.list; resolving
        // it through the manifest must land on OrderListActivity.
        assertEquals(app.getPackageName() + ".order.list", list.getAction());
        assertEquals(com.symerio.ccrccustomerapp.activity.OrderListActivity.class.getName(),
                app.getPackageManager().resolveActivity(list, 0).activityInfo.name);
    }
}
