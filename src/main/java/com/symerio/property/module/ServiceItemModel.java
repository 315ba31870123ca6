package com.symerio.property.module;

/**
 * One name/value row of the repair detail (e.g. "报修地址" / "A1-999").
 */
public class ServiceItemModel {
    private String name;
    private String value;

    public ServiceItemModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
