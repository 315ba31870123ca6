/*
 * Checks ordering at a table whose code was scanned. The first test starts guest selection with
 * table 302's details, picks the guests, adds one good and submits from the cart popup. It
 * confirms and then checks the stored bill, the table's taken status and the ordered screen. The
 * second test goes through the home scan button: it feeds codes to the scanner and delivers its
 * result back to the host. A free table leads to guest selection, a taken one to its order, and a
 * code without tableId starts nothing.
 */
package com.symerio.ccrcmanage.market;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrcmanage.market.activity.AddOrderActivity;
import com.symerio.ccrcmanage.market.activity.HasOrderedActivity;
import com.symerio.ccrcmanage.market.activity.SelectPersonNumActivity;
import com.symerio.ccrcmanage.market.module.TableQrcodeModule;
import com.example.vuandroidadsdk.okhttp.CommonOkHttpClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.fragment.HomeFragment;
import com.symerio.ccrccustomerapp.fragment.YytMainFragment;
import com.symerio.orderfood.FoodTest;
import com.uuzuche.lib_zxing.activity.ScanNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** K01: a table's code scanned at home; a free table leads to choosing the guests and ordering; the order is stored and the table taken. */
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
        // Picks the entry at position 2; the bill's nums of 3 below shows it stands for three
        // guests.
        row(nums, 2).findViewById(R.id.tv_num).performClick();
        guests.findViewById(R.id.tv_start_order).performClick();

        AddOrderActivity order = next(guests, AddOrderActivity.class);
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        // The goods load asynchronously; the cart label only switches from empty to "查看购物车" once a
        // good is added.
        waitUntil(() -> count(goods) == 5);
        assertEquals("购物车是空的", ((TextView) order.findViewById(R.id.tv_order)).getText().toString());
        row(goods, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("查看购物车", ((TextView) order.findViewById(R.id.tv_order)).getText().toString());
        order.findViewById(R.id.ll_shop_car).performClick();
        // Submitting goes through the cart's popup window, reached as the latest popup the
        // application shows.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit_order).performClick();
        // Either the order finishes or a dialog asks first; confirm then answers that dialog.
        waitUntil(() -> order.isFinishing() || com.symerio.orderfood.FoodTest.hasDialog());
        confirm();
        waitUntil(order::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        // The bill is looked up in the test server's store by table id 302. Three guests and a
        // final amount of 26.0 are expected, and the table's siteStatus turns to "1".
        JSONObject bill = server.store.find("market", "bills", "siteItemId", "302");
        assertEquals(3, bill.getIntValue("nums"));
        assertEquals(26.0, bill.getDoubleValue("finalAmount"), 0.001);
        assertEquals("1", server.store.find("market", "tables", "siteId", "302").getString("siteStatus"));

        // After a successful order, the order screen starts the ordered list for that table.
        HasOrderedActivity ordered = next(order, HasOrderedActivity.class);
        RecyclerView lines = ordered.findViewById(R.id.rv_ordered);
        waitUntil(() -> count(lines) == 1);
        assertTrue(((TextView) ordered.findViewById(R.id.tv_num)).getText().toString().contains("3"));
    }

    /**
     * K01 from the start: the home scan button (shown in ccrc builds alone) reads a table's code; a free table
     * goes to choosing the guests, a taken one to its order, a code without "tableId" is ignored.
     */
    @Test
    public void homeScanOpensTheTableByItsState() {
        MainActivity host = start(MainActivity.class, new Intent(app, MainActivity.class));
        ShadowDialog.getLatestDialog().dismiss();
        View homeScan = shown(host, HomeFragment.class).findViewById(R.id.iv_scan);
        // The scan button is only visible when the package name contains "ccrc"; other builds only
        // check that it is gone.
        if (!app.getPackageName().contains("ccrc")) {
            assertEquals(View.GONE, homeScan.getVisibility());
            return;
        }
        assertEquals(View.VISIBLE, homeScan.getVisibility());
        Intent free = scan(host, homeScan, "{\"tableId\":\"302\",\"placeId\":\"1\"}");
        assertEquals(SelectPersonNumActivity.class.getName(), free.getComponent().getClassName());
        // The code carries only ids, so the name "2号桌" in the extra was filled in by the home
        // screen.
        assertEquals("2号桌", ((TableQrcodeModule) free.getSerializableExtra("data")).getTableName());
        assertNull(scan(host, homeScan, "https://example.org/menu"));

        // Marking table 303 as "1" in the store makes it taken, so its scan must lead to
        // HasOrderedActivity.
        server.store.find("market", "tables", "siteId", "303").put("siteStatus", "1");
        ((BottomNavigationView) host.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.home_yyt);
        waitUntil(() -> true);
        Intent taken = scan(host, shown(host, YytMainFragment.class).findViewById(R.id.iv_scan), "{\"tableId\":\"303\",\"placeId\":\"2\"}");
        assertEquals(HasOrderedActivity.class.getName(), taken.getComponent().getClassName());
    }

    /**
     * Returns the view of the first visible fragment of the type; requireView throws if that
     * fragment has no view.
     */
    private static View shown(FragmentActivity host, Class<? extends Fragment> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) return f.requireView();
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    /** Taps a scan button, gives the scanner stand-in the code, and returns what the home screen then starts. */
    private Intent scan(FragmentActivity host, View button, String code) {
        // The button starts the scanner for a result; that intent is read from the for-result list
        // and checked to target ScanNormalActivity.
        button.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ScanNormalActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Pops the same start from the plain started list, so the final getNextStartedActivity
        // returns only what the result handler starts.
        shadowOf(host).getNextStartedActivity(); // the same start, as the plain list holds it too
        // The code is passed as result_string and button1 returns it; the scanner's result code
        // and intent are then delivered to the host.
        ScanNormalActivity scanner = start(ScanNormalActivity.class, new Intent(asked.intent).putExtra("result_string", code));
        scanner.findViewById(android.R.id.button1).performClick();
        shadowOf(host).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Waits until the shared OkHttp client has no running calls, so any request made on the
        // result has answered before the started intent is read.
        waitUntil(() -> CommonOkHttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        waitUntil(() -> true);
        return shadowOf(host).getNextStartedActivity();
    }
}
