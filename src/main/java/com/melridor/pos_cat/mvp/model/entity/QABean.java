/*
 * Holds one question-and-answer entry with its content, creation time, id values and an optional
 * url. The content, createTime and url getters return "" for null, while updateTime is passed
 * through untouched.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class QABean {

    /**
     * content :
     * createTime :
     * id : 0
     * isShow : 0
     * parentId : 0
     * qid : 0
     * updateTime :
     */

    private String content ;
    private String createTime ;
    private int id;
    private int isShow;
    private int parentId;
    private int qid;
    /**
     * Declared as Object, not String, so it holds whatever value is assigned, and getUpdateTime
     * returns it unchanged, including null.
     */
    private Object updateTime;
    /**
     * Starts as "", but setUrl can still store null, which is why getUrl checks for null again.
     */
    private String url = "";

    public String getContent() {
        // Null content reads as "", so callers can use the result directly without a null check.
        return content == null?"":content;
    }

    public String getCreateTime() {
        return createTime == null?"":createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getParentId() {
        return parentId;
    }

    public int getQid() {
        return qid;
    }

    /**
     * Callers must cast or check the type themselves, since any Object may be stored.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url == null ?"":url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
