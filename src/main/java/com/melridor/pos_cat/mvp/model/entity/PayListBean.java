/*
 * Holds payment data for one order: the amount as a string, a balance, a count of payments, the
 * list of payment methods and the list of split parts. getAmount returns "0" when amount is null,
 * and getSplitList returns a new empty list when splitList is null. getPayModelList returns null
 * when unset. The two nested beans hold the per-method and per-split data, each with a selection
 * flag stored on the instance.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PayListBean {

    /**
     * Kept as a String, so any arithmetic needs parsing; the getter's "0" fallback means an unset
     * amount parses to zero instead of failing on null.
     */
    private String amount;
    private int bAmount;
    /**
     * Set to 1 when the object is built through its constructor, so a bean that never has
     * setPayNum called still reports one payment, not zero.
     */
    private int payNum = 1;
    private double balance;
    private String ordersSn;
    private List<PayModelListBean> payModelList;
    /**
     * The getter returns a fresh empty ArrayList on each call while this is null, so adding to
     * that result changes nothing in the bean.
     */
    private List<SlipListBean> splitList;

    public String getAmount() {
        return amount ==null?"0":amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getOrdersSn() {
        return ordersSn == null ? "" : ordersSn;
    }

    /**
     * No fallback here: this returns null when unset, unlike getSplitList.
     */
    public List<PayModelListBean> getPayModelList() {
        return payModelList;
    }

    public int getPayNum() {
        return payNum;
    }

    public List<SlipListBean> getSplitList() {
        return splitList == null ? new ArrayList<>() : splitList;
    }

    public int getbAmount() {
        return bAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setOrdersSn(String ordersSn) {
        this.ordersSn = ordersSn;
    }

    public void setPayModelList(List<PayModelListBean> payModelList) {
        this.payModelList = payModelList;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setSplitList(List<SlipListBean> splitList) {
        this.splitList = splitList;
    }

    public void setbAmount(int bAmount) {
        this.bAmount = bAmount;
    }

    /**
     * One payment method entry: id, name, icon and a default marker, plus the enabled, selected
     * and show-info flags held on the instance.
     */
    public static class PayModelListBean {

        private int id;
        private String name;
        private String icon;
        private int isDefault;
        /**
         * Starts as true, so a method counts as enabled unless setbEnable(false) is called.
         */
        private boolean bEnable = true;
        private boolean isSelect;
        /**
         * Typed as Object, so its content is unconstrained and readers must check its runtime type
         * before use.
         */
        private Object bAble;
        private boolean isShowInfo;

        public Object getBAble() {
            return bAble;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isShowInfo() {
            return isShowInfo;
        }

        public boolean isbEnable() {
            return bEnable;
        }

        public void setBAble(Object bAble) {
            this.bAble = bAble;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShowInfo(boolean showInfo) {
            isShowInfo = showInfo;
        }

        public void setbEnable(boolean bEnable) {
            this.bEnable = bEnable;
        }
    }

    /**
     * One part of a split payment: its sequence number, its amount and whether it is selected.
     */
    public static class SlipListBean {
        private boolean isSelect;
        private int payNum;
        private double payAmount;

        public double getPayAmount() {
            return payAmount;
        }

        public int getPayNum() {
            return payNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
