/*
 * Holds the details of one bank card as eight strings, including the card BIN, its lengths, kind
 * and media ids, Chinese card name, issuer code and short bank number. The setters store values as
 * given, while every getter maps a null field to an empty string, so reading code never sees null
 * from this bean.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @description 获取银行卡信息
 */
public class ActiveBusinessBankInfoBean {

    private String cardBin;
    /**
     * Both lengths are kept as strings, so any numeric comparison needs the caller to parse them
     * first, and an unset length reads back as "".
     */
    private String cardBinLength;
    private String cardKindId;
    private String cardLength;
    private String cardMediaId;
    private String cardNameCn;
    private String issInsCode;
    private String shortBankNo;

    public String getCardBin() {
        // Returning "" for null means an unset field and one explicitly set to "" look the same to
        // callers; the seven getters below follow this same rule.
        if(cardBin == null) return "";
        return cardBin;
    }

    public String getCardBinLength() {
        if(cardBinLength == null) return "";
        return cardBinLength;
    }

    public String getCardKindId() {
        if(cardKindId == null) return "";
        return cardKindId;
    }

    public String getCardLength() {
        if(cardLength == null) return "";
        return cardLength;
    }

    public String getCardMediaId() {
        if(cardMediaId == null) return "";
        return cardMediaId;
    }

    public String getCardNameCn() {
        if(cardNameCn == null) return "";
        return cardNameCn;
    }

    public String getIssInsCode() {
        if(issInsCode == null) return "";
        return issInsCode;
    }

    public String getShortBankNo() {
        if(shortBankNo == null) return "";
        return shortBankNo;
    }

    /**
     * Null is accepted and stored as is; it only becomes "" when read back through the getter.
     */
    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public void setCardBinLength(String cardBinLength) {
        this.cardBinLength = cardBinLength;
    }

    public void setCardKindId(String cardKindId) {
        this.cardKindId = cardKindId;
    }

    public void setCardLength(String cardLength) {
        this.cardLength = cardLength;
    }

    public void setCardMediaId(String cardMediaId) {
        this.cardMediaId = cardMediaId;
    }

    public void setCardNameCn(String cardNameCn) {
        this.cardNameCn = cardNameCn;
    }

    public void setIssInsCode(String issInsCode) {
        this.issInsCode = issInsCode;
    }

    public void setShortBankNo(String shortBankNo) {
        this.shortBankNo = shortBankNo;
    }
}
