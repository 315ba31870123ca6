/*
 * Checks the check-in guide screen's title and that each CheckInGuideFragment tab, found by its
 * "typeId" argument, loads its HTML into its WebView. The helpers return null or "" while a
 * fragment, its view or its loaded data is missing. This lets waitUntil keep polling instead of
 * failing. Tab "3" is awaited only after the pager is moved to position 2.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.symerio.ccrccustomerapp.activity.CheckInGuideActivity;
import com.symerio.ccrccustomerapp.fragment.CheckInGuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S13: the check-in guide — each tab shows its text. */
@RunWith(RobolectricTestRunner.class)
public class S13CheckInGuideTest extends HomeJobs {

    @Test
    public void eachTabShowsItsText() {
        appStart();
        // the 入院指南 tile opens the guide with a plain intent
        CheckInGuideActivity guide = Robolectric.buildActivity(CheckInGuideActivity.class).setup().get();
        assertEquals("入院指南", text(guide, R.id.tv_title));
        waitUntil(() -> html(guide, "1").contains("颐养社区位于城市东部"));
        // A relative image path in the content must appear with URL.base_url in front of it.
        assertTrue(html(guide, "1").contains("src=\"" + com.example.vuandroidadsdk.utils.URL.base_url + "/upload/guide/park.png"));
        // Once content has loaded, the empty-state image of tab "1" must be hidden.
        assertEquals(View.GONE, tab(guide, "1").getView().findViewById(R.id.iv_empty).getVisibility());
        // Tab "2" is read without moving the pager.
        waitUntil(() -> html(guide, "2").contains("入院须知"));
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        waitUntil(() -> html(guide, "3").contains("入住流程"));
    }

    /**
     * Scans the attached fragments in order and returns the first CheckInGuideFragment whose
     * "typeId" argument equals typeId, or null if none is attached yet.
     */
    private static Fragment tab(CheckInGuideActivity a, String typeId) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckInGuideFragment && typeId.equals(f.getArguments().getString("typeId"))) return f;
        }
        return null;
    }

    private static String html(CheckInGuideActivity a, String typeId) {
        Fragment f = tab(a, typeId);
        // "" rather than null lets callers call contains without a null check while the tab is not
        // ready.
        if (f == null || f.getView() == null) return "";
        WebView web = f.getView().findViewById(R.id.web_view);
        // The shadow records the last loadDataWithBaseURL call; it is null until one has happened.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }
}
