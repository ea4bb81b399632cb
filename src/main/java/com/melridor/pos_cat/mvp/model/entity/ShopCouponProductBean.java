package com.melridor.pos_cat.mvp.model.entity;

/**
 * A goods that a shop coupon applies to (shopCoupon/get_goods).
 */
public class ShopCouponProductBean {
    private int id;
    private String name;
    /** 0 when the goods is off the shelf */
    private int isShow;
    private int goodsTypeId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Test off-shelf as isShow == 0; no other value is defined here.
     */
    public int getIsShow() {
        return isShow;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }
}
