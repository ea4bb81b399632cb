/*
 * Holds one month of profit figures for a partner as a mutable data bean: the outer class carries
 * month-level identifiers, grade names, counts and totals, plus a list of nested per-product
 * records. Values enter through setters and leave through getters, and no method derives, sums or
 * cross-checks one figure from another. Outer totals and the nested per-product figures are
 * therefore independent, and nothing keeps them in agreement. Most getters return the stored field
 * as is; the grade-period getters and every memo getter in the nested class turn a missing string
 * into an empty one. Instances share no state, and no call order is required.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-arg one and every field starts at its type
 * default: 0 for int, 0.0 for double, null for String and List. No equals or hashCode is declared
 * either, so two instances holding identical values are unequal under equals, which compares
 * identity. The fields are plain and unsynchronized, so an instance shared between threads while
 * setters run needs outside coordination.
 */
public class ProfitsDetailMonthBean {

    /**
     * An unset id or partnerId reads back as 0, and a caller cannot tell that apart from an
     * explicit 0.
     */
    private int id;
    private int partnerId;
    /**
     * The month is kept as a free-form string with no parsing or format check, and its getter
     * returns null when it was never set.
     */
    private String month;
    /**
     * incomeGradeName and realIncomeGradeName are separate fields, and no code here copies one
     * into the other or compares them.
     */
    private String incomeGradeName;
    /**
     * These three grade-period strings are the only outer strings whose getters replace null, so
     * callers can concatenate them without a null check.
     */
    private String incomeGradeStartMonth;
    private String incomeGradeStartDay;
    private String incomeGradeEndMonth;
    /**
     * Counts such as selfTradeNum, selfT0Num and selfT1LargeNum are int, while every amount and
     * benefit is double.
     */
    private int selfTradeNum;
    /**
     * Amounts are binary doubles, so arithmetic a caller does on them keeps double rounding. For
     * example, 0.1 + 0.2 yields 0.30000000000000004, so values are usually formatted to a fixed
     * number of decimals before display.
     */
    private double selfOtherAmount;
    private int selfT0Num;
    /**
     * totalBenefit, benefit and dayBenefit are stored independently: calling setBenefit(5.0)
     * leaves totalBenefit at 0.0 unless it is set separately.
     */
    private double totalBenefit;
    private double benefit;
    private double selfT0TotalAmount;
    private String realIncomeGradeName;
    private double selfT1TotalAmount;
    private double selfT0Amount;
    private double dayBenefit;
    private int selfT1LargeNum;
    private double selfT1SmallAmount;
    /**
     * The field is named incomeProductList, but its accessors are named getIncomeProductOfDayList
     * and setIncomeProductOfDayList. Anything that binds by field name sees incomeProductList,
     * while bean-property access sees incomeProductOfDayList.
     */
    private List<IncomeProductOfDayListBean> incomeProductList;
    /**
     * The field and its accessors share the spelling slfT1LargeAmount, so any caller or mapping
     * has to use exactly that name.
     */
    private double slfT1LargeAmount;
    private double selfT0DiscountAmount;
    private double selfT0StandardAmount;
    /**
     * totalT0Amount is a separate value from selfT0TotalAmount, and neither is computed from the
     * other or from the nested list.
     */
    private double totalT0Amount;
    private double selfAmount;
    private double totalAmount;

    public double getTotalT0Amount() {
        return totalT0Amount;
    }

    public void setTotalT0Amount(double totalT0Amount) {
        this.totalT0Amount = totalT0Amount;
    }

    public double getSelfAmount() {
        return selfAmount;
    }

