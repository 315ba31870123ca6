/*
 * Reserves the free 多功能厅 as resident 1 and checks the result in the store, on the room list and in
 * the reservation records. The room list starts the reserve screen for a result. The test builds
 * that screen from the captured intent, fills in the times and the use, and hands RESULT_OK back,
 * after which the list's room status is expected to change. The records screen opened from the
 * list then shows the one reservation with the picked times.
 */
package com.example.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.next;
import static testsupport.ActHealthUi.row;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.activities.activity.ActivityRoomListActivity;
import com.example.activities.activity.ReservePlaceActivity;
import com.example.activities.activity.ReserveRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** A05: reserving a free venue for a time stores the reservation; it shows in my reservations and the venue is booked. */
@RunWith(RobolectricTestRunner.class)
public class A05ReserveVenueTest extends ServerTest {

    @Test
    public void aFreeVenueIsReservedAndShowsInMyReservations() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app, false);
        // the 场馆预约 tile: checkLogin(ActivityRoomListActivity.class)
        ActivityRoomListActivity rooms = Robolectric.buildActivity(ActivityRoomListActivity.class,
                new Intent(app, ActivityRoomListActivity.class)).setup().get();
        RecyclerView rv = rooms.findViewById(R.id.rv_list);
        // The four rooms arrive asynchronously, and the hall's row is then found by name, so the
        // test does not depend on the order of the rooms.
        waitFor(() -> count(rv) == 4);
        int hall = find(rv, R.id.tv_room_name, "多功能厅");
        assertEquals("未使用", text(rv, hall, R.id.tv_room_status));

        row(rv, hall).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(rooms).getNextStartedActivityForResult();
        ReservePlaceActivity reserve = Robolectric.buildActivity(ReservePlaceActivity.class, forResult.intent).setup().get();
        assertEquals("多功能厅", ((TextView) reserve.findViewById(R.id.tv_room_name)).getText().toString());
        // The reserver name is filled with the logged-in resident's name, 张三.
        assertEquals("张三", ((EditText) reserve.findViewById(R.id.ed_resever_name)).getText().toString());
        // pickTime sets the start and end through the helper; the end is two and a half hours
        // after the start, on the same day.
        ActHealthUi.pickTime(reserve, R.id.tv_start_time, 2027, 1, 8, 9, 0);
        ActHealthUi.pickTime(reserve, R.id.tv_end_time, 2027, 1, 8, 11, 30);
        ((EditText) reserve.findViewById(R.id.ed_use_info)).setText("书法交流会");
        reserve.findViewById(R.id.btn_apply).performClick();
        // The screen finishes once the reservation is accepted, so the store lookup below sees it.
        waitFor(reserve::isFinishing);
        // the contact phone goes with the reservation as its userName
        assertEquals("13800000001", server.store.find("activities", "reservations", "roomName", "多功能厅").getString("userName"));

        shadowOf(rooms).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        // The hall is looked up by name again on each poll, so a reordered reloaded list still
        // works; the wait ends when its status turns 已预定.
        waitFor(() -> "已预定".equals(text(rv, find(rv, R.id.tv_room_name, "多功能厅"), R.id.tv_room_status)));

        ActHealthUi.assertLaidOutWhole(rooms.findViewById(R.id.tv_reserve_record), null);
        rooms.findViewById(R.id.tv_reserve_record).performClick();
        ReserveRecordActivity records = next(rooms, ReserveRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The resident has only this reservation, so the list has one row.
        waitFor(() -> count(list) == 1);
        assertEquals("预约场所：多功能厅", text(list, 0, R.id.tv_room_name));
        // The times come back in yyyy-MM-dd HH:mm form behind their labels and match the values
        // picked above.
        assertEquals("开始时间：2027-01-08 09:00", text(list, 0, R.id.tv_start_time));
        assertEquals("结束时间：2027-01-08 11:30", text(list, 0, R.id.tv_end_time));
        assertEquals("书法交流会", text(list, 0, R.id.tv_usage));
    }
}
