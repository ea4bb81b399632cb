/*
 * Holds the seven values a WeChat app payment request needs, each read back through a getter once
 * the server answer is parsed.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What the server answers for a WeChat app payment: the fields of the SDK's PayReq.
 */
public class WxPayInfoBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson's SerializedName maps the JSON key "package" to packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
