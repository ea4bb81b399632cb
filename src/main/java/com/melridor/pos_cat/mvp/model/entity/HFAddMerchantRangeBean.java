/*
 * Record of seven String fields describing a business category and its mcc, each with a plain
 * getter and setter that pass null through. Implementing IPickerViewData lets a list of these
 * records feed a pickerview picker, where getPickerViewText supplies the label for each row.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class HFAddMerchantRangeBean implements IPickerViewData {

    private String busCls;
    private String busDesc;
    private String indCls;
    private String mcc;
    private String mccCdExt;
    private String mccName;
    private String tmsmp;

    public String getBusCls() {
        return busCls;
    }

    public String getBusDesc() {
        return busDesc;
    }

    public String getIndCls() {
        return indCls;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMccCdExt() {
        return mccCdExt;
    }

    public String getMccName() {
        return mccName;
    }

    public String getTmsmp() {
        return tmsmp;
    }

    public void setBusCls(String busCls) {
        this.busCls = busCls;
    }

    public void setBusDesc(String busDesc) {
        this.busDesc = busDesc;
    }

    public void setIndCls(String indCls) {
        this.indCls = indCls;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMccCdExt(String mccCdExt) {
        this.mccCdExt = mccCdExt;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setTmsmp(String tmsmp) {
        this.tmsmp = tmsmp;
    }

    @Override
    public String getPickerViewText() {
        // Only mccName labels the picker row; the mcc value itself is not shown, and a null
        // mccName is returned unchanged.
        return mccName;
    }
}
