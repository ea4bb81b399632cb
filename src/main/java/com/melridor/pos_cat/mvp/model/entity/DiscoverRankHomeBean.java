/*
 * Holds one ranking: an int type, a describe string, a product string, the caller's own entry as
 * SelfBean and the ranked entries as a list of ListBean. SelfBean and ListBean have the same five
 * fields (row number, refer key, real name, amount and active count), so a row of either kind maps
 * field by field to the other. No getter here converts or defaults a null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * @ClassName: 排行榜类型bean
 */
public class DiscoverRankHomeBean {

    private int type;
    /**
     * Null when never set; getSelf returns it unchanged.
     */
    private SelfBean self;
    private String describe;
    private String product;
    /**
     * Held by reference: getList returns the stored list itself and setList stores the argument,
     * so changes made through either are seen by the bean.
     */
    private List<ListBean> list;

    public String getDescribe() {
        return describe;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getProduct() {
        return product;
    }

    public SelfBean getSelf() {
        return self;
    }

    public int getType() {
        return type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The caller's own row, kept apart from the list; rowNo is an int, so an unset rank reads as
     * 0.
     */
    public static class SelfBean {

        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;
        private int activeCount;

        public int getActiveCount() {
            return activeCount;
        }

        public double getAmount() {
            return amount;
        }

        public String getRealname() {
            return realname;
        }

        public String getReferKey() {
            return referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }

    /**
     * One ranked row; amount stays a raw double here, unlike the ranking rows that return their
     * amount as text formatted by CommonFormatUtils.
     */
    public static class ListBean {

        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;
        private int activeCount;

        public int getActiveCount() {
            return activeCount;
        }

        public double getAmount() {
            return amount;
        }

        public String getRealname() {
            return realname;
        }

        public String getReferKey() {
            return referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }
}
