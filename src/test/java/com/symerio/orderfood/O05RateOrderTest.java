/*
 * Rates a taken food order from its detail: an empty rating is refused by toast, a filled one is
 * stored and then shown when the detail is opened again. The intent that opened the detail is
 * peeked before next consumes it. That way the same detail can be started a second time and read
 * fresh.
 */
package com.symerio.orderfood;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.ccrccustomerapp.activity.OrderListActivity;
import com.symerio.orderfood.activity.FoodOrderDetailActivity;
import com.symerio.orderfood.activity.OrderRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** O05: a delivered order is rated from its detail; the rating is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class O05RateOrderTest extends FoodTest {

    @Test
    public void deliveredOrderIsRatedAndShowsTheRating() {
        OrderListActivity host = start(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        Fragment paid = page(host, "1");
        RecyclerView list = paid.getView().findViewById(R.id.rv_order);
        waitUntil(() -> count(list) == 2);
        row(list, 1).performClick(); // order 502, taken
        // Peek, not get: next on the line below still needs to consume this intent, and the copy
        // kept here restarts the detail at the end.
        Intent toDetail = org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity();
        FoodOrderDetailActivity detail = next(host, FoodOrderDetailActivity.class);
        View rate = detail.findViewById(R.id.tv_to_evaluate);
        // The rate button's visibility depends on the order's state, as the GONE check at the end
        // shows, so the tap waits until it appears.
        waitUntil(() -> rate.getVisibility() == View.VISIBLE);
        rate.performClick();

        OrderRatingActivity rating = next(detail, OrderRatingActivity.class);
        // An apply with no content must only toast; the activity is not awaited to finish until
        // text is entered.
        rating.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入评价内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) rating.findViewById(R.id.ed_content)).setText("鱼很新鲜");
        rating.findViewById(R.id.tv_apply).performClick();
        waitUntil(rating::isFinishing);
        assertEquals("鱼很新鲜", order("502").getString("evaluateContent"));

        // A new detail from the saved intent, so the rating it shows is loaded anew rather than
        // left over from the first screen.
        FoodOrderDetailActivity again = start(FoodOrderDetailActivity.class, toDetail);
        TextView shown = again.findViewById(R.id.tv_rating_content);
        waitUntil(() -> "鱼很新鲜".contentEquals(shown.getText()));
        assertEquals(View.GONE, again.findViewById(R.id.tv_to_evaluate).getVisibility());
    }
}
