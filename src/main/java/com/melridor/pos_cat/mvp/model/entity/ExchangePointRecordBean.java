/*
 * Holds one points exchange record: who applied and who exchanged (partner id, real name, refer
 * key and mobile), the machine product, machine count and serial list, address and contact,
 * points, status, reason and remark. Every String getter turns null into an empty string, so a
 * record with missing text fields can be read without null checks, and int fields default to zero
 * when never set. Setters store values as given with no validation.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 兑换记录bean
 */
public class ExchangePointRecordBean {
    private String address;
    private String applyMobile;
    /**
     * Apply and exchange sides use parallel fields: partner id, mobile, real name and refer key
     * each appear once with the apply prefix and once with the exchange prefix.
     */
    private int applyPartnerId;
    private String applyRealname;
    private String applyReferkey;
    private String batchSn;
    private String createTime;
    private String exchangeMobile;
    private int exchangePartnerId;
    private String exchangeRealname;
    private String exchangeReferkey;
    private String firstInsName;
    private int id;
    /**
     * An int count kept separate from machineProductId; neither setter checks the other.
     */
    private int machineNum;
    private int machineProductId;
    private String machineProductName;
    /**
     * Stored as one string; the bean does not split it or check that its contents agree with
     * machineNum.
     */
    private String machineSns;
    private String mobile;
    /**
     * Kept apart from mobile; the bean does not derive one from the other, so each must be set on
     * its own.
     */
    private String mobileBlur;
    private String name;
    private String phone;
    /**
     * Point count as an int; there is no sign check, so negative values are kept.
     */
    private int point;
    private String realname;
    private String reason;
    /**
     * These unprefixed referkey, realname and mobile fields are separate from the apply and
     * exchange copies; the bean does not fill one set from another.
     */
    private String referkey;
    private String remark;
    private String secondInsName;
    /**
     * Numeric status code stored as given; the bean does not define or check its values.
     */
    private int status;

    public String getAddress() {
        // Null becomes "" for this and every other text getter below, while the stored field keeps
        // its null; empty and unset text therefore read the same to callers.
        return address == null ? "" : address;
    }

    public String getApplyMobile() {
        return applyMobile == null ? "" : applyMobile;
    }

    public int getApplyPartnerId() {
        return applyPartnerId;
    }

    public String getApplyRealname() {
        return applyRealname == null ? "" : applyRealname;
    }

    public String getApplyReferkey() {
        return applyReferkey == null ? "" : applyReferkey;
    }

    public String getBatchSn() {
        return batchSn == null ? "" : batchSn;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExchangeMobile() {
        return exchangeMobile == null ? "" : exchangeMobile;
    }

    public int getExchangePartnerId() {
        return exchangePartnerId;
    }

    public String getExchangeRealname() {
        return exchangeRealname == null ? "" : exchangeRealname;
    }

    public String getExchangeReferkey() {
        return exchangeReferkey == null ? "" : exchangeReferkey;
    }

    public String getFirstInsName() {
        return firstInsName == null ? "" : firstInsName;
    }

    public int getId() {
        // Defaults to 0 when never set, so a returned 0 cannot tell an unset record from one whose
        // id is zero.
        return id;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public String getMachineProductName() {
        return machineProductName == null ? "" : machineProductName;
    }

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getPoint() {
        return point;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getReferkey() {
        return referkey == null ? "" : referkey;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSecondInsName() {
        return secondInsName == null ? "" : secondInsName;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public void setApplyPartnerId(int applyPartnerId) {
        this.applyPartnerId = applyPartnerId;
    }

    public void setApplyRealname(String applyRealname) {
        this.applyRealname = applyRealname;
    }

    public void setApplyReferkey(String applyReferkey) {
        this.applyReferkey = applyReferkey;
    }

    public void setBatchSn(String batchSn) {
        this.batchSn = batchSn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeMobile(String exchangeMobile) {
        this.exchangeMobile = exchangeMobile;
    }

    public void setExchangePartnerId(int exchangePartnerId) {
        this.exchangePartnerId = exchangePartnerId;
    }

    public void setExchangeRealname(String exchangeRealname) {
        this.exchangeRealname = exchangeRealname;
    }

    public void setExchangeReferkey(String exchangeReferkey) {
        this.exchangeReferkey = exchangeReferkey;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public void setMachineProductId(int machineProductId) {
        this.machineProductId = machineProductId;
    }

    public void setMachineProductName(String machineProductName) {
        this.machineProductName = machineProductName;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferkey(String referkey) {
        this.referkey = referkey;
    }

    /**
     * Remark, like reason, is stored raw; an empty string and null both read back as "" through
     * the getter.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
