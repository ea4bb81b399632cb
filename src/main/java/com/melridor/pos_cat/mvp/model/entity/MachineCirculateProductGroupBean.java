/*
 * Holds one named group of products with a rule flag and rule name, each product being a nested
 * ProductList of counts, a price, an id and a name. Every member is a plain getter or setter
 * except getLineName, which turns a missing name into "" so callers can show or compare it without
 * a null check. Nothing is checked or computed, and the wrapper-typed fields stay null until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class MachineCirculateProductGroupBean {
    private String lineName;
    private List<ProductList> productList;
    private Integer ruleFlag;
    private String ruleName;

    /**
     * TextUtils.isEmpty is true for both null and "", so this never returns null; e.g. a null
     * lineName gives "".
     */
    public String getLineName() {
        return TextUtils.isEmpty(lineName)?"":lineName;
    }

    /**
     * Unlike getLineName there is no fallback: this returns null when no list was set, so check
     * before iterating.
     */
    public List<ProductList> getProductList() {
        return productList;
    }

    public Integer getRuleFlag() {
        return ruleFlag;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public void setRuleFlag(Integer ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Holds one product entry; its Integer and Double fields are null until set, so unboxing them
     * into primitives throws NullPointerException when the data is missing.
     */
    public static class ProductList {
        private Integer addNum;
        private Integer isAdminPointExchangeEnter;
        private Integer minNum;
        private Double price;
        private Integer productId;
        private String productName;
        private Integer ticketNum;

        public Integer getAddNum() {
            return addNum;
        }

        public Integer getIsAdminPointExchangeEnter() {
            return isAdminPointExchangeEnter;
        }

        public Integer getMinNum() {
            return minNum;
        }

        /**
         * Boxed Double, so it may be null.
         */
        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getTicketNum() {
            return ticketNum;
        }

        public void setAddNum(Integer addNum) {
            this.addNum = addNum;
        }

        public void setIsAdminPointExchangeEnter(Integer isAdminPointExchangeEnter) {
            this.isAdminPointExchangeEnter = isAdminPointExchangeEnter;
        }

        public void setMinNum(Integer minNum) {
            this.minNum = minNum;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTicketNum(Integer ticketNum) {
            this.ticketNum = ticketNum;
        }
    }
}
