/*
 * Checks, under Robolectric with a resident logged in, the community activity list and the
 * activity cards on the main screen. The first test waits for four activities, reads two rows'
 * status and headcount by name, then types search text and checks that one match remains and that
 * a query with no match empties the list and shows the no-data view over the list's whole area.
 * The second test clicks a not-started card's enrol button and a finished card, and checks which
 * activity each click starts and the id passed along.
 */
package com.example.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.activities.activity.ActivityFinishDetailActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.EnrollActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** A01: the 社区活动 tile opens the list of the stand-in's activities; a search by name narrows it; the home cards. */
@RunWith(RobolectricTestRunner.class)
public class A01BrowseActivitiesTest extends ServerTest {

    @Test
    public void listShowsActivitiesAndSearchNarrowsIt() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        // the tile: toNext(ActivityListActivity.class)
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class,
                new Intent(app, ActivityListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list is filled by a request, so the test waits for all four rows before looking any
        // of them up.
        waitFor(() -> count(rv) == 4);

        // find returns a negative index when no row has that name, which the assertion rules out
        // before the index is used.
        int choir = find(rv, R.id.tv_activity_name, "新年合唱会");
        assertTrue(choir >= 0);
        assertEquals("已结束", text(rv, choir, R.id.tv_status));
        assertEquals("1人参加", text(rv, choir, R.id.tv_num));
        int taiji = find(rv, R.id.tv_activity_name, "太极拳晨练");
        assertEquals("未开始", text(rv, taiji, R.id.tv_status));

        ((EditText) list.findViewById(R.id.ed_search)).setText("书画");
        waitFor(() -> count(rv) == 1);
        assertEquals("重阳节书画展", text(rv, 0, R.id.tv_activity_name));

        // no match: the earlier search's row is gone and the no-data view covers the list
        ((EditText) list.findViewById(R.id.ed_search)).setText("无此活动");
        android.view.View none = list.findViewById(R.id.iv_no_data);
        // isShown alone can be true before layout, so the height must also be above zero before
        // the view's size is compared.
        waitFor(() -> none.isShown() && none.getHeight() > 0);
        assertEquals(0, count(rv));
        android.view.View area = (android.view.View) none.getParent(); // the list's area
        // The no-data view must exactly fill its parent, matching both width and height, not just
        // be visible.
        assertTrue(none.getWidth() == area.getWidth() && none.getHeight() == area.getHeight());
    }

    /** The home tab's cards show the same activities; a not-started one offers enrolment, a finished one its detail. */
    @Test
    public void homeCardsShowActivitiesAndOpenThem() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The main screen opens a dialog at start; it is dismissed before the cards are used, and
        // this call fails if no dialog appeared.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        RecyclerView cards = host.findViewById(R.id.rv_activity);
        waitFor(() -> count(cards) == 4);
        // Clearing the recorded starts means each getNextStartedActivity below returns the intent
        // from a click, not one from start-up.
        shadowOf(host).clearNextStartedActivities();

        int paint = find(cards, R.id.tv_activity_name, "重阳节书画展");
        // The click goes to the enrol button inside the card, not to the card itself, which for a
        // finished activity opens its detail instead.
        ActHealthUi.row(cards, paint).findViewById(R.id.tv_enroll).performClick();
        Intent enrol = shadowOf(host).getNextStartedActivity();
        assertEquals(EnrollActivity.class.getName(), enrol.getComponent().getClassName());
        // The activity's id travels as a String extra named "id".
        assertEquals("501", enrol.getStringExtra("id"));

        int choir = find(cards, R.id.tv_activity_name, "新年合唱会");
        assertEquals("已结束", text(cards, choir, R.id.tv_status_name));
        // A click on the whole card of a finished activity must start the finished-activity detail
        // screen.
        ActHealthUi.row(cards, choir).performClick();
        assertEquals(ActivityFinishDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
