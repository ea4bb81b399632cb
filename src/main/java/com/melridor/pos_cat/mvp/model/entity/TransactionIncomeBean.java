/*
 * Holds a monthly income total, its date and a list of named income lines. Getters never return
 * null: a missing string reads as "" and a missing list as a new empty list.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TransactionIncomeBean {
    /**
     * Has no setter here, so these methods never change it; getAmount reads it as "" while it is
     * null.
     */
    private String amount;  // string 当月总返现
    private String dataTime;  //  string 日期
    private List<InfoListBean> infoList; // 详情列表

    public String getAmount() {
        return null == amount ? "" : amount;
    }

    public String getDataTime() {
        return null == dataTime ? "" : dataTime;
    }

    public List<InfoListBean> getInfoList() {
        // The empty list returned for null is not stored, so items added to it are lost; call
        // setInfoList to keep a list.
        return null == infoList ? new ArrayList<>() : infoList;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public static class InfoListBean {

        private String typeAmount;
        private String typeName;

        public String getTypeAmount() {
            return null == typeAmount ? "" : typeAmount;
        }

        public String getTypeName() {
            return null == typeName ? "" : typeName;
        }

        public void setTypeAmount(String typeAmount) {
            this.typeAmount = typeAmount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
