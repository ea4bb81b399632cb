/*
 * Pairs a mobile number with a selection flag; the mobile reads as "" when null and the flag
 * starts false.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class UserTakeMoneyStatusBean {
    private String mobile;  // 手机号
    private boolean isSelect;  // 是否选中

    public String getMobile() {
        return null == mobile ? "" : mobile;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
