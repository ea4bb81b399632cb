/*
 * Holds an int type and two Object values. getContent and getHeadUrl return the String "" for
 * null, so callers should check the runtime type before casting.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * 聊天消息实体
 */

public class TalkBean {

    private int type;
    private Object content;
    private Object headUrl;

    public Object getContent() {
        return content==null?"":content;
    }

    public Object getHeadUrl() {
        return headUrl==null?"":headUrl;
    }

    public int getType() {
        return type;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
