/*
 * Holds the detail of one bank discount activity: bank id and name, content, quota, start and
 * expiry text, a remark, a sort order, a show flag and two timestamps. The String getters return
 * "" for null, while the two Object-typed time fields come back exactly as stored.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class XinBankDiscountDetailBean {

    private String activityBankId;
    private String activityBankName;
    private String content;
    /**
     * Declared as Object, so any value can be stored; readers must check for null and test the
     * runtime type before using it as a time.
     */
    private Object createTime;
    /**
     * Kept as a String here, while the list bean declares the same-named field as Object, so
     * copying between the two needs a conversion.
     */
    private String effectiveQuota;
    private String expiryDate;
    private int id;
    /**
     * Int flag with no range check; any value set is returned as is.
     */
    private int isShow;
    private String remark;
    private int sort;
    private String startTime;
    private Object updateTime;

    public String getActivityBankId() {
        return activityBankId == null ? "" : activityBankId;
    }

    public String getActivityBankName() {
        return activityBankName == null ? "" : activityBankName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * No null substitution, unlike the String getters, so this returns null when unset.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public String getEffectiveQuota() {
        return effectiveQuota == null ? "" : effectiveQuota;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setActivityBankId(String activityBankId) {
        this.activityBankId = activityBankId;
    }

    public void setActivityBankName(String activityBankName) {
        this.activityBankName = activityBankName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setEffectiveQuota(String effectiveQuota) {
        this.effectiveQuota = effectiveQuota;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

}
