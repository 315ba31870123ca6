/*
 * Checks, under Robolectric with a resident logged in, that the health home screen fills its four
 * metric tiles and its status lines, and that tapping the blood-pressure tile opens its detail
 * with a one-point chart. It then switches the detail to its second tab, waits for a new chart
 * view to replace the first and checks its two data sets, the point count, one point's value and
 * the y-axis bounds. Each view filled by a request is polled with waitFor before its text is
 * asserted, since replies arrive asynchronously.
 */
package com.dornezo.ylthealthdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.row;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dornezo.ylthealthdata.activity.HealthDataHomeActivity;
import com.dornezo.ylthealthdata.activity.HealthItemDetailActivity;
import com.dornezo.ylthealthdata.widget.LineChartView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** H01: the 健康管理 dashboard shows the resident's latest values; a metric's 7-day trend has the stand-in's points. */
@RunWith(RobolectricTestRunner.class)
public class H01HealthDashboardTest extends ServerTest {

    @Test
    public void dashboardShowsLatestValuesAndTheTrendItsPoints() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Login comes before the activity is built because setup() runs the screen's start-up
        // callbacks at once, so anything read at start must already see the session.
        ActHealthUi.loginResident1(app, false);
        // the tile: checkLogin(HealthDataHomeActivity.class)
        HealthDataHomeActivity home = Robolectric.buildActivity(HealthDataHomeActivity.class,
                new Intent(app, HealthDataHomeActivity.class)).setup().get();
        RecyclerView tiles = home.findViewById(R.id.rv_health);
        // A tile shows text beginning with "--" until its value arrives; once the first tile loses
        // that prefix, the other three are read without waiting, so they must be filled in the
        // same pass.
        waitFor(() -> !text(tiles, 0, R.id.tv_value).startsWith("--"));
        assertEquals("82/128mmHg", text(tiles, 0, R.id.tv_value));
        assertEquals("72次/分", text(tiles, 1, R.id.tv_value));
        assertEquals("97%", text(tiles, 2, R.id.tv_value));
        assertEquals("5.6mmol/L", text(tiles, 3, R.id.tv_value));
        assertEquals("健康状况良好", ((TextView) home.findViewById(R.id.tv_health_status)).getText().toString());
        assertEquals("2026-11-30", ((TextView) home.findViewById(R.id.tv_last_time)).getText().toString());

        // 血压 → its trend, today first
        row(tiles, 0).performClick();
        // next returns the activity that the click started from home, so the detail is checked as
        // the app would launch it.
        HealthItemDetailActivity detail = next(home, HealthItemDetailActivity.class);
        assertEquals("血压测量", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        LineChartView chart = detail.findViewById(R.id.line_chat);
        // The chart is filled by its own request after the detail opens, so its points are only
        // read once hasData reports them.
        waitFor(() -> chart.hasData());
        // The first tab covers only today, so one point is expected in the first data set.
        assertEquals(1, chart.getDataSets().get(0).getPoints().size());
        assertEquals("正常", ((TextView) detail.findViewById(R.id.tv_health_status)).getText().toString());

        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // Selecting the tab posts its work to the main looper; idling the looper runs it before
        // the polling starts.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The second tab builds a new chart under the same id, so the poll requires an instance
        // other than chart; without that check it would pass at once on the old, already-filled
        // chart.
        waitFor(() -> {
            LineChartView week = detail.findViewById(R.id.line_chat);
            return week != null && week != chart && week.hasData();
        });
        LineChartView week = detail.findViewById(R.id.line_chat);
        // readings of today, 1, 3 and 5 days ago: diastolic and systolic lines
        assertEquals(2, week.getDataSets().size());
        assertEquals("舒张压", week.getDataSets().get(0).getName());
        assertEquals(4, week.getDataSets().get(1).getPoints().size());
        // Index 2 of the second set is the third of its four readings; its y value is compared
        // within 0.01.
        assertEquals(142f, week.getDataSets().get(1).getPoints().get(2).getYValue(), 0.01f);
        // Both axis bounds are compared exactly, so any change to the chart's range rule shows up
        // here.
        assertTrue(week.getYMax() == 160f && week.getYMin() == 20f);
    }
}
