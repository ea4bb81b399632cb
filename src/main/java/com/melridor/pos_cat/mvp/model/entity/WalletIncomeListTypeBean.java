package com.melridor.pos_cat.mvp.model.entity;

/**
 * An income type of the income list's type filter.
 */
public class WalletIncomeListTypeBean {
    private String name;
    /**
     * No setter, so select holds only the value parsed with the type.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
