/*
 * Holds two lists of nested records, machine rows and ticket rows, and flattens the machine rows
 * into ExchangeRecordPageDetailListBean rows through the static convertList. Both list getters
 * substitute a new empty list for a null field, which is what lets convertList call size() without
 * a null check. The nested classes are plain holders whose getters return fields unchanged, null
 * included. convertList reads only the machine list; ticket rows are carried but never converted
 * here.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordPageDetailBean {

    private List<MachineInfoListBean> machineInfoList;

    private List<TicketInfoListBean> ticketInfoList;

    /**
     * Builds one row per machine entry in list order, copying only the sn into machineSn; each
     * row's cashStatus stays 0 and its coupon and expire fields read back as empty strings. For
     * example, machines with sn "A" and "B" give two rows whose getMachineSn returns "A" and "B".
     * A null bean or a null element in the machine list throws NullPointerException, and a null sn
     * yields a row whose getMachineSn returns an empty string.
     */
    public static List<ExchangeRecordPageDetailListBean> convertList(ExchangeRecordPageDetailBean bean) {
        List<ExchangeRecordPageDetailListBean> list = new ArrayList<>();
        List<MachineInfoListBean> machineInfoList = bean.getMachineInfoList();
        // 机具
        if (machineInfoList.size() == 0) {
            // An empty or unset machine list returns the still-empty result at once; the loop
            // below would give the same result.
            return list;
        }
        for (int i = 0; i < machineInfoList.size(); i++) {
            MachineInfoListBean machineInfoBean = machineInfoList.get(i);
            ExchangeRecordPageDetailListBean listBean = new ExchangeRecordPageDetailListBean();
            listBean.setMachineSn(machineInfoBean.getSn());
            list.add(listBean);

        }
        return list;
    }

    public List<MachineInfoListBean> getMachineInfoList() {
        // The substituted empty list is new on each call and never stored, so items added to it
        // are lost while the field is null; call setMachineInfoList first to get a list that keeps
        // changes.
        return machineInfoList == null ? new ArrayList<>() : machineInfoList;
    }

    public List<TicketInfoListBean> getTicketInfoList() {
        return ticketInfoList == null ? new ArrayList<>() : ticketInfoList;
    }

    public void setMachineInfoList(List<MachineInfoListBean> machineInfoList) {
        this.machineInfoList = machineInfoList;
    }

    public void setTicketInfoList(List<TicketInfoListBean> ticketInfoList) {
        this.ticketInfoList = ticketInfoList;
    }

    /**
     * Unlike the outer bean, getters here return null for unset fields; productName is typed
     * Object here but String in TicketInfoListBean.
     */
    public static class MachineInfoListBean {

        private String createTime;
        private int id;
        private int machineExchangeId;
        private int productId;
        private Object productName;
        private String sn;
        private int type;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMachineExchangeId() {
            return machineExchangeId;
        }

        public int getProductId() {
            return productId;
        }

        public Object getProductName() {
            return productName;
        }

        public String getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineExchangeId(int machineExchangeId) {
            this.machineExchangeId = machineExchangeId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Same shape as MachineInfoListBean plus cashStatus, an int that reads 0 until set; none of
     * these values reach convertList.
     */
    public static class TicketInfoListBean {

        private int cashStatus;
        private String createTime;
        private int id;
        private int machineExchangeId;
        private int productId;
        private String productName;
        private String sn;
        private int type;
        private String updateTime;

        public int getCashStatus() {
            return cashStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMachineExchangeId() {
            return machineExchangeId;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCashStatus(int cashStatus) {
            this.cashStatus = cashStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineExchangeId(int machineExchangeId) {
            this.machineExchangeId = machineExchangeId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
