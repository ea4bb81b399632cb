/*
 * Holds one business-category entry as text fields and makes it selectable in a pickerview wheel,
 * using mccName as each row's label.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PaymentAddMerchantRangeBean implements IPickerViewData {

    /**
     * id : 1
     * mcc : 5399
     * customCode : 1
     * mccType : 1
     * mccName : 杂项商品
     * isPersonal : 0
     * status : 1
     * remark : 合格
     */

    private String id;
    /**
     * mcc, customCode, mccType and the flags are strings even where the sample shows numbers, so
     * comparisons against them need string equality, e.g. "1".equals(getIsPersonal()), not ==.
     */
    private String mcc;
    private String customCode;
    private String mccType;
    private String mccName;
    private String isPersonal;
    private String status;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getMccType() {
        return mccType;
    }

    public void setMccType(String mccType) {
        this.mccType = mccType;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public String getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(String isPersonal) {
        this.isPersonal = isPersonal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only mccName reaches the picker; an entry whose mccName was never set yields a null label,
     * and status and remark are not used for display here.
     */
    @Override
    public String getPickerViewText() {
        return getMccName();
    }
}
