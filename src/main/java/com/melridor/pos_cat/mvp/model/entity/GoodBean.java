/*
 * Holds one goods item: id, counts, two double prices, text fields and three loosely typed Object
 * fields, each with a getter and setter. String getters turn null into an empty string. The Object
 * getters return whatever was stored, possibly null, and leave it to the caller to check the
 * runtime type.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class GoodBean {

    private int addNum;
    private String createTime;
    private String description;
    private int id;
    private String images;
    /**
     * isShow, min and updateTime are typed as Object, so any value set keeps its own runtime type;
     * callers must check or cast it before use.
     */
    private Object isShow;
    private Object min;
    private String name;
    /**
     * nowPrice and price are independent; nothing here derives one from the other.
     */
    private double nowPrice;
    private double price;
    private int sale;
    private String title;
    private Object updateTime;

    public int getAddNum() {
        return addNum;
    }

    public String getCreateTime() {
        // Returns "" for null, as do the other String getters in this class.
        return createTime == null ? "" : createTime;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public Object getIsShow() {
        // Returns the stored object as-is, null included; the same holds for getMin and
        // getUpdateTime.
        return isShow;
    }

    public Object getMin() {
        return min;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSale() {
        return sale;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsShow(Object isShow) {
        this.isShow = isShow;
    }

    public void setMin(Object min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
