/*
 * Shows single-column option pickers built with OptionsPickerBuilder and reports the chosen row
 * back through OnSelectListener as its index and display text. Each overload without a title
 * delegates to the titled one with a fixed default title. showSingle takes PickerModel items and
 * sets font sizes and a black confirm color. showSingle2 takes IPickerViewData items, keeps the
 * library's default sizes and uses a green confirm color.
 */
package com.symerio.orderfood.utils;

import android.content.Context;
import android.view.View;

import com.symerio.orderfood.R;
import com.symerio.orderfood.module.PickerModel;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ShowPickerUtils {
    public static void showSingle(Context context, final List<PickerModel> items, String str, final OnSelectListener listener){
        OptionsPickerView pickerView=new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen index is looked up in the same list passed to setPicker, so the
                    // text matches the shown row as long as the caller does not change that list
                    // while the picker is open. A null listener would throw here.
                    listener.onSelect(options1,items.get(options1).getPickerViewText());
            }
        })
                .setTitleText(str)
                .setSubCalSize(15)
                .setTitleSize(16)
                .setSubmitColor(context.getResources().getColor(R.color.color_black))
                .setCancelColor(context.getResources().getColor(R.color.color_light_gray))
                .setTextColorCenter(context.getResources().getColor(R.color.color_main_green))
                .build();
        // Giving only one list makes the picker show a single column, so option2 and options3 go
        // unused in the callback.
        pickerView.setPicker(items);
        pickerView.show();
    }

    public static void showSingle(Context context, final List<PickerModel> items, final OnSelectListener listener){
        showSingle(context,items,"请选择",listener);
    }

    public static void showSingle2(Context context, final List<IPickerViewData> items, String str, final OnSelectListener listener){
        OptionsPickerView pickerView=new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                listener.onSelect(options1,items.get(options1).getPickerViewText());
            }
        })
                .setTitleText(str)
                .setSubmitColor(context.getResources().getColor(R.color.color_main_green))
                .setCancelColor(context.getResources().getColor(R.color.color_light_gray))
                .setTextColorCenter(context.getResources().getColor(R.color.color_main_green))
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    public static void showSingle2(Context context, final List<IPickerViewData> items, final OnSelectListener listener){
        showSingle2(context,items,"请选择",listener);
    }

    public interface OnSelectListener{
        void onSelect(int id, String value);
    }
}
