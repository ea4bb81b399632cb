/*
 * Holds one income record for a partner as plain fields with one getter and setter each: bonus
 * amounts, ratios, a status, and trade figures split into self and subset parts. No value is
 * derived here: totalBonus is stored as given and is not recomputed from allotBonus, fosterBonus,
 * selfTransBonus or starBonus when those change. String getters return null when unset and numeric
 * fields default to 0.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class WalletIncomeDetailBean {

    private double allotBonus;
    private String createTime;
    /**
     * fosterBonus and starBonus are int while allotBonus, selfTransBonus and totalBonus are
     * double, so a fractional value must be converted before it is set here; a cast such as (int)
     * 12.75 gives 12.
     */
    private int fosterBonus;
    private int id;
    /**
     * A raw string with no parsing, so its format is whatever the setter receives.
     */
    private String incomeDate;
    private int partnerId;
    /**
     * ratio and starRatio are plain ints with no scale or range check in this class.
     */
    private int ratio;
    /**
     * Each self field has a subset counterpart of the same type, covering the T0 and Trans amounts
     * and counts; selfTransBonus is the only self field without a subset match.
     */
    private double selfT0Amount;
    private int selfT0Num;
    private double selfTransAmount;
    private double selfTransBonus;
    private int selfTransNum;
    private int starBonus;
    private int starRatio;
    /**
     * Kept without any mapping of its values; an unset record reads 0.
     */
    private int status;
    private double subsetT0Amount;
    private int subsetT0Num;
    private double subsetTransAmount;
    private int subsetTransNum;
    private double totalBonus;

    public double getAllotBonus() {
        return allotBonus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFosterBonus() {
        return fosterBonus;
    }

    public int getId() {
        return id;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getRatio() {
        return ratio;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public double getSelfTransAmount() {
        return selfTransAmount;
    }

    public double getSelfTransBonus() {
        return selfTransBonus;
    }

    public int getSelfTransNum() {
        return selfTransNum;
    }

    public int getStarBonus() {
        return starBonus;
    }

    public int getStarRatio() {
        return starRatio;
    }

    public int getStatus() {
        return status;
    }

    public double getSubsetT0Amount() {
        return subsetT0Amount;
    }

    public int getSubsetT0Num() {
        return subsetT0Num;
    }

    public double getSubsetTransAmount() {
        return subsetTransAmount;
    }

    public int getSubsetTransNum() {
        return subsetTransNum;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setAllotBonus(double allotBonus) {
        this.allotBonus = allotBonus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFosterBonus(int fosterBonus) {
        this.fosterBonus = fosterBonus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public void setSelfTransAmount(double selfTransAmount) {
        this.selfTransAmount = selfTransAmount;
    }

    public void setSelfTransBonus(double selfTransBonus) {
        this.selfTransBonus = selfTransBonus;
    }

    public void setSelfTransNum(int selfTransNum) {
        this.selfTransNum = selfTransNum;
    }

    public void setStarBonus(int starBonus) {
        this.starBonus = starBonus;
    }

    public void setStarRatio(int starRatio) {
        this.starRatio = starRatio;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubsetT0Amount(double subsetT0Amount) {
        this.subsetT0Amount = subsetT0Amount;
    }

    public void setSubsetT0Num(int subsetT0Num) {
        this.subsetT0Num = subsetT0Num;
    }

    public void setSubsetTransAmount(double subsetTransAmount) {
        this.subsetTransAmount = subsetTransAmount;
    }

    public void setSubsetTransNum(int subsetTransNum) {
        this.subsetTransNum = subsetTransNum;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }
}
