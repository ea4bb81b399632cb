/*
 * Wraps a single list of strings with a getter that returns it as stored, null when unset.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * 系统后台管理配置信息
 */
public class SysConfigBean {
    private List<String> wapUrlList;

    public List<String> getWapUrlList() {
        return wapUrlList;
    }

    public void setWapUrlList(List<String> wapUrlList) {
        this.wapUrlList = wapUrlList;
    }
}
