package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * The partner's bank card, as bankcard/get_card returns it (read by My Bank and the withdrawal
 * screen). number is "" when no card is bound.
 */
public class MyBankBean implements Serializable {
    /**
     * The bean is Serializable so it can go in an intent extra; keep every field serializable.
     */
    private int id;
    private String bankName;
    private String code;
    private String number;
    private String numberBlur;
    private String bankLogo;
    private String bankBgImg;
    private String bankBgColor;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

    /**
     * "" rather than null means no card is bound, so a null check alone does not prove a card
     * exists.
     */
    public String getNumber() {
        return number;
    }

    public String getNumberBlur() {
        return numberBlur;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankBgImg() {
        return bankBgImg;
    }

    public String getBankBgColor() {
        return bankBgColor;
    }
}
