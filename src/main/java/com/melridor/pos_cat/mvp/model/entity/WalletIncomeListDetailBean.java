/*
 * Holds one income detail record: money totals, a fee, amounts and counts for self and sub (each
 * with T0 and T1 variants), a status code, and per-product breakdowns in the nested
 * IncomeProductListBean. Both classes are plain field holders with one getter and setter per
 * field, and no logic links one field to another. The String getters and the list getter replace
 * null with an empty value, so callers can read them without null checks. Numeric fields read as 0
 * or 0.0 until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class WalletIncomeListDetailBean {
    /**
     * Money values are doubles, so sums built from them can pick up binary rounding error; 0.1 +
     * 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double benefit;
    private double fee;
    private String grantTime;
    private int id;
    private String incomeGradeName;
    /**
     * May stay null if never set; getIncomeProductList hides that by returning an empty list.
     */
    private List<IncomeProductListBean> incomeProductList;
    private String month;
    private int partnerId;
    private double selfAmount;
    private double selfT0Amount;
    private int selfT0Num;
    private double selfT1Amount;
    private int selfT1Num;
    /**
     * Stored as given. Nothing here checks that selfTradeNum equals selfT0Num + selfT1Num, so a
     * caller needing a consistent total must compute or verify it. The same holds for subTradeNum
     * and the sub counters.
     */
    private int selfTradeNum;
    private int status;
    private double subAmount;
    private double subT0Amount;
    private int subT0Num;
    private double subT1Amount;
    private int subT1Num;
    private int subTradeNum;
    private double totalBenefit;

    /**
     * One product's share of the record, with the same self and sub amount and count fields as the
     * outer bean, plus its own benefit figures, a ratio and a display flag. It is a static nested
     * class, so its instances hold no reference to an outer bean and can be built on their own.
     */
    public static class IncomeProductListBean {
        private double manageBenefit;
        private String productName;
        /**
         * Held as an int with no range check; setRatio stores zero or negative values as given.
         */
        private int ratio;
        private double selfAmount;
        private double selfBenefit;
        private double selfT0Amount;
        private int selfT0Num;
        private double selfT1Amount;
        private int selfT1Num;
        private int selfTradeNum;
        private double subAmount;
        private double subT0Amount;
        private int subT0Num;
        private double subT1Amount;
        private int subT1Num;
        private int subTradeNum;
        private double totalBenefit;
        /**
         * Read by no other method here; callers set this per-item flag through setShow and read it
         * through isShow, and it starts as false.
         */
        private boolean isShow;

        public double getManageBenefit() {
            return manageBenefit;
        }

        /**
         * Returns "" instead of null so the name can be shown or compared without a null check;
         * the field itself still holds null.
         */
        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public int getRatio() {
            return ratio;
        }

        public double getSelfAmount() {
            return selfAmount;
        }

        public double getSelfBenefit() {
            return selfBenefit;
        }

        public double getSelfT0Amount() {
            return selfT0Amount;
        }

        public int getSelfT0Num() {
            return selfT0Num;
        }

        public double getSelfT1Amount() {
            return selfT1Amount;
        }

        public int getSelfT1Num() {
            return selfT1Num;
        }

        public int getSelfTradeNum() {
            return selfTradeNum;
        }

        public double getSubAmount() {
            return subAmount;
        }

        public double getSubT0Amount() {
            return subT0Amount;
        }

        public int getSubT0Num() {
            return subT0Num;
        }

        public double getSubT1Amount() {
            return subT1Amount;
        }

        public int getSubT1Num() {
            return subT1Num;
        }

        public int getSubTradeNum() {
            return subTradeNum;
        }

        public double getTotalBenefit() {
            return totalBenefit;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setManageBenefit(double manageBenefit) {
            this.manageBenefit = manageBenefit;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public void setSelfAmount(double selfAmount) {
            this.selfAmount = selfAmount;
        }

        public void setSelfBenefit(double selfBenefit) {
            this.selfBenefit = selfBenefit;
        }

        public void setSelfT0Amount(double selfT0Amount) {
            this.selfT0Amount = selfT0Amount;
        }

        public void setSelfT0Num(int selfT0Num) {
            this.selfT0Num = selfT0Num;
        }

        public void setSelfT1Amount(double selfT1Amount) {
            this.selfT1Amount = selfT1Amount;
        }

        public void setSelfT1Num(int selfT1Num) {
            this.selfT1Num = selfT1Num;
        }

        public void setSelfTradeNum(int selfTradeNum) {
            this.selfTradeNum = selfTradeNum;
        }

        /**
         * The parameter is named show, so the assignment reaches the field isShow without needing
         * this.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSubAmount(double subAmount) {
            this.subAmount = subAmount;
        }

        public void setSubT0Amount(double subT0Amount) {
            this.subT0Amount = subT0Amount;
        }

        public void setSubT0Num(int subT0Num) {
            this.subT0Num = subT0Num;
        }

        public void setSubT1Amount(double subT1Amount) {
            this.subT1Amount = subT1Amount;
        }

        public void setSubT1Num(int subT1Num) {
            this.subT1Num = subT1Num;
        }

        public void setSubTradeNum(int subTradeNum) {
            this.subTradeNum = subTradeNum;
        }

        public void setTotalBenefit(double totalBenefit) {
            this.totalBenefit = totalBenefit;
        }
    }

    public double getBenefit() {
        return benefit;
    }

    public double getFee() {
        return fee;
    }

    /**
     * An unset or null grant time reads back as "", so this getter cannot tell a missing value
     * from a truly empty one.
     */
    public String getGrantTime() {
        return grantTime == null ? "" : grantTime;
    }

    public int getId() {
        return id;
    }

    public String getIncomeGradeName() {
        return incomeGradeName == null ? "" : incomeGradeName;
    }

    /**
     * On null this returns a new empty ArrayList that is not stored. Items added to it are lost,
     * and the next call returns another fresh list, so use setIncomeProductList to attach a list.
     * Once the field is set, the stored list itself is returned, and changes made through it show
     * in this bean.
     */
    public List<IncomeProductListBean> getIncomeProductList() {
        return incomeProductList == null ? new ArrayList<>() : incomeProductList;
    }

    /**
     * Same null-to-empty rule as getGrantTime; month is kept as text and never parsed here.
     */
    public String getMonth() {
        return month == null ? "" : month;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public double getSelfAmount() {
        return selfAmount;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public double getSelfT1Amount() {
        return selfT1Amount;
    }

    public int getSelfT1Num() {
        return selfT1Num;
    }

    public int getSelfTradeNum() {
        return selfTradeNum;
    }

    public int getStatus() {
        return status;
    }

    public double getSubAmount() {
        return subAmount;
    }

    public double getSubT0Amount() {
        return subT0Amount;
    }

    public int getSubT0Num() {
        return subT0Num;
    }

    public double getSubT1Amount() {
        return subT1Amount;
    }

    public int getSubT1Num() {
        return subT1Num;
    }

    public int getSubTradeNum() {
        return subTradeNum;
    }

    public double getTotalBenefit() {
        return totalBenefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setGrantTime(String grantTime) {
        this.grantTime = grantTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }

    /**
     * Stores the reference as given, including null, so later changes to the passed list are
     * visible through getIncomeProductList.
     */
    public void setIncomeProductList(List<IncomeProductListBean> incomeProductList) {
        this.incomeProductList = incomeProductList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setSelfAmount(double selfAmount) {
        this.selfAmount = selfAmount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public void setSelfT1Amount(double selfT1Amount) {
        this.selfT1Amount = selfT1Amount;
    }

    public void setSelfT1Num(int selfT1Num) {
        this.selfT1Num = selfT1Num;
    }

    public void setSelfTradeNum(int selfTradeNum) {
        this.selfTradeNum = selfTradeNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubAmount(double subAmount) {
        this.subAmount = subAmount;
    }

    public void setSubT0Amount(double subT0Amount) {
        this.subT0Amount = subT0Amount;
    }

    public void setSubT0Num(int subT0Num) {
        this.subT0Num = subT0Num;
    }

    public void setSubT1Amount(double subT1Amount) {
        this.subT1Amount = subT1Amount;
    }

    public void setSubT1Num(int subT1Num) {
        this.subT1Num = subT1Num;
    }

    public void setSubTradeNum(int subTradeNum) {
        this.subTradeNum = subTradeNum;
    }

    /**
     * Kept apart from benefit and from the products' totals; setting one never updates another.
     */
    public void setTotalBenefit(double totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

}
