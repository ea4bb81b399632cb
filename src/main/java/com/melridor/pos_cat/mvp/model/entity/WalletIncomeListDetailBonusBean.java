/*
 * Holds one bonus detail entry (an amount, a point count, a creation time, an id, a merchant name
 * and a product name), with a plain getter and setter for each.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class WalletIncomeListDetailBonusBean {

    /**
     * 收益详情参数
     * amount
     * createTime
     * id
     * merchantRealname
     * point
     * productName
     */
    private double amount;
    private String createTime;
    private int id;
    private String merchantRealname;
    private int point;
    private String productName;


    public double getAmount() {
        return amount;
    }

    /**
     * Unlike the other detail beans, these getters return fields untouched, so getCreateTime,
     * getMerchantRealname and getProductName return null when unset.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMerchantRealname() {
        return merchantRealname;
    }

    public int getPoint() {
        return point;
    }

    public String getProductName() {
        return productName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantRealname(String merchantRealname) {
        this.merchantRealname = merchantRealname;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
