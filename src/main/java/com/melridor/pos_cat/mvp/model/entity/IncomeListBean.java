/*
 * Holds one income entry as a mutable record in which each private field has a matching public
 * getter and setter that return or store it unchanged, with no validation, defaults, derived
 * values or required call order.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class IncomeListBean {

    /**
     * Primitive numeric fields start at 0 and can't be null, so an unset id or partnerId can't be
     * told apart from a real 0.
     */
    private int id;
    private int partnerId;
    /**
     * The partner, product, expand-info and update-time fields are typed Object, so whatever value
     * is set is kept as it is, and callers must check for null and the runtime type before using
     * it as text or a number.
     */
    private Object partnerMobile;
    private Object partnerName;
    private Object partnerReferKey;
    /**
     * amount and total are doubles, so money values carry binary floating-point rounding; for
     * example, 0.1 plus 0.2 as doubles gives 0.30000000000000004.
     */
    private double amount;
    private double total;
    private String memo;
    /**
     * createTime is kept as raw text, and nothing here parses it or checks its format.
     */
    private String createTime;
    /**
     * type and typeId are raw ints, and this class neither defines nor restricts their values.
     */
    private int type;
    private int typeId;
    private Object productId;
    private Object productName;
    private String title;
    private Object expandInfo;
    private Object updateTime;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getExpandInfo() {
        return expandInfo;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public Object getProductId() {
        return productId;
    }

    public Object getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandInfo(Object expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
