/*
 * Holds three licence values (an image reference, a name and a number) as plain fields with
 * getters and setters. Nothing is defaulted, so a getter returns null until its setter has been
 * called.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class GTLicenseOcrResultBean {
    private String licenseImg;
    private String licenseName;
    private String licenseNo;

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }
}
