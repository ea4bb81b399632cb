/*
 * Holds one row of a record between a sending and a receiving partner: ids, names, reference keys,
 * counts, status and type. The int fields read as 0 when never set, so a missing value looks the
 * same as zero. The getters for the five text fields other than createTime map null to "", while
 * createTime, machineSns and updateTime are returned as stored and may be null. machineSns and
 * updateTime are typed Object, so their runtime type depends on whatever filled them.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MachineDeliverRecycleRecordListBean {

    private int allotMode;
    private String createTime;
    private int id;
    private String incomeGradeRemark;
    private int isBind;
    /**
     * Typed Object rather than String, so check the type before casting.
     */
    private Object machineSns;
    private int purchaseNum;
    private int quantity;
    private String recRealname;
    private String recReferKey;
    private int receivePartnerId;
    private int sendPartnerId;
    private String sendRealname;
    private String sendReferKey;
    private int status;
    private int type;
    private Object updateTime;

    public int getAllotMode() {
        return allotMode;
    }

    /**
     * Unlike the other String getters here there is no null fallback, so this may return null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Null becomes "" so the value can go straight into a text view; a non-null value is returned
     * unchanged.
     */
    public String getIncomeGradeRemark() {
        return incomeGradeRemark==null?"":incomeGradeRemark;
    }

    /**
     * Primitive int, so an unset value reads as 0.
     */
    public int getIsBind() {
        return isBind;
    }

    public Object getMachineSns() {
        return machineSns;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRecRealname() {
        return recRealname==null?"":recRealname;
    }

    public String getRecReferKey() {
        return recReferKey==null?"":recReferKey;
    }

    public int getReceivePartnerId() {
        return receivePartnerId;
    }

    public int getSendPartnerId() {
        return sendPartnerId;
    }

    public String getSendRealname() {
        return sendRealname==null?"":sendRealname;
    }

    public String getSendReferKey() {
        return sendReferKey==null?"":sendReferKey;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null if never set, and the value has no fixed type.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAllotMode(int allotMode) {
        this.allotMode = allotMode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeGradeRemark(String incomeGradeRemark) {
        this.incomeGradeRemark = incomeGradeRemark;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setMachineSns(Object machineSns) {
        this.machineSns = machineSns;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecRealname(String recRealname) {
        this.recRealname = recRealname;
    }

    public void setRecReferKey(String recReferKey) {
        this.recReferKey = recReferKey;
    }

    public void setReceivePartnerId(int receivePartnerId) {
        this.receivePartnerId = receivePartnerId;
    }

    public void setSendPartnerId(int sendPartnerId) {
        this.sendPartnerId = sendPartnerId;
    }

    public void setSendRealname(String sendRealname) {
        this.sendRealname = sendRealname;
    }

    public void setSendReferKey(String sendReferKey) {
        this.sendReferKey = sendReferKey;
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
}
