package com.example.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.ActHealthUi.count;
import static testsupport.ActHealthUi.waitFor;
import static testsupport.ActHealthUi.find;
import static testsupport.ActHealthUi.text;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.activities.activity.ActivityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** A01: the 社区活动 tile opens the list of the stand-in's activities; a search by name narrows it. */
@RunWith(RobolectricTestRunner.class)
public class A01BrowseActivitiesTest extends ServerTest {

    @Test
    public void listShowsActivitiesAndSearchNarrowsIt() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.loginResident1(app);
        // the tile: toNext(ActivityListActivity.class)
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class,
                new Intent(app, ActivityListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor(() -> count(rv) == 4);

        int choir = find(rv, R.id.tv_activity_name, "新年合唱会");
        assertTrue(choir >= 0);
        assertEquals("已结束", text(rv, choir, R.id.tv_status));
        assertEquals("1人参加", text(rv, choir, R.id.tv_num));
        int taiji = find(rv, R.id.tv_activity_name, "太极拳晨练");
        assertEquals("未开始", text(rv, taiji, R.id.tv_status));

        ((EditText) list.findViewById(R.id.ed_search)).setText("书画");
        waitFor(() -> count(rv) == 1);
        assertEquals("重阳节书画展", text(rv, 0, R.id.tv_activity_name));
    }
}
