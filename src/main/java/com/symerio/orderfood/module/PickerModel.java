package com.symerio.orderfood.module;

import com.contrarywind.interfaces.IPickerViewData;

/** One choice of an options picker: the name shown and its id. */

public class PickerModel implements IPickerViewData {
    public PickerModel() {}
    public PickerModel(String name, String id) { this.name = name; this.id = id; }
    @Override public String getPickerViewText() { return name; }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
