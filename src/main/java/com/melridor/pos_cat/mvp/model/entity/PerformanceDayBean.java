/*
 * Holds one day's figures: timestamps, the day and month as text, then money amounts and
 * transaction counts, each split into self and sub groups and again into total, T0 and T1 parts,
 * plus three head counts. Text getters turn null into an empty string; numeric getters return the
 * stored value, 0 if never set. Nothing is derived or checked between fields.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PerformanceDayBean {
    /**  按天查看的节点字段
     * "id": 2,
     * "createTime": "2020-06-30 16:49:19",
     * "updateTime": "2020-06-30 16:49:19",
     * "partnerId": 0,
     * "month": "",
     * "dayTime": "2020-06-30",
     *
     * "selfTotalAmount": 0.0,
     * "selfT0Amount": 0.0,
     * "selfT1Amount": 0.0,
     * "subTotalAmount": 0.0,
     * "subT0Amount": 0.0,
     * "subT1Amount": 0.0,
     *
     * "selfTotalNum": 0,
     * "selfT0Num": 0,
     * "selfT1Num": 0,
     * "subTotalNum": 0,
     * "subT0Num": 0,
     * "subT1Num": 0,
     *
     * "partnerNum": 0,
     * "subMerchantNum": 0,
     * "selfMerchantNum": 0
     */

    private String createTime;      //创建时间
    /**
     * The sample also lists an id, yet no id field exists, so an id cannot be read from this
     * object; both timestamps are kept as received text.
     */
    private String updateTime;      //更新时间
    private int partnerId;          //代理商ID
    private String dayTime;         //天时间
    /**
     * In the sample a by-day record has an empty month and a filled dayTime; since both getters
     * return "" for null, a blank result cannot tell an unset field from an empty one.
     */
    private String month;         //月时间

    /**
     * Amounts are not checked against each other: nothing makes selfTotalAmount equal selfT0Amount
     * plus selfT1Amount, so a total and the sum of its parts can differ if the received figures
     * do.
     */
    private double selfTotalAmount;
    private double selfT0Amount;
    private double selfT1Amount;
    private double subTotalAmount;
    private double subT0Amount;
    private double subT1Amount;

    /**
     * Counts mirror the six amounts as plain ints and read 0 when never set.
     */
    private int selfTotalNum;
    private int selfT0Num;
    private int selfT1Num;
    private int subTotalNum;
    private int subT0Num;
    private int subT1Num;

    /**
     * These three head counts stand alone and are not summed from the counts above.
     */
    private int partnerNum;
    private int subMerchantNum;
    private int selfMerchantNum;


    public String getCreateTime() {
        // Null becomes "" here and in the other text getters, so values can be shown directly;
        // numeric getters need no such guard because ints and doubles are never null.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPartnerId() {
        // partnerId is an int, so an unset id reads as 0 and cannot be told apart from an id of 0.
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getDayTime() {
        return dayTime == null ? "" : dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getSelfTotalAmount() {
        return selfTotalAmount;
    }

    public void setSelfTotalAmount(double selfTotalAmount) {
        this.selfTotalAmount = selfTotalAmount;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public double getSelfT1Amount() {
        return selfT1Amount;
    }

    public void setSelfT1Amount(double selfT1Amount) {
        this.selfT1Amount = selfT1Amount;
    }

    public double getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public double getSubT0Amount() {
        return subT0Amount;
    }

    public void setSubT0Amount(double subT0Amount) {
        this.subT0Amount = subT0Amount;
    }

    public double getSubT1Amount() {
        return subT1Amount;
    }

    public void setSubT1Amount(double subT1Amount) {
        this.subT1Amount = subT1Amount;
    }

    public int getSelfTotalNum() {
        return selfTotalNum;
    }

    public void setSelfTotalNum(int selfTotalNum) {
        this.selfTotalNum = selfTotalNum;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public int getSelfT1Num() {
        return selfT1Num;
    }

    public void setSelfT1Num(int selfT1Num) {
        this.selfT1Num = selfT1Num;
    }

    public int getSubTotalNum() {
        return subTotalNum;
    }

    public void setSubTotalNum(int subTotalNum) {
        this.subTotalNum = subTotalNum;
    }

    public int getSubT0Num() {
        return subT0Num;
    }

    public void setSubT0Num(int subT0Num) {
        this.subT0Num = subT0Num;
    }

    public int getSubT1Num() {
        return subT1Num;
    }

    public void setSubT1Num(int subT1Num) {
        this.subT1Num = subT1Num;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(int partnerNum) {
        this.partnerNum = partnerNum;
    }

    public int getSubMerchantNum() {
        return subMerchantNum;
    }

    public void setSubMerchantNum(int subMerchantNum) {
        this.subMerchantNum = subMerchantNum;
    }

    public int getSelfMerchantNum() {
        return selfMerchantNum;
    }

    public void setSelfMerchantNum(int selfMerchantNum) {
        this.selfMerchantNum = selfMerchantNum;
    }
}
