/*
 * Checks that the health data list shows five rows for the logged-in resident, reading each row's
 * name and result texts through cell.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.symerio.ccrccustomerapp.activity.healthdata.HealthDataListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S21: the health data list shows the resident's check results. */
@RunWith(RobolectricTestRunner.class)
public class S21HealthDataListTest extends HomeJobs {

    @Test
    public void theListShowsTheResidentsCheckResults() {
        loginResident1();
        // Mine → 健康数据 opens the list with a plain intent
        HealthDataListActivity list = Robolectric.buildActivity(HealthDataListActivity.class).setup().get();
        waitUntil(() -> count(list, R.id.rv_list) == 5);
        assertEquals("收缩压", cell(list, 0, R.id.tv_name));
        assertEquals("检查结果：128mmHg", cell(list, 0, R.id.tv_result));
        assertEquals("心率", cell(list, 3, R.id.tv_name));
        // Row 4 shows a dash in place of a value, under the same label prefix as row 0.
        assertEquals("检查结果：——", cell(list, 4, R.id.tv_result));
    }

    /**
     * Reads the text of the TextView with the given id inside the row at position of rv_list.
     */
    private static String cell(HealthDataListActivity a, int position, int id) {
        return ((TextView) row(a, R.id.rv_list, position).findViewById(id)).getText().toString();
    }
}
