/*
 * Carries one result record of six text fields and one int flag, filled through setters and read
 * back through getters. Every String getter turns a null field into an empty string, so callers
 * can test isEmpty() without a null check. The setters store whatever they are given, null
 * included.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class OCRResultBean {

    private String endDate;
    private String idCard;
    private String imageUrl;
    private String imgId;
    /**
     * A plain int with no null substitute: it reads zero until set, and this class neither checks
     * nor names its values.
     */
    private int isAuth;
    private String realname;
    private String startDate;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getImgId() {
        return imgId == null ? "" : imgId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
