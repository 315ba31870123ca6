/*
 * Holds a table order in the shape the save call takes, with a list of DataList lines under it.
 * All members are plain accessors with no checks. Unset Strings and the list stay null while nums
 * stays 0, so the caller fills every field before serialising.
 */
package com.symerio.ccrcmanage.market.module;

import java.util.List;

/** A table order as clientApp save takes it (form field json). */

public class SubmitModule {
    private String siteId;
    public String getSiteId() { return siteId; }
    public void setSiteId(String siteId) { this.siteId = siteId; }
    private String siteItemId;
    public String getSiteItemId() { return siteItemId; }
    public void setSiteItemId(String siteItemId) { this.siteItemId = siteItemId; }
    private String userId;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    /**
     * The total is a String kept apart from the lines, and nothing here computes it from price and
     * count.
     */
    private String amount;
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    private String clubBillId;
    public String getClubBillId() { return clubBillId; }
    public void setClubBillId(String clubBillId) { this.clubBillId = clubBillId; }
    private int nums;
    public int getNums() { return nums; }
    public void setNums(int nums) { this.nums = nums; }
    private List<DataList> data;
    public List<DataList> getData() { return data; }
    public void setData(List<DataList> data) { this.data = data; }
    private String equipment;
    public String getEquipment() { return equipment; }
    public void setEquipment(String equipment) { this.equipment = equipment; }
    /**
     * One ordered item. count is an int but price is a String, so a line total needs price parsed
     * first.
     */
    public static class DataList {
        private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        private int count;
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String price;
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
}
