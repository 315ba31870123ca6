/*
 * Opens SupportingFacilitiesActivity twice with different "title" extras and checks that each
 * title brings its own SupportingFragment tabs. One title shows typeIds "1" and "2" with 2 and 1
 * pictures; the other shows "4" and "5" with 2 and 1 pictures. A tap on the first picture must
 * start the big-image viewer. The helpers find a tab's RecyclerView by its "typeId" argument and
 * report -1 or null until the fragment has a view and the list has an adapter.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.activity.SupportingFacilitiesActivity;
import com.symerio.ccrccustomerapp.fragment.SupportingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S14: facilities and photo albums — each tab shows its pictures; a tap opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class S14FacilitiesTest extends HomeJobs {

    @Test
    public void eachTabShowsItsPicturesAndATapOpensTheViewer() {
        appStart();
        // home 配套设施 opens the screen with the title as extra
        SupportingFacilitiesActivity facilities = Robolectric.buildActivity(SupportingFacilitiesActivity.class,
                new Intent().putExtra("title", "配套设施")).setup().get();
        // Both counts sit in one condition, so the wait lasts until the slower of the two tabs has
        // loaded.
        waitUntil(() -> pictures(facilities, "1") == 2 && pictures(facilities, "2") == 1);
        View first = rowIn(facilities, "1", 0);
        first.findViewById(R.id.iv_image).performClick();
        Intent viewer = shadowOf(facilities).getNextStartedActivity();
        // The viewer is checked by its class name as text, without importing the class.
        assertEquals("com.symerio.baselib.activity.ShowBigActivity", viewer.getComponent().getClassName());

        SupportingFacilitiesActivity albums = Robolectric.buildActivity(SupportingFacilitiesActivity.class,
                new Intent().putExtra("title", "颐养风采")).setup().get();
        waitUntil(() -> pictures(albums, "4") == 2 && pictures(albums, "5") == 1);
    }

    private static RecyclerView list(SupportingFacilitiesActivity a, String typeId) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The view check is needed because the list is read from the fragment's view, which is
            // null before it is created.
            if (f instanceof SupportingFragment && typeId.equals(f.getArguments().getString("typeId")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_image);
            }
        }
        return null;
    }

    private static int pictures(SupportingFacilitiesActivity a, String typeId) {
        RecyclerView rv = list(a, typeId);
        // -1 means "not ready", kept apart from 0, which an empty but loaded list would give.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View rowIn(SupportingFacilitiesActivity a, String typeId, int position) {
        RecyclerView rv = list(a, typeId);
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind view
        // holders. findViewHolderForAdapterPosition gives null for a position with no holder, and
        // itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
