/*
 * Opens rows of my repair list and checks cancelling. Row 0 is pending: it shows tv_cancel, and
 * confirming the dialog finishes the detail, shows a toast and stores a new statusId for p1. Row 1
 * awaits payment: it shows tv_pay without tv_cancel, and its stored statusId stays as it was.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.symerio.property.activity.RepairDetailActivity;
import com.symerio.property.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P04: a pending request's detail cancels it; a request past acceptance offers no cancel. */
@RunWith(RobolectricTestRunner.class)
public class P04CancelRepairTest extends PropertyTest {
    @Test
    public void pendingRequestIsCancelled() {
        RepairListActivity list = openRepairList();
        RepairDetailActivity d = openDetail(list, 0);
        assertEquals("客厅吸顶灯不亮", ((TextView) d.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_cancel).getVisibility());

        d.findViewById(R.id.tv_cancel).performClick();
        // The dialog is searched by its text: withText and click walk the view tree down from the
        // decor view.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(true, withText(confirm, "确定取消该条报修吗？") != null);
        click(confirm, "确定");
        waitUntil(d::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // stored reads the server's property table, so the check sees what the cancel call wrote,
        // not what the screen shows.
        assertEquals(205008, stored("personalRequests", "p1").getIntValue("statusId"));
    }

    @Test
    public void requestToPayCannotBeCancelled() {
        RepairListActivity list = openRepairList();
        RepairDetailActivity d = openDetail(list, 1);
        assertEquals(View.GONE, d.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_pay).getVisibility());
        // Nothing is tapped in this test; it checks only the buttons this status gives and that
        // the stored status is unchanged.
        assertFalse(d.isFinishing());
        assertEquals(205005, stored("personalRequests", "p2").getIntValue("statusId"));
    }
}
