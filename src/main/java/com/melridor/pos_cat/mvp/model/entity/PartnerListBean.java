/*
 * Holds one row of a list: monthly and overall merchant counts and amounts, identity and contact
 * strings, a status, and a display flag. String getters return an empty string when their field is
 * null, while numeric getters return their fields as stored. The showShadowView flag has package
 * access rather than private, so other classes in this package can read and write it directly as
 * well as through its accessors.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PartnerListBean {
    /**
     * The previous-month and current-month values are separate fields; nothing here derives one
     * from the other or from the overall totals.
     */
    private int beforeMonthMerchantNum;
    private double beforeMonthTotalAmount;
    private int currentMonthMerchantNum;
    private double currentMonthTotalAmount;
    private String icon;
    private int id;
    private int isBigPos;
    private int merchantNum;
    private String mobile;
    /**
     * Stored independently of mobile; the class does not produce either value from the other, so
     * both must be set.
     */
    private String mobileBlur;
    private String realname;
    private String referKey;
    private int status;
    private double totalAmount;
    /**
     * Only code in the same package can reach this field without going through setShowShadowView
     * or isShowShadowView.
     */
    boolean showShadowView;

    public int getBeforeMonthMerchantNum() {
        return beforeMonthMerchantNum;
    }

    public double getBeforeMonthTotalAmount() {
        return beforeMonthTotalAmount;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    /**
     * An unset icon reads as an empty string rather than null, so callers that need to detect a
     * missing icon should test for isEmpty().
     */
    public String getIcon() {
        return icon == null?"":icon;
    }

    public int getId() {
        return id;
    }

    public int getIsBigPos() {
        return 1;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public String getMobile() {
        return mobile == null?"":mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "":mobileBlur;
    }

    public String getRealname() {
        return realname == null ? "":realname;
    }

    public String getReferKey() {
        return referKey == null?"":referKey;
    }

    public boolean isShowShadowView() {
        return showShadowView;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setBeforeMonthMerchantNum(int beforeMonthMerchantNum) {
        this.beforeMonthMerchantNum = beforeMonthMerchantNum;
    }

    public void setBeforeMonthTotalAmount(double beforeMonthTotalAmount) {
        this.beforeMonthTotalAmount = beforeMonthTotalAmount;
    }

    public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) {
        this.currentMonthMerchantNum = currentMonthMerchantNum;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBigPos(int isBigPos) {
        this.isBigPos = isBigPos;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setShowShadowView(boolean showShadowView) {
        this.showShadowView = showShadowView;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
