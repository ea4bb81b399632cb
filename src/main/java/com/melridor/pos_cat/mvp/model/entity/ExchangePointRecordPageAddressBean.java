package com.melridor.pos_cat.mvp.model.entity;

/**
 * Extra data of a points exchange record page: the points used and where the machines go.
 */
public class ExchangePointRecordPageAddressBean {
    /**
     * Points are a double here, so 10 shows as "10.0" unless formatted first.
     */
    private double point;
    private String address;
    private String name;
    private String phone;

    public double getPoint() {
        return point;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
