/*
 * Rates the finished repair in row 2 (p3) through the popup, with 4 stars and a text, and checks
 * the toast, the stored statusId and ratingStar. Reopening the same row through openDetail must
 * then show 查看评价. That popup must show the saved text and stars, with tv_save hidden.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symerio.property.activity.RepairDetailActivity;
import com.symerio.property.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** P06: a finished repair is rated; reopened, it shows the rating read-only. */
@RunWith(RobolectricTestRunner.class)
public class P06RateRepairTest extends PropertyTest {
    @Test
    public void ratingIsStoredAndShownOnReopening() {
        RepairListActivity list = openRepairList();
        RepairDetailActivity d = openDetail(list, 2);
        TextView rate = d.findViewById(R.id.tv_rate);
        assertEquals(View.VISIBLE, rate.getVisibility());
        assertEquals("评价", rate.getText().toString());
        rate.performClick();
        // repairPopup returns the content only while the popup shows; null here makes the lookups
        // below throw NullPointerException.
        View pop = repairPopup();
        ((RatingBar) pop.findViewById(R.id.rb_rate)).setRating(4f);
        ((TextView) pop.findViewById(R.id.tv_content)).setText("师傅很专业");
        pop.findViewById(R.id.tv_save).performClick();
        waitUntil(d::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(205007, stored("personalRequests", "p3").getIntValue("statusId"));
        // The 4f rating is stored as the string "4.0".
        assertEquals("4.0", stored("personalRequests", "p3").getString("ratingStar"));

        // The list activity is still open, so a second openDetail on row 2 builds a new detail for
        // p3.
        RepairDetailActivity again = openDetail(list, 2);
        TextView view = again.findViewById(R.id.tv_rate);
        assertEquals("查看评价", view.getText().toString());
        view.performClick();
        View shown = repairPopup();
        assertEquals("师傅很专业", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.rb_rate)).getRating(), 0.01);
        assertEquals(View.GONE, shown.findViewById(R.id.tv_save).getVisibility());
    }
}
