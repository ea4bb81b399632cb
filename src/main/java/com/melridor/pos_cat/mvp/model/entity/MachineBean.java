/*
 * Holds one machine record as a mutable bean that implements Serializable, so it can be stored
 * with Java object serialization, for example as a Serializable extra in an Android Bundle. Most
 * accessors store and return their fields unchanged. getExpireTime is the only getter that
 * substitutes "" for null or empty text. Several fields are typed Object and keep whatever value
 * was set, so callers must check their type before use.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-transient field, so each Object-typed field must
 * hold null or a Serializable value at that moment, or writeObject throws
 * NotSerializableException.
 */
public class MachineBean implements Serializable {

    /**
     * Int fields start at 0 when unset, so an unset id, status or partnerId can't be told apart
     * from a real 0.
     */
    private int id;
    private String sn;
    private int type;
    private int status;
    private int partnerId;
    private String partnerName;
    private String partnerMobile;
    /**
     * partnerReferKey is typed Object while bindPartnerReferKey is a String, so callers have to
     * handle the two keys differently.
     */
    private Object partnerReferKey;
    private int merchantId;
    private String merchantName;
    private String merchantMobile;
    private Object merchantSn;
    private String bindPartnerReferKey;
    private Object bindPartnerMobile;
    private Object bindPartnerRealname;
    private int machineType;
    private int productId;
    private String productName;
    private String expireTime;
    /**
     * amount is a double, so its values carry binary floating-point rounding; for example, 0.1
     * plus 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private Object createTime;
    private Object updateTime;
    private int moveStatus;
    private int policyFlag;
    private Object firstInsName;
    private Object secondInsName;
    private int aGradeSwitch;//设备是否开通A级，1是 0否
    private int aSwitch;//设备是否禁用A级，1是 0否
    /**
     * isAdd starts as false, and its accessors are named isAdd and setAdd rather than following
     * the get and set pattern.
     */
    private boolean isAdd;

    /**
     * These accessors appear above the declaration of cTagPartnerId, but Java lets methods use a
     * field regardless of where it is declared, so the order has no effect.
     */
    public int getcTagPartnerId() {
        return cTagPartnerId;
    }

    public void setcTagPartnerId(int cTagPartnerId) {
        this.cTagPartnerId = cTagPartnerId;
    }

    private int cTagPartnerId;//设备所属的用户ID

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public double getAmount() {
        return amount;
    }

    public Object getBindPartnerMobile() {
        return bindPartnerMobile;
    }

    public Object getBindPartnerRealname() {
        return bindPartnerRealname;
    }

    public String getBindPartnerReferKey() {
        return bindPartnerReferKey;
    }

    public Object getCreateTime() {
        return createTime;
    }

    /**
     * A null or "" expireTime reads as "", so callers can display it without a null check, and the
     * stored field stays as it was set.
     */
    public String getExpireTime() {
        return TextUtils.isEmpty(expireTime) ? "" : expireTime;
    }

    public Object getFirstInsName() {
        return firstInsName;
    }

    public int getId() {
        return id;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Object getMerchantSn() {
        return merchantSn;
    }

    public int getMoveStatus() {
        return moveStatus;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public int getPolicyFlag() {
        return policyFlag;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Object getSecondInsName() {
        return secondInsName;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBindPartnerMobile(Object bindPartnerMobile) {
        this.bindPartnerMobile = bindPartnerMobile;
    }

    public void setBindPartnerRealname(Object bindPartnerRealname) {
        this.bindPartnerRealname = bindPartnerRealname;
    }

    public void setBindPartnerReferKey(String bindPartnerReferKey) {
        this.bindPartnerReferKey = bindPartnerReferKey;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    /**
     * Null is accepted here, and the replacement with "" happens only when getExpireTime reads the
     * value.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFirstInsName(Object firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSn(Object merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setMoveStatus(int moveStatus) {
        this.moveStatus = moveStatus;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setPolicyFlag(int policyFlag) {
        this.policyFlag = policyFlag;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSecondInsName(Object secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the raw int; nothing enforces the two values described at the field, so any int that
     * was set is kept.
     */
    public int getaGradeSwitch() {
        return aGradeSwitch;
    }

    public void setaGradeSwitch(int aGradeSwitch) {
        this.aGradeSwitch = aGradeSwitch;
    }

    /**
     * Like getaGradeSwitch, this returns whatever int was set without limiting it to the two
     * values described at the field.
     */
    public int getaSwitch() {
        return aSwitch;
    }

    public void setaSwitch(int aSwitch) {
        this.aSwitch = aSwitch;
    }
}
