package com.symerio.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.videocall.activity.VideoCallListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S22 (video-call part): the family video-call list shows its rows; a tap starts nothing (toCall is empty). */
@RunWith(RobolectricTestRunner.class)
public class S22VideoCallListTest {

    @Test
    public void theListShowsItsRows() {
        // the 亲情视频 case of the home grid starts the screen this way (YytMainFragment.toNext)
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), VideoCallListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        VideoCallListActivity activity = Robolectric.buildActivity(VideoCallListActivity.class, tile).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(5, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
