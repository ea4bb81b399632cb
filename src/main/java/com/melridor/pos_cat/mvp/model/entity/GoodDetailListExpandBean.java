package com.melridor.pos_cat.mvp.model.entity;

/**
 * The goods type that a goods list belongs to (expandData.goodsType of goods/get_list): its name,
 * title, comma-separated images and description.
 */
public class GoodDetailListExpandBean {

    private int id;
    private String name;
    private String title;
    private String icon;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null becomes "", so splitting on commas gives [""], one empty entry, not a crash.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * Null description becomes "".
     */
    public String getDescription() {
        return description == null ? "" : description;
    }
}
