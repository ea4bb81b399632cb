package com.melridor.pos_cat.mvp.model.entity;

/**
 * Extra data of an exchange record detail: where the exchanged machines are sent.
 */
public class ExchangeRecordPageAddressBean {
    /**
     * Same address fields as ExchangePointRecordPageAddressBean, without the points.
     */
    private String address;
    private String name;
    private String phone;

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
