/*
 * Submits a public repair from the repair list and checks it both in the server's publicRequests
 * table and in the public tab. An empty submit must toast for the address and add nothing. Then
 * address, description, the first department and one camera photo are filled in. The stored row
 * must carry those values, resident 1's id, the pending status and one png attachment, and the
 * public list grows from 3 rows to 4 with the new one first.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.symerio.baselib.widget.MyGridView;
import com.symerio.property.activity.PublicRepairActivity;
import com.symerio.property.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** P02: a public repair with address, description, department and a photo is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class P02SubmitPublicRepairTest extends PropertyTest {
    @Test
    public void publicRepairIsStoredAndListed() {
        RepairListActivity list = openRepairList();
        list.findViewById(R.id.tv_repair).performClick();
        // tv_repair either opens the public screen at once or shows the popup, as
        // familyRepairOffered decides; only in the popup case is 公共报修 tapped.
        if (familyRepairOffered()) click(repairPopup(), "公共报修");
        PublicRepairActivity a = next(list, PublicRepairActivity.class);
        JSONArray requests = server.store.table("property", "publicRequests");
        // The size before is kept so the checks compare against it instead of assuming a fixed
        // count.
        int before = requests.size();

        a.findViewById(R.id.tv_submit).performClick();
        // Idling the main looper lets the toast be shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入报修地址", ShadowToast.getTextOfLatestToast());
        assertEquals(before, requests.size());

        ((EditText) a.findViewById(R.id.ed_address)).setText("3号楼电梯厅");
        ((EditText) a.findViewById(R.id.ed_info)).setText("电梯按钮失灵");
        a.findViewById(R.id.tv_department).performClick();
        pickFirst();
        assertEquals("工程维修部", ((TextView) a.findViewById(R.id.tv_department)).getText().toString());
        takePhoto(a, a.findViewById(R.id.gv_photo));
        // 2 = the photo plus the grid's add cell, which takePhoto taps as the last position.
        assertEquals(2, ((MyGridView) a.findViewById(R.id.gv_photo)).getAdapter().getCount());

        a.findViewById(R.id.tv_submit).performClick();
        waitUntil(a::isFinishing);
        assertEquals(before + 1, requests.size());
        JSONObject r = (JSONObject) requests.get(requests.size() - 1);
        assertEquals("3号楼电梯厅", r.getString("address"));
        assertEquals("电梯按钮失灵", r.getString("description"));
        // d1 is the department stored for 工程维修部, the first row pickFirst confirmed.
        assertEquals("d1", r.getString("departmentId"));
        // oldManId "1" is resident 1, the one PropertyTest logs in.
        assertEquals("1", r.getString("oldManId"));
        assertEquals("待受理", r.getString("statusName"));
        assertEquals(1, r.getJSONArray("attachments").size());
        assertEquals("png", r.getJSONArray("attachments").getJSONObject(0).getString("fileType"));

        list.findViewById(R.id.tv_public).performClick();
        // 4 = the 3 public repairs P01 lists plus this one, which must come first.
        waitUntil(() -> ((ListView) list.findViewById(R.id.lv_repair)).getAdapter().getCount() == 4);
        ListView pub = list.findViewById(R.id.lv_repair);
        View row = pub.getAdapter().getView(0, null, pub);
        assertEquals("电梯按钮失灵", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
