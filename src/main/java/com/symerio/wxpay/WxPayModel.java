/*
 * Holds the parameters of one WeChat payment as parsed from a reply: app id, partner id, prepay
 * id, package value, nonce, timestamp and signature, all as Strings. Its seven fields line up one
 * to one with the seven setters of WXPayUtils.WXPayBuilder, which takes values signed elsewhere,
 * so none of them may be altered on the way.
 */
package com.symerio.wxpay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The parameters of one WeChat payment (the JSON key "package" is packageX).
 */
public class WxPayModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field cannot carry that name; the annotation is repeated
     * on the getter and setter so fastjson uses the "package" key both when reading and when
     * writing.
     */
    @JSONField(name = "package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    @JSONField(name = "package")
    public String getPackageX() {
        return packageX;
    }

    @JSONField(name = "package")
    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
