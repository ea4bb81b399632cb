/*
 * Holds the detail of one merchant record: identity, bank, location and category fields as text,
 * plus three identity-card pictures stored as encoded strings. Most getters return the stored
 * value as is, but several text getters turn null into an empty string, and the three picture
 * getters decode the stored string into a Bitmap on each call. Setters store the value without
 * checks.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melridor.pos_cat.app.view.BitmapUtils;

public class PaymentMerchantRecordDetailBean {

    /**
     * id : 3
     * partnerId : 1
     * status : 3
     * reason :
     */

    private int id;
    private int partnerId;
    /**
     * status is a raw integer code, 3 in the sample; no value is interpreted in this class.
     */
    private int status;
    private String mobile;
    private String realname;
    private String reason;
    private String idCard;
    /**
     * The three picture fields hold the text passed to BitmapUtils.base64ToBitmap, not images;
     * write them with setIdCardPicN and read the raw text back with getIdCardPicNBase64Str.
     */
    private String idCardPic0;
    private String idCardPic1;
    private String idCardPic2;
    private String bankProCode;
    /**
     * Bank and location codes are kept apart from their display names (bankAddressName,
     * addressName), and nothing here keeps a code and its name in step.
     */
    private String bankCityCode;
    private String bankAddressName;
    private String bankMobile;
    private String customMccType;
    private String vcode;
    private String bizScope;
    private String provCode;
    private String areaCode;
    private String address;
    private String addressName;
    private String mccType;
    private String bankName;//银行编码
    private String cardNo;
    private String machineSn;//机具编码
    private String cityCode;
    private String mcc;
    private String idCardStart;
    private String idCardEnd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReason() {
        // A missing reason comes back as "", so callers can show or compare it without a null
        // check.
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the stored text unchanged, null included, without decoding.
     */
    public String getIdCardPic0Base64Str() {
        return idCardPic0;
    }

    public Bitmap getIdCardPic0() {
        // Null or empty text returns null before decoding, so base64ToBitmap only sees non-empty
        // input and callers must handle a null Bitmap; the result is not cached, so each call
        // decodes the string again.
        if (TextUtils.isEmpty(idCardPic0)) {
            return null;
        }
        return BitmapUtils.base64ToBitmap(idCardPic0);
    }

    public String getIdCardPic1Base64Str() {
        return idCardPic1;
    }

    public Bitmap getIdCardPic1() {
        // Same null-or-empty guard and per-call decoding as getIdCardPic0, for the second picture.
        if (TextUtils.isEmpty(idCardPic1)) {
            return null;
        }
        return BitmapUtils.base64ToBitmap(idCardPic1);
    }

    public String getIdCardPic2Base64Str() {
        return idCardPic2;
    }

    public Bitmap getIdCardPic2() {
        // Same as above for the third picture.
        if (TextUtils.isEmpty(idCardPic2)) {
            return null;
        }
        return BitmapUtils.base64ToBitmap(idCardPic2);
    }

    public String getBankProCode() {
        return bankProCode;
    }

    public void setBankProCode(String bankProCode) {
        this.bankProCode = bankProCode;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public String getBankAddressName() {
        return bankAddressName;
    }

    public void setBankAddressName(String bankAddressName) {
        this.bankAddressName = bankAddressName;
    }


    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getCustomMccType() {
        // customMccType, vcode, mccType, machineSn and mcc, like reason, read back as "" when
        // unset, while other text getters here, such as getBankName or getCardNo, can still return
        // null.
        return customMccType == null ? "" : customMccType;
    }

    public void setCustomMccType(String customMccType) {
        this.customMccType = customMccType;
    }

    public String getVcode() {
        return vcode == null ? "" : vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getBizScope() {
        return bizScope;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }


    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getMccType() {
        return mccType == null ? "" : mccType;
    }

    public void setMccType(String mccType) {
        this.mccType = mccType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMachineSn() {
        return machineSn == null ? "" : machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }


    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMcc() {
        return mcc == null ? "" : mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getIdCardStart() {
        // The card validity bounds are kept as received text; nothing here parses them or checks
        // that the start comes before the end.
        return idCardStart;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public String getIdCardEnd() {
        return idCardEnd;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    /**
     * The picture setters take the encoded String; there is no setter taking a Bitmap, so a
     * picture must be encoded before it is stored here.
     */
    public void setIdCardPic0(String idCardPic0) {
        this.idCardPic0 = idCardPic0;
    }

    public void setIdCardPic1(String idCardPic1) {
        this.idCardPic1 = idCardPic1;
    }

    public void setIdCardPic2(String idCardPic2) {
        this.idCardPic2 = idCardPic2;
    }
}
