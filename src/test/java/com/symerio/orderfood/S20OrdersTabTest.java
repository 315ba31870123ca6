/*
 * Walks the orders tab of MainActivity. It closes the dialog shown at start, switches the bottom
 * navigation to home_order, and finds the visible OrderFragment with its three status pages. It
 * checks their row counts (1, 2, 0) and that a batch delete in manage mode with nothing chosen
 * only toasts. Finally it checks that a row's own delete, once confirmed, removes order 501 from
 * the server and from the list. The local page finds a page among the tab's child fragments by its
 * "type" argument.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.vuandroidadsdk.okhttp.CommonOkHttpClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** S20: the orders tab lists orders by status; an unpaid order deleted; batch delete with none chosen refused. */
@RunWith(RobolectricTestRunner.class)
public class S20OrdersTabTest extends FoodTest {

    @Test
    public void listsByStatusDeletesAndRefusesEmptyBatch() {
        MainActivity host = start(MainActivity.class, new Intent(app, MainActivity.class));
        // A dialog is showing once MainActivity starts; dismissing it keeps it from covering later
        // dialog lookups such as confirm.
        ShadowDialog.getLatestDialog().dismiss();
        ((BottomNavigationView) host.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.home_order);
        waitUntil(() -> true);
        OrderFragment tab = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so only the one shown for the selected tab is taken;
            // if there is none, tab stays null and the next line fails.
            if (f instanceof OrderFragment && !f.isHidden()) tab = (OrderFragment) f;
        }
        ((ViewPager) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(1);

        Fragment unpaid = page(tab, "0");
        RecyclerView unpaidList = unpaid.requireView().findViewById(R.id.rv_order);
        RecyclerView paidList = page(tab, "1").requireView().findViewById(R.id.rv_order);
        RecyclerView returnedList = page(tab, "2").requireView().findViewById(R.id.rv_order);
        // Besides the row counts, the wait needs OkHttp's dispatcher idle, so no request still
        // running can change a list after the checks.
        waitUntil(() -> count(unpaidList) == 1 && count(paidList) == 2
                && CommonOkHttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Read after the dispatcher is idle, so 0 is the loaded count of the returned page, not a
        // list still waiting for data.
        assertEquals(0, count(returnedList));
        ((ViewPager) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(0);

        TextView manage = tab.requireView().findViewById(R.id.tv_order_manager);
        // Entering manage mode turns the button's text to 退出管理; tv_delete with no order ticked
        // must only toast, and the second click leaves manage mode.
        manage.performClick();
        assertEquals("退出管理", manage.getText().toString());
        unpaid.requireView().findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的订单", ShadowToast.getTextOfLatestToast());
        manage.performClick();

        row(unpaidList, 0).findViewById(R.id.tv_delete_order).performClick();
        confirm();
        // Both the server row and the list row must be gone, so the wait covers the delete call
        // and the list's reload.
        waitUntil(() -> order("501") == null && count(unpaidList) == 0);
        assertNull(order("501"));
    }

    /** The tab's page of a status ("0" unpaid, "1" paid, "2" returned). */
    private static Fragment page(OrderFragment tab, String type) {
        // All three status pages must exist before the search; a type that matches none throws
        // AssertionError.
        waitUntil(() -> tab.getChildFragmentManager().getFragments().size() >= 3);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) return f;
        }
        throw new AssertionError("no page " + type);
    }
}
