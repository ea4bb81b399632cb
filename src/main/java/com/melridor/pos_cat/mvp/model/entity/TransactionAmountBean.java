/*
 * Carries one set of transaction and merchant statistics for a partner over a day or month, as
 * plain fields with one getter and one setter each and no other logic. Most figures come in pairs,
 * a plain field and a team-prefixed counterpart, and the class keeps no relation between them.
 * Totals are stored as given rather than computed, so totalAmount is not recalculated from
 * t0Amount, t1Amount, discountAmount and otherAmount when those change.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TransactionAmountBean {

    private String createTime;
    /**
     * Both day and month are raw strings; their getters return null when unset, with no
     * substitution to "".
     */
    private String day;
    /**
     * Amounts use double while counts use int, so amounts carry binary floating-point rounding;
     * for example 0.1 plus 0.2 gives 0.30000000000000004, which needs formatting before display.
     */
    private double discountAmount;
    private int id;
    private int merchantReachNum;
    private String month;
    private int neoMerchantNum;
    private double otherAmount;
    /**
     * Defaults to 0 until set, so 0 cannot be told apart from a missing value.
     */
    private int partnerId;
    /**
     * t0Amount pairs with t0Num as the amount and count of the same kind; t1Amount has no count
     * counterpart here.
     */
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    private double teamDiscountAmount;
    /**
     * Each team-prefixed field mirrors a plain field of the same type; merchantReachNum is the
     * only count without a team counterpart.
     */
    private int teamNeoMerchantNum;
    private double teamOtherAmount;
    private double teamT0Amount;
    private int teamT0Num;
    private double teamT1Amount;
    /**
     * Stored independently of the team parts and of totalAmount, so setting one never updates
     * another.
     */
    private double teamTotalAmount;
    private int teamTotalNum;
    private double totalAmount;
    private int totalNum;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getId() {
        return id;
    }

    public int getMerchantReachNum() {
        return merchantReachNum;
    }

    public String getMonth() {
        return month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTeamDiscountAmount() {
        return teamDiscountAmount;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public double getTeamOtherAmount() {
        return teamOtherAmount;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public int getTeamT0Num() {
        return teamT0Num;
    }

    public double getTeamT1Amount() {
        return teamT1Amount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * updateTime and createTime are plain strings with no parsing, so whatever format the setter
     * receives is kept.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantReachNum(int merchantReachNum) {
        this.merchantReachNum = merchantReachNum;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTeamDiscountAmount(double teamDiscountAmount) {
        this.teamDiscountAmount = teamDiscountAmount;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }

    public void setTeamOtherAmount(double teamOtherAmount) {
        this.teamOtherAmount = teamOtherAmount;
    }

    public void setTeamT0Amount(double teamT0Amount) {
        this.teamT0Amount = teamT0Amount;
    }

    public void setTeamT0Num(int teamT0Num) {
        this.teamT0Num = teamT0Num;
    }

    public void setTeamT1Amount(double teamT1Amount) {
        this.teamT1Amount = teamT1Amount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setTeamTotalNum(int teamTotalNum) {
        this.teamTotalNum = teamTotalNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
