/*
 * Holds a fuller record of one goods item. It adds a boss id and name, a goods type id and name,
 * stock, a single number and subsidy, and a selection flag to fields also found in GoodBean. Every
 * getter returns its field unchanged, so String fields read as null and numbers as 0 until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class GoodDetailBean {

    private int addNum;
    private int bossId;
    private String bossName;
    private String createTime;
    private int goodsTypeId;
    private String goodsTypeName;
    private int id;
    private String images;
    /**
     * An int here, whereas GoodBean holds min as Object, so this class can only store values that
     * fit in an int.
     */
    private int min;
    private String name;
    private double nowPrice;
    private int sale;
    private int singleNum;
    private double singleSubsidy;
    private int stock;
    private String title;
    /**
     * The only Object-typed field in this class; its runtime type is whatever was set.
     */
    private Object updateTime;

    /**
     * Starts false. It is the only boolean field, read through isSelect() and written through
     * setSelect(), so under JavaBeans naming its property name is select.
     */
    private boolean isSelect;

    public int getAddNum() {
        return addNum;
    }

    public int getBossId() {
        return bossId;
    }

    public String getBossName() {
        // Unlike GoodBean, there is no null-to-empty mapping: this getter and the other String
        // getters can return null.
        return bossName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getSale() {
        return sale;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public double getSingleSubsidy() {
        // A double, like nowPrice; nothing in this class combines it with singleNum or any other
        // field.
        return singleSubsidy;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }

    public void setSingleSubsidy(double singleSubsidy) {
        this.singleSubsidy = singleSubsidy;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
