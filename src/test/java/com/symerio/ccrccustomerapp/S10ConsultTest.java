/*
 * Checks the consultation flow from the main screen under Robolectric, starting from freshApp and
 * a logged-in resident. The test selects the consult tab, follows the intent that the consult
 * entry starts into OnlineConsultActivity, and waits for the chat list. It then checks that an
 * empty send is refused with a toast. A filled send must add one row, clear the input and reach
 * the server's client/consults table.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.consult.OnlineConsultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S10: from the consultation tab, a sent message is in the chat list afterwards. */
@RunWith(RobolectricTestRunner.class)
public class S10ConsultTest extends ServerTest {

    /**
     * Runs before each test, so every test starts from freshApp followed by loginResident1 with
     * the flag true.
     */
    @Before
    public void fresh() throws Exception {
        freshApp();
        loginResident1(true);
    }

    @Test
    public void aSentMessageAppearsInTheChat() {
        MainActivity main = start(MainActivity.class);
        dismissDialog();
        selectTab(main, R.id.home_consult);
        main.findViewById(R.id.tv_consult).performClick();
        // The chat screen is built from the intent the click actually started, so the test follows
        // the app's own navigation rather than a hand-made intent.
        Intent open = next(main);
        assertEquals(OnlineConsultActivity.class.getName(), className(open));

        OnlineConsultActivity chat = start(open);
        RecyclerView list = chat.findViewById(R.id.rv_message);
        // One row is expected before anything is sent, so the later count of 2 means the send
        // added exactly one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        chat.findViewById(R.id.tv_send).performClick();
        // With the input still empty, the send click must produce this toast instead of sending.
        assertEquals("请输入咨询内容", toast());

        ((EditText) chat.findViewById(R.id.ed_input)).setText("请问今天的午餐有什么？");
        chat.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertRowsShownTogether(list);
        assertEquals("", ((EditText) chat.findViewById(R.id.ed_input)).getText().toString());
        // Reads the second entry (index 1) of the client/consults table, the position the sent
        // text is expected to take.
        assertEquals("请问今天的午餐有什么？", server.store.table("client", "consults").getJSONObject(1).getString("content"));
    }
}
