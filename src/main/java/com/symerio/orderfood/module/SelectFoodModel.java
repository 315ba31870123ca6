/*
 * Holds one dish placed in an order, with its count, unit price and image path. Because it is
 * Serializable and has only string and primitive fields, an instance can be written whole, for
 * example as an Intent extra.
 */
package com.symerio.orderfood.module;

import java.io.Serializable;

/** A chosen dish and its count; two are equal when their ids are. */

public class SelectFoodModel implements Serializable {
    /**
     * Equality and hash use only id, so two entries for the same dish with different counts match,
     * and two null ids also count as equal. A lookup in a set or list therefore finds the existing
     * entry for a dish.
     */
    @Override public boolean equals(Object o) { return o instanceof SelectFoodModel && java.util.Objects.equals(id, ((SelectFoodModel) o).id); }
    @Override public int hashCode() { return java.util.Objects.hashCode(id); }
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    private int num;
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    private double price;
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    private String path;
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
