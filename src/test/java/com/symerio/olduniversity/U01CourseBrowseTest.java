/*
 * Logs resident 1 in, opens the course list as the 老年大学 tile would, and checks the status,
 * enrolment and price of two courses. It then opens the 书法入门 detail, reads its key–value facts,
 * and follows the enrolment footer to the list of enrolled elders. Each screen is built from the
 * intent the previous one started, through the shared helpers.
 */
package com.symerio.olduniversity;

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

import com.symerio.olduniversity.activity.EnrollOlderListActivity;
import com.symerio.olduniversity.activity.LessonDetailActivity;
import com.symerio.olduniversity.activity.OldLessonsLIstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** U01: the 老年大学 tile lists the courses; a course's detail shows its facts and the elders enrolled. */
@RunWith(RobolectricTestRunner.class)
public class U01CourseBrowseTest extends ServerTest {

    @Test
    public void courseListDetailAndEnrolledElders() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        // the tile (flavour gaomi): checkLogin(OldLessonsLIstActivity::class.java, item.name) puts the title
        OldLessonsLIstActivity list = Robolectric.buildActivity(OldLessonsLIstActivity.class,
                new Intent(app, OldLessonsLIstActivity.class).putExtra("title", "老年大学")).setup().get();
        assertEquals("老年大学", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list fills from the server, so the wait is on its row count of 3.
        waitFor(() -> count(rv) == 3);
        // Rows are located by course name rather than by position, so the checks do not depend on
        // the order the server returns.
        int dance = find(rv, R.id.tv_lesson_name, "民族舞");
        assertEquals("已开课", text(rv, dance, R.id.tv_lesson_status));
        assertEquals("1人参加（已报名）", text(rv, dance, R.id.tv_enroll_num));
        int calligraphy = find(rv, R.id.tv_lesson_name, "书法入门");
        assertEquals("报名中", text(rv, calligraphy, R.id.tv_lesson_status));
        assertEquals("¥200", text(rv, calligraphy, R.id.tv_lesson_price));
        // The apply button shows on the course still taking applications (报名中).
        assertEquals(View.VISIBLE, row(rv, calligraphy).findViewById(R.id.btn_apply_lesson).getVisibility());

        row(rv, calligraphy).performClick();
        // The row click is expected to have started LessonDetailActivity, which next returns
        // built.
        LessonDetailActivity detail = next(list, LessonDetailActivity.class);
        RecyclerView values = detail.findViewById(R.id.rv_value);
        TextView enroll = detail.findViewById(R.id.tv_enroll);
        // The teacher's name appearing among the facts is the sign that the detail has loaded;
        // find gives a negative index while it is absent.
        waitFor(() -> find(values, R.id.tv_key_value, "周老师") >= 0);
        // Each fact is looked up by its key label, and its value is read from the same row.
        assertEquals("书法入门", text(values, find(values, R.id.tv_key_name, "课程名称"), R.id.tv_key_value));
        assertEquals("老年大学201教室", text(values, find(values, R.id.tv_key_name, "授课地点"), R.id.tv_key_value));
        assertEquals("200元", text(values, find(values, R.id.tv_key_name, "课程费用"), R.id.tv_key_value));
        assertEquals("我要报名", enroll.getText().toString());

        // the footer: who enrolled
        int footer = count(values) - 1;
        View enrolled = row(values, footer);
        assertEquals("当前1人报名", ((TextView) enrolled.findViewById(R.id.tv_sign_num)).getText().toString());
        // the footer layout BRVAH holds is the view the screen listens on
        ((View) enrolled.findViewById(R.id.tv_sign_num).getParent()).performClick();
        // Clicking the footer must have started the enrolled-elders screen; its one row is the
        // single elder counted in the footer.
        EnrollOlderListActivity elders = next(detail, EnrollOlderListActivity.class);
        RecyclerView old = elders.findViewById(R.id.rv_old);
        assertEquals(1, count(old));
        assertEquals("李四", text(old, 0, R.id.tv_name));
    }
}
