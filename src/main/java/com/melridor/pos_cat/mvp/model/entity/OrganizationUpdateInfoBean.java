/*
 * Holds one institution update record as plain mutable fields with getters and setters, and does
 * no validation or conversion. Each String getter returns an empty string when its field is null,
 * so callers can show the values as text without null checks. The int fields read as 0 until they
 * are set. The setters accept null, and the getters then hide it.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class OrganizationUpdateInfoBean {

    private String createTime;
    private int id;
    private int institutionId;
    private String institutionName;
    private String institutionTel;
    private int partnerId;
    private String remark;
    /**
     * A raw int with no range check; an unset status reads as 0, the same as an explicit 0.
     */
    private int status;
    private String updateTime;
    /**
     * An opaque string that the class neither parses nor checks; when unset it reads back as an
     * empty string.
     */
    private String uploadData;

    public String getCreateTime() {
        return createTime ==null?"":createTime;
    }

    public int getId() {
        return id;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionName() {
        return institutionName == null?"":institutionName;
    }

    public String getInstitutionTel() {
        return institutionTel == null?"":institutionTel;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getRemark() {
        return remark == null?"":remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime == null?"":updateTime;
    }

    public String getUploadData() {
        return uploadData == null ? "" : uploadData;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setInstitutionTel(String institutionTel) {
        this.institutionTel = institutionTel;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadData(String uploadData) {
        this.uploadData = uploadData;
    }
}
