package com.melridor.pos_cat.mvp.model.entity;

/**
 * A merchant type that can be onboarded: its type code, name, optional memo and icon.
 */
public class GTAddMerchantChoiceBean {
    private int type;
    private String typeName;
    /**
     * No "" fallback, so an absent memo reads as null.
     */
    private String memo;
    private String icon;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMemo() {
        return memo;
    }

    public String getIcon() {
        return icon;
    }
}
