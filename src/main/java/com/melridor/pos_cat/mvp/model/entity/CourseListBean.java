/*
 * Carries one course list entry: a numeric id and browse count plus four text fields. The text
 * getters turn an unset or null string into an empty string, so callers can use the text without
 * null checks.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 课程列表Bean
 */
public class CourseListBean {

    private int id;
    private String name;
    private String icon;
    private String introduce;
    private int browseCount;
    private String updateTime;

    public int getBrowseCount() {
        return browseCount;
    }

    public String getIcon() {
        // The same null-to-empty rule applies to introduce, name and updateTime; the stored field
        // itself stays null and only the returned value changes.
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
