package com.melridor.pos_cat.mvp.model.entity;

/**
 * A merchant found by the person search (merchant/getListByInstitution): id, name and mobile.
 */
public class BusinessSearchBean {
    /**
     * Only id identifies the merchant; name and mobile may repeat across results.
     */
    private int id;
    private String name;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
