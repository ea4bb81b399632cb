/*
 * Plain holder of four strings that also serves as a picker item through the pickerview library's
 * IPickerViewData interface.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class FaceAddMerchantRangeBean implements com.bigkoo.pickerview.model.IPickerViewData {

    private String busDesc;
    private String indCls;
    private String mcc;
    private String mccName;

    public String getBusDesc() {
        return busDesc;
    }

    public String getIndCls() {
        return indCls;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMccName() {
        return mccName;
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

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    /**
     * The picker shows mccName as stored, so an entry with a null mccName has null display text;
     * the other three fields never appear in the picker.
     */
    @Override
    public String getPickerViewText() {
        return mccName;
    }
}
