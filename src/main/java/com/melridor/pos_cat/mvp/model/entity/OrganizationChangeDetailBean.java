/*
 * Carries one record of text fields, two int identifiers and two int codes, set through setters
 * and read through getters. Every String getter returns "" in place of a null field, while the int
 * getters return zero until set. No method checks the values or relates one field to another, so
 * the old and new name and mobile pairs are only stored side by side.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class OrganizationChangeDetailBean {

    private String applyImage;
    private int applyPartnerId;
    private String auditTime;
    private String changeMobile;
    private String changeName;
    private String createTime;
    private int id;
    private String newPartnerMobile;
    private String newPartnerName;
    private String oldPartnerMobile;
    private String oldPartnerName;
    private String reason;
    /**
     * status and type are bare ints: this class gives their values no meaning and checks no range,
     * so any int, negatives included, is stored and returned unchanged.
     */
    private int status;
    private int type;

    public String getApplyImage() {
        // Returns "" when applyImage is null; the other String getters below follow the same rule,
        // so callers can test for an empty value instead of null.
        return applyImage == null ? "" : applyImage;
    }

    public int getApplyPartnerId() {
        return applyPartnerId;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public String getChangeMobile() {
        return changeMobile == null ? "" : changeMobile;
    }

    public String getChangeName() {
        return changeName == null ? "" : changeName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getNewPartnerMobile() {
        return newPartnerMobile == null ? "" : newPartnerMobile;
    }

    public String getNewPartnerName() {
        return newPartnerName == null ? "" : newPartnerName;
    }

    public String getOldPartnerMobile() {
        return oldPartnerMobile == null ? "" : oldPartnerMobile;
    }

    public String getOldPartnerName() {
        return oldPartnerName == null ? "" : oldPartnerName;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setApplyImage(String applyImage) {
        // Stores the argument as given, null included; a null only shows up as "" through the
        // getter.
        this.applyImage = applyImage;
    }

    public void setApplyPartnerId(int applyPartnerId) {
        this.applyPartnerId = applyPartnerId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setChangeMobile(String changeMobile) {
        this.changeMobile = changeMobile;
    }

    public void setChangeName(String changeName) {
        this.changeName = changeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewPartnerMobile(String newPartnerMobile) {
        this.newPartnerMobile = newPartnerMobile;
    }

    public void setNewPartnerName(String newPartnerName) {
        this.newPartnerName = newPartnerName;
    }

    public void setOldPartnerMobile(String oldPartnerMobile) {
        this.oldPartnerMobile = oldPartnerMobile;
    }

    public void setOldPartnerName(String oldPartnerName) {
        this.oldPartnerName = oldPartnerName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
