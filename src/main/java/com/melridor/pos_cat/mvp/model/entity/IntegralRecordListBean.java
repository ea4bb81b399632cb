/*
 * Holds one points record as a mutable bean. Its int fields are stored and returned as they are.
 * Every String getter passes its field through TextUtils.isEmpty and returns "" in place of null
 * or empty text, so no String getter here ever returns null. Setters store their argument
 * unchanged, including null, and the substitution happens only when the value is read.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

public class IntegralRecordListBean {

    /**
     * The int fields default to 0 when never set, so an absent value and a real 0 look the same to
     * callers.
     */
    private int point;
    private int id;
    private int partnerId;
    private int productId;
    private String secondInsName;
    private String firstInsName;
    private int typeId;
    private int type;
    private String remark;
    private String title;
    private String partnerMobile;
    private String partnerName;
    private String partnerReferKey;
    private String productName;
    private String expandInfo;
    private String createTime;
    private String updateTime;

    public int getPoint() {
        return point;
    }

    public int getId() {
        return id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getProductId() {
        return productId;
    }

    public String getSecondInsName() {
        // All the String getters below follow the same pattern: a null secondInsName gives "", ""
        // gives "", and any other text such as "A" is returned unchanged.
        return TextUtils.isEmpty(secondInsName)?"":secondInsName;
    }

    public String getFirstInsName() {
        return TextUtils.isEmpty(firstInsName)?"":firstInsName;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark)?"":remark;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public String getPartnerMobile() {
        return TextUtils.isEmpty(partnerMobile)?"":partnerMobile;
    }

    public String getPartnerName() {
        return TextUtils.isEmpty(partnerName)?"":partnerName;
    }

    public String getPartnerReferKey() {
        return TextUtils.isEmpty(partnerReferKey)?"":partnerReferKey;
    }

    public String getProductName() {
        return TextUtils.isEmpty(productName)?"":productName;
    }

    public String getExpandInfo() {
        return TextUtils.isEmpty(expandInfo)?"":expandInfo;
    }

    /**
     * createTime and updateTime are returned as stored text with no date parsing or format check,
     * and an unset time reads as "" rather than null.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime)?"":createTime;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime)?"":updateTime;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Passing null is allowed, so the field itself may hold null even though its getter never
     * returns it.
     */
    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(String partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setExpandInfo(String expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
