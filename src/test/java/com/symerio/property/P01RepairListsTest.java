/*
 * Opens the repair list as the home tile does and checks my repairs: five rows, the first pending
 * at ￥50, the second awaiting payment at ￥60. It then switches to the tv_public tab and checks the
 * three public repairs. Rows are built through the adapter's getView rather than read from
 * laid-out children.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.symerio.property.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P01: the 物业服务 tile opens my repairs; the second tab lists my public repairs. */
@RunWith(RobolectricTestRunner.class)
public class P01RepairListsTest extends PropertyTest {
    /**
     * Reads one child of a row as text; an id whose view is not a TextView throws
     * ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myAndPublicRepairsAreListed() {
        RepairListActivity a = openRepairList();
        ListView mine = a.findViewById(R.id.lv_repair);
        waitUntil(() -> mine.getAdapter().getCount() == 5);
        View first = mine.getAdapter().getView(0, null, mine);
        assertEquals("吸顶灯维修", text(first, R.id.tv_content));
        assertEquals("待受理", text(first, R.id.tv_status));
        assertEquals("￥50", text(first, R.id.tv_price));
        View second = mine.getAdapter().getView(1, null, mine);
        assertEquals("待支付", text(second, R.id.tv_status));
        assertEquals("￥60", text(second, R.id.tv_price));

        a.findViewById(R.id.tv_public).performClick();
        // lv_repair is found again inside the wait, and the count of 3 shows the public data has
        // replaced my five rows.
        waitUntil(() -> ((ListView) a.findViewById(R.id.lv_repair)).getAdapter().getCount() == 3);
        ListView pub = a.findViewById(R.id.lv_repair);
        View row = pub.getAdapter().getView(0, null, pub);
        assertEquals("大厅门禁刷卡没反应", text(row, R.id.tv_content));
        assertEquals("待受理", text(row, R.id.tv_status));
    }
}
