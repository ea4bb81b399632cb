/*
 * Holds one bank branch entry as text fields and lets it be shown directly in a pickerview wheel,
 * with getPickerViewText handing the picker the bank name as the row label.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PaymentAddMerchantBankBean implements IPickerViewData {
    /**
     * id : 19
     * bankNo : 102431130876
     * bankName : 中国农业银行北京宫门口支行
     * bankLinkNo : null
     * status : 1
     * isSupportTS : 1
     */

    private String id;
    /**
     * Every field is a String even where the sample shows numbers or null, so codes like bankNo
     * keep any leading zeros and must be compared as text, not numerically.
     */
    private String bankNo;
    private String bankName;
    private String bankLinkNo;
    private String status;
    private String isSupportTS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLinkNo() {
        return bankLinkNo;
    }

    public void setBankLinkNo(String bankLinkNo) {
        this.bankLinkNo = bankLinkNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsSupportTS() {
        return isSupportTS;
    }

    public void setIsSupportTS(String isSupportTS) {
        this.isSupportTS = isSupportTS;
    }

    /**
     * Returns whatever getBankName holds, so an entry whose name was never set gives the picker a
     * null label.
     */
    @Override
    public String getPickerViewText() {
        return getBankName();
    }
}
