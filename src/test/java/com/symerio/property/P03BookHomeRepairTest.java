/*
 * Books a home repair through the whole catalogue: type grid, service tabs, item list, item detail
 * and submit form. It then checks the stored personalRequests row and the repair list. The type
 * screen is reached through the popup when familyRepairOffered says so, otherwise it is built
 * directly with the same intent. At each step a view is tapped and next builds the screen that tap
 * started. On the form the quantity is raised to 2, and a time and the first department are
 * picked. The submit must close the three catalogue screens, and the list must gain a pending row
 * at the top.
 */
package com.symerio.property;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.symerio.property.activity.FamilyRepairSubmitActivity;
import com.symerio.property.activity.FamilyRepairTypeActivity;
import com.symerio.property.activity.RepairItemDetailActivity;
import com.symerio.property.activity.RepairListActivity;
import com.symerio.property.activity.RepairServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P03: a home repair booked through type, service, item and the submit form is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class P03BookHomeRepairTest extends PropertyTest {
    /**
     * Text of a TextView on an activity by id; throws ClassCastException if the view is of another
     * type.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeRepairIsBookedAndListed() {
        // Storage, camera and audio permissions are granted first, so any permission check on the
        // screens below finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RepairListActivity list = openRepairList();
        list.findViewById(R.id.tv_repair).performClick();
        FamilyRepairTypeActivity types;
        if (familyRepairOffered()) {
            click(repairPopup(), "家居维修");
            types = next(list, FamilyRepairTypeActivity.class);
        } else {
            // before 15 September the popup (the only way in) is not offered: open the screen as its 家居维修 does
            types = Robolectric.buildActivity(FamilyRepairTypeActivity.class, new Intent(list, FamilyRepairTypeActivity.class)).setup().get();
        }

        GridView grid = types.findViewById(R.id.gv_icon);
        // 8 type icons once the types have loaded; the first, built through getView, must be 灯具电路.
        waitUntil(() -> grid.getAdapter().getCount() == 8);
        View light = grid.getAdapter().getView(0, null, grid);
        assertEquals("灯具电路", ((TextView) light.findViewById(R.id.tv_name)).getText().toString());
        // performItemClick with the built view and position 0 stands in for a tap on the first
        // cell.
        grid.performItemClick(light, 0, 0);
        RepairServiceActivity service = next(types, RepairServiceActivity.class);
        assertEquals("灯具电路", text(service, R.id.tv_title));
        ViewPager pager = service.findViewById(R.id.view_pager);
        // The pager may have no adapter yet, hence the null check inside the wait before counting
        // its two pages.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("灯具维修", pager.getAdapter().getPageTitle(0).toString());

        RecyclerView items = service.findViewById(R.id.rv_item);
        waitUntil(() -> items.getAdapter().getItemCount() == 2);
        // A row is made by hand from the adapter, bound to position 1 and clicked, instead of
        // using a laid-out child.
        RecyclerView.ViewHolder row = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(row, 1);
        assertEquals("吸顶灯维修", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥50/次", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());
        row.itemView.performClick();

        RepairItemDetailActivity detail = next(service, RepairItemDetailActivity.class);
        // tv_next turning visible marks the item detail as loaded, before its name is read or the
        // button tapped.
        waitUntil(() -> detail.findViewById(R.id.tv_next).getVisibility() == View.VISIBLE);
        assertEquals("吸顶灯维修", text(detail, R.id.tv_name));
        detail.findViewById(R.id.tv_next).performClick();

        FamilyRepairSubmitActivity submit = next(detail, FamilyRepairSubmitActivity.class);
        assertEquals("A1-101", text(submit, R.id.ed_address));
        assertEquals("￥50.0", text(submit, R.id.tv_price));
        // One tap on tv_add raises the quantity to 2, and the price becomes ￥50.0 × 2 = ￥100.0, as
        // checked below.
        submit.findViewById(R.id.tv_add).performClick();
        assertEquals("2", text(submit, R.id.tv_num));
        // above 1 the minus is enabled, in a colour of its own
        org.junit.Assert.assertNotEquals(testsupport.ActHealthUi.shownColour(submit.findViewById(R.id.tv_add)),
                testsupport.ActHealthUi.shownColour(submit.findViewById(R.id.tv_reduce)));
        assertEquals("￥100.0", text(submit, R.id.tv_price));
        submit.findViewById(R.id.tv_time).performClick();
        pickFirst();
        // The time's text is kept after picking so it can be compared with the stored
        // appointmentTime.
        String time = text(submit, R.id.tv_time);
        ((EditText) submit.findViewById(R.id.ed_info)).setText("客厅吸顶灯闪烁");
        submit.findViewById(R.id.tv_department).performClick();
        pickFirst();

        // The size before is kept so the check compares against it instead of assuming a fixed
        // count.
        JSONArray requests = server.store.table("property", "personalRequests");
        int before = requests.size();
        submit.findViewById(R.id.tv_submit).performClick();
        waitUntil(submit::isFinishing);
        assertEquals(before + 1, requests.size());
        JSONObject r = (JSONObject) requests.get(requests.size() - 1);
        assertEquals("吸顶灯维修", r.getString("repairServiceItemName"));
        // quality holds the quantity, read back as the string "2".
        assertEquals("2", r.getString("quality"));
        assertEquals(time, r.getString("appointmentTime"));
        assertEquals("客厅吸顶灯闪烁", r.getString("description"));
        assertEquals("d1", r.getString("departmentId"));
        // the submit event closes the catalogue screens and reloads the list
        waitUntil(() -> detail.isFinishing() && service.isFinishing() && types.isFinishing());
        ListView mine = list.findViewById(R.id.lv_repair);
        // 6 = the five rows P01 lists plus this booking, which must come first as 待受理.
        waitUntil(() -> mine.getAdapter().getCount() == 6);
        View first = mine.getAdapter().getView(0, null, mine);
        assertEquals("吸顶灯维修", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("待受理", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
    }
}
