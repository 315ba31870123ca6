/*
 * Holds one exchangeable item with its id, name, stock and points cost as strings. It is
 * Serializable, so it can be put whole into an Intent or Bundle.
 */
package com.symerio.ccrccustomerapp.response.volunteer;

import java.io.Serializable;

/** One item that points can be exchanged for (travels as the extra "data"). */
public class ExchangeItemData implements Serializable {
    private String id;
    private String goodsName;
    private String repertory;
    /**
     * Compare stock and cost as numbers after parsing them, because as text "120" sorts before
     * "90".
     */
    private String needIntegral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getNeedIntegral() {
        return needIntegral;
    }

    public void setNeedIntegral(String needIntegral) {
        this.needIntegral = needIntegral;
    }
}
