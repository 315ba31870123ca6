/*
 * Checks the VR rooms screen. Once two room types and two places have loaded, the first type's
 * places are shown; tapping the second type must reload the places to three and mark that type
 * selected.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.player.renderer.PanoPlayerSurfaceView;
import com.symerio.ccrccustomerapp.activity.VRHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S15: VR rooms — the room types load, and choosing one loads its panoramas. */
@RunWith(RobolectricTestRunner.class)
public class S15VrRoomsTest extends HomeJobs {

    @Test
    public void roomTypesLoadAndChoosingOneLoadsItsPanoramas() {
        appStart();
        // the VR看房 tile opens the screen with a plain intent
        VRHouseActivity vr = Robolectric.buildActivity(VRHouseActivity.class).setup().get();
        // Both counts must hold at once, so the assertions below read the place list of the first
        // room type.
        waitUntil(() -> count(vr, R.id.rv_room_type) == 2 && count(vr, R.id.rv_place) == 2);
        assertEquals("一室一厅", ((TextView) row(vr, R.id.rv_room_type, 0).findViewById(R.id.tv_room_type)).getText().toString());
        assertEquals("客厅", ((TextView) row(vr, R.id.rv_place, 0).findViewById(R.id.tv_place_name)).getText().toString());

        row(vr, R.id.rv_room_type, 1).performClick();
        // The switch to the second room type is detected by the place count changing from 2 to 3.
        waitUntil(() -> count(vr, R.id.rv_place) == 3);
        assertEquals("书房", ((TextView) row(vr, R.id.rv_place, 1).findViewById(R.id.tv_place_name)).getText().toString());
        assertTrue(row(vr, R.id.rv_room_type, 1).findViewById(R.id.tv_room_type).isSelected());
    }
}
