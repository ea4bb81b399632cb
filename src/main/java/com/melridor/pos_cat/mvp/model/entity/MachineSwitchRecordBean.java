/*
 * Holds one record with an old and a new product id and name, an amount, quantities, status,
 * partner details, a remark, timestamps and a raw expandJson string. The getters return fields
 * exactly as stored, without the null-to-"" fallbacks the other beans here use, so any String or
 * Object getter may return null. expandJson is kept as unparsed text, so any parsing is up to the
 * caller. The three partner fields are typed Object, so their runtime type depends on whatever
 * filled them.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MachineSwitchRecordBean {

    /**
     * A binary double, so values such as 0.1 are not exact; round or format before display.
     */
    private double amount;
    private String createTime;
    private String expandJson;
    private int id;
    private int newProductId;
    private String newProductName;
    private int oldProductId;
    private String oldProductName;
    private int partnerId;
    /**
     * Typed Object, so check the type before casting; the same holds for the next two fields.
     */
    private Object partnerMobile;
    private Object partnerRealname;
    private Object partnerReferKey;
    private int quantity;
    private String remark;
    private int status;
    /**
     * Stored as given; it is not checked against quantity.
     */
    private int successNum;
    private String updateTime;

    /**
     * The explicit null matches the default; being boxed, it can report no value, unlike the int
     * fields, which read 0 when unset.
     */
    private Integer payModelId=null;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * May be null, and it is not parsed here.
     */
    public String getExpandJson() {
        return expandJson;
    }

    public int getId() {
        return id;
    }

    public int getNewProductId() {
        return newProductId;
    }

    public String getNewProductName() {
        return newProductName;
    }

    public int getOldProductId() {
        return oldProductId;
    }

    public String getOldProductName() {
        return oldProductName;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerRealname() {
        return partnerRealname;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public Integer getPayModelId() {
        return payModelId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandJson(String expandJson) {
        this.expandJson = expandJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewProductId(int newProductId) {
        this.newProductId = newProductId;
    }

    public void setNewProductName(String newProductName) {
        this.newProductName = newProductName;
    }

    public void setOldProductId(int oldProductId) {
        this.oldProductId = oldProductId;
    }

    public void setOldProductName(String oldProductName) {
        this.oldProductName = oldProductName;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerRealname(Object partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setPayModelId(Integer payModelId) {
        this.payModelId = payModelId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
