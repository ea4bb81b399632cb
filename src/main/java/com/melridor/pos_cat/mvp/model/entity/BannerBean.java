/*
 * Getter-only holder whose fields come from the banner list's JSON. Being Serializable, it can
 * travel whole as an Intent extra. No setters exist, so a receiving screen reads it as delivered.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * @description 广告/轮播图 (advertise/getList)；MainActivity 以 "banner" 传入，故可序列化
 */
public class BannerBean implements Serializable {

    private int id;
    private String title;
    private String image;
    /** how a click goes on; read by BannerJumpHandler */
    private int serviceType;
    /** JSON text with the target (url, courseId ...) */
    private String extendedField;
    /**
     * isLogin, isRealname and isCanShare stay raw ints. Nothing here turns them into booleans, so
     * readers compare the values themselves.
     */
    private int isLogin;
    private int isRealname;
    /**
     * shareTitle and shareContent are returned as received and may be null; no default text is put
     * in their place.
     */
    private String shareTitle;
    private String shareContent;
    private int isCanShare;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getExtendedField() {
        return extendedField;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public int getIsCanShare() {
        return isCanShare;
    }
}
