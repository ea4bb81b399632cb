/*
 * Carries one record of an int id and five text fields, written through setters and read through
 * getters. Each String getter returns "" in place of a null field, so a field that was never set,
 * or was set to null, reads as empty. The id reads zero until set and is not checked.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class OrganizationInfoBean {

    private int id;
    private String licenseName;
    private String mobile;
    private String name;
    private String realname;
    private String receMobile;

    public int getId() {
        return id;
    }

    public String getLicenseName() {
        return licenseName == null ? "" : licenseName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReceMobile() {
        return receMobile == null ? "" : receMobile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMobile(String mobile) {
        // Stores the value unchecked; no format is enforced on it.
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReceMobile(String receMobile) {
        this.receMobile = receMobile;
    }
}
