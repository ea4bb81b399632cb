/*
 * Holds one record of text and integer values as a mutable, Serializable object whose setters
 * store values unchecked. Every String getter maps a null field to "", so text never comes back
 * null. The int fields (id, makerId, suggestTypeId and bFavorite) read 0 until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * Has only String and int fields, so an instance can be written and read back whole with Java
 * object serialization.
 */
public class FeedBackListBean implements Serializable {
    private String content;
    private String createTime;
    private int id;
    private int makerId;
    private String makerRealname;
    private String mobile;
    private String picture;
    private String reply;
    private int suggestTypeId;
    private String typeName;
    private String updateTime;
    private int bFavorite;

    /**
     * Maps null to "", as every String getter in this class does, so an unset content and an empty
     * content read the same.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getMakerId() {
        return makerId;
    }

    public String getMakerRealname() {
        return makerRealname == null ? "" : makerRealname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getReply() {
        return reply == null ? "" : reply;
    }

    public int getSuggestTypeId() {
        return suggestTypeId;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    /**
     * Named after the bFavorite field, with the get prefix added and the field's first letter left
     * lowercase. It returns 0 until setbFavorite is called.
     */
    public int getbFavorite() {
        return bFavorite;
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

    public void setMakerId(int makerId) {
        this.makerId = makerId;
    }

    public void setMakerRealname(String makerRealname) {
        this.makerRealname = makerRealname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSuggestTypeId(int suggestTypeId) {
        this.suggestTypeId = suggestTypeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setbFavorite(int bFavorite) {
        this.bFavorite = bFavorite;
    }
}
