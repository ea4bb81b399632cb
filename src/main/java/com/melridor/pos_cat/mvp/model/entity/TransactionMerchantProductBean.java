/*
 * Holds one product's share of merchant sign-ups, as own and team counts plus the product's id and
 * name.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TransactionMerchantProductBean {
    private int neoMerchantNum; // 本月入网商户数
    /**
     * An int, so an unset id reads 0 and cannot be told apart from an id of 0.
     */
    private int productId;  // 机具编号
    private String productName;  // 机具说明
    private int teamNeoMerchantNum; // 团队入网商户数

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        // A null name reads as "", so it can be displayed without a check.
        return null == productName ? "" : productName;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }
}
