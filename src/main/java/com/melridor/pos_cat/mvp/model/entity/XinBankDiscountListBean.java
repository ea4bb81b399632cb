/*
 * Holds one bank discount activity as a list item, with the same field names as the detail bean.
 * Every getter returns its field unchanged, so any String or Object field can come back null, and
 * callers must check before use.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class XinBankDiscountListBean {

    private String activityBankId;
    private String activityBankName;
    private String content;
    /**
     * createTime is a String here but an Object in the detail bean, while effectiveQuota is the
     * reverse, so code moving data between the two beans must convert both fields.
     */
    private String createTime;
    private Object effectiveQuota;
    private String expiryDate;
    private int id;
    private int isShow;
    private String remark;
    private int sort;
    private String startTime;
    private Object updateTime;

    public String getActivityBankId() {
        return activityBankId;
    }

    public String getActivityBankName() {
        return activityBankName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns whatever object was stored; reading it as a number or as text needs a type check
     * first.
     */
    public Object getEffectiveQuota() {
        return effectiveQuota;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    /**
     * startTime and expiryDate are plain text; nothing here parses them or checks that one comes
     * before the other.
     */
    public String getStartTime() {
        return startTime;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffectiveQuota(Object effectiveQuota) {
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
