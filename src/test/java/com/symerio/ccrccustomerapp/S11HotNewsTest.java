package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.activity.HotInfoListActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;
import com.symerio.notice.activity.NotificationDetailActivity;
import com.symerio.notice.response.NotificationListResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** S11: hot news — the home flipper and the list show the news of the category; a tap opens its detail page. */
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
        assertDetail(toDetail, "颐养中心餐厅新增晚餐窗口", "新窗口每天17:00开放。");
    }

    @Test
    public void aNewsLineOfTheHomeFlipperOpensItsDetail() {
        appStart();
        loginResident1();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        ViewFlipper flipper = host.findViewById(R.id.ts_rd);
        waitUntil(() -> flipper.getChildCount() == 2);
        RecyclerView page = flipper.getChildAt(0).findViewById(R.id.rv_news);
        // the window lays the first page out with all three of its rows whole inside the flipper
        assertEquals(3, page.getAdapter().getItemCount());
        StartSupport.assertRowsShownTogether(page);
        for (int i = 0; i < 3; i++) testsupport.ActHealthUi.assertLaidOutWhole(page.getLayoutManager().findViewByPosition(i), flipper);
        shadowOf(host).clearNextStartedActivities();
        page.getChildAt(0).performClick();
        assertDetail(shadowOf(host).getNextStartedActivity(), "书画社作品展开幕", "展期两周。");
    }

    /** The dfyn build's home (DfynHomeFragment) shows the news in its flipper, two lines a page. */
    @Test
    public void theDfynHomeFlipperShowsTheNews() {
        appStart();
        loginResident1();
        DfynMainActivity host = Robolectric.buildActivity(DfynMainActivity.class).setup().get();
        ViewFlipper flipper = host.findViewById(R.id.ts_rd);
        waitUntil(() -> flipper.getChildCount() == 2);
        assertEquals("书画社作品展开幕", ((TextView) flipper.getChildAt(0).findViewById(R.id.tv_news1)).getText().toString());
    }

    /** The detail page the intent opens shows the item's own title and text. */
    private void assertDetail(Intent toDetail, String title, String text) {
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, toDetail).setup().get();
        waitUntil(() -> title.equals(text(detail, R.id.tv_title)));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
