package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.symerio.ccrccustomerapp.activity.HotInfoListActivity;
import com.symerio.notice.activity.NotificationDetailActivity;
import com.symerio.notice.response.NotificationListResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S11: hot news — the list shows the news of the category; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class S11HotNewsTest extends HomeJobs {

    @Test
    public void theListShowsTheNewsAndATapOpensTheDetail() {
        appStart();
        // home 更多 (tv_more_news) opens the list with a plain intent
        HotInfoListActivity list = Robolectric.buildActivity(HotInfoListActivity.class).setup().get();
        waitUntil(() -> count(list, R.id.rv_hot) == 4);
        assertEquals("书画社作品展开幕", ((TextView) row(list, R.id.rv_hot, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("活动", ((TextView) row(list, R.id.rv_hot, 0).findViewById(R.id.tv_type)).getText().toString());

        row(list, R.id.rv_hot, 1).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        NotificationListResponseBean.ListBean news = (NotificationListResponseBean.ListBean) toDetail.getSerializableExtra("data");
        assertEquals("颐养中心餐厅新增晚餐窗口", news.getTitle());
    }
}
