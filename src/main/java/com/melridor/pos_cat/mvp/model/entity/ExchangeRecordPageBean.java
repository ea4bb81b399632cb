/*
 * Mutable holder of 28 values, 21 String and 7 int, each with a plain getter and setter and no
 * other logic. Setters store whatever they are given. Every String getter turns a stored null into
 * an empty string, so callers can read text fields without null checks. The int fields cannot be
 * null and read back as 0 until set. No getter or setter reads or changes more than one field, so
 * nothing ties the fields to each other.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class ExchangeRecordPageBean {

    /**
     * Timestamps are kept as raw strings with no parsing or format check, so createTime and
     * updateTime read back exactly as set, or as an empty string when null.
     */
    private String createTime;
    private int id;
    private int machineProductId;
    private String machineProductName;
    /**
     * A plain int with no range check; an unset status reads as 0, which cannot be told apart from
     * an explicit 0.
     */
    private int status;
    private String reason;
    private String referkey;
    private String realname;
    private String mobile;
    private String mobileBlur;
    /**
     * The four apply-prefixed fields and the four exchange-prefixed fields below parallel
     * referkey, realname and mobile above but are stored and read separately; setting one group
     * never changes another.
     */
    private int applyPartnerId;
    private String applyReferkey;
    private String applyRealname;
    private String applyMobile;
    private int exchangePartnerId;
    private String exchangeReferkey;
    private String exchangeRealname;
    private String exchangeMobile;
    private String remark;
    private String updateTime;
    private String firstInsName;
    private String secondInsName;
    private String name;
    private String phone;
    /**
     * Counts are stored as given with no bounds, so negative values are accepted, and unset counts
     * read as 0.
     */
    private int machineNum;
    private int ticketNum;
    private String address;
    private String exchangeInfo;

    /**
     * Every String getter here follows this pattern: a null field yields an empty string rather
     * than null, while an empty or blank stored value is returned unchanged.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getApplyMobile() {
        return applyMobile == null ? "" : applyMobile;
    }

    /**
     * Int getters return the field directly, 0 if it was never set.
     */
    public int getApplyPartnerId() {
        return applyPartnerId;
    }

    public String getApplyRealname() {
        return applyRealname == null ? "" : applyRealname;
    }

    public String getApplyReferkey() {
        return applyReferkey == null ? "" : applyReferkey;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExchangeInfo() {
        return exchangeInfo == null ? "" : exchangeInfo;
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

    public int getTicketNum() {
        return ticketNum;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    /**
     * Setters do no validation or trimming; passing null is allowed and simply makes the matching
     * getter return an empty string.
     */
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeInfo(String exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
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

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferkey(String referkey) {
        this.referkey = referkey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * Storing null here leaves getUpdateTime returning an empty string, the same as if updateTime
     * had never been set.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
