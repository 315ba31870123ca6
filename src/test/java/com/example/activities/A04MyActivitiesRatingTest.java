/*
 * Checks the enrolment record screens and the nine-question rating flow for resident 1. The test
 * first checks that the list's 我的报名 opens LyEnrollRecordActivity, then builds EnrollRecordActivity
 * directly and rates its one enrolment through SubmitRatingActivity, which is started for a
 * result. It reads the stored enrolment row from the server's store and feeds the result back to
 * the record list by hand. Finally it reopens the rating screen to check that it shows the stored
 * answers read-only.
 */
package com.example.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.row;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.EnrollRecordActivity;
import com.example.activities.activity.LyEnrollRecordActivity;
import com.example.activities.activity.SubmitRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** A04: my enrolled activities (Mine → 我的活动) list the enrolment; a rating is stored and shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class A04MyActivitiesRatingTest extends ServerTest {

    /**
     * The nine rating bars in screen order; the loop below sets the last one, rb_rate9, to 5 and
     * the other eight to 4, and the reopened screen is checked on rb_rate9 as the overall rating.
     */
    private static final int[] BARS = {R.id.rb_rate1, R.id.rb_rate2, R.id.rb_rate3, R.id.rb_rate4, R.id.rb_rate5,
            R.id.rb_rate6, R.id.rb_rate7, R.id.rb_rate8, R.id.rb_rate9};

    @Test
    public void myActivitiesListItAndARatingIsStoredAndShown() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        // the activity list's 我的报名 shows at the toolbar's end and opens the enrolments
        ActivityListActivity activities = Robolectric.buildActivity(ActivityListActivity.class,
                new Intent(app, ActivityListActivity.class)).setup().get();
        // Runs the helper's layout check on the 我的报名 button, with no surrounding view given.
        ActHealthUi.assertLaidOutWhole(activities.findViewById(R.id.tv_sign_record), null);
        activities.findViewById(R.id.tv_sign_record).performClick();
        ActHealthUi.next(activities, LyEnrollRecordActivity.class);
        // MineFragment's 我的活动 in this build
        EnrollRecordActivity mine = Robolectric.buildActivity(EnrollRecordActivity.class,
                new Intent(app, EnrollRecordActivity.class)).setup().get();
        RecyclerView rv = mine.findViewById(R.id.rv_list);
        // Resident 1 has one enrolment, 新年合唱会, and it is not yet rated.
        waitFor(() -> count(rv) == 1);
        assertEquals("新年合唱会", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未评价", ((TextView) row(rv, 0).findViewById(R.id.tv_rate_status)).getText().toString());

        row(rv, 0).findViewById(R.id.ll_rate).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(mine).getNextStartedActivityForResult();
        // The rating screen is built from the intent the row started for a result, and that intent
        // carries the activity named in the title.
        SubmitRatingActivity rating = Robolectric.buildActivity(SubmitRatingActivity.class, forResult.intent).setup().get();
        assertEquals("【新年合唱会】满意度调查", ((TextView) rating.findViewById(R.id.tv_title)).getText().toString());
        for (int i = 0; i < BARS.length; i++) {
            ((RatingBar) rating.findViewById(BARS[i])).setRating(i == 8 ? 5 : 4);
        }
        ((EditText) rating.findViewById(R.id.ed_remark1)).setText("节目很精彩");
        rating.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the submission is answered, so the store can be read after it.
        waitFor(rating::isFinishing);

        JSONObject stored = server.store.find("activities", "enrolments", "id", "601");
        assertEquals("1", stored.getString("evaluateStatus"));
        // The expected 4.1 equals the mean of the nine ratings rounded to one decimal: (8 × 4 + 5)
        // / 9 = 37 / 9 ≈ 4.11.
        assertEquals("4.1", stored.getString("totalStar"));

        // Hands RESULT_OK back to the record list, after which its row is expected to leave 未评价.
        shadowOf(mine).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        waitFor(() -> !"未评价".equals(((TextView) row(rv, 0).findViewById(R.id.tv_rate_status)).getText().toString()));
        // For the stored total of 4.1, the row's bar reads 4.0 within 0.01.
        assertEquals(4.0f, ((RatingBar) row(rv, 0).findViewById(R.id.rb_rate)).getRating(), 0.01f);

        // reopening shows the stored rating, read-only
        row(rv, 0).findViewById(R.id.ll_rate).performClick();
        SubmitRatingActivity again = Robolectric.buildActivity(SubmitRatingActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        RatingBar overall = again.findViewById(R.id.rb_rate9);
        // The stored answers load after setup, so the overall bar is polled until it reads the 5
        // given earlier.
        waitFor(() -> overall.getRating() == 5f);
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.rb_rate1)).getRating(), 0.01f);
        assertEquals("节目很精彩", ((EditText) again.findViewById(R.id.ed_remark1)).getText().toString());
        // The hidden submit button and the indicator-only bar are what make the reopened screen
        // read-only.
        assertEquals(View.GONE, again.findViewById(R.id.btn_submit).getVisibility());
        assertTrue(overall.isIndicator());
    }
}
