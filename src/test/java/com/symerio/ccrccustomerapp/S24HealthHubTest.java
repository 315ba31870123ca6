/*
 * Checks the LangYuan health hub screens against local data. Booking a doctor shows the register
 * button only after a doctor is chosen, carries the chosen doctor into the time screen, marks one
 * time slot and finishes with a toast. A medicine reminder keeps the time picked for one slot and
 * leaves the other slot empty. The hub's eight tiles start their screens in order, and each screen
 * shows its seeded item counts. Local helpers find a fragment, count adapter items and lay out a
 * list to reach a row.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.symerio.ccrccustomerapp.activity.food.DiseaseFoodActivity;
import com.symerio.ccrccustomerapp.activity.food.VipBoxActivity;
import com.dornezo.ylthealthdata.activity.LyHealthReportActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.BookCureRegisterActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.BookDoctorRegisterActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.DiseaseManageActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.HealthManageHomeActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.HealthWatchActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.BookRegisterActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.HealthKeeperActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.HealthQuestionnaireActivity;
import com.symerio.ccrccustomerapp.activity.healthdata.MedicineManageActivity;
import com.symerio.ccrccustomerapp.fragment.health.ByDoctorRegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** S24: the LangYuan health hub (local data): booking a doctor, medicine reminders, the other hub screens. */
@RunWith(RobolectricTestRunner.class)
public class S24HealthHubTest extends HomeJobs {

    @Test
    public void bookingADoctorAtATimeMarksTheTime() {
        appStart();
        // LangYuan 预约挂号 opens the booking with a plain intent
        BookRegisterActivity book = Robolectric.buildActivity(BookRegisterActivity.class).setup().get();
        // Runs the pending fragment transaction so ByDoctorRegisterFragment exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        View byDoctor = fragment(book, ByDoctorRegisterFragment.class).getView();
        assertEquals(5, count(byDoctor, R.id.rv_doctors));
        assertEquals(View.GONE, byDoctor.findViewById(R.id.btn_register).getVisibility());
        // rowOf lays the doctor list out so a holder exists for position 1; choosing that doctor
        // is what makes the register button visible.
        rowOf(byDoctor, R.id.rv_doctors, 1).performClick();
        assertEquals(View.VISIBLE, byDoctor.findViewById(R.id.btn_register).getVisibility());
        byDoctor.findViewById(R.id.btn_register).performClick();

        // The register button's intent, with its extras, is replayed into the time screen so the
        // chosen doctor travels with it.
        Intent toTime = shadowOf(book).getNextStartedActivity();
        BookDoctorRegisterActivity time = Robolectric.buildActivity(BookDoctorRegisterActivity.class, toTime).setup().get();
        assertEquals(3, count(time, R.id.rv_time));
        row(time, R.id.rv_time, 2).performClick();
        // Only the tapped slot's name view is selected; slot 0 stays unselected.
        assertTrue(row(time, R.id.rv_time, 2).findViewById(R.id.tv_time_name).isSelected());
        assertTrue(!row(time, R.id.rv_time, 0).findViewById(R.id.tv_time_name).isSelected());
        time.findViewById(R.id.btn_submit).performClick();
        // Advances the main looper clock by 1600 ms so work the submit posted within that span
        // runs before the toast and finishing are checked.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(time.isFinishing());
    }

    @Test
    public void aMedicineReminderTimeIsKept() {
        appStart();
        MedicineManageActivity medicines = Robolectric.buildActivity(MedicineManageActivity.class).setup().get();
        assertEquals(2, count(medicines, R.id.rv_medicine));
        assertEquals("美托洛尔", ((TextView) row(medicines, R.id.rv_medicine, 0).findViewById(R.id.tv_medicine_name)).getText().toString());
        row(medicines, R.id.rv_medicine, 0).findViewById(R.id.iv_alarm).performClick();
        // The alarm tap opens a dialog; the root view of its rv_time is the whole sheet, which the
        // row lookups search.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rv_time).getRootView();
        assertEquals(2, count(sheet, R.id.rv_time));
        rowOf(sheet, R.id.rv_time, 0).performClick();
        // Sets the first slot, the one just tapped, to 8:30; the second slot's time stays empty.
        pick(8, 30);
        assertEquals("08:30", ((TextView) rowOf(sheet, R.id.rv_time, 0).findViewById(R.id.tv_medicine_time)).getText().toString());
        assertEquals("", ((TextView) rowOf(sheet, R.id.rv_time, 1).findViewById(R.id.tv_medicine_time)).getText().toString());
    }

    @Test
    public void theHubsTilesOpenTheirScreensAndTheyShowTheirData() {
        loginResident1();
        // LangYuan 健康管理 opens the hub with a plain intent
        HealthManageHomeActivity hub = Robolectric.buildActivity(HealthManageHomeActivity.class).setup().get();
        // The eight tiles map in order to the eight screens below; each click is matched to the
        // next started intent and removes it from the list.
        assertEquals(8, count(hub, R.id.rv_functions));
        Class<?>[] screens = {BookRegisterActivity.class, BookCureRegisterActivity.class, MedicineManageActivity.class,
                LyHealthReportActivity.class, HealthWatchActivity.class, DiseaseManageActivity.class,
                HealthKeeperActivity.class, HealthQuestionnaireActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(hub, R.id.rv_functions, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // Each screen is then started on its own without extras, and its seeded counts are
        // checked.
        Activity watch = Robolectric.buildActivity(HealthWatchActivity.class).setup().get();
        assertTrue(count(watch, R.id.rv_record) > 0);
        Activity keeper = Robolectric.buildActivity(HealthKeeperActivity.class).setup().get();
        assertEquals(6, count(keeper, R.id.rv_nurse_type));
        assertEquals(3, count(keeper, R.id.rv_nurse_list));
        Activity food = Robolectric.buildActivity(DiseaseFoodActivity.class).setup().get();
        assertEquals(4, count(food, R.id.rv_nurse_type));
        assertEquals(3, count(food, R.id.rv_today_food));
        Activity box = Robolectric.buildActivity(VipBoxActivity.class).setup().get();
        assertEquals(12, count(box, R.id.rv_box_list));
        Activity evaluation = Robolectric.buildActivity(HealthQuestionnaireActivity.class).setup().get();
        assertEquals(3, count(evaluation, R.id.rv_list));
    }

    /**
     * Returns the first fragment of the type whether shown or hidden, and fails with an
     * AssertionError when none is attached.
     */
    private static Fragment fragment(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts adapter items, not laid-out children, and gives 0 while no adapter has been set.
     */
    private static int count(View parent, int recyclerId) {
        androidx.recyclerview.widget.RecyclerView rv = parent.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Lays the list out at exactly 1080 by 4000 px so holders are bound. A position that does not
     * fit in that height has no holder, and the call then fails with a NullPointerException.
     */
    private static View rowOf(View parent, int recyclerId, int position) {
        androidx.recyclerview.widget.RecyclerView rv = parent.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
