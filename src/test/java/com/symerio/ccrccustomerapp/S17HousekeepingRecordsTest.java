/*
 * Checks the housekeeping records screen's three tabs, each a fragment told its status by a
 * "status" argument. The helpers map a tab index to a status, find the fragment with that argument
 * and read its ListView. They return null or -1 while it is not ready, so waitUntil can poll. The
 * pager is moved without smooth scrolling before each later tab is awaited.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symerio.ccrccustomerapp.activity.NurseRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S17: housekeeping service records of each status. */
@RunWith(RobolectricTestRunner.class)
public class S17HousekeepingRecordsTest extends HomeJobs {

    @Test
    public void eachTabShowsTheRecordsOfItsStatus() {
        loginResident1();
        // the 家政服务 tile opens the records with a plain intent
        NurseRecordActivity records = Robolectric.buildActivity(NurseRecordActivity.class).setup().get();
        ViewPager pager = records.findViewById(R.id.view_pager);
        waitUntil(() -> rows(records, 0) == 1);
        assertTrue(row(records, 0, 0).startsWith("居室保洁"));

        pager.setCurrentItem(2, false);
        waitUntil(() -> rows(records, 2) == 2);
        assertTrue(row(records, 2, 0).startsWith("窗帘拆洗"));
        pager.setCurrentItem(1, false);
        waitUntil(() -> rows(records, 1) == 1);
        assertTrue(row(records, 1, 0).startsWith("衣物清洗"));
    }

    private static ListView list(NurseRecordActivity a, int tab) {
        Fragment f = find(a, tab);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_record);
    }

    private static Fragment find(NurseRecordActivity a, int tab) {
        // Index 0 gives "0", 1 gives "1" and 2 gives "-1". An index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        String status = new String[]{"0", "1", "-1"}[tab];
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments with no arguments are skipped; status.equals also tolerates a missing
            // "status" value.
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status"))) return f;
        }
        return null;
    }

    private static int rows(NurseRecordActivity a, int tab) {
        ListView l = list(a, tab);
        return l == null || l.getAdapter() == null ? -1 : l.getAdapter().getCount();
    }

    private static String row(NurseRecordActivity a, int tab, int position) {
        // The check depends on the adapter item's String.valueOf text. It throws if the list is
        // not ready, so it is only called after rows has been awaited.
        return String.valueOf(list(a, tab).getAdapter().getItem(position));
    }
}
