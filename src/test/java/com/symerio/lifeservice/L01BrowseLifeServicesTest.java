/*
 * Walks the life-service flow end to end against the test server: the category grid, a category's
 * item list, an item's detail and the booking form. Each screen is built from the intent the
 * previous one recorded. Every step that depends on a server answer waits for its view to fill
 * before reading it. A second test drives only the booking form's counter from a hand-made intent,
 * checking that the count never drops below one and that the total follows it.
 */
package com.symerio.lifeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.lifeservice.activity.LifeItemActivity;
import com.symerio.lifeservice.activity.LifeServiceActivity;
import com.symerio.lifeservice.activity.ServiceItemDetailActivity;
import com.symerio.lifeservice.activity.SubmitServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTest;

/** L01: the service categories, a category's items, an item's detail with its price, then the booking form. */
@RunWith(RobolectricTestRunner.class)
public class L01BrowseLifeServicesTest extends ServerTest {

    /** What App.initApp does at the start: the server address from the setting base_url. */
    @org.junit.Before
    public void serverSetting() {
        // Runs before each test, so every activity built afterwards already has the server
        // address.
        testsupport.ActHealthUi.serverSetting(RuntimeEnvironment.getApplication());
    }

    @Test
    public void categoriesThenItemsThenDetailWithPriceThenBookingTotal() {
        // the 生活服务 case of the home grid starts the screen this way (YytMainFragment.toNext)
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), LifeServiceActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setup() brings the activity to resumed so its views exist; the grid stays empty until
        // the categories arrive, hence the wait below.
        LifeServiceActivity categories = Robolectric.buildActivity(LifeServiceActivity.class, tile).setup().get();
        GridView grid = categories.findViewById(R.id.gv_icon);
        waitUntil(() -> grid.getAdapter().getCount() == 6);
        // Position 1 is the second tile; getView builds a fresh, unattached row, which is enough
        // to read its title and to hand to the click.
        View careTile = grid.getAdapter().getView(1, null, grid);
        assertEquals("日常生活照料", ((TextView) careTile.findViewById(R.id.tv_title)).getText().toString());

        // Robolectric records the started intent instead of opening the screen, so the test takes
        // that intent and builds LifeItemActivity from it.
        grid.performItemClick(careTile, 1, 1);
        Intent toItems = shadowOf(categories).getNextStartedActivity();
        assertEquals(LifeItemActivity.class.getName(), toItems.getComponent().getClassName());
        LifeItemActivity items = Robolectric.buildActivity(LifeItemActivity.class, toItems).setup().get();
        assertEquals("日常生活照料", ((TextView) items.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = items.findViewById(R.id.rv_item);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its child rows only during layout, so it is measured and laid out
        // at a fixed 1080 by 1920; without this getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View bath = list.getChildAt(0);
        assertEquals("助浴服务", ((TextView) bath.findViewById(R.id.tv_name)).getText().toString());
        // The list shows the price with no decimals, while the booking form below shows 80.0.
        assertEquals("￥80/次", ((TextView) bath.findViewById(R.id.tv_price)).getText().toString());

        bath.performClick();
        Intent toDetail = shadowOf(items).getNextStartedActivity();
        assertEquals(ServiceItemDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        ServiceItemDetailActivity detail = Robolectric.buildActivity(ServiceItemDetailActivity.class, toDetail).setup().get();
        TextView next = detail.findViewById(R.id.tv_next);
        // The next button becoming visible is taken as the sign that the detail has loaded, so
        // name and content are read only after it.
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        assertEquals("助浴服务", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("两名护理员协助沐浴"));

        next.performClick();
        Intent toBooking = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitServiceActivity.class.getName(), toBooking.getComponent().getClassName());
        SubmitServiceActivity booking = Robolectric.buildActivity(SubmitServiceActivity.class, toBooking).setup().get();
        // One booking at 80.0 shows ￥80.0/次; one tap on add then makes the count 2.
        assertEquals("￥80.0/次", ((TextView) booking.findViewById(R.id.tv_single)).getText().toString());
        booking.findViewById(R.id.tv_add).performClick();
        assertEquals("2", ((TextView) booking.findViewById(R.id.tv_num)).getText().toString());
        // above 1 the minus is enabled, in a colour of its own
        org.junit.Assert.assertNotEquals(testsupport.ActHealthUi.shownColour(booking.findViewById(R.id.tv_add)),
                testsupport.ActHealthUi.shownColour(booking.findViewById(R.id.tv_reduce)));
        // The total is price times count: 80.0 × 2 = 160.0.
        assertEquals("￥160.0", ((TextView) booking.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void theCountStaysAtLeastOne() {
        // The form is opened directly with id, title, a double price and a unit as extras, so no
        // browsing is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitServiceActivity.class)
                .putExtra("id", "LI101").putExtra("title", "居家保洁").putExtra("price", 30.0).putExtra("unit", "小时");
        SubmitServiceActivity booking = Robolectric.buildActivity(SubmitServiceActivity.class, intent).setup().get();
        TextView num = booking.findViewById(R.id.tv_num);
        // Minus at count 1 leaves the count at 1.
        booking.findViewById(R.id.tv_reduce).performClick();
        assertEquals("1", num.getText().toString());
        booking.findViewById(R.id.tv_add).performClick();
        // Add then two minuses: 1 → 2 → 1 → 1, the second minus being refused at the floor.
        booking.findViewById(R.id.tv_reduce).performClick();
        booking.findViewById(R.id.tv_reduce).performClick();
        assertEquals("1", num.getText().toString());
        // With the count back at 1 the total is 30.0 × 1.
        assertEquals("￥30.0", ((TextView) booking.findViewById(R.id.tv_price)).getText().toString());
    }
}
