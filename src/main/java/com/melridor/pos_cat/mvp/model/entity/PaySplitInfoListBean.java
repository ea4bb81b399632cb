/*
 * Holds one flat record (ids, serial strings, partner details, an amount, a status and two
 * timestamps) as plain fields, each with a getter and setter, shaped after the sample in the field
 * comment above them. Nothing is computed or checked, so every getter returns exactly what was
 * last set, or the Java default (0 for numbers, null for text and objects).
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PaySplitInfoListBean {
    /**
     * id : 0
     * sn : string
     * type : 0
     * typeId : 0
     * typeSn : string
     * payModelId : 0
     * partnerId : 0
     * partnerMobile : {}
     * partnerRealname : {}
     * outOrderSn : {}
     * payNum : {}
     * amount : 0
     * status : 0
     * remark : string
     * createTime : string
     * updateTime : string
     */

    private int id;
    private String sn;
    private int type;
    private int typeId;
    private String typeSn;
    private int payModelId;
    private int partnerId;
    /**
     * These four are typed Object because the sample shows them only as {}, so they can hold a
     * value of any type; callers must check the runtime type before treating one as text or a
     * number.
     */
    private Object partnerMobile;
    private Object partnerRealname;
    private Object outOrderSn;
    private Object payNum;
    /**
     * amount is a double although the sample shows 0, so fractional amounts are kept; doubles do
     * not hold most decimal fractions exactly, so summing many amounts can drift by small rounding
     * errors.
     */
    private double amount;
    /**
     * status and type are raw integer codes; this class gives no meaning to any value.
     */
    private int status;
    private String remark;
    /**
     * Both timestamps are kept as the text received and are never parsed here, so their format is
     * whatever the sender used.
     */
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeSn() {
        return typeSn;
    }

    public void setTypeSn(String typeSn) {
        this.typeSn = typeSn;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public Object getPartnerRealname() {
        return partnerRealname;
    }

    public void setPartnerRealname(Object partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public Object getOutOrderSn() {
        return outOrderSn;
    }

    public void setOutOrderSn(Object outOrderSn) {
        this.outOrderSn = outOrderSn;
    }

    public Object getPayNum() {
        return payNum;
    }

    public void setPayNum(Object payNum) {
        this.payNum = payNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
