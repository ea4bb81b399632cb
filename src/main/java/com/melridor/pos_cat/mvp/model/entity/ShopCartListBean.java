/*
 * Carries one shopping-cart line: goods identity and text, price, stock, quantities, a selection
 * flag and a total, all set and read through accessors with no logic between them. The String
 * getters for createTime, goodsImages, goodsName and goodsTitle turn null into an empty string, so
 * callers can use them without null checks. updateTime, singleNum and singleSubsidy are typed
 * Object and come back exactly as stored, possibly null. Nothing here ties total to goodsNowPrice
 * and quantity, so the class keeps whatever values it is given.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class ShopCartListBean {

    private String createTime;
    private int goodsAddNum;
    private int goodsId;
    private String goodsImages;
    private int goodsMin;
    private String goodsName;
    /**
     * Stored as a double and never rounded by this class, so formatting for display is left to
     * whoever reads the value.
     */
    private double goodsNowPrice;
    private int goodsStock;
    private String goodsTitle;
    private int id;
    /**
     * An int rather than a boolean, and the class gives no meaning to its values and does not
     * restrict them.
     */
    private int isSelection;
    private int partnerId;
    private int quantity;
    /**
     * These Object fields carry no type check, so a reader must test with instanceof before
     * casting, and a null stays null through the getters below.
     */
    private Object singleNum;
    private Object singleSubsidy;
    private double total;
    private Object updateTime;

    public String getCreateTime() {
        // Returns "" instead of null, so an unset create time and an empty one look the same to
        // callers.
        return createTime==null?"":createTime;
    }

    public int getGoodsAddNum() {
        return goodsAddNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImages() {
        return goodsImages==null?"":goodsImages;
    }

    public int getGoodsMin() {
        return goodsMin;
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public String getGoodsTitle() {
        return goodsTitle==null?"":goodsTitle;
    }

    public int getId() {
        return id;
    }

    public int getIsSelection() {
        return isSelection;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Object getSingleNum() {
        return singleNum;
    }

    public Object getSingleSubsidy() {
        return singleSubsidy;
    }

    public double getTotal() {
        return total;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsAddNum(int goodsAddNum) {
        this.goodsAddNum = goodsAddNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsMin(int goodsMin) {
        this.goodsMin = goodsMin;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNowPrice(double goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelection(int isSelection) {
        this.isSelection = isSelection;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSingleNum(Object singleNum) {
        this.singleNum = singleNum;
    }

    public void setSingleSubsidy(Object singleSubsidy) {
        this.singleSubsidy = singleSubsidy;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
