// Stand-in for Android-PickerView's TimePickerView: one wheel for each of year, month, day, hour, minute, second
// that the type shows, starting at the set date (now if none) and kept within the range; confirm calls
// OnTimeSelectListener with the chosen date (the hidden fields keep the start date's values).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        start = clamp(now);
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Here the month wheel always spans 1–12 and a pick outside the start/end range is only
        // clamped on confirm, whereas the library narrows the month and day wheels in the range's
        // end years.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            NumberPicker wheel = addWheel();
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(options.cyclic);
            // Labels show here on every value only when centerLabel is set, and on none otherwise;
            // the library shows them on the selected item only when it is set, and on every item
            // when it is not.
            if (!options.centerLabel || options.labels[i] == null || options.labels[i].isEmpty()) {
                wheel.setFormatter(null);
            } else {
                final String label = options.labels[i];
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(value);
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener dayLimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitDays();
            }
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(dayLimit);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(dayLimit);
        limitDays();
    }

    private void limitDays() {
        if (wheels[2] == null) return;
        Calendar c = selected();
        c.set(Calendar.DAY_OF_MONTH, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar selected() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.MILLISECOND, 0);
        if (!mPickerOptions.type[5]) c.set(Calendar.SECOND, 0);
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i == 2 || wheels[i] == null) continue;
            c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) return (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) return (Calendar) mPickerOptions.endDate.clone();
        return c;
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(selected()).getTime(), submitView);
        }
    }
}
