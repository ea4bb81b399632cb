package com.melridor.pos_cat.mvp.model.entity;

/**
 * The search answer of merchant/getMerchant: content3 is the line shown above the company list.
 */
public class MerchantSearchBean {
    /**
     * No "" fallback, so an absent content3 reads as null.
     */
    private String content3;

    public String getContent3() {
        return content3;
    }
}
