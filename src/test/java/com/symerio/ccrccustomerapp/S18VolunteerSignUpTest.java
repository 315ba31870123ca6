/*
 * Covers volunteer activities through the list, detail and "my activities" screens, with the
 * server's volunteer/activities table as ground truth. The first test opens activity 2001 from row
 * 0 and signs up through a confirmation dialog. The count goes from 1/10 to 2/10 and applicant "1"
 * appears; the resident's own list then shows three entries. Cancelling through the same button
 * undoes both changes. The second test opens the ended activity in row 2 and checks that its
 * button opens no dialog and leaves the applicant count at 2.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrccustomerapp.activity.volunteer.MyVolunteerActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.VolunteerActivityListActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.VolunteerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** S18: volunteer activities — list, detail, sign up and cancel, my activities. */
@RunWith(RobolectricTestRunner.class)
public class S18VolunteerSignUpTest extends HomeJobs {

    @Test
    public void signUpPutsResidentInTheActivityAndMine_cancelTakesThemOut() {
        loginResident1();
        // the 志愿活动 entry opens the list with a plain intent
        VolunteerActivityListActivity list = Robolectric.buildActivity(VolunteerActivityListActivity.class).setup().get();
        waitUntil(() -> count(list, R.id.rv_activity) == 4);
        // sign-up is open for days yet, so the row offers it
        assertEquals(View.VISIBLE, row(list, R.id.rv_activity, 0).findViewById(R.id.tv_sign_up).getVisibility());

        row(list, R.id.rv_activity, 0).findViewById(R.id.ll_root).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // The list passes the activity's id and its total places as string extras to the detail
        // screen.
        assertEquals("2001", toDetail.getStringExtra("id"));
        assertEquals("10", toDetail.getStringExtra("total"));

        VolunteerDetailActivity detail = Robolectric.buildActivity(VolunteerDetailActivity.class, toDetail).setup().get();
        // The 10 matches the "total" extra; one applicant is counted before the sign-up.
        waitUntil(() -> "1/10".equals(text(detail, R.id.tv_volunteer_num)));
        assertEquals("立即报名", text(detail, R.id.tv_sign_up));

        detail.findViewById(R.id.tv_sign_up).performClick();
        // Sign-up only goes ahead after the dialog is confirmed, so the button text is awaited
        // after confirmDialog.
        confirmDialog();
        waitUntil(() -> "取消报名".equals(text(detail, R.id.tv_sign_up)));
        assertEquals("2/10", text(detail, R.id.tv_volunteer_num));
        // "1" is the applicant id that the sign-up must add for the logged-in resident.
        assertTrue(activity("2001").getJSONArray("applicants").contains("1"));

        // Built while the detail screen still exists; it must list three activities after the
        // sign-up.
        MyVolunteerActivity mine = Robolectric.buildActivity(MyVolunteerActivity.class).setup().get();
        waitUntil(() -> count(mine, R.id.rv_activity) == 3);

        // The same button now cancels, again through a confirmed dialog.
        detail.findViewById(R.id.tv_sign_up).performClick();
        confirmDialog();
        waitUntil(() -> "立即报名".equals(text(detail, R.id.tv_sign_up)));
        assertEquals("1/10", text(detail, R.id.tv_volunteer_num));
        assertFalse(activity("2001").getJSONArray("applicants").contains("1"));
    }

    @Test
    public void aClosedActivitysButtonDoesNothing() {
        loginResident1();
        VolunteerActivityListActivity list = Robolectric.buildActivity(VolunteerActivityListActivity.class).setup().get();
        waitUntil(() -> count(list, R.id.rv_activity) == 4);
        row(list, R.id.rv_activity, 2).findViewById(R.id.ll_root).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        VolunteerDetailActivity detail = Robolectric.buildActivity(VolunteerDetailActivity.class, toDetail).setup().get();
        waitUntil(() -> "已结束".equals(text(detail, R.id.tv_sign_up)));

        // Dialogs are compared by identity: any dialog opened by the click would become a
        // different latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tv_sign_up).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // The stored applicants of the ended activity stay at 2, so the click sent nothing.
        assertEquals(2, activity("2003").getJSONArray("applicants").size());
    }

    private JSONObject activity(String id) {
        // find gives the activity whose "id" equals id. assertNotNull turns a missing row into a
        // plain assertion failure rather than a later NullPointerException.
        JSONObject a = server.store.find("volunteer", "activities", "id", id);
        assertNotNull(a);
        return a;
    }
}
