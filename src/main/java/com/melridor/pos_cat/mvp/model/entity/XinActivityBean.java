/*
 * Holds one activity entry with an image, name, link, type, sort order, display flags, and
 * creation and update times as text.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

public class XinActivityBean {

    private String createTime;
    private int defaultFlag;
    private int id;
    private String image;
    private int isShow;
    private String name;
    private int sort;
    private int type;
    private String updateTime;
    private String url;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so every String getter in
     * this class returns "" when its field is unset or null.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return TextUtils.isEmpty(image) ? "" : image;
    }

    /**
     * isShow and defaultFlag are ints rather than booleans; the class gives their values no
     * meaning and accepts any int.
     */
    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime) ? "" : updateTime;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The parameter is spelled IsShow and differs from the field only in case, so the plain
     * assignment still writes the field.
     */
    public void setIsShow(int IsShow) {
        isShow = IsShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
