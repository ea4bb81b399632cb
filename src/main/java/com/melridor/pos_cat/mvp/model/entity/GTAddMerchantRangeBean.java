/*
 * Holds six String values for one selectable entry and exposes that entry to the pickerview
 * library through IPickerViewData. Setters and getters store and return values unchanged, null
 * included.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class GTAddMerchantRangeBean implements IPickerViewData {
    private String mccCd;
    private String mccNm;
    private String mccTyp;
    private String mccTypNm;
    private String supMccCd;
    private String supMccNm;

    public String getMccCd() {
        return mccCd;
    }

    public String getMccNm() {
        return mccNm;
    }

    public String getMccTyp() {
        return mccTyp;
    }

    public String getMccTypNm() {
        return mccTypNm;
    }

    /**
     * Only mccNm becomes the picker text; the other five fields are carried along but are not part
     * of the returned text. A null mccNm is returned as null.
     */
    @Override
    public String getPickerViewText() {
        return mccNm;
    }

    public String getSupMccCd() {
        return supMccCd;
    }

    public String getSupMccNm() {
        return supMccNm;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public void setMccNm(String mccNm) {
        this.mccNm = mccNm;
    }

    public void setMccTyp(String mccTyp) {
        this.mccTyp = mccTyp;
    }

    public void setMccTypNm(String mccTypNm) {
        this.mccTypNm = mccTypNm;
    }

    public void setSupMccCd(String supMccCd) {
        this.supMccCd = supMccCd;
    }

    public void setSupMccNm(String supMccNm) {
        this.supMccNm = supMccNm;
    }
}
