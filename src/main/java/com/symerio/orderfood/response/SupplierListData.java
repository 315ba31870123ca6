/*
 * Holds one supplier record (ids, name, address and contact number), all as text.
 */
package com.symerio.orderfood.response;

import java.io.Serializable;

/** One supplier (m=supplierList). */

public class SupplierListData implements Serializable {
    /**
     * Every field is a String, so the whole record serializes without extra work.
     */
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private String userId;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    private String supplierName;
    public String getSupplierName() { return supplierName; }
    public void setSupplierName(String supplierName) { this.supplierName = supplierName; }
    private String address;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    /**
     * Text, so leading zeros and separators are kept as given.
     */
    private String linkNumber;
    public String getLinkNumber() { return linkNumber; }
    public void setLinkNumber(String linkNumber) { this.linkNumber = linkNumber; }
}
