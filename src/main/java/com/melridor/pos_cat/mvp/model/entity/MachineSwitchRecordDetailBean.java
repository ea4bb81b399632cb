/*
 * Holds one serial number with a move flag and a remark; getRemark turns null into "", but getSn
 * returns null when unset.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MachineSwitchRecordDetailBean {

    private int moveFlag;
    private String remark;
    private String sn;

    public int getMoveFlag() {
        return moveFlag;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public String getSn() {
        return sn;
    }

    public void setMoveFlag(int moveFlag) {
        this.moveFlag = moveFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
