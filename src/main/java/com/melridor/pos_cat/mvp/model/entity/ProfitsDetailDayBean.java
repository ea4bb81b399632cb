/*
 * Holds one day's profit figures for a partner: day totals on the outer bean, and one
 * IncomeProductOfDayListBean per product in incomeProductOfDayList. Fields follow the sample key
 * lists in the comments and keep their Java defaults (0, null) until set. Outer getters return
 * values exactly as stored, including null strings and a null list. The nested getters for the
 * four RatioMemo strings replace null or empty with "". The nested class also has a group of
 * discount fields and hasDiscount that are absent from its sample key list, so they read as 0 or
 * null unless set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class ProfitsDetailDayBean {

    /**
     * benefit : 0
     * day :
     * id : 0
     * incomeGradeName :
     * incomeProductOfDayList : [{"benefit":0,"productName":"","profit1Choice":0,"selfAmount":0,"selfOtherAmount":0,"selfOtherBenefit":0,"selfOtherDiscountAmount":0,"selfOtherDiscountTotalAmount":0,"selfOtherRatioMemo":"","selfOtherStandardAmount":0,"selfT0Amount":0,"selfT0Benefit":0,"selfT0DiscountAmount":0,"selfT0DiscountTotalAmount":0,"selfT0Num":0,"selfT0RatioMemo":"","selfT0StandardAmount":0,"selfT1LargeBenefit":0,"selfT1LargeNum":0,"selfT1LargeSigle":0,"selfT1SmallAmount":0,"selfT1SmallBenefit":0,"selfT1SmallRatioMemo":"","selfTradeNum":0,"t0TotalBenefit":0}]
     * partnerId : 0
     * selfAmount : 0
     * selfOtherAmount : 0
     * selfT0Amount : 0
     * selfT0DiscountAmount : 0
     * selfT0Num : 0
     * selfT0StandardAmount : 0
     * selfT0TotalAmount : 0
     * selfT1LargeNum : 0
     * selfT1SmallAmount : 0
     * selfT1TotalAmount : 0
     * selfTradeNum : 0
     * slfT1LargeAmount : 0
     */

    private double benefit;
    /**
     * String that may be null. getDay applies no null-to-empty substitution.
     */
    private String day;
    private int id;
    private String incomeGradeName;
    private int partnerId;
    /**
     * Money values are stored as double, so decimal amounts such as 0.1 are not exact, and sums of
     * them can show small binary rounding.
     */
    private double selfAmount;
    private double selfOtherAmount;
    private double selfT0Amount;
    private double selfT0DiscountAmount;
    /**
     * Counts are int, unlike the amounts, which are double.
     */
    private int selfT0Num;
    private double selfT0StandardAmount;
    private double selfT0TotalAmount;
    private int selfT1LargeNum;
    private double selfT1SmallAmount;
    private double selfT1TotalAmount;
    private int selfTradeNum;
    /**
     * Spelled slf, as in the sample key list. The accessors getSlfT1LargeAmount and
     * setSlfT1LargeAmount follow the same spelling, so renaming the field means renaming them too.
     */
    private double slfT1LargeAmount;
    /**
     * Per-product breakdown for the day. It stays null until set.
     */
    private List<IncomeProductOfDayListBean> incomeProductOfDayList;

    public double getBenefit() {
        return benefit;
    }

    public String getDay() {
        return day;
    }

    public int getId() {
        return id;
    }

    public String getIncomeGradeName() {
        return incomeGradeName;
    }

    /**
     * Returns the stored list, which can be null, so callers must check before iterating.
     */
    public List<IncomeProductOfDayListBean> getIncomeProductOfDayList() {
        return incomeProductOfDayList;
    }

    public int getPartnerId() {
        return partnerId;
    }

    /**
     * Returned as stored, with no rounding or formatting.
     */
    public double getSelfAmount() {
        return selfAmount;
    }

    public double getSelfOtherAmount() {
        return selfOtherAmount;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public double getSelfT0DiscountAmount() {
        return selfT0DiscountAmount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public double getSelfT0StandardAmount() {
        return selfT0StandardAmount;
    }

    public double getSelfT0TotalAmount() {
        return selfT0TotalAmount;
    }

    public int getSelfT1LargeNum() {
        return selfT1LargeNum;
    }

    public double getSelfT1SmallAmount() {
        return selfT1SmallAmount;
    }

    public double getSelfT1TotalAmount() {
        return selfT1TotalAmount;
    }

    public int getSelfTradeNum() {
        return selfTradeNum;
    }

    /**
     * Accessor for the slf-spelled field above.
     */
    public double getSlfT1LargeAmount() {
        return slfT1LargeAmount;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }

    /**
     * Stores the given reference without copying, so changes the caller later makes to that list
     * show through getIncomeProductOfDayList.
     */
    public void setIncomeProductOfDayList(List<IncomeProductOfDayListBean> incomeProductOfDayList) {
        this.incomeProductOfDayList = incomeProductOfDayList;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setSelfAmount(double selfAmount) {
        this.selfAmount = selfAmount;
    }

    public void setSelfOtherAmount(double selfOtherAmount) {
        this.selfOtherAmount = selfOtherAmount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public void setSelfT0DiscountAmount(double selfT0DiscountAmount) {
        this.selfT0DiscountAmount = selfT0DiscountAmount;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public void setSelfT0StandardAmount(double selfT0StandardAmount) {
        this.selfT0StandardAmount = selfT0StandardAmount;
    }

    public void setSelfT0TotalAmount(double selfT0TotalAmount) {
        this.selfT0TotalAmount = selfT0TotalAmount;
    }

    public void setSelfT1LargeNum(int selfT1LargeNum) {
        this.selfT1LargeNum = selfT1LargeNum;
    }

    public void setSelfT1SmallAmount(double selfT1SmallAmount) {
        this.selfT1SmallAmount = selfT1SmallAmount;
    }

    public void setSelfT1TotalAmount(double selfT1TotalAmount) {
        this.selfT1TotalAmount = selfT1TotalAmount;
    }

    public void setSelfTradeNum(int selfTradeNum) {
        this.selfTradeNum = selfTradeNum;
    }

    public void setSlfT1LargeAmount(double slfT1LargeAmount) {
        this.slfT1LargeAmount = slfT1LargeAmount;
    }

    /**
     * One product's share of the day's figures. Its numeric fields default to 0 except
     * profit1Choice, and its four RatioMemo getters never return null.
     */
    public static class IncomeProductOfDayListBean {
        /**
         * benefit : 0
         * productName :
         * profit1Choice : 0
         * selfAmount : 0
         * selfOtherAmount : 0
         * selfOtherBenefit : 0
         * selfOtherDiscountAmount : 0
         * selfOtherDiscountTotalAmount : 0
         * selfOtherRatioMemo :
         * selfOtherStandardAmount : 0
         * selfT0Amount : 0
         * selfT0Benefit : 0
         * selfT0DiscountAmount : 0
         * selfT0DiscountTotalAmount : 0
         * selfT0Num : 0
         * selfT0RatioMemo :
         * selfT0StandardAmount : 0
         * selfT1LargeBenefit : 0
         * selfT1LargeNum : 0
         * selfT1LargeSigle : 0
         * selfT1SmallAmount : 0
         * selfT1SmallBenefit : 0
         * selfT1SmallRatioMemo :
         * selfTradeNum : 0
         * t0TotalBenefit : 0
         */

        private double benefit;
        /**
         * May be null, and getProductName returns it unchanged, unlike the memo getters.
         */
        private String productName;
        /**
         * Starts at 1, not 0 as in the sample, so a bean never given a value for this field
         * reports 1.
         */
        private int profit1Choice = 1;
        private double selfAmount;
        private double selfOtherAmount;
        private double selfOtherBenefit;
        private double selfOtherDiscountAmount;
        private double selfOtherDiscountTotalAmount;
        /**
         * Read through getSelfOtherRatioMemo, which turns null or empty into "".
         */
        private String selfOtherRatioMemo;
        private double selfOtherStandardAmount;
        private double selfT0Amount;
        private double selfT0Benefit;
        private double selfT0DiscountAmount;
        private double selfT0DiscountTotalAmount;
        private int selfT0Num;
        private String selfT0RatioMemo;
        private double selfT0StandardAmount;
        private double selfT1LargeBenefit;
        private int selfT1LargeNum;
        /**
         * Spelled Sigle, as in the sample key list, and its getter and setter use the same
         * spelling.
         */
        private double selfT1LargeSigle;
        private double selfT1SmallAmount;
        private double selfT1SmallBenefit;
        private String selfT1SmallRatioMemo;
        private int selfTradeNum;
        /**
         * Sample keys end here. The discount fields below are not in that list and keep their
         * defaults unless set.
         */
        private double t0TotalBenefit;
        /**
         * Discount counterparts of the T0 and Other amount groups, each with benefit, standard,
         * discount and total-discount values plus a memo string.
         */
        private double selfDiscountBenefit  ;
        private double selfDiscountStandardAmount  ;
        private double selfDiscountDiscountAmount  ;
        /**
         * Read through getSelfDiscountRatioMemo, which returns "" for null or empty.
         */
        private String selfDiscountRatioMemo ;
        private double selfDiscountDiscountTotalAmount ;
        /**
         * int, defaulting to 0 when never set.
         */
        private int hasDiscount ;

        public double getBenefit() {
            return benefit;
        }

        /**
         * Returns the raw int. No meaning for particular values is defined here.
         */
        public int getHasDiscount() {
            return hasDiscount;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Returns 1 when setProfit1Choice was never called, because of the field initializer.
         */
        public int getProfit1Choice() {
            return profit1Choice;
        }

        public double getSelfAmount() {
            return selfAmount;
        }

        public double getSelfDiscountBenefit() {
            return selfDiscountBenefit;
        }

        public double getSelfDiscountDiscountAmount() {
            return selfDiscountDiscountAmount;
        }

        public double getSelfDiscountDiscountTotalAmount() {
            return selfDiscountDiscountTotalAmount;
        }

        public String getSelfDiscountRatioMemo() {
            // TextUtils.isEmpty is true for null or a zero-length string, so null gives "", ""
            // gives "", and any other text is returned unchanged. The result is never null.
            return TextUtils.isEmpty(selfDiscountRatioMemo)?"":selfDiscountRatioMemo;
        }

        public double getSelfDiscountStandardAmount() {
            return selfDiscountStandardAmount;
        }

        public double getSelfOtherAmount() {
            return selfOtherAmount;
        }

        public double getSelfOtherBenefit() {
            return selfOtherBenefit;
        }

        public double getSelfOtherDiscountAmount() {
            return selfOtherDiscountAmount;
        }

        public double getSelfOtherDiscountTotalAmount() {
            return selfOtherDiscountTotalAmount;
        }

        public String getSelfOtherRatioMemo() {
            // Same rule as getSelfDiscountRatioMemo: null or empty becomes "".
            return TextUtils.isEmpty(selfOtherRatioMemo)?"":selfOtherRatioMemo;
        }

        public double getSelfOtherStandardAmount() {
            return selfOtherStandardAmount;
        }

        public double getSelfT0Amount() {
            return selfT0Amount;
        }

        public double getSelfT0Benefit() {
            return selfT0Benefit;
        }

        public double getSelfT0DiscountAmount() {
            return selfT0DiscountAmount;
        }

        public double getSelfT0DiscountTotalAmount() {
            return selfT0DiscountTotalAmount;
        }

        public int getSelfT0Num() {
            return selfT0Num;
        }

        public String getSelfT0RatioMemo() {
            // Null or empty selfT0RatioMemo reads as "", so callers can use the result without a
            // null check.
            return TextUtils.isEmpty(selfT0RatioMemo)?"":selfT0RatioMemo;
        }

        public double getSelfT0StandardAmount() {
            return selfT0StandardAmount;
        }

        public double getSelfT1LargeBenefit() {
            return selfT1LargeBenefit;
        }

        public int getSelfT1LargeNum() {
            return selfT1LargeNum;
        }

        public double getSelfT1LargeSigle() {
            return selfT1LargeSigle;
        }

        public double getSelfT1SmallAmount() {
            return selfT1SmallAmount;
        }

        public double getSelfT1SmallBenefit() {
            return selfT1SmallBenefit;
        }

        public String getSelfT1SmallRatioMemo() {
            // Also maps null or empty to "". The other String getter in this class,
            // getProductName, does not.
            return TextUtils.isEmpty(selfT1SmallRatioMemo)?"":selfT1SmallRatioMemo;
        }

        public int getSelfTradeNum() {
            return selfTradeNum;
        }

        public double getT0TotalBenefit() {
            return t0TotalBenefit;
        }

        public void setBenefit(double benefit) {
            this.benefit = benefit;
        }

        public void setHasDiscount(int hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Overwrites the default of 1. Passing 0 sets it to 0.
         */
        public void setProfit1Choice(int profit1Choice) {
            this.profit1Choice = profit1Choice;
        }

        public void setSelfAmount(double selfAmount) {
            this.selfAmount = selfAmount;
        }

        public void setSelfDiscountBenefit(double selfDiscountBenefit) {
            this.selfDiscountBenefit = selfDiscountBenefit;
        }

        public void setSelfDiscountDiscountAmount(double selfDiscountDiscountAmount) {
            this.selfDiscountDiscountAmount = selfDiscountDiscountAmount;
        }

        public void setSelfDiscountDiscountTotalAmount(double selfDiscountDiscountTotalAmount) {
            this.selfDiscountDiscountTotalAmount = selfDiscountDiscountTotalAmount;
        }

        /**
         * Stores null as given. The substitution with "" happens only when reading through the
         * getter.
         */
        public void setSelfDiscountRatioMemo(String selfDiscountRatioMemo) {
            this.selfDiscountRatioMemo = selfDiscountRatioMemo;
        }

        public void setSelfDiscountStandardAmount(double selfDiscountStandardAmount) {
            this.selfDiscountStandardAmount = selfDiscountStandardAmount;
        }

        public void setSelfOtherAmount(double selfOtherAmount) {
            this.selfOtherAmount = selfOtherAmount;
        }

        public void setSelfOtherBenefit(double selfOtherBenefit) {
            this.selfOtherBenefit = selfOtherBenefit;
        }

        public void setSelfOtherDiscountAmount(double selfOtherDiscountAmount) {
            this.selfOtherDiscountAmount = selfOtherDiscountAmount;
        }

        public void setSelfOtherDiscountTotalAmount(double selfOtherDiscountTotalAmount) {
            this.selfOtherDiscountTotalAmount = selfOtherDiscountTotalAmount;
        }

        public void setSelfOtherRatioMemo(String selfOtherRatioMemo) {
            this.selfOtherRatioMemo = selfOtherRatioMemo;
        }

        public void setSelfOtherStandardAmount(double selfOtherStandardAmount) {
            this.selfOtherStandardAmount = selfOtherStandardAmount;
        }

        public void setSelfT0Amount(double selfT0Amount) {
            this.selfT0Amount = selfT0Amount;
        }

        public void setSelfT0Benefit(double selfT0Benefit) {
            this.selfT0Benefit = selfT0Benefit;
        }

        public void setSelfT0DiscountAmount(double selfT0DiscountAmount) {
            this.selfT0DiscountAmount = selfT0DiscountAmount;
        }

        public void setSelfT0DiscountTotalAmount(double selfT0DiscountTotalAmount) {
            this.selfT0DiscountTotalAmount = selfT0DiscountTotalAmount;
        }

        public void setSelfT0Num(int selfT0Num) {
            this.selfT0Num = selfT0Num;
        }

        public void setSelfT0RatioMemo(String selfT0RatioMemo) {
            this.selfT0RatioMemo = selfT0RatioMemo;
        }

        public void setSelfT0StandardAmount(double selfT0StandardAmount) {
            this.selfT0StandardAmount = selfT0StandardAmount;
        }

        public void setSelfT1LargeBenefit(double selfT1LargeBenefit) {
            this.selfT1LargeBenefit = selfT1LargeBenefit;
        }

        public void setSelfT1LargeNum(int selfT1LargeNum) {
            this.selfT1LargeNum = selfT1LargeNum;
        }

        public void setSelfT1LargeSigle(double selfT1LargeSigle) {
            this.selfT1LargeSigle = selfT1LargeSigle;
        }

        public void setSelfT1SmallAmount(double selfT1SmallAmount) {
            this.selfT1SmallAmount = selfT1SmallAmount;
        }

        public void setSelfT1SmallBenefit(double selfT1SmallBenefit) {
            this.selfT1SmallBenefit = selfT1SmallBenefit;
        }

        public void setSelfT1SmallRatioMemo(String selfT1SmallRatioMemo) {
            this.selfT1SmallRatioMemo = selfT1SmallRatioMemo;
        }

        public void setSelfTradeNum(int selfTradeNum) {
            this.selfTradeNum = selfTradeNum;
        }

        public void setT0TotalBenefit(double t0TotalBenefit) {
            this.t0TotalBenefit = t0TotalBenefit;
        }
    }
}
