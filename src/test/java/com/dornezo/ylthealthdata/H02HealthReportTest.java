/*
 * Checks, under Robolectric with a resident logged in, that the health report opened from the home
 * screen shows the resident's name, age and data rows and exactly seven history categories. It
 * then opens one category, found by its label, and checks the history screen's title and its first
 * record. Every request-backed view is polled with waitFor before its contents are asserted.
 */
package com.dornezo.ylthealthdata;

import static org.junit.Assert.assertEquals;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.row;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dornezo.ylthealthdata.activity.HealthCaseHistoryActivity;
import com.dornezo.ylthealthdata.activity.HealthDataHomeActivity;
import com.dornezo.ylthealthdata.activity.HealthReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** H02: the health report lists the resident's data and the history categories; one opens its records. */
@RunWith(RobolectricTestRunner.class)
public class H02HealthReportTest extends ServerTest {

    @Test
    public void reportListsCategoriesAndOneOpensItsHistory() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        HealthDataHomeActivity home = Robolectric.buildActivity(HealthDataHomeActivity.class,
                new Intent(app, HealthDataHomeActivity.class)).setup().get();
        RecyclerView tiles = home.findViewById(R.id.rv_health);
        // The report link is clicked only after the home tiles have loaded, so the test starts
        // from the same settled screen as the dashboard test.
        waitFor(() -> !text(tiles, 0, R.id.tv_value).startsWith("--"));

        home.findViewById(R.id.tv_health_report).performClick();
        HealthReportActivity report = next(home, HealthReportActivity.class);
        TextView name = report.findViewById(R.id.tv_old_name);
        // The name is filled by a request, so the poll waits for the expected name before the
        // exact formatted text is checked.
        waitFor(() -> name.getText().toString().contains("张三"));
        assertEquals("姓名：张三(男)", name.getText().toString());
        assertEquals("年龄：78", ((TextView) report.findViewById(R.id.tv_old_age)).getText().toString());
        RecyclerView data = report.findViewById(R.id.rv_health_data);
        // Data rows are checked by position: row 0 holds the height and row 5 the blood pressure,
        // with no unit on the latter.
        assertEquals("168cm", text(data, 0, R.id.tv_health_value));
        assertEquals("82/128", text(data, 5, R.id.tv_health_value));
        RecyclerView categories = report.findViewById(R.id.rv_health_history);
        // The categories are counted without waiting, so all seven must be present by the time the
        // name has loaded.
        assertEquals(7, count(categories));

        // The category row is located by its label rather than a fixed position, so reordering the
        // categories does not break the click.
        row(categories, find(categories, R.id.tv_function_name, "既往疾病史")).performClick();
        HealthCaseHistoryActivity history = next(report, HealthCaseHistoryActivity.class);
        assertEquals("既往疾病史", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView records = history.findViewById(R.id.rv_healths_cell);
        // The records come from their own request; waiting for a count of two also guards the row
        // reads below against an empty list.
        waitFor(() -> count(records) == 2);
        assertEquals("高血压", text(records, 0, R.id.tv_disease_name));
        assertEquals("确诊医院：市第一人民医院", text(records, 0, R.id.tv_confirm_hospital));
        assertEquals("确诊时间：2015-04-05", text(records, 0, R.id.tv_confirm_time));
    }
}