    public void setSelfAmount(double selfAmount) {
        this.selfAmount = selfAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getSelfT0DiscountAmount() {
        return selfT0DiscountAmount;
    }

    public void setSelfT0DiscountAmount(double selfT0DiscountAmount) {
        this.selfT0DiscountAmount = selfT0DiscountAmount;
    }

    public double getSelfT0StandardAmount() {
        return selfT0StandardAmount;
    }

    public void setSelfT0StandardAmount(double selfT0StandardAmount) {
        this.selfT0StandardAmount = selfT0StandardAmount;
    }

    public double getSlfT1LargeAmount() {
        return slfT1LargeAmount;
    }

    public void setSlfT1LargeAmount(double slfT1LargeAmount) {
        this.slfT1LargeAmount = slfT1LargeAmount;
    }

    /**
     * Returns the list reference itself, so a caller that changes the list changes this bean's
     * contents. The result is null if the setter was never called, so callers check before
     * iterating.
     */
    public List<IncomeProductOfDayListBean> getIncomeProductOfDayList() {
        return incomeProductList;
    }

    /**
     * Stores the given reference by plain assignment, so the bean and the caller then share one
     * list, and passing null clears it.
     */
    public void setIncomeProductOfDayList(List<IncomeProductOfDayListBean> incomeProductList) {
        this.incomeProductList = incomeProductList;
    }

    public double getSelfT1SmallAmount() {
        return selfT1SmallAmount;
    }

    public void setSelfT1SmallAmount(double selfT1SmallAmount) {
        this.selfT1SmallAmount = selfT1SmallAmount;
    }

    public int getSelfT1LargeNum() {
        return selfT1LargeNum;
    }

    public void setSelfT1LargeNum(int selfT1LargeNum) {
        this.selfT1LargeNum = selfT1LargeNum;
    }

    public double getDayBenefit() {
        return dayBenefit;
    }

    public void setDayBenefit(double dayBenefit) {
        this.dayBenefit = dayBenefit;
    }

    public String getRealIncomeGradeName() {
        return realIncomeGradeName;
    }

    public void setRealIncomeGradeName(String realIncomeGradeName) {
        this.realIncomeGradeName = realIncomeGradeName;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public double getSelfT1TotalAmount() {
        return selfT1TotalAmount;
    }

    public void setSelfT1TotalAmount(double selfT1TotalAmount) {
        this.selfT1TotalAmount = selfT1TotalAmount;
    }

    public double getSelfT0TotalAmount() {
        return selfT0TotalAmount;
    }

    public void setSelfT0TotalAmount(double selfT0TotalAmount) {
        this.selfT0TotalAmount = selfT0TotalAmount;
    }

    public double getBenefit() {
        return benefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public double getTotalBenefit() {
        return totalBenefit;
    }

    public void setTotalBenefit(double totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public double getSelfOtherAmount() {
        return selfOtherAmount;
    }

    public void setSelfOtherAmount(double selfOtherAmount) {
        this.selfOtherAmount = selfOtherAmount;
    }

    public int getSelfTradeNum() {
        return selfTradeNum;
    }

    public void setSelfTradeNum(int selfTradeNum) {
        this.selfTradeNum = selfTradeNum;
    }

    /**
     * Only null is replaced here: an empty string passes through unchanged, and a null field reads
     * as "". Callers therefore always receive a non-null string from this getter.
     */
    public String getIncomeGradeEndMonth() {
        return incomeGradeEndMonth == null ? "" : incomeGradeEndMonth;
    }

    public void setIncomeGradeEndMonth(String incomeGradeEndMonth) {
        this.incomeGradeEndMonth = incomeGradeEndMonth;
    }

    /**
     * Same null-to-empty rule as the end-month getter, so a start day that was never set reads as
     * "".
     */
    public String getIncomeGradeStartDay() {
        return incomeGradeStartDay == null ? "" : incomeGradeStartDay;
    }

    public void setIncomeGradeStartDay(String incomeGradeStartDay) {
        this.incomeGradeStartDay = incomeGradeStartDay;
    }

    /**
     * Together with the start day and end month, this lets a period label be built from three
     * non-null strings even when the data lacked them.
     */
    public String getIncomeGradeStartMonth() {
        return incomeGradeStartMonth == null ? "" : incomeGradeStartMonth;
    }

    public void setIncomeGradeStartMonth(String incomeGradeStartMonth) {
        this.incomeGradeStartMonth = incomeGradeStartMonth;
    }

    /**
     * Unlike the three grade-period getters, this one returns null when unset, so callers must
     * guard it before string operations.
     */
    public String getIncomeGradeName() {
        return incomeGradeName;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }

    /**
     * Returns null when no month was set; no default month is filled in.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * The default of 0 is returned when no id was assigned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Holds the figures for one product entry of the month's list. Because the class is static, it
     * holds no reference to an outer instance and can be created on its own. Its values are not
     * summed into or checked against the outer class's fields.
     */
    public static class IncomeProductOfDayListBean {

        private String manageRatioMemo;

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either case comes
         * back as "". A memo such as "x" is returned unchanged. Every memo getter in this class
         * follows the same rule.
         */
        public String getManageRatioMemo() {
            return TextUtils.isEmpty(manageRatioMemo) ? "" : manageRatioMemo;
        }

        public void setManageRatioMemo(String manageRatioMemo) {
            this.manageRatioMemo = manageRatioMemo;
        }

        public String getSelfT1SmallRatioMemo() {
            return TextUtils.isEmpty(selfT1SmallRatioMemo) ? "" : selfT1SmallRatioMemo;
        }

        public void setSelfT1SmallRatioMemo(String selfT1SmallRatioMemo) {
            this.selfT1SmallRatioMemo = selfT1SmallRatioMemo;
        }

        /**
         * Fields here are declared after or between their accessors; Java resolves field names in
         * method bodies regardless of declaration order, so moving declarations changes nothing.
         */
        private String selfT1SmallRatioMemo;

        /**
         * The name selfT1LargeSigle is used as it stands in both accessors, so callers and any
         * name-based mapping must match that spelling.
         */
        public double getSelfT1LargeSigle() {
            return selfT1LargeSigle;
        }

        public void setSelfT1LargeSigle(double selfT1LargeSigle) {
            this.selfT1LargeSigle = selfT1LargeSigle;
        }

        private double selfT1LargeSigle;

        public double getSelfT1LargeBenefit() {
            return selfT1LargeBenefit;
        }

        public void setSelfT1LargeBenefit(double selfT1LargeBenefit) {
            this.selfT1LargeBenefit = selfT1LargeBenefit;
        }

        private double selfT1LargeBenefit;

        public double getT0TotalBenefit() {
            return t0TotalBenefit;
        }

        public void setT0TotalBenefit(double t0TotalBenefit) {
            this.t0TotalBenefit = t0TotalBenefit;
        }

        private double t0TotalBenefit;

        /**
         * The doubled word in selfDiscountDiscountTotalAmount is part of the name and must be
         * matched exactly; it is a separate field from selfDiscountStandardAmount.
         */
        public double getSelfDiscountDiscountTotalAmount() {
            return selfDiscountDiscountTotalAmount;
        }

        public void setSelfDiscountDiscountTotalAmount(double selfDiscountDiscountTotalAmount) {
            this.selfDiscountDiscountTotalAmount = selfDiscountDiscountTotalAmount;
        }

        public double getSelfDiscountStandardAmount() {
            return selfDiscountStandardAmount;
        }

        public void setSelfDiscountStandardAmount(double selfDiscountStandardAmount) {
            this.selfDiscountStandardAmount = selfDiscountStandardAmount;
        }

        private double selfDiscountDiscountTotalAmount;

        private double selfDiscountStandardAmount;

        /**
         * The selfNeo fields hold one merchant count and several amounts plus two memo strings;
         * only the memo getters alter what they return.
         */
        public int getSelfNeoMerchantNum() {
            return selfNeoMerchantNum;
        }

        public void setSelfNeoMerchantNum(int selfNeoMerchantNum) {
            this.selfNeoMerchantNum = selfNeoMerchantNum;
        }

        public double getSelfNeoT0StandardAmount() {
            return selfNeoT0StandardAmount;
        }

        public void setSelfNeoT0StandardAmount(double selfNeoT0StandardAmount) {
            this.selfNeoT0StandardAmount = selfNeoT0StandardAmount;
        }

        public double getSelfNeoT0DiscountTotalAmount() {
            return selfNeoT0DiscountTotalAmount;
        }

        public void setSelfNeoT0DiscountTotalAmount(double selfNeoT0DiscountTotalAmount) {
            this.selfNeoT0DiscountTotalAmount = selfNeoT0DiscountTotalAmount;
        }

        public double getSelfNeoT0DiscountAmount() {
            return selfNeoT0DiscountAmount;
        }

        public void setSelfNeoT0DiscountAmount(double selfNeoT0DiscountAmount) {
            this.selfNeoT0DiscountAmount = selfNeoT0DiscountAmount;
        }

        public String getSelfNeoT0RatioMemo() {

            return TextUtils.isEmpty(selfNeoT0RatioMemo)?"":selfNeoT0RatioMemo;
        }

        public void setSelfNeoT0RatioMemo(String selfNeoT0RatioMemo) {
            this.selfNeoT0RatioMemo = selfNeoT0RatioMemo;
        }

        public String getSelfNeoDiscountRatioMemo() {
            return TextUtils.isEmpty(selfNeoDiscountRatioMemo)?"":selfNeoDiscountRatioMemo;
        }

        public void setSelfNeoDiscountRatioMemo(String selfNeoDiscountRatioMemo) {
            this.selfNeoDiscountRatioMemo = selfNeoDiscountRatioMemo;
        }

        /**
         * These six selfNeo fields start at 0, 0.0 or null until their setters run; the two String
         * fields read back as "" through their getters.
         */
        private int selfNeoMerchantNum;
        private double selfNeoT0StandardAmount;
        private double selfNeoT0DiscountTotalAmount;
        private double selfNeoT0DiscountAmount;
        private String selfNeoT0RatioMemo;
        private String selfNeoDiscountRatioMemo;

        public double getSelfT0DiscountAmount() {
            return selfT0DiscountAmount;
        }

        public void setSelfT0DiscountAmount(double selfT0DiscountAmount) {
            this.selfT0DiscountAmount = selfT0DiscountAmount;
        }

        public double getSelfT0DiscountTotalAmount() {
            return selfT0DiscountTotalAmount;
        }

        public void setSelfT0DiscountTotalAmount(double selfT0DiscountTotalAmount) {
            this.selfT0DiscountTotalAmount = selfT0DiscountTotalAmount;
        }

        public String getSelfT0RatioMemo() {

            return TextUtils.isEmpty(selfT0RatioMemo)?"":selfT0RatioMemo;
        }

        public void setSelfT0RatioMemo(String selfT0RatioMemo) {
            this.selfT0RatioMemo = selfT0RatioMemo;
        }

        /**
         * The nested selfT0DiscountAmount is a separate field from the outer class's
         * selfT0DiscountAmount, and no code links the two.
         */
        private double selfT0DiscountAmount;
        private double selfT0DiscountTotalAmount;
        private String selfT0RatioMemo;

        /**
         * benefit, manageBenefit and totalBenefit are stored independently, so totalBenefit is not
         * the sum of the others unless the caller sets it that way.
         */
        public double getBenefit() {
            return benefit;
        }

        public void setBenefit(double benefit) {
            this.benefit = benefit;
        }

        private double benefit;

        public double getManageBenefit() {
            return manageBenefit;
        }

        public void setManageBenefit(double manageBenefit) {
            this.manageBenefit = manageBenefit;
        }

        private double manageBenefit;

        public double getTotalBenefit() {
            return totalBenefit;
        }

        public void setTotalBenefit(double totalBenefit) {
            this.totalBenefit = totalBenefit;
        }

        private double totalBenefit;


        /**
         * Unlike every other numeric field, the two choice values start at 1 rather than 0 when an
         * instance is created through its constructor.
         */
        public int getProfit1Choice() {
            return profit1Choice;
        }

        public void setProfit1Choice(int profit1Choice) {
            this.profit1Choice = profit1Choice;
        }

        public int getProfit2Choice() {
            return profit2Choice;
        }

        public void setProfit2Choice(int profit2Choice) {
            this.profit2Choice = profit2Choice;
        }

        /**
         * The initializers run with the implicit constructor, so a fresh instance reports 1 for
         * both choices until a setter stores something else, including 0.
         */
        private int profit1Choice = 1;
        private int profit2Choice = 1;

        /**
         * selfNeoDiscountDiscountTotalAmount and selfNeoDiscountStandardAmount pair up in the same
         * way as the non-Neo self discount fields, each readable and writable on its own.
         */
        public double getSelfNeoDiscountDiscountTotalAmount() {
            return selfNeoDiscountDiscountTotalAmount;
        }

        public void setSelfNeoDiscountDiscountTotalAmount(double selfNeoDiscountDiscountTotalAmount) {
            this.selfNeoDiscountDiscountTotalAmount = selfNeoDiscountDiscountTotalAmount;
        }

        public double getSelfNeoDiscountStandardAmount() {
            return selfNeoDiscountStandardAmount;
        }

        public void setSelfNeoDiscountStandardAmount(double selfNeoDiscountStandardAmount) {
            this.selfNeoDiscountStandardAmount = selfNeoDiscountStandardAmount;
        }

        private double selfNeoDiscountDiscountTotalAmount;
        private double selfNeoDiscountStandardAmount;


        /**
         * The subT0 group mirrors the self T0 fields for the sub prefix: four doubles and one memo
         * whose getter maps null or empty to "".
         */
        public double getSubT0DiscountTotalAmount() {
            return subT0DiscountTotalAmount;
        }

        public void setSubT0DiscountTotalAmount(double subT0DiscountTotalAmount) {
            this.subT0DiscountTotalAmount = subT0DiscountTotalAmount;
        }

        public double getSubT0StandardAmount() {
            return subT0StandardAmount;
        }

        public void setSubT0StandardAmount(double subT0StandardAmount) {
            this.subT0StandardAmount = subT0StandardAmount;
        }

        public String getSubT0RatioMemo() {

            return TextUtils.isEmpty(subT0RatioMemo)?"":subT0RatioMemo;
        }

        public void setSubT0RatioMemo(String subT0RatioMemo) {
            this.subT0RatioMemo = subT0RatioMemo;
        }

        public double getSubT0DiscountAmount() {
            return subT0DiscountAmount;
        }

        public void setSubT0DiscountAmount(double subT0DiscountAmount) {
            this.subT0DiscountAmount = subT0DiscountAmount;
        }

        public double getSubT0Amount() {
            return subT0Amount;
        }

        public void setSubT0Amount(double subT0Amount) {
            this.subT0Amount = subT0Amount;
        }

        /**
         * These five subT0 fields default to 0.0 or null; subT0RatioMemo reads back as "" through
         * its getter.
         */
        private double subT0Amount;
        private double subT0DiscountTotalAmount;
        private double subT0DiscountAmount;

        private String subT0RatioMemo;
        private double subT0StandardAmount;

        /**
         * The subDiscount group keeps total, standard and discount amounts plus a memo as separate
         * values; none is derived from another here.
         */
        public double getSubDiscountDiscountTotalAmount() {
            return subDiscountDiscountTotalAmount;
        }

        public void setSubDiscountDiscountTotalAmount(double subDiscountDiscountTotalAmount) {
            this.subDiscountDiscountTotalAmount = subDiscountDiscountTotalAmount;
        }

        public double getSubDiscountStandardAmount() {
            return subDiscountStandardAmount;
        }

        public void setSubDiscountStandardAmount(double subDiscountStandardAmount) {
            this.subDiscountStandardAmount = subDiscountStandardAmount;
        }

        public String getSubDiscountRatioMemo() {
            return TextUtils.isEmpty(subDiscountRatioMemo)?"":subDiscountRatioMemo;
        }

        public void setSubDiscountRatioMemo(String subDiscountRatioMemo) {
            this.subDiscountRatioMemo = subDiscountRatioMemo;
        }

        public double getSubDiscountDiscountAmount() {
            return subDiscountDiscountAmount;
        }

        public void setSubDiscountDiscountAmount(double subDiscountDiscountAmount) {
            this.subDiscountDiscountAmount = subDiscountDiscountAmount;
        }

        public double getSubNeoOtherStandardAmount() {
            return subNeoOtherStandardAmount;
        }

        public void setSubNeoOtherStandardAmount(double subNeoOtherStandardAmount) {
            this.subNeoOtherStandardAmount = subNeoOtherStandardAmount;
        }

        public double getSubNeoOtherDiscountTotalAmount() {
            return subNeoOtherDiscountTotalAmount;
        }

        public void setSubNeoOtherDiscountTotalAmount(double subNeoOtherDiscountTotalAmount) {
            this.subNeoOtherDiscountTotalAmount = subNeoOtherDiscountTotalAmount;
        }

        public double getSubNeoOtherDiscountAmount() {
            return subNeoOtherDiscountAmount;
        }

        public void setSubNeoOtherDiscountAmount(double subNeoOtherDiscountAmount) {
            this.subNeoOtherDiscountAmount = subNeoOtherDiscountAmount;
        }

        /**
         * Same null-or-empty-to-"" rule as the other memo getters, applied to
         * subNeoOtherRatioMemo.
         */
        public String getSubNeoOtherRatioMemo() {
            return TextUtils.isEmpty(subNeoOtherRatioMemo)?"":subNeoOtherRatioMemo;

        }

        public void setSubNeoOtherRatioMemo(String subNeoOtherRatioMemo) {
            this.subNeoOtherRatioMemo = subNeoOtherRatioMemo;
        }

        public double getSubNeoDiscountDiscountAmount() {
            return subNeoDiscountDiscountAmount;
        }

        public void setSubNeoDiscountDiscountAmount(double subNeoDiscountDiscountAmount) {
            this.subNeoDiscountDiscountAmount = subNeoDiscountDiscountAmount;
        }

        public double getSubNeoT0DiscountTotalAmount() {
            return subNeoT0DiscountTotalAmount;
        }

        public void setSubNeoT0DiscountTotalAmount(double subNeoT0DiscountTotalAmount) {
            this.subNeoT0DiscountTotalAmount = subNeoT0DiscountTotalAmount;
        }

        public String getSubNeoDiscountRatioMemo() {
            return TextUtils.isEmpty(subNeoDiscountRatioMemo)?"":subNeoDiscountRatioMemo;
        }

        public void setSubNeoDiscountRatioMemo(String subNeoDiscountRatioMemo) {
            this.subNeoDiscountRatioMemo = subNeoDiscountRatioMemo;
        }

        public double getSubNeoT0StandardAmount() {
            return subNeoT0StandardAmount;
        }

        public void setSubNeoT0StandardAmount(double subNeoT0StandardAmount) {
            this.subNeoT0StandardAmount = subNeoT0StandardAmount;
        }

        /**
         * subNeoMerchantNum is an int count, unlike the surrounding double amounts, so it holds
         * whole numbers only.
         */
        public int getSubNeoMerchantNum() {
            return subNeoMerchantNum;
        }

        public void setSubNeoMerchantNum(int subNeoMerchantNum) {
            this.subNeoMerchantNum = subNeoMerchantNum;
        }

        public double getSubNeoDiscountStandardAmount() {
            return subNeoDiscountStandardAmount;
        }

        public void setSubNeoDiscountStandardAmount(double subNeoDiscountStandardAmount) {
            this.subNeoDiscountStandardAmount = subNeoDiscountStandardAmount;
        }

        public String getSubNeoT0RatioMemo() {
            return TextUtils.isEmpty(subNeoT0RatioMemo)?"":subNeoT0RatioMemo;

        }

        public void setSubNeoT0RatioMemo(String subNeoT0RatioMemo) {
            this.subNeoT0RatioMemo = subNeoT0RatioMemo;
        }

        public double getSubNeoT0DiscountAmount() {
            return subNeoT0DiscountAmount;
        }

        public void setSubNeoT0DiscountAmount(double subNeoT0DiscountAmount) {
            this.subNeoT0DiscountAmount = subNeoT0DiscountAmount;
        }

        public double getSubNeoDiscountDiscountTotalAmount() {
            return subNeoDiscountDiscountTotalAmount;
        }

        public void setSubNeoDiscountDiscountTotalAmount(double subNeoDiscountDiscountTotalAmount) {
            this.subNeoDiscountDiscountTotalAmount = subNeoDiscountDiscountTotalAmount;
        }

        /**
         * This accessor pair for a selfNeo field sits among the sub fields; its backing field is
         * declared at the end of the block that follows.
         */
        public double getSelfNeoDiscountDiscountAmount() {
            return selfNeoDiscountDiscountAmount;
        }

        public void setSelfNeoDiscountDiscountAmount(double selfNeoDiscountDiscountAmount) {
            this.selfNeoDiscountDiscountAmount = selfNeoDiscountDiscountAmount;
        }

        /**
         * Field declarations for the sub and subNeo accessors above. Each starts at its type
         * default, and the four String fields here are read only through memo getters that return
         * "" for null.
         */
        private double subDiscountDiscountTotalAmount;
        private double subDiscountStandardAmount;
        private String subDiscountRatioMemo;
        private double subDiscountDiscountAmount;
        private double subNeoOtherStandardAmount;
        private double subNeoOtherDiscountTotalAmount;
        private double subNeoOtherDiscountAmount;
        private String subNeoOtherRatioMemo;
        private double subNeoDiscountDiscountAmount;
        private double subNeoT0DiscountTotalAmount;
        private String subNeoDiscountRatioMemo;
        private double subNeoT0StandardAmount;
        private int subNeoMerchantNum;
        private double subNeoDiscountStandardAmount;
        private String subNeoT0RatioMemo;
        private double subNeoT0DiscountAmount;
        private double subNeoDiscountDiscountTotalAmount;
        private double selfNeoDiscountDiscountAmount;

        /**
         * Returns "" for a missing self discount memo, so text views or string joins receive a
         * non-null value.
         */
        public String getSelfDiscountRatioMemo() {
            return TextUtils.isEmpty(selfDiscountRatioMemo)?"":selfDiscountRatioMemo;
        }

        public void setSelfDiscountRatioMemo(String selfDiscountRatioMemo) {
            this.selfDiscountRatioMemo = selfDiscountRatioMemo;
        }

        private String selfDiscountRatioMemo;

        /**
         * subOtherDiscountTotalAmount, subOtherStandardAmount and subOtherDiscountAmount are
         * independent doubles, each defaulting to 0.0.
         */
        public double getSubOtherDiscountTotalAmount() {
            return subOtherDiscountTotalAmount;
        }

        public void setSubOtherDiscountTotalAmount(double subOtherDiscountTotalAmount) {
            this.subOtherDiscountTotalAmount = subOtherDiscountTotalAmount;
        }

        private double subOtherDiscountTotalAmount;
        private double subOtherStandardAmount;
        /**
         * subMerchantNum is the non-Neo sub count, held apart from subNeoMerchantNum.
         */
        private int subMerchantNum;

        public double getSubOtherStandardAmount() {
            return subOtherStandardAmount;
        }

        public void setSubOtherStandardAmount(double subOtherStandardAmount) {
            this.subOtherStandardAmount = subOtherStandardAmount;
        }

        public int getSubMerchantNum() {
            return subMerchantNum;
        }

        public void setSubMerchantNum(int subMerchantNum) {
            this.subMerchantNum = subMerchantNum;
        }

        /**
         * The nested selfAmount is a per-product value distinct from the outer selfAmount;
         * changing one never affects the other.
         */
        public double getSelfAmount() {
            return selfAmount;
        }

        public void setSelfAmount(double selfAmount) {
            this.selfAmount = selfAmount;
        }

        private double selfAmount;

        /**
         * selfOtherStandardAmount and selfOtherDiscountTotalAmount start at 0.0 and are set only
         * through their setters.
         */
        private double selfOtherStandardAmount;
        private double selfOtherDiscountTotalAmount;

        public double getSelfOtherStandardAmount() {
            return selfOtherStandardAmount;
        }

        public void setSelfOtherStandardAmount(double selfOtherStandardAmount) {
            this.selfOtherStandardAmount = selfOtherStandardAmount;
        }

        public double getSelfOtherDiscountTotalAmount() {
            return selfOtherDiscountTotalAmount;
        }

        public void setSelfOtherDiscountTotalAmount(double selfOtherDiscountTotalAmount) {
            this.selfOtherDiscountTotalAmount = selfOtherDiscountTotalAmount;
        }

        public double getSelfOtherDiscountAmount() {
            return selfOtherDiscountAmount;
        }

        public void setSelfOtherDiscountAmount(double selfOtherDiscountAmount) {
            this.selfOtherDiscountAmount = selfOtherDiscountAmount;
        }

        /**
         * Maps a null or empty self-other memo to "", matching every other memo getter in this
         * class.
         */
        public String getSelfOtherRatioMemo() {
            return TextUtils.isEmpty(selfOtherRatioMemo)?"":selfOtherRatioMemo;
        }

        public void setSelfOtherRatioMemo(String selfOtherRatioMemo) {
            this.selfOtherRatioMemo = selfOtherRatioMemo;
        }

        private double selfOtherDiscountAmount;
        private String selfOtherRatioMemo;

        public String getSubOtherRatioMemo() {
            return TextUtils.isEmpty(subOtherRatioMemo)?"":subOtherRatioMemo;
        }

        public void setSubOtherRatioMemo(String subOtherRatioMemo) {
            this.subOtherRatioMemo = subOtherRatioMemo;
        }

        private String subOtherRatioMemo;

        /**
         * The OfDay benefit fields are separate from the plain benefit fields: for example,
         * selfT1SmallBenefit and selfT1OfDaySmallBenefit can hold different values.
         */
        public double getSelfT1OfDaySmallBenefit() {
            return selfT1OfDaySmallBenefit;
        }

        public void setSelfT1OfDaySmallBenefit(double selfT1OfDaySmallBenefit) {
            this.selfT1OfDaySmallBenefit = selfT1OfDaySmallBenefit;
        }

        private double selfT1OfDaySmallBenefit;

        public double getSelfT1OfDayLargeBenefit() {
            return selfT1OfDayLargeBenefit;
        }

        public void setSelfT1OfDayLargeBenefit(double selfT1OfDayLargeBenefit) {
            this.selfT1OfDayLargeBenefit = selfT1OfDayLargeBenefit;
        }

        private double selfT1OfDayLargeBenefit;


        /**
         * selfT0Benefit and selfT0OfDayBenefit are distinct fields, and neither is computed from
         * the T0 amounts.
         */
        public double getSelfT0Benefit() {
            return selfT0Benefit;
        }

        public void setSelfT0Benefit(double selfT0Benefit) {
            this.selfT0Benefit = selfT0Benefit;
        }

        public double getSelfDiscountOfDayBenefit() {
            return selfDiscountOfDayBenefit;
        }

        public void setSelfDiscountOfDayBenefit(double selfDiscountOfDayBenefit) {
            this.selfDiscountOfDayBenefit = selfDiscountOfDayBenefit;
        }

        private double selfT0Benefit;

        /**
         * selfDiscountOfDayBenefit and selfOtherOfDayBenefit follow the same per-field pattern,
         * defaulting to 0.0.
         */
        private double selfDiscountOfDayBenefit;
        public double getSelfOtherOfDayBenefit() {
            return selfOtherOfDayBenefit;
        }

        public void setSelfOtherOfDayBenefit(double selfOtherOfDayBenefit) {
            this.selfOtherOfDayBenefit = selfOtherOfDayBenefit;
        }

        public double getSelfT0OfDayBenefit() {
            return selfT0OfDayBenefit;
        }

        public void setSelfT0OfDayBenefit(double selfT0OfDayBenefit) {
            this.selfT0OfDayBenefit = selfT0OfDayBenefit;
        }

        private double selfOtherOfDayBenefit;
        private double selfT0OfDayBenefit;

        /**
         * hasDiscount is an int rather than a boolean, so it can hold any integer; nothing here
         * restricts it to particular values.
         */
        public int getHasDiscount() {
            return hasDiscount;
        }

        public void setHasDiscount(int hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        private int hasDiscount;

        /**
         * Returns null when no product name was set, since no empty-string fallback is applied.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        private String productName;

        public double getSelfDiscountDiscountAmount() {
            return selfDiscountDiscountAmount;
        }

        public void setSelfDiscountDiscountAmount(double selfDiscountDiscountAmount) {
            this.selfDiscountDiscountAmount = selfDiscountDiscountAmount;
        }

        private double selfDiscountDiscountAmount;

        /**
         * selfMerchantNum is an int count that defaults to 0, separate from selfNeoMerchantNum.
         */
        public int getSelfMerchantNum() {
            return selfMerchantNum;
        }

        public void setSelfMerchantNum(int selfMerchantNum) {
            this.selfMerchantNum = selfMerchantNum;
        }

        private int selfMerchantNum;

        /**
         * The selfNeoOther group holds three amounts and a memo; only the memo getter substitutes
         * "" for a missing value.
         */
        public double getSelfNeoOtherDiscountAmount() {
            return selfNeoOtherDiscountAmount;
        }

        public void setSelfNeoOtherDiscountAmount(double selfNeoOtherDiscountAmount) {
            this.selfNeoOtherDiscountAmount = selfNeoOtherDiscountAmount;
        }

        public double getSelfNeoOtherDiscountTotalAmount() {
            return selfNeoOtherDiscountTotalAmount;
        }

        public void setSelfNeoOtherDiscountTotalAmount(double selfNeoOtherDiscountTotalAmount) {
            this.selfNeoOtherDiscountTotalAmount = selfNeoOtherDiscountTotalAmount;
        }

        public String getSelfNeoOtherRatioMemo() {
            return TextUtils.isEmpty(selfNeoOtherRatioMemo)?"":selfNeoOtherRatioMemo;
        }

        public void setSelfNeoOtherRatioMemo(String selfNeoOtherRatioMemo) {
            this.selfNeoOtherRatioMemo = selfNeoOtherRatioMemo;
        }

        public double getSelfNeoOtherStandardAmount() {
            return selfNeoOtherStandardAmount;
        }

        public void setSelfNeoOtherStandardAmount(double selfNeoOtherStandardAmount) {
            this.selfNeoOtherStandardAmount = selfNeoOtherStandardAmount;
        }

        private double selfNeoOtherDiscountAmount;
        private double selfNeoOtherDiscountTotalAmount;
        private String selfNeoOtherRatioMemo;
        private double selfNeoOtherStandardAmount;

        /**
         * selfOtherAmount and selfOtherBenefit are stored separately, so a benefit value is not
         * derived from the amount here.
         */
        public double getSelfOtherAmount() {
            return selfOtherAmount;
        }

        public void setSelfOtherAmount(double selfOtherAmount) {
            this.selfOtherAmount = selfOtherAmount;
        }

        public double getSelfOtherBenefit() {
            return selfOtherBenefit;
        }

        public void setSelfOtherBenefit(double selfOtherBenefit) {
            this.selfOtherBenefit = selfOtherBenefit;
        }

        private double selfOtherAmount;
        private double selfOtherBenefit;

        /**
         * The nested T0 amount, count and standard amount are per-product values that share names
         * with outer fields but not storage.
         */
        public double getSelfT0Amount() {
            return selfT0Amount;
        }

        public void setSelfT0Amount(double selfT0Amount) {
            this.selfT0Amount = selfT0Amount;
        }

        public int getSelfT0Num() {
            return selfT0Num;
        }

        public void setSelfT0Num(int selfT0Num) {
            this.selfT0Num = selfT0Num;
        }

        public double getSelfT0StandardAmount() {
            return selfT0StandardAmount;
        }

        public void setSelfT0StandardAmount(double selfT0StandardAmount) {
            this.selfT0StandardAmount = selfT0StandardAmount;
        }

        private double selfT0Amount;
        private int selfT0Num;
        private double selfT0StandardAmount;

        /**
         * selfT1LargeNum is an int count, while selfT1SmallAmount and selfT1SmallBenefit are
         * doubles that default to 0.0.
         */
        public int getSelfT1LargeNum() {
            return selfT1LargeNum;
        }

        public void setSelfT1LargeNum(int selfT1LargeNum) {
            this.selfT1LargeNum = selfT1LargeNum;
        }

        public double getSelfT1SmallAmount() {
            return selfT1SmallAmount;
        }

        public void setSelfT1SmallAmount(double selfT1SmallAmount) {
            this.selfT1SmallAmount = selfT1SmallAmount;
        }

        public double getSelfT1SmallBenefit() {
            return selfT1SmallBenefit;
        }

        public void setSelfT1SmallBenefit(double selfT1SmallBenefit) {
            this.selfT1SmallBenefit = selfT1SmallBenefit;
        }

        private int selfT1LargeNum;
        private double selfT1SmallAmount;
        private double selfT1SmallBenefit;

        /**
         * The per-product trade count is independent of the outer selfTradeNum; summing the list's
         * counts to match it is left to the caller.
         */
        public int getSelfTradeNum() {
            return selfTradeNum;
        }

        public void setSelfTradeNum(int selfTradeNum) {
            this.selfTradeNum = selfTradeNum;
        }

        private int selfTradeNum;

        /**
         * subOtherDiscountAmount completes the subOther group and defaults to 0.0 until set.
         */
        public double getSubOtherDiscountAmount() {
            return subOtherDiscountAmount;
        }

        public void setSubOtherDiscountAmount(double subOtherDiscountAmount) {
            this.subOtherDiscountAmount = subOtherDiscountAmount;
        }

        private double subOtherDiscountAmount;
    }
}
