/*
 * Holds one notice in plain fields, read and written through getters and setters. extendedField is
 * an org.json JSONObject, so its extra key-value data stays as a JSON tree that callers read with
 * methods such as optString or getString. No getter substitutes a default, so unset String and
 * JSONObject fields come back as null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import org.json.JSONObject;

public class JpushNoticeBean {

    private int id;
    private int receiveId;
    private JSONObject extendedField;
    private String title;
    private String serviceName;
    private int receiveType;
    private int type;
    private String detail;

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the stored JSONObject itself, or null if none was set, so calls such as put on the
     * result change this bean's data.
     */
    public JSONObject getExtendedField() {
        return extendedField;
    }

    public int getId() {
        return id;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExtendedField(JSONObject extendedField) {
        this.extendedField = extendedField;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
