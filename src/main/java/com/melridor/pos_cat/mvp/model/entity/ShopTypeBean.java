package com.melridor.pos_cat.mvp.model.entity;

/**
 * A goods type of the purchase shop (goodsType/get_list): with type 0 the product tabs (id, name),
 * with type 1 the goods types of a product (name, title, lowest price, icons).
 */
public class ShopTypeBean {

    private int id;
    private String name;
    private String title;
    private double price;
    /**
     * Comma-separated image URLs; the list shows the first.
     */
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Null becomes "", and "".split(",")[0] is "", so the list gets an empty URL instead of a
     * crash.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }
}
