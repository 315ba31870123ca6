/*
 * Tests the visit appointment form. The first test fills every field, picks a visit way and a date
 * and time, and submits. It then checks that the form finishes with a success toast, starts a new
 * CustomerRegisterActivity, and stores one row in home/visits with the chosen values. The second
 * test checks that an empty name is refused first, then an ID number that fails the form's check,
 * and that nothing reaches the table.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.symerio.ccrccustomerapp.activity.CustomerRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S16: booking a visit appointment, with the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class S16VisitBookingTest extends HomeJobs {

    @Test
    public void aFilledFormIsStoredAndTheFormResets() {
        loginResident1();
        // the 预约登记 tile opens the form with a plain intent
        CustomerRegisterActivity form = Robolectric.buildActivity(CustomerRegisterActivity.class).setup().get();
        type(form, R.id.ed_visitor_name, "王芳");
        type(form, R.id.ed_visitor_phone, "13912345678");
        type(form, R.id.ed_age, "66");
        type(form, R.id.ed_visit_num, "2");
        type(form, R.id.ed_old_id_number, "11010519491231002X");
        form.findViewById(R.id.tv_visit_way).performClick();
        waitUntil(HomeJobs::pickerShown);
        // pick(1) takes the second option. Its label is checked in the field, and "340002" is the
        // visitWayId stored for it.
        pick(1);
        assertEquals("电话咨询", text(form, R.id.tv_visit_way));
        form.findViewById(R.id.tv_visit_date).performClick();
        // The picked date and time must come back in the form yyyy-MM-dd HH:mm, both in the field
        // and in appointmentDate.
        pick(2026, 12, 28, 10, 30);
        assertEquals("2026-12-28 10:30", text(form, R.id.tv_visit_date));

        form.findViewById(R.id.tv_submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The form resets by starting a new instance of itself while the old one finishes.
        Intent fresh = shadowOf(form).getNextStartedActivity();
        assertEquals(CustomerRegisterActivity.class.getName(), fresh.getComponent().getClassName());
        JSONObject visit = server.store.table("home", "visits").getJSONObject(0);
        assertEquals("王芳", visit.getString("refereeName"));
        assertEquals("340002", visit.getString("visitWayId"));
        assertEquals("2026-12-28 10:30", visit.getString("appointmentDate"));
        // refereeGenderId is set by no step of this test, so this fixes the value the form submits
        // for it by itself.
        assertEquals("1", visit.getString("refereeGenderId"));
    }

    @Test
    public void anEmptyNameOrABadIdNumberIsRefused() {
        loginResident1();
        CustomerRegisterActivity form = Robolectric.buildActivity(CustomerRegisterActivity.class).setup().get();
        // With nothing filled in, the name check is the one that fires.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_visitor_name, "王芳");
        type(form, R.id.ed_visitor_phone, "13912345678");
        // This number differs from the accepted one only in its last character, and the ID-number
        // toast is expected.
        type(form, R.id.ed_old_id_number, "110105194912310021");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may store a visit.
        assertTrue(server.store.table("home", "visits").isEmpty());
    }

    /**
     * Sets the text directly on the field, with no key events.
     */
    private static void type(CustomerRegisterActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
