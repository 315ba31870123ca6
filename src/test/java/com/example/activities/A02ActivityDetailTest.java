/*
 * Drives the activity screens under Robolectric against the test server, logged in as resident 1:
 * it opens the list, taps the 新年合唱会 card and checks the finished-activity detail. From the detail
 * it follows the elders row into the enrolled-elder list, then checks the album row's photo count
 * and taps it. Each wait polls a condition, because the screens fill from server answers after
 * setup returns.
 */
package com.example.activities;

import static org.junit.Assert.assertEquals;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.row;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.activities.activity.ActivityFinishDetailActivity;
import com.example.activities.activity.ActivityListActivity;
import com.example.activities.activity.EnrollOlderListActivity;
import com.example.activities.activity.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** A02: an activity's detail shows its place, time, the elders enrolled and its photo album; the rows open the elders and the photos. */
@RunWith(RobolectricTestRunner.class)
public class A02ActivityDetailTest extends ServerTest {

    @Test
    public void detailShowsPlaceTimeAndEnrolledElders() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class,
                new Intent(app, ActivityListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The four cards arrive asynchronously, so the click below waits until the list holds all
        // of them; find then picks the card by its name rather than by a fixed position.
        waitFor(() -> count(rv) == 4);
        row(rv, find(rv, R.id.tv_activity_name, "新年合唱会")).performClick();

        ActivityFinishDetailActivity detail = next(list, ActivityFinishDetailActivity.class);
        TextView place = detail.findViewById(R.id.tv_activity_address);
        // The detail is filled from a server answer, and an empty place label means it has not
        // arrived yet, so the assertions on the other labels rely on this wait.
        waitFor(() -> place.getText().length() > 0);
        assertEquals("【活动地点】养护院礼堂", place.getText().toString());
        assertEquals("【活动名称】新年合唱会", ((TextView) detail.findViewById(R.id.tv_activity_name)).getText().toString());
        assertEquals("已结束", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        String time = ((TextView) detail.findViewById(R.id.tv_activity_time)).getText().toString();
        // Only the two clock times are checked, so the assertion does not depend on how the date
        // part of the time label is formatted.
        assertEquals(true, time.contains("14:00") && time.contains("16:00"));
        assertEquals("已有1人报名", ((TextView) detail.findViewById(R.id.tv_enroll_num)).getText().toString());

        // Runs the helper's layout check on the elder list and its surrounding row before that row
        // is clicked.
        ActHealthUi.assertLaidOutWhole(detail.findViewById(R.id.rv_older), detail.findViewById(R.id.ll_older));
        detail.findViewById(R.id.ll_older).performClick();
        EnrollOlderListActivity elders = next(detail, EnrollOlderListActivity.class);
        RecyclerView older = elders.findViewById(R.id.rv_older);
        // One elder is enrolled, which matches the 已有1人报名 label checked above.
        waitFor(() -> count(older) == 1);
        assertEquals("张三", text(older, 0, R.id.tv_name));
        assertEquals("活力公寓1号楼101", text(older, 0, R.id.tv_address));

        // the album row shows the activity's photos and opens them
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_album).getVisibility());
        assertEquals("2张活动照片", ((TextView) detail.findViewById(R.id.tv_photo_num)).getText().toString());
        detail.findViewById(R.id.ll_album).performClick();
        next(detail, PhotoListActivity.class);
    }
}
