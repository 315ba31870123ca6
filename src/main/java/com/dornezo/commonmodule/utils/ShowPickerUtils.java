/*
 * Builds an OptionsPickerView with fixed colours and sizes for a list of IPickerViewData items and
 * shows it. Both variants skip null input and check the confirmed index against the list before
 * reading it. The shorter overloads supply a fixed default title. The variants differ in styling
 * and in the list type they accept.
 */
package com.dornezo.commonmodule.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A one-column picker over items that show their IPickerViewData text; on confirm the listener
 * gets the chosen position in the list and its text.
 */
public class ShowPickerUtils {
    /**
     * Parsed once; used for the centre text in both variants and for the submit button in
     * showSingle2.
     */
    private static final int MAIN_GREEN = Color.parseColor("#2E7D5B");

    public static void showSingle(Context context, final List<? extends IPickerViewData> items, String title, final OnSelectListener listener) {
        // With a null context or list, nothing is shown.
        if (context == null || items == null) {
            return;
        }
        OptionsPickerView<IPickerViewData> pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // An index outside the list fires no callback.
                if (listener != null && options1 >= 0 && options1 < items.size()) {
                    listener.onSelect(options1, items.get(options1).getPickerViewText());
                }
            }
        })
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(16)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setTextColorCenter(MAIN_GREEN)
                .build();
        // setPicker takes List<IPickerViewData>; the wildcard list is only read through that
        // interface, so the cast does not change any element.
        @SuppressWarnings("unchecked")
        List<IPickerViewData> shown = (List<IPickerViewData>) items;
        pickerView.setPicker(shown);
        pickerView.show();
    }

    public static void showSingle(Context context, List<? extends IPickerViewData> items, OnSelectListener listener) {
        // Uses a fixed default title string.
        showSingle(context, items, "请选择", listener);
    }

    /** The same picker with the submit button in the main green. */
    public static void showSingle2(Context context, final List<IPickerViewData> items, String title, final OnSelectListener listener) {
        if (context == null || items == null) {
            return;
        }
        OptionsPickerView<IPickerViewData> pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null && options1 >= 0 && options1 < items.size()) {
                    listener.onSelect(options1, items.get(options1).getPickerViewText());
                }
            }
        })
                .setTitleText(title)
                .setSubmitColor(MAIN_GREEN)
                .setCancelColor(Color.GRAY)
                .setTextColorCenter(MAIN_GREEN)
                .build();
        // The list already has the exact element type, so no cast is needed.
        pickerView.setPicker(items);
        pickerView.show();
    }

    public static void showSingle2(Context context, List<IPickerViewData> items, OnSelectListener listener) {
        showSingle2(context, items, "请选择", listener);
    }

    public interface OnSelectListener {
        /** position is the index in the shown list, value its text. */
        void onSelect(int position, String value);
    }
}
