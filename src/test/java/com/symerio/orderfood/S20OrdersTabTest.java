package com.symerio.orderfood;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.activity.OrderListActivity;
import com.symerio.ccrccustomerapp.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** S20: the orders list by status; an unpaid order deleted; batch delete with none chosen refused. */
@RunWith(RobolectricTestRunner.class)
public class S20OrdersTabTest extends FoodTest {

    @Test
    public void listsByStatusDeletesAndRefusesEmptyBatch() {
        // the action the pay screen opens when an order is paid
        Intent action = new Intent(app.getPackageName() + ".order.list");
        ResolveInfo target = app.getPackageManager().resolveActivity(action, 0);
        assertEquals(OrderListActivity.class.getName(), target.activityInfo.name);
        OrderListActivity host = start(OrderListActivity.class, action.setClassName(app, target.activityInfo.name));

        Fragment unpaid = page(host, "0");
        Fragment paid = page(host, "1");
        Fragment returned = page(host, "2");
        RecyclerView unpaidList = unpaid.getView().findViewById(R.id.rv_order);
        RecyclerView paidList = paid.getView().findViewById(R.id.rv_order);
        RecyclerView returnedList = returned.getView().findViewById(R.id.rv_order);
        waitUntil(() -> count(unpaidList) == 1 && count(paidList) == 2);
        assertEquals(0, count(returnedList));

        ((OrderListFragment) unpaid).setBatchClearMode(true);
        unpaid.getView().findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的订单", ShadowToast.getTextOfLatestToast());
        ((OrderListFragment) unpaid).setBatchClearMode(false);

        row(unpaidList, 0).findViewById(R.id.tv_delete_order).performClick();
        confirm();
        waitUntil(() -> order("501") == null && count(unpaidList) == 0);
        assertNull(order("501"));
    }
}
