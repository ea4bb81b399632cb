/*
 * Holds an id, sort, bAble and name value plus a select flag, and exposes name only through
 * getDescription and setDescription.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class FeedBackTypeBean {
    private int bAble;
    private int id;
    private int sort;
    private String name;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    /**
     * Reads the name field and maps null to "". setDescription writes the same field, so a value
     * set there comes back from here.
     */
    public String getDescription() {
        return name == null ? "" : name;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public int getbAble() {
        return bAble;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDescription(String description) {
        this.name = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setbAble(int bAble) {
        this.bAble = bAble;
    }
}
