/*
 * Checks the function grid of the home screen for the flavour named by the app.flavour property.
 * Each test starts from a reset process with resident 1 logged in. The test starts the flavour's
 * host and, outside dfyn, walks three tabs before reaching the grid tab. It then taps every tile
 * of the grid, whether a GridView or RecyclerViews, and records each tile's title against the
 * screen it started or "dialog". It asserts that every tile led somewhere and, for some flavours,
 * checks exact targets.
 */
package com.symerio.ccrccustomerapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.ccrccustomerapp.activity.CheckInGuideActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.dfyn.DfynHomeFragment;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;
import com.symerio.ccrccustomerapp.fragment.HomeFragment;
import com.symerio.ccrccustomerapp.fragment.LangYuanMainFragment;
import com.symerio.ccrccustomerapp.fragment.MessageListFragment;
import com.symerio.ccrccustomerapp.fragment.MineFragment;
import com.symerio.ccrccustomerapp.fragment.NewYytFragment;
import com.symerio.ccrccustomerapp.fragment.YytMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * S23: the host of this build's flavour (MainActivity, or DfynMainActivity for dfyn) shows its tabs, and every tile
 * of its function grid (YytMainFragment; LangYuanMainFragment for qzly, NewYytFragment for gaomi,
 * DfynHomeFragment for dfyn) starts a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w412dp-h915dp") // a current phone's screen
public class S23HomeGridsTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        // Static state from earlier tests (user fields, the EventBus default instance) would
        // otherwise leak into this one; freshApp clears it before the login is saved.
        freshApp();
        loginResident1(true);
    }

    @Test
    public void everyTabAndTileOpensItsScreen() {
        String flavour = flavour();
        boolean dfyn = "dfyn".equals(flavour);
        FragmentActivity host = start(new Intent(context(), dfyn ? DfynMainActivity.class : MainActivity.class));
        // A dialog shown on start would cover the host, so it is closed before any tab is tapped.
        dismissDialog();
        BottomNavigationView tabs = host.findViewById(R.id.bottom_view);
        Class<? extends Fragment> grid;
        if (dfyn) {
            grid = DfynHomeFragment.class;
        } else {
            selectTab(host, R.id.home_consult);
            assertShown(host, MessageListFragment.class);
            selectTab(host, R.id.home_mine);
            assertShown(host, MineFragment.class);
            selectTab(host, R.id.home_main);
            assertShown(host, HomeFragment.class);
            selectTab(host, R.id.home_yyt);
            // The grid's fragment type depends on the flavour: qzly uses LangYuanMainFragment,
            // gaomi uses NewYytFragment and the others use YytMainFragment.
            grid = "qzly".equals(flavour) ? LangYuanMainFragment.class : "gaomi".equals(flavour) ? NewYytFragment.class : YytMainFragment.class;
        }
        Fragment shown = assertShown(host, grid);
        // Drains any activity the host or grid started while appearing, so it is not counted as
        // the first tile's outcome.
        next(host);

        View root = shown.requireView();
        Map<String, String> opened = new LinkedHashMap<>();
        GridView gv = root.findViewById(R.id.gv_icon);
        if (gv != null) {
            for (int i = 0; i < gv.getAdapter().getCount(); i++) {
                // Inflates a fresh view for position i only so its title can be read;
                // performItemClick passes i as both position and id.
                View tile = gv.getAdapter().getView(i, null, gv);
                gv.performItemClick(tile, i, i);
                // The map is keyed by title, so two tiles with the same title keep only the later
                // outcome, in first-seen order.
                opened.put(title(tile), outcome(host));
            }
        } else {
            // In qzly the outer list holds sections, each with an inner rv_icon of tiles; in the
            // other flavours the outer list is itself the tiles.
            RecyclerView outer = root.findViewById("qzly".equals(flavour) ? R.id.rv_function : R.id.rv_icon);
            waitUntil(() -> outer.getAdapter() != null && outer.getAdapter().getItemCount() > 0);
            // Checked under the configured 412x915 dp screen, before layout() below re-lays the
            // list on a 1080 by up to 6000 px area.
            assertEveryRowOnScreen(outer);
            // Lays the outer list out large so all of its sections exist as children; innerLists
            // only sees children that were laid out.
            layout(outer);
            for (RecyclerView list : "qzly".equals(flavour) ? innerLists(outer) : java.util.Collections.singletonList(outer)) {
                layout(list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View tile = list.getChildAt(i);
                    tile.performClick();
                    opened.put(title(tile), outcome(host));
                }
            }
        }
        System.out.println(flavour + " " + grid.getSimpleName() + ": " + opened);
        // Fewer than three distinct titles would mean the grid was not read at all.
        assertTrue(opened.size() >= 3);
        for (Map.Entry<String, String> e : opened.entrySet()) {
            // A null outcome means the tap neither started an activity nor showed a dialog.
            assertNotNull("tile " + e.getKey() + " opens nothing", e.getValue());
        }
        if ("yhy".equals(flavour)) {
            assertEquals(CheckInGuideActivity.class.getName(), opened.get("入院指南"));
            // The targets in other modules are compared by class name as strings.
            assertEquals("com.symerio.property.activity.RepairListActivity", opened.get("物业服务"));
            assertEquals("com.symerio.account.activity.AccountManageActivity", opened.get("账户管理"));
        }
        if ("fhht".equals(flavour)) {
            assertEquals("com.symerio.orderfood.activity.ChooseSupplierListActivity", opened.get("餐饮服务"));
        }
    }

    /** As the window lays the grid out, every row of it (a tile, or a section of tiles) starts on the one screen, and wraps its content. */
    private static void assertEveryRowOnScreen(RecyclerView outer) {
        assertRowsShownTogether(outer);
        for (int i = 0; i < outer.getAdapter().getItemCount(); i++) {
            assertTrue("row " + i + " fills the screen", outer.getLayoutManager().findViewByPosition(i).getHeight() < outer.getHeight() / 2);
        }
    }

    /**
     * Calls next first so the pending fragment transaction runs and a started intent is drained.
     * Hidden fragments left from earlier tabs are skipped, so the visible instance with a view is
     * returned.
     */
    private static Fragment assertShown(FragmentActivity host, Class<? extends Fragment> cls) {
        next(host);
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden() && f.getView() != null) return f;
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    /** The screen the tile started, or "dialog: ..." for a tile that asks first (可视化呼叫 / 通话记录). */
    private static String outcome(Activity host) {
        Intent started = next(host);
        if (started != null) return className(started);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
            return "dialog";
        }
        return null;
    }

    /**
     * Tries tv_title and then tv_name; a tile with neither falls back to the view's toString as
     * its key.
     */
    private static String title(View tile) {
        for (int id : new int[]{R.id.tv_title, R.id.tv_name}) {
            TextView t = tile.findViewById(id);
            if (t != null) return t.getText().toString();
        }
        return String.valueOf(tile);
    }

    /**
     * Looks only at direct children of the laid-out outer list and keeps those that contain an
     * rv_icon.
     */
    private static java.util.List<RecyclerView> innerLists(ViewGroup outer) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        for (int i = 0; i < outer.getChildCount(); i++) {
            RecyclerView rv = outer.getChildAt(i).findViewById(R.id.rv_icon);
            if (rv != null) out.add(rv);
        }
        return out;
    }
}
