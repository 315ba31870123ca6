package com.symerio.orderfood.module;

/** A menu category and how many dishes of it are chosen; two are equal when their names are. */

public class LeftTypeModule {
    public void addNum(int n) { num += n; }
    public void reduceNum(int n) { num -= n; }
    @Override public boolean equals(Object o) { return o instanceof LeftTypeModule && java.util.Objects.equals(name, ((LeftTypeModule) o).name); }
    @Override public int hashCode() { return java.util.Objects.hashCode(name); }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    private int num;
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
