package com.melridor.pos_cat.mvp.model.entity;

/**
 * Bank of the Face merchant form's bank list; the sign step reads its name and type.
 */
public class FaceAddMerchantBankBean {
    private String bankName;
    /**
     * bankType is kept as text as sent, never converted to a number.
     */
    private String bankType;

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }
}
