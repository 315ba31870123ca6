/*
 * Holds one table of the venue list as four String fields with plain accessors. Nothing is
 * validated, so missing values read as null.
 */
package com.symerio.ccrcmanage.market.module;

/** A table of the venue (m=tableListYLT): status "0" free, else taken, with its open bill. */

public class LeftTypeModule {
    private String siteId;
    public String getSiteId() { return siteId; }
    public void setSiteId(String siteId) { this.siteId = siteId; }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Held as text, so checks against "0" must use equals.
     */
    private String siteStatus;
    public String getSiteStatus() { return siteStatus; }
    public void setSiteStatus(String siteStatus) { this.siteStatus = siteStatus; }
    private String clubBillId;
    public String getClubBillId() { return clubBillId; }
    public void setClubBillId(String clubBillId) { this.clubBillId = clubBillId; }
}
