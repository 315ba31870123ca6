/*
 * Places the sorted-menu and set-meal fragments on a started OrderFoodActivity, picks the second
 * sort type, and checks the food list is in ascending price order. It then checks that the
 * set-meal list has rows. A siteId is stored in preferences before anything starts.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.widget.ListView;

import com.symerio.baselib.utils.SPUtils;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.orderfood.fragment.FoodSortFragment;
import com.symerio.orderfood.fragment.PackageFoodFragment;
import com.symerio.orderfood.response.FoodSortResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * O06: the sorted menu and the set meals. Nothing in the code hosts these fragments, so the test puts
 * them on the ordering screen their callbacks report to.
 */
@RunWith(RobolectricTestRunner.class)
public class O06SortedMenuTest extends FoodTest {

    @Test
    public void lowPriceFirstSortsByPriceAndSetMealsAreListed() {
        // Stored before the activity starts, so the screen finds a site id already saved when it
        // is created.
        SPUtils.putStringSp(app, "siteId", "1");
        OrderFoodActivity menu = start(OrderFoodActivity.class, new Intent(app, OrderFoodActivity.class));
        FoodSortFragment sorted = new FoodSortFragment();
        PackageFoodFragment sets = new PackageFoodFragment();
        // commitNow attaches both fragments at once, so their getView calls below are not null.
        menu.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sorted).add(android.R.id.content, sets).commitNow();

        ListView types = sorted.getView().findViewById(R.id.lv_type);
        types.performItemClick(types.getChildAt(1), 1, 1); // 低价优先
        ListView foods = sorted.getView().findViewById(R.id.lv_food);
        // last starts at −1 so the first price always passes; rows that are not ArrBean are
        // skipped. For prices 12, 18, 18 each is >= the one before; 18 then 12 fails.
        double last = -1;
        for (int i = 0; i < foods.getAdapter().getCount(); i++) {
            Object row = foods.getAdapter().getItem(i);
            if (!(row instanceof FoodSortResponse.ArrBean)) continue;
            double price = ((FoodSortResponse.ArrBean) row).getPrice();
            assertTrue("sorted by price", price >= last);
            last = price;
        }
        // last > 0 proves at least one priced food row was seen, so the loop cannot pass on an
        // empty list.
        assertTrue(last > 0);
        // The set-meal fragment is only checked for at least one row, not for order.
        ListView packages = sets.getView().findViewById(R.id.lv_package);
        assertTrue(packages.getAdapter().getCount() > 0);
    }
}
