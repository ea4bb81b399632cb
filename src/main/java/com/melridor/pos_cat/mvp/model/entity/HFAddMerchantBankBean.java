/*
 * Bank record with six String fields, each with a plain getter and setter, and no getter replaces
 * null. The class implements the pickerview library's IPickerViewData so that a list of these
 * records can be shown in a picker, which labels each entry with getPickerViewText.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class HFAddMerchantBankBean implements IPickerViewData {
    private String bankId;
    private String bankName;
    private String bankShortName;
    private String bankStat;
    private String hfBankId;
    private String hfBankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public String getBankStat() {
        return bankStat;
    }

    public String getHfBankId() {
        return hfBankId;
    }

    public String getHfBankName() {
        return hfBankName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public void setBankStat(String bankStat) {
        this.bankStat = bankStat;
    }

    public void setHfBankId(String hfBankId) {
        this.hfBankId = hfBankId;
    }

    public void setHfBankName(String hfBankName) {
        this.hfBankName = hfBankName;
    }


    @Override
    public String getPickerViewText() {
        // The picker label is bankName alone, so a null bankName is returned as null. Other fields
        // such as bankShortName do not appear in the label.
        return bankName;
    }
}
