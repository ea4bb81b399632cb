/*
 * Holds the values for an initial detail screen: amounts as doubles, machine, merchant and team
 * counts as ints, and one creation-time string. Every numeric getter returns its field directly,
 * so anything unset reads as 0 or 0.0. partnerCreateTime is the only field with a null guard and
 * reads as an empty string when unset. The class computes nothing and enforces no relationship
 * between fields, so any totals or splits must already be consistent when they are set.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PartnerDetailInitBean {
    /**
     * Amounts are doubles, so sums of them carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or comparison.
     */
    private double discountAmount;
    /**
     * The machine count fields are independent ints; no getter or setter keeps the bound and
     * unbound counts consistent with a total.
     */
    private int machineBindNum;
    private int machineNoBindCTagNum;
    private int machineNoBindNum;
    private int machineTeamBindNum;
    private int machineTeamNoBindCTagNum;
    private int machineTeamNoBindNum;
    /**
     * The month figures sit beside the overall ones in separate fields and are not derived from
     * them.
     */
    private double monthT0Amount;
    private double monthTotalAmount;
    private int neoMerchantNum;
    private double otherAmount;
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    /**
     * The paired before and current counts are stored separately; any difference or growth rate is
     * left for callers to compute.
     */
    private int teamActiveBefore;
    private int teamActiveCurrent;
    private double teamAmountBefore;
    /**
     * Not recomputed from t0Amount, t1Amount or otherAmount; it is whatever value was last set.
     */
    private double totalAmount;
    private int totalNum;
    private String partnerCreateTime;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getMachineBindNum() {
        return machineBindNum;
    }

    public int getMachineNoBindCTagNum() {
        return machineNoBindCTagNum;
    }

    public int getMachineNoBindNum() {
        return machineNoBindNum;
    }

    public int getMachineTeamBindNum() {
        return machineTeamBindNum;
    }

    public int getMachineTeamNoBindCTagNum() {
        return machineTeamNoBindCTagNum;
    }

    public int getMachineTeamNoBindNum() {
        return machineTeamNoBindNum;
    }

    public double getMonthT0Amount() {
        return monthT0Amount;
    }

    public double getMonthTotalAmount() {
        return monthTotalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getOtherAmount() {
        return otherAmount;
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

    public int getTeamActiveBefore() {
        return teamActiveBefore;
    }

    public int getTeamActiveCurrent() {
        return teamActiveCurrent;
    }

    public double getTeamAmountBefore() {
        return teamAmountBefore;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMachineBindNum(int machineBindNum) {
        this.machineBindNum = machineBindNum;
    }

    public void setMachineNoBindCTagNum(int machineNoBindCTagNum) {
        this.machineNoBindCTagNum = machineNoBindCTagNum;
    }

    public void setMachineNoBindNum(int machineNoBindNum) {
        this.machineNoBindNum = machineNoBindNum;
    }

    public void setMachineTeamBindNum(int machineTeamBindNum) {
        this.machineTeamBindNum = machineTeamBindNum;
    }

    public void setMachineTeamNoBindCTagNum(int machineTeamNoBindCTagNum) {
        this.machineTeamNoBindCTagNum = machineTeamNoBindCTagNum;
    }

    public void setMachineTeamNoBindNum(int machineTeamNoBindNum) {
        this.machineTeamNoBindNum = machineTeamNoBindNum;
    }

    public void setMonthT0Amount(double monthT0Amount) {
        this.monthT0Amount = monthT0Amount;
    }

    public void setMonthTotalAmount(double monthTotalAmount) {
        this.monthTotalAmount = monthTotalAmount;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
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

    public void setTeamActiveBefore(int teamActiveBefore) {
        this.teamActiveBefore = teamActiveBefore;
    }

    public void setTeamActiveCurrent(int teamActiveCurrent) {
        this.teamActiveCurrent = teamActiveCurrent;
    }

    public void setTeamAmountBefore(double teamAmountBefore) {
        this.teamAmountBefore = teamAmountBefore;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * The only getter in this class with a null fallback; an unset creation time reads as an empty
     * string.
     */
    public String getPartnerCreateTime() {
        return partnerCreateTime == null?"":partnerCreateTime;
    }

    public void setPartnerCreateTime(String partnerCreateTime) {
        this.partnerCreateTime = partnerCreateTime;
    }
}
