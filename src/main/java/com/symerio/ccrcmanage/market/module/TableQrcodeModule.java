/*
 * Holds the ids and names read from a table's QR code, as plain String fields with accessors.
 */
package com.symerio.ccrcmanage.market.module;

import java.io.Serializable;

/** What a table's QR code holds (JSON with tableId). */

public class TableQrcodeModule implements Serializable {
    /**
     * The class is Serializable without a declared serialVersionUID, so it gets one derived from
     * its shape, and adding or removing fields changes that id.
     */
    private String tableId;
    public String getTableId() { return tableId; }
    public void setTableId(String tableId) { this.tableId = tableId; }
    private String placeId;
    public String getPlaceId() { return placeId; }
    public void setPlaceId(String placeId) { this.placeId = placeId; }
    private String tableName;
    public String getTableName() { return tableName; }
    public void setTableName(String tableName) { this.tableName = tableName; }
    private String placeName;
    public String getPlaceName() { return placeName; }
    public void setPlaceName(String placeName) { this.placeName = placeName; }
}
