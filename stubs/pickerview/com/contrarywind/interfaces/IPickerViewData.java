// Stand-in for Android-PickerView's wheel item interface (com.contrarywind.interfaces.IPickerViewData): the text an
// option picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
