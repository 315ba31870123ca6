package com.symerio.property.module;

import com.symerio.baselib.model.ISelectData;

/**
 * One entry of the pay-way list (ShowPaySelectPop), shown by its name.
 */
public class SelectTypeModule implements ISelectData {
    private String showName;

    public SelectTypeModule(String showName) {
        this.showName = showName;
    }

    @Override
    public String getShowName() {
        return showName;
    }
}
