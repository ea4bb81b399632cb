package com.melridor.pos_cat.mvp.model.entity;

/**
 * One face value of the price filter of coupon records: the value (-1 for all), the label shown and
 * whether it is the picked one.
 */
public class CirculateRecordPriceBean {
    /**
     * -1 stands for all face values; any other number is a real price.
     */
    private int price;
    private String showName;
    /**
     * Set by the filter screen, not by the server.
     */
    private boolean select;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
