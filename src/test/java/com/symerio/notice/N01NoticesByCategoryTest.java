/*
 * Checks the notices screen against the test server: the category tabs, the notices on each tab's
 * page, a notice's detail with its HTML in a WebView, and the picture viewer opened through the
 * page's JavaScript interface. A second test empties the first category in the server's store
 * before the screen opens and expects an empty list and a toast. Helpers open the screen as the
 * home tile does and fetch a pager page's list once its fragment has a view.
 */
package com.symerio.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.symerio.notice.activity.NoticeActivity;
import com.symerio.notice.activity.NotificationDetailActivity;
import com.symerio.notice.response.NotificationListResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import testsupport.ServerTest;

/** N01: the notices of each category; one notice opens with its HTML; a tap on its picture opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class N01NoticesByCategoryTest extends ServerTest {

    /** What App.initApp does at the start: the server address from the setting base_url. */
    @org.junit.Before
    public void serverSetting() {
        testsupport.ActHealthUi.serverSetting(RuntimeEnvironment.getApplication());
    }

    /** The tile 通知公告 starts NoticeActivity this way (YytMainFragment.toNext). */
    private NoticeActivity openNotices() {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setup() brings the activity to resumed; the tabs come from the server, so callers wait
        // for their count.
        return Robolectric.buildActivity(NoticeActivity.class, tile).setup().get();
    }

    private static ListView listOfPage(NoticeActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Selecting the page first lets the pager attach that page's fragment; the wait then lasts
        // until the fragment from getItem has a view, after which requireView cannot throw.
        pager.setCurrentItem(page);
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        waitUntil(() -> f.getView() != null);
        return f.requireView().findViewById(R.id.lv_notification);
    }

    @Test
    public void noticesOfEachCategoryThenOneWithItsHtmlAndPictureViewer() throws Exception {
        NoticeActivity activity = openNotices();
        TabLayout tabs = activity.findViewById(R.id.tab_lay);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("社区公告", tabs.getTabAt(0).getText().toString());
        assertEquals("活动通知", tabs.getTabAt(1).getText().toString());
        assertEquals("健康资讯", tabs.getTabAt(2).getText().toString());

        // first category, newest first
        ListView community = listOfPage(activity, 0);
        // The adapter may still be null when the page first shows, so the wait checks it before
        // counting.
        waitUntil(() -> community.getAdapter() != null && community.getAdapter().getCount() == 3);
        assertEquals("关于小区停水的通知", title(community, 0));
        // Index 2 is the last of the three, the oldest under newest-first ordering.
        assertEquals("电梯年检安排", title(community, 2));

        // second category
        ListView events = listOfPage(activity, 1);
        waitUntil(() -> events.getAdapter() != null && events.getAdapter().getCount() == 2);
        assertEquals("新年联欢会报名", title(events, 0));

        // open the first notice of the second category
        events.performItemClick(events.getAdapter().getView(0, null, events), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The notice travels as the serializable extra data; N2001 is the id of the notice opened.
        assertEquals("N2001", ((NotificationListResponseBean.ListBean) next.getSerializableExtra("data")).getInfoId());

        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil(() -> "新年联欢会报名".contentEquals(title.getText()));
        WebView web = detail.findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        // The detail hands its HTML to loadDataWithBaseURL, which the shadow records; data holds
        // that HTML string.
        String html = shadowWeb.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("新年联欢会将于12月31日在活动中心举行"));
        // The picture must appear with its full address on the test server's port, the same
        // address passed to addImages below.
        String picture = "http://127.0.0.1:" + server.port() + "/tqh/file/notice/party2.jpg";
        assertTrue(html, html.contains(picture));

        // what the page's script does: register each picture, then report the tap on the second
        Object page = shadowWeb.getJavascriptInterface("decoObject");
        assertNotNull(page);
        // Its methods are reached by reflection, by name and parameter type; a missing method
        // throws and fails the test, which declares throws Exception.
        Method addImages = page.getClass().getMethod("addImages", String.class);
        addImages.invoke(page, "http://127.0.0.1:" + server.port() + "/tqh/file/notice/party1.jpg");
        addImages.invoke(page, picture);
        // Index 1 is the second registered picture, the one in this notice's HTML.
        page.getClass().getMethod("onImageClick", int.class).invoke(page, 1);
        // The viewer appears as a PopupWindow, so the wait polls the application's latest one.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow viewer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(viewer.isShowing());
        ViewPager pictures = viewer.getContentView().findViewById(R.id.view_pager);
        // The viewer holds both registered pictures as 2 pages and opens on the tapped index 1.
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getCurrentItem());
    }

    @Test
    public void aCategoryWithoutNoticesSaysSo() {
        // Removing the notices of category 184001 from the server's store before the screen opens
        // leaves the first page with nothing to list.
        server.store.table("notice", "infos").removeIf(o ->
                "184001".equals(((com.alibaba.fastjson.JSONObject) o).getString("categoryId")));
        NoticeActivity activity = openNotices();
        TabLayout tabs = activity.findViewById(R.id.tab_lay);
        waitUntil(() -> tabs.getTabCount() == 3);
        ListView community = listOfPage(activity, 0);
        // The empty answer is reported by a toast, so the wait is on the toast's text.
        waitUntil(() -> "当前无通知".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, community.getAdapter().getCount());
    }

    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }
}
