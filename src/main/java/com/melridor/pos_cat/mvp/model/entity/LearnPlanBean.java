/*
 * Holds one entry of partner, course and lesson ids together with display text and times, using
 * plain getters and setters, with no derived values or checks.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class LearnPlanBean {

    /**
     * The int ids default to 0 when not set, and this class does not tell that apart from a real
     * id of 0.
     */
    private int id;
    private int partnerId;
    private int courseId;
    private int lessonId;
    private String courseName;
    private String title;
    private String lessonTime;
    private String icon;
    private String createTime;
    /**
     * updateTime is typed Object while createTime is a String, so the two time fields are read
     * differently, and updateTime needs a null and type check before it is used as text.
     */
    private Object updateTime;
    /**
     * isShow is a raw int; the class gives its values no meaning and does not limit them to any
     * range.
     */
    private int isShow;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
