/*
 * Holds one row of a merchant record list. The String getters replace null with an empty string,
 * and two getters choose the text to display. getRealname falls back to the mobile number when
 * realname is null or empty. getShowName picks either that result or the merchant name, depending
 * on type.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

public class MerchantRecordListBean {
    /**
     * merchantName : 2322323
     * merchantSn :
     * secStatus : 1
     * createTime : 2017-07-10T02:31:10.000+0000
     * type : 0
     * note :
     * realname : 2222133
     * name : 33223
     * id : 139
     * bizType : 0
     * carrySale : 0
     * statusStr : 商户已签约，风分注册中
     * status : 6
     * carryProt : 0
     * activityAmt : 0
     */

    private String merchantName;
    private String merchantSn;
    /**
     * secStatus, status and type are primitive ints, so any of them left unset reads as 0; for
     * type, 0 selects the person-name path in getShowName.
     */
    private int secStatus;
    private String createTime;
    private String name;
    private int id;
    private String mobile;
    private String realname;
    private int type;
    private String sn;
    private int status;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMerchantSn() {
        return merchantSn == null ? "" : merchantSn;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealname() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a realname of ""
        // also falls back to getMobile. getMobile in turn returns "" when mobile is null, so the
        // result is never null.
        return realname == null || TextUtils.isEmpty(realname) ? getMobile() : realname;
    }

    public int getSecStatus() {
        return secStatus;
    }

    public String getShowName() {
        // The name is computed on each call from the current fields. For example, type 0 with
        // realname "" and mobile set returns the mobile, while type 1 with merchantName null
        // returns "".
        return type == 0 ? getRealname() : getMerchantName();
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSn(String merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSecStatus(int secStatus) {
        this.secStatus = secStatus;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String showName;
}
