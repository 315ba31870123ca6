/*
 * Drives a course application from the course list through the 书法入门 detail to the application
 * screen, then pays with a card password on the pay pad. The server's store is read afterwards:
 * the applies table for a record of elder 1 on course 901, and account 11's balance. The right
 * password leaves one application with its remark, takes the 200 fee from 500, and the course then
 * shows in my courses; a wrong one changes neither the table nor the balance.
 */
package com.symerio.olduniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.symerio.olduniversity.activity.ApplyLessonsActivity;
import com.symerio.olduniversity.activity.LessonDetailActivity;
import com.symerio.olduniversity.activity.MyLessonsActivity;
import com.symerio.olduniversity.activity.OldLessonsLIstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/**
 * U02: applying for a course with the right card password enrols the resident, charges the fee and the
 * course shows in my courses; a wrong password enrols nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class U02ApplyCourseTest extends ServerTest {

    /**
     * Kept from openApplication so a test can go back to the course list and open my courses from
     * it.
     */
    private OldLessonsLIstActivity list;

    /** The course list (tile), the 书法入门 detail, and its application screen. */
    private ApplyLessonsActivity openApplication() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        list = Robolectric.buildActivity(OldLessonsLIstActivity.class,
                new Intent(app, OldLessonsLIstActivity.class).putExtra("title", "老年大学")).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor(() -> count(rv) == 3);
        // Clicking the apply button on the row also leads to the detail screen, which the next
        // line checks.
        ActHealthUi.row(rv, find(rv, R.id.tv_lesson_name, "书法入门")).findViewById(R.id.btn_apply_lesson).performClick();
        LessonDetailActivity detail = next(list, LessonDetailActivity.class);
        TextView enroll = detail.findViewById(R.id.tv_enroll);
        RecyclerView values = detail.findViewById(R.id.rv_value);
        // Waits for the detail to load before enrolling, using the teacher's name as the sign.
        waitFor(() -> find(values, R.id.tv_key_value, "周老师") >= 0);
        enroll.performClick();
        ApplyLessonsActivity apply = next(detail, ApplyLessonsActivity.class);
        assertEquals("书法入门", ((TextView) apply.findViewById(R.id.tv_lessons_name)).getText().toString());
        assertEquals("¥200", ((TextView) apply.findViewById(R.id.tv_lessons_price)).getText().toString());
        return apply;
    }

    private BigDecimal balance11() {
        // Reads the balance as BigDecimal so that compareTo can check it exactly, whatever its
        // scale.
        return server.store.find("client", "accounts", "id", "11").getBigDecimal("balance");
    }

    private boolean applied() {
        // True once the store holds any application of elder 1 for course 901.
        return !server.store.where("college", "applies",
                a -> "901".equals(a.getString("courseId")) && "1".equals(a.getString("elderId"))).isEmpty();
    }

    @Test
    public void rightPasswordEnrolsChargesAndShowsInMyCourses() {
        ApplyLessonsActivity apply = openApplication();
        ((android.widget.EditText) apply.findViewById(R.id.ed_remark)).setText("想学楷书");
        apply.findViewById(R.id.btn_apply).performClick();
        ActHealthUi.payPassword("123456");
        // The application screen finishing is taken as the sign that the payment went through.
        waitFor(apply::isFinishing);

        JSONObject stored = server.store.where("college", "applies", a -> "1".equals(a.getString("elderId"))
                && "901".equals(a.getString("courseId"))).get(0);
        assertEquals("想学楷书", stored.getString("remark"));
        // A balance of 500 minus the 200 fee leaves 300; compareTo returns 0 for equal values
        // whatever their scale.
        assertEquals(0, balance11().compareTo(new BigDecimal("300")));

        // The my-courses button must be fully laid out on the list screen before it is clicked.
        ActHealthUi.assertLaidOutWhole(list.findViewById(R.id.tv_my_lesson), null);
        list.findViewById(R.id.tv_my_lesson).performClick();
        MyLessonsActivity mine = next(list, MyLessonsActivity.class);
        RecyclerView rv = mine.findViewById(R.id.rv_list);
        // Two courses are expected, with the new 书法入门 at row 0.
        waitFor(() -> count(rv) == 2);
        assertEquals("书法入门", text(rv, 0, R.id.tv_lesson_name));
        assertEquals("授课老师：周老师", text(rv, 0, R.id.tv_lesson_teacher));
    }

    @Test
    public void aWrongPasswordEnrolsNobody() {
        ApplyLessonsActivity apply = openApplication();
        apply.findViewById(R.id.btn_apply).performClick();
        ActHealthUi.payPassword("111111");
        // The wait is for the refusal to show, not for the screen to close.
        waitFor(ActHealthUi::refusalShown);
        assertFalse(applied());
        // The balance stays at 500, and the screen stays open for another try.
        assertEquals(0, balance11().compareTo(new BigDecimal("500")));
        assertFalse(apply.isFinishing());
    }
}
