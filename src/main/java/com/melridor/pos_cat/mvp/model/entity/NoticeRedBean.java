/*
 * Holds three independent int counters, each read and written through its own getter and setter.
 * All start at zero, and nothing checks them for range or sign.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class NoticeRedBean {

    private int benefitNum;
    private int mineNum;
    private int systemNum;

    public int getBenefitNum() {
        return benefitNum;
    }

    public int getMineNum() {
        return mineNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setMineNum(int mineNum) {
        this.mineNum = mineNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }
}
