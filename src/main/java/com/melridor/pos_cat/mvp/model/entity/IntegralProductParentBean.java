/*
 * Groups a list of ProductList entries under one line name and rule, using plain getters and
 * setters. Only getLineName adjusts its value, while every other accessor returns or stores the
 * field unchanged. Each ProductList item is a separate holder whose numeric fields are all boxed
 * Integers.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class IntegralProductParentBean {

    private String lineName;
    /**
     * ruleFlag is a boxed Integer, so it stays null until set, and unboxing it into an int while
     * it is null throws NullPointerException.
     */
    private Integer ruleFlag;
    private String ruleName;
    private List<ProductList> productList;

    /**
     * TextUtils.isEmpty is true for both null and "", so this getter never returns null: a null or
     * "" lineName comes back as "", and callers can put it straight into text.
     */
    public String getLineName() {
        return TextUtils.isEmpty(lineName)?"":lineName;
    }

    public Integer getRuleFlag() {
        return ruleFlag;
    }

    public String getRuleName() {
        return ruleName;
    }

    /**
     * Returns the stored list reference itself, or null if it was never set, so changes made
     * through the returned list affect this bean.
     */
    public List<ProductList> getProductList() {
        return productList;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setRuleFlag(Integer ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    /**
     * In this entry every numeric field is a boxed Integer that is null until set, so a null check
     * is needed before any arithmetic or comparison; for example, comparing getMinNum() with an
     * int while it is null throws NullPointerException.
     */
    public static class ProductList {

        private Integer minNum;
        private String productName;
        private Integer productId;
        private Integer point;
        private Integer isAdminPointExchangeEnter;
        private Integer isHistoryPoint;
        private Integer isAddPoint;
        private Integer addNum;

        public Integer getMinNum() {
            return minNum;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getProductId() {
            return productId;
        }

        public Integer getPoint() {
            return point;
        }

        public Integer getIsAdminPointExchangeEnter() {
            return isAdminPointExchangeEnter;
        }

        public Integer getIsHistoryPoint() {
            return isHistoryPoint;
        }

        public Integer getIsAddPoint() {
            return isAddPoint;
        }

        public Integer getAddNum() {
            return addNum;
        }

        public void setMinNum(Integer minNum) {
            this.minNum = minNum;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public void setIsAdminPointExchangeEnter(Integer isAdminPointExchangeEnter) {
            this.isAdminPointExchangeEnter = isAdminPointExchangeEnter;
        }

        public void setIsHistoryPoint(Integer isHistoryPoint) {
            this.isHistoryPoint = isHistoryPoint;
        }

        public void setIsAddPoint(Integer isAddPoint) {
            this.isAddPoint = isAddPoint;
        }

        public void setAddNum(Integer addNum) {
            this.addNum = addNum;
        }
    }
}
