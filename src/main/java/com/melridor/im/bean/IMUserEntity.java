/*
 * Reads the logged-in user from the "sp_user" preferences file through SPUtils: the token under
 * one key and the user as JSON, parsed with IMGsonUtils, under another. Instances hold an id, a
 * display name and an account key.
 */
package com.melridor.im.bean;

import com.blankj.utilcode.util.SPUtils;
import com.melridor.im.util.IMGsonUtils;

public class IMUserEntity {

    static String SP_USER = "sp_user";
    static String SP_USER_TOKEN_KEY = "userToken";
    static String SP_USER_INFO_KEY = "userInfo";

    public static String getToken() {
        return SPUtils.getInstance(SP_USER).getString(SP_USER_TOKEN_KEY);

    }

    public static IMUserEntity getUser() {
        IMUserEntity user = IMGsonUtils.fromJson(SPUtils.getInstance(SP_USER).getString(SP_USER_INFO_KEY), IMUserEntity.class);
        // Falls back to an empty entity when parsing yields null, so getUser itself never returns
        // null.
        return user == null ? new IMUserEntity() : user;
    }

    public static boolean isLogin() {
        // Being logged in means the stored token is non-empty. SPUtils returns "" for a missing
        // key, so having no saved token counts as logged out.
        return !getToken().equals("");
    }

    private int id;
    private String showName;
    private String referKey; //	参考KEY（这里传账号）

    public int getId() {
        return id;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

}
