/*
 * Exercises enrolment and payment against the test server, logged in as resident 1. openList and
 * openEnrol keep the list and its RecyclerView in fields, so a test can go back to the list after
 * the enrol screen finishes. Results are read both from the screens and straight from the server's
 * store, through account and enrolledIn. The last two tests cover the detail screens that lead to
 * the enrol screen: one taps before the detail has arrived, and one uses LyActivityDetailActivity
 * opened with an id extra.
 */
package com.example.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.row;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.ActivityUnstartDetailActivity;
import com.example.activities.activity.ChooseOldActivity;
import com.example.activities.activity.EnrollActivity;
import com.example.activities.activity.LyActivityDetailActivity;
import com.example.activities.activity.LyEnrollRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/**
 * A03: from a card's 报名, two elders of the household are chosen and the card password is right: both
 * are enrolled, each card is charged the fee and the card then shows 已报名. A wrong password enrols nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class A03EnrollAndPayTest extends ServerTest {

    /**
     * Set by openList; the list stays open under the enrol screen, so a test can check its
     * reloaded cards afterwards.
     */
    private ActivityListActivity list;
    private RecyclerView rv;

    /** Logged in as resident 1, the activity list with its four cards. */
    private void openList() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        list = Robolectric.buildActivity(ActivityListActivity.class, new Intent(app, ActivityListActivity.class)).setup().get();
        rv = list.findViewById(R.id.rv_list);
        waitFor(() -> count(rv) == 4);
    }

    /** The list, and the enrol screen opened from the 重阳节书画展 card's 报名. */
    private EnrollActivity openEnrol() {
        openList();
        row(rv, find(rv, R.id.tv_activity_name, "重阳节书画展")).findViewById(R.id.tv_apply).performClick();
        EnrollActivity enrol = next(list, EnrollActivity.class);
        TextView fee = enrol.findViewById(R.id.tv_activity_fee);
        // The fee label is filled from the server, so waiting for ¥20 makes sure the enrol screen
        // has loaded before a test acts on it.
        waitFor(() -> fee.getText().toString().equals("¥20"));
        return enrol;
    }

    private JSONObject account(String id) {
        // Reads the card account row with the given id from the store's client accounts table; the
        // tests compare its balance.
        return server.store.find("client", "accounts", "id", id);
    }

    private int enrolledIn(String activityId) {
        // Counts every enrolment row for the activity, whichever elder it belongs to, so two
        // elders enrolled in one activity give 2.
        return server.store.where("activities", "enrolments", e -> activityId.equals(e.getString("activityId"))).size();
    }

    @Test
    public void twoEldersWithTheRightPasswordAreEnrolledAndCharged() {
        EnrollActivity enrol = openEnrol();
        // Before any choice is made, the enrol screen lists only 张三.
        assertEquals("张三", ((TextView) enrol.findViewById(R.id.tv_enroll)).getText().toString());

        // choose both elders of the household
        enrol.findViewById(R.id.tv_enroll).performClick();
        // The elder picker is started for a result, so the test builds it from the captured intent
        // and later hands its result back by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(enrol).getNextStartedActivityForResult();
        ChooseOldActivity choose = Robolectric.buildActivity(ChooseOldActivity.class, forResult.intent).setup().get();
        RecyclerView old = choose.findViewById(R.id.rv_old);
        waitFor(() -> count(old) == 2);
        // Tapping both rows selects both elders of the household; the wait above makes sure both
        // rows exist first.
        row(old, 0).performClick();
        row(old, 1).performClick();
        choose.findViewById(R.id.tv_apply).performClick();
        assertTrue(choose.isFinishing());
        // Feeds the picker's result intent back to the enrol screen as RESULT_OK, and the screen
        // then shows both names joined by 、.
        shadowOf(enrol).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("张三、王五", ((TextView) enrol.findViewById(R.id.tv_enroll)).getText().toString());

        enrol.findViewById(R.id.tv_sign_record).performClick();
        ActHealthUi.payPassword("123456");
        // The enrol screen finishes once payment has been accepted, so the store checks below run
        // after the server has recorded it.
        waitFor(enrol::isFinishing);

        assertEquals(2, enrolledIn("501"));
        // Account 11 starts at 500, as the wrong-password test shows, and ends at 480: the ¥20 fee
        // taken once.
        assertEquals(0, account("11").getBigDecimal("balance").compareTo(new java.math.BigDecimal("480")));
        assertEquals(0, account("12").getBigDecimal("balance").compareTo(new java.math.BigDecimal("60")));
        // the list reloads on APPLY_SUCCESS and the card shows the enrolment
        waitFor(() -> find(rv, R.id.tv_enroll_status, "已报名") >= 0);
        int card = find(rv, R.id.tv_activity_name, "重阳节书画展");
        assertEquals("已报名", ((TextView) row(rv, card).findViewById(R.id.tv_enroll_status)).getText().toString());

        // and it shows in my activities (the list's 我的报名)
        list.findViewById(R.id.tv_sign_record).performClick();
        LyEnrollRecordActivity mine = next(list, LyEnrollRecordActivity.class);
        RecyclerView records = mine.findViewById(R.id.rv_list);
        // The test expects two enrolment rows, one of them named 重阳节书画展.
        waitFor(() -> count(records) == 2);
        assertTrue(find(records, R.id.tv_name, "重阳节书画展") >= 0);
    }

    @Test
    public void aWrongPasswordEnrolsNobody() {
        EnrollActivity enrol = openEnrol();
        enrol.findViewById(R.id.tv_sign_record).performClick();
        ActHealthUi.payPassword("000000");
        // the refusal is shown in a dialog once the check has answered
        waitFor(ActHealthUi::refusalShown);
        // Nothing changed: activity 501 has no enrolment, account 11 is still at 500, and the
        // enrol screen stays open for another try.
        assertEquals(0, enrolledIn("501"));
        assertEquals(0, account("11").getBigDecimal("balance").compareTo(new java.math.BigDecimal("500")));
        assertTrue(!enrol.isFinishing());
    }

    @Test
    public void enrolTappedBeforeTheDetailArrivesWaitsForIt() {
        openList();
        ActivityUnstartDetailActivity detail;
        // the stand-in answers the detail only after the tap
        synchronized (server) {
            row(rv, find(rv, R.id.tv_activity_name, "重阳节书画展")).performClick();
            detail = next(list, ActivityUnstartDetailActivity.class);
            // The detail has not arrived yet, so this tap on 报名 must start no screen.
            detail.findViewById(R.id.tv_enroll).performClick();
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
        TextView name = detail.findViewById(R.id.tv_activity_name);
        // Once the lock is released the detail arrives, which the filled name label marks; only
        // then does the second tap open the enrol screen, carrying the activity's name as the name
        // extra.
        waitFor(() -> name.getText().length() > 0);
        detail.findViewById(R.id.tv_enroll).performClick();
        assertEquals("重阳节书画展", next(detail, EnrollActivity.class).getIntent().getStringExtra("name"));
    }

    /** The detail screen that the qzly build's list opens (LyActivityDetailActivity) enrols in the activity it shows. */
    @Test
    public void theQzlyDetailEnrolsInItsActivity() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        LyActivityDetailActivity detail = Robolectric.buildActivity(LyActivityDetailActivity.class,
                new Intent(app, LyActivityDetailActivity.class).putExtra("id", "501")).setup().get();
        android.view.View older = detail.findViewById(R.id.ll_older);
        TextView enrolled = detail.findViewById(R.id.tv_enroll_num);
        // The wait ends once loading is over either way: either the elder row is hidden or the
        // enrolled count is filled in.
        waitFor(() -> older.getVisibility() != android.view.View.VISIBLE || enrolled.getText().length() > 0);
        detail.findViewById(R.id.tv_enroll).performClick();
        assertEquals("重阳节书画展", next(detail, EnrollActivity.class).getIntent().getStringExtra("name"));
    }
}
