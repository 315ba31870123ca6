/*
 * Checks that the housekeeper list shows two keepers with the first name in row 0. The record
 * button must start a screen that, built from its intent, lists two communication records; row 0's
 * content text is checked with its label prefix included.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.symerio.ccrccustomerapp.activity.housekeeper.CommunicationRecordActivity;
import com.symerio.ccrccustomerapp.activity.housekeeper.HouseKeeperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S17: my housekeepers and their communication records with the resident. */
@RunWith(RobolectricTestRunner.class)
public class S17HouseKeepersTest extends HomeJobs {

    @Test
    public void myHousekeepersAndTheirCommunicationRecords() {
        loginResident1();
        // Mine → 我的管家 opens the list with a plain intent
        HouseKeeperListActivity keepers = Robolectric.buildActivity(HouseKeeperListActivity.class).setup().get();
        waitUntil(() -> count(keepers, R.id.rv_list) == 2);
        assertEquals("王丽", ((TextView) row(keepers, R.id.rv_list, 0).findViewById(R.id.tv_keeper_name)).getText().toString());

        // tv_record is looked up on the whole activity, so the first view with that id in the
        // hierarchy is the one clicked.
        keepers.findViewById(R.id.tv_record).performClick();
        Intent toRecords = shadowOf(keepers).getNextStartedActivity();
        // Built from the started intent, so whatever extras the list put in reach the records
        // screen.
        CommunicationRecordActivity records = Robolectric.buildActivity(CommunicationRecordActivity.class, toRecords).setup().get();
        waitUntil(() -> count(records, R.id.rv_record) == 2);
        assertEquals("沟通内容：建议复查血压", ((TextView) row(records, R.id.rv_record, 0).findViewById(R.id.tv_comm_content)).getText().toString());
    }
}
