/*
 * Describes one course type with its id, name, show flag, sort order, icon and timestamps, plus
 * two flags for last position and selection that only their setters change. Text getters return an
 * empty string in place of null.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 课程类型列表Bean
 */
public class CourseTypeListBean {

    private Integer id;
    private String name;
    private int isShow;
    private int sort;
    private String icon;
    private String createTime;
    private String updateTime;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * isLast and isSelect start false and change only through setLast and setSelect.
     */
    private boolean isLast;
    private boolean isSelect;//是否选中


    /**
     * This overload takes a primitive int and autoboxes it into the same Integer field as
     * setId(Integer), so both overloads write one shared value.
     */
    public void setId(int id) {

        this.id = id;
    }
}
