/*
 * Carries one dish record of a site: count, unit price, image path, category name and three
 * further fields. It has no behaviour beyond getters and setters.
 */
package com.symerio.orderfood.response;

/** One dish of a site (m=expenseItemList); the market till also reads specifications, isChilli, unit. */

public class ConsumeItemModule {
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Plain int, so it reads 0 until set.
     */
    private int num;
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    private double itemPrice;
    public double getItemPrice() { return itemPrice; }
    public void setItemPrice(double itemPrice) { this.itemPrice = itemPrice; }
    /**
     * Starts as a non-null string until a setter replaces it; calling setLogoPath(null) makes it
     * null.
     */
    private String logoPath = "";
    public String getLogoPath() { return logoPath; }
    public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
    private String dinnerTypeName;
    public String getDinnerTypeName() { return dinnerTypeName; }
    public void setDinnerTypeName(String dinnerTypeName) { this.dinnerTypeName = dinnerTypeName; }
    private String specifications;
    public String getSpecifications() { return specifications; }
    public void setSpecifications(String specifications) { this.specifications = specifications; }
    /**
     * A string flag that starts as "0"; nothing in this class interprets its value.
     */
    private String isChilli = "0";
    public String getIsChilli() { return isChilli; }
    public void setIsChilli(String isChilli) { this.isChilli = isChilli; }
    /**
     * Free text, like specifications above; no format is imposed here.
     */
    private String unit;
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
}
