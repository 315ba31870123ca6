/*
 * Orders à la carte from the supplier 福满楼, with the site and address put into shared preferences
 * first, as the home screen would. The test checks that the menu holds only that supplier's dishes
 * and that submitting is refused until a dish and then a meal time are chosen. After the card
 * password, the store must hold one paid two-line order for supplier 31 and a balance lowered by
 * its amount, and the order's detail must open with its id.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.orderfood.activity.ChooseSupplierListActivity;
import com.symerio.orderfood.activity.FoodOrderDetailActivity;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.orderfood.activity.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** O02: an à la carte order from a chosen supplier's own menu (site stored by the home screen) is saved and paid by card; its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class O02AlaCarteOrderTest extends FoodTest {

    @Test
    public void alaCarteOrderIsSavedAndPaid() {
        // Put in before any screen is built; the address comes back below as the order's
        // billAddress.
        SPUtils.putStringSp(app, "siteId", "1"); // stored by the home screen (中餐厅)
        SPUtils.putStringSp(app, "address", "3号楼201");
        ChooseSupplierListActivity suppliers = start(ChooseSupplierListActivity.class, new Intent(app, ChooseSupplierListActivity.class));
        RecyclerView supplierList = suppliers.findViewById(R.id.rv_supplier);
        waitUntil(() -> count(supplierList) == 2);
        row(supplierList, 0).performClick(); // 福满楼
        OrderFoodActivity menu = next(suppliers, OrderFoodActivity.class);
        RecyclerView dishes = menu.findViewById(R.id.rv_list);
        waitUntil(() -> count(dishes) == 2);
        // 福满楼's own dishes: its two 热菜 shown first, 甜品 the other type (no site dish, no other supplier's)
        assertEquals("糖醋排骨", ((TextView) row(dishes, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("清炒时蔬", ((TextView) row(dishes, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((android.widget.ListView) menu.findViewById(R.id.lv_type)).getAdapter().getCount());
        menu.findViewById(R.id.tv_submit).performClick();
        // Submitting with no dish picked is refused with a toast.
        assertEquals("请先选择菜品", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        row(dishes, 0).findViewById(R.id.iv_add).performClick();
        row(dishes, 1).findViewById(R.id.iv_add).performClick();
        menu.findViewById(R.id.tv_submit).performClick();

        SubmitOrderActivity submit = next(menu, SubmitOrderActivity.class);
        TextView payWay = submit.findViewById(R.id.tv_pay_way);
        waitUntil(() -> payWay.getText().toString().contains("500"));
        submit.findViewById(R.id.tv_submit).performClick();
        // The first submit is refused until a meal time is picked.
        assertEquals("请选择用餐时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.tv_send_time).performClick();
        // pick presses the positive button of the picker that the previous click opened.
        pick();
        submit.findViewById(R.id.tv_num).performClick();
        pick();
        submit.findViewById(R.id.tv_submit).performClick();
        typePassword("123456");
        waitUntil(submit::isFinishing);

        // The address stored at the start picks this order out from the store's orders.
        List<JSONObject> mine = server.store.where("orderfood", "orders", o -> "3号楼201".equals(o.getString("billAddress")));
        assertEquals(1, mine.size());
        JSONObject order = mine.get(0);
        assertEquals("1", order.getString("billStatus"));
        assertEquals(2, order.getJSONArray("billDetail").size());
        assertEquals(46.0, order.getDoubleValue("finalAmount"), 0.001);
        assertEquals("31", order.getString("supplierId"));
        // The expected balance is derived from the order itself: 500 − 46.0 = 454.0.
        assertEquals(500.0 - order.getDoubleValue("finalAmount"), account("11").getDoubleValue("balance"), 0.001);
        FoodOrderDetailActivity detail = next(submit, FoodOrderDetailActivity.class);
        // The detail screen receives the stored order's id as orderId.
        assertEquals(order.getString("id"), detail.getIntent().getStringExtra("orderId"));
    }
}
