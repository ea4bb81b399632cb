/*
 * Describes one product entry with ids, partner, sort order, name, sign, icon, status and
 * timestamps, plus a selection flag. Most getters return fields unchanged; productIcon and
 * productSign turn null into an empty string, while productName and createTime can return null.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class DataTitleListBean {

    private int id;
    private int productTypeId;
    private int productId;
    private String createTime;
    /**
     * Typed Object, so whatever value is set comes back as-is and callers must check its type
     * before use.
     */
    private Object updateTime;
    private int partnerId;
    private int machineMoveProductEnter;
    /**
     * A boxed Integer that may be null; getSort passes it through without unboxing.
     */
    private Integer sort;
    private String productName;
    private String productSign;
    private String productIcon;
    private int productStatus;
    /**
     * Starts false and only setSelect changes it.
     */
    private boolean isSelect;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return productId;
    }

    public int getMachineMoveProductEnter() {
        return machineMoveProductEnter;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getProductIcon() {
        // Null becomes "" here and in getProductSign, so these two can be used as text without a
        // null check, unlike getProductName.
        return productIcon == null ? "" : productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSign() {
        return productSign == null ? "" : productSign;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public Integer getSort() {
        return sort;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineMoveProductEnter(int machineMoveProductEnter) {
        this.machineMoveProductEnter = machineMoveProductEnter;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSign(String productSign) {
        this.productSign = productSign;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
