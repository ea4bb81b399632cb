/*
 * Holds a message's text content and its extra JSON string. getImExtraBean parses extra into an
 * IMExtraBean on every call rather than keeping a result.
 */
package com.melridor.im.bean;

import com.melridor.im.util.IMGsonUtils;

import org.json.JSONObject;

/**
 * @desc 消息Bean
 */

public class RYMessageBean {

    private String content;
    private String extra; //json字符串
    private String type;

    private JSONObject imExtraBean;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getExtra() {
        return extra == null ? "" : extra;
    }

    public IMExtraBean getImExtraBean() {
        // Each call parses afresh, so changes made to a returned object are not kept.
        return IMGsonUtils.fromJson(extra, IMExtraBean.class);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
