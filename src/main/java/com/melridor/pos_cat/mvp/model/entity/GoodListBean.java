/*
 * Mutable data holder for one goods entry: values are stored through setters and read back through
 * getters, with no logic that links one field to another. The String getters for detailPic, name,
 * picture and title return an empty string instead of null, so callers can display or join them
 * without null checks. Every other getter returns its field unchanged.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class GoodListBean {
    /**
     * The fields createTime, isUp, receObject and updateTime are typed Object, so their getters
     * return whatever was set, with no type check or conversion.
     */
    private Object createTime;
    private String detailPic;
    private int id;
    private Object isUp;
    private int minNum;
    private String name;
    private String picture;
    private int point;
    /**
     * This is a boxed Double rather than a double, so an absent price stays null and getPrice can
     * return null. Unboxing that result into a double on the caller's side would then throw.
     */
    private Double price;
    private int productId;
    private Object receObject;
    private String title;
    private Object updateTime;

    public Object getCreateTime() {
        return createTime;
    }

    public String getDetailPic() {
        return detailPic == null ? "" : detailPic;
    }

    public int getId() {
        return id;
    }

    public Object getIsUp() {
        return isUp;
    }

    public int getMinNum() {
        return minNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public int getPoint() {
        return point;
    }

    public Double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public Object getReceObject() {
        return receObject;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDetailPic(String detailPic) {
        this.detailPic = detailPic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUp(Object isUp) {
        this.isUp = isUp;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setReceObject(Object receObject) {
        this.receObject = receObject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
