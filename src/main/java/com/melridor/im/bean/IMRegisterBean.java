/*
 * Holds the fields an IM login uses: a token, a user id, an agent id and name, a message number
 * and an int new-message count. Unlike IMExtraBean, its string getters do not replace null, so an
 * unset field comes back as null.
 */
package com.melridor.im.bean;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * IM登陆的bean
 *
 */
public class IMRegisterBean {

    private String token;
    private String userId;
    private String kfId;
    private String kfName;
    private String msgNum;
    private int isNewMsgNum;
    private String noLoginUserId;

    /**
     * Returns 0 when never set, since the field is a primitive int; callers must still null-check
     * the String getters.
     */
    public int getIsNewMsgNum() {
        return isNewMsgNum;
    }

    public String getKfId() {
        return kfId;
    }

    public String getKfName() {
        return kfName;
    }

    public String getMsgNum() {
        return msgNum;
    }

    /**
     * Ignores the noLoginUserId field and always returns the value from DeviceUtils.getUniqueDeviceId(), so there is no
     * setter to pair with it.
     */
    public String getNoLoginUserId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setIsNewMsgNum(int isNewMsgNum) {
        this.isNewMsgNum = isNewMsgNum;
    }

    public void setKfId(String kfId) {
        this.kfId = kfId;
    }

    public void setKfName(String kfName) {
        this.kfName = kfName;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
