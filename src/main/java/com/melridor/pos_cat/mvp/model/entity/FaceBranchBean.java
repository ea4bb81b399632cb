/*
 * Plain holder of four strings, usable as a picker item via IPickerViewData, whose getters trim
 * surrounding whitespace on each read.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class FaceBranchBean implements com.bigkoo.pickerview.model.IPickerViewData {

    private String bankCode;
    private String branchBankName;
    private String cityCode;
    private String interBankNo;

    public String getBankCode() {
        // trim() is called on the field itself, so reading a field that is still null throws
        // NullPointerException; set all four before calling any getter.
        return bankCode.trim();
    }

    public String getBranchBankName() {
        return branchBankName.trim();
    }

    public String getCityCode() {
        return cityCode.trim();
    }

    public String getInterBankNo() {
        return interBankNo.trim();
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setInterBankNo(String interBankNo) {
        this.interBankNo = interBankNo;
    }

    /**
     * Returns branchBankName untrimmed, so a stored " Main " shows in the picker with its spaces
     * while getBranchBankName returns "Main".
     */
    @Override
    public String getPickerViewText() {
        return branchBankName;
    }
}
