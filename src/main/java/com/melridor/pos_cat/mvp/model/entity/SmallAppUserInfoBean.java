/*
 * Holds one user's profile fields: names, mobile numbers, an icon, institution and referrer ids, a
 * status and a token. Each String getter returns "" in place of null, and each int field reads 0
 * until set, so an unset profile yields empty strings and zeros rather than nulls. The class has
 * no logic beyond these accessors.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class SmallAppUserInfoBean {

    private String createTime;
    private int firstInsId;
    private String icon;
    private int institutionId;
    private String mobile;
    private String mobileBlur;
    private String realname;
    private int referId;
    private String referKey;
    private int secondInsId;
    private String showName;
    private int status;
    /**
     * The token is kept as plain text in the object and handed back as is by getToken; nothing
     * here clears it.
     */
    private String token;

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getFirstInsId() {
        return firstInsId;
    }

    public String getIcon() {
        return icon==null?"":icon;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    /**
     * mobileBlur is a separate field from mobile, and the class does not derive one from the
     * other, so both must be set.
     */
    public String getMobileBlur() {
        return mobileBlur==null?"":mobileBlur;
    }

    public String getRealname() {
        return realname==null?"":realname;
    }

    public int getReferId() {
        return referId;
    }

    public String getReferKey() {
        return referKey==null?"":referKey;
    }

    public int getSecondInsId() {
        return secondInsId;
    }

    public String getShowName() {
        return showName==null?"":showName;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        // An absent token shows as "", so a null check on this getter's result never succeeds;
        // test isEmpty() instead.
        return token==null?"":token;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstInsId(int firstInsId) {
        this.firstInsId = firstInsId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setSecondInsId(int secondInsId) {
        this.secondInsId = secondInsId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
