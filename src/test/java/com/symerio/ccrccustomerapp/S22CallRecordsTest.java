/*
 * Checks the call-record screen against resident 1's seeded calls. Three records are listed newest
 * first. Picking a start date and then an end date through the screen's own date views narrows the
 * list. An end date earlier than the start is refused with a toast and leaves the end field blank.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.symerio.ccrccustomerapp.activity.CallRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S22: call records, then only those between two chosen dates. */
@RunWith(RobolectricTestRunner.class)
public class S22CallRecordsTest extends HomeJobs {

    @Test
    public void recordsBetweenTwoChosenDates() {
        loginResident1();
        // 可视化呼叫 → 通话记录 opens the records with a plain intent
        CallRecordActivity calls = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        // The list fills asynchronously, so the count is polled. Position 0 holds 2026-12-12 and
        // position 2 holds 2026-12-01, which shows the newest record comes first.
        waitUntil(() -> count(calls, R.id.rv_record) == 3);
        assertEquals("2026-12-12 09:05:00 呼入42秒", rowTime(calls, 0));
        assertEquals("2026-12-01 10:15:00 呼出3分5秒", rowTime(calls, 2));

        calls.findViewById(R.id.tv_filter).performClick();
        calls.findViewById(R.id.tv_select_start).performClick();
        pick(2026, 12, 2);
        // A start of 2026-12-02 drops only the 2026-12-01 call, so three records become two.
        waitUntil(() -> count(calls, R.id.rv_record) == 2);
        assertEquals("2026-12-02", text(calls, R.id.tv_select_start));

        calls.findViewById(R.id.tv_select_end).performClick();
        pick(2026, 12, 10);
        // An end of 2026-12-10 then drops the 2026-12-12 call, leaving 2026-12-05 alone at
        // position 0.
        waitUntil(() -> count(calls, R.id.rv_record) == 1);
        assertEquals("2026-12-05 16:40:00 呼入0秒", rowTime(calls, 0));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        loginResident1();
        CallRecordActivity calls = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        waitUntil(() -> count(calls, R.id.rv_record) == 3);
        calls.findViewById(R.id.tv_select_start).performClick();
        pick(2026, 12, 10);
        waitUntil(() -> count(calls, R.id.rv_record) == 1);
        calls.findViewById(R.id.tv_select_end).performClick();
        // The start is already 2026-12-10, so picking 2026-12-02 as the end is refused: the toast
        // shows and tv_select_end stays empty.
        pick(2026, 12, 2);
        assertEquals("结束时间不可早于开始时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", text(calls, R.id.tv_select_end));
    }

    /**
     * Reads the tv_time view of the row at an adapter position; its text holds date, time,
     * direction and duration in one string.
     */
    private static String rowTime(CallRecordActivity a, int position) {
        return ((TextView) row(a, R.id.rv_record, position).findViewById(R.id.tv_time)).getText().toString();
    }
}
