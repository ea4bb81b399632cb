/*
 * Mutable record of a merchant's registration details: identity, bank account, branch, location
 * codes, category, and four images, each referenced by an id and a URL. Most String getters turn
 * null into an empty string, but the image id getters return their field unchanged and
 * getSettlementName falls back to realname. The four BitMap methods build a Bitmap from the
 * matching URL field through BitmapUtils.loadBitmap, and they return null when that URL is null or
 * empty. Every setter is a plain assignment, so values are stored as given with no checks.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melridor.pos_cat.app.view.BitmapUtils;

public class HFMerchantRecordDetailBean {
    private String areaName;
    private String bankAreaName;
    private String bankCityCode;
    private String bankCode;
    private String bankName;
    private String bankProCode;
    private String branchCode;
    private String branchName;
    private String cardNo;
    private String cityCode;
    private String idCard;
    private String idCardEnd;
    private String idCardPic0Id;
    private String idCardPic0Url;
    private String idCardPic1Id;
    private String idCardPic1Url;
    private String idCardPic2Id;
    private String idCardPic2Url;
    private String idCardStart;
    private String machineSns;
    private String mcc;
    private String mccName;
    private String merchantName;
    private String mobile;
    private String provCode;
    private String realname;
    private String reason;
    private String settlementName;
    private String settlementPicId;
    private String settlementPicUrl;
    /**
     * BranchCityCode, BranchProCode and Vcode start with a capital letter, unlike the other
     * fields. Their setters assign without this, because the parameter names differ from the field
     * names in case.
     */
    private String BranchCityCode;
    private String BranchProCode;
    private String Vcode;
    /**
     * The fields merchantId, settlementType and status are ints, so an unset value reads 0. No
     * range check is made on any of them here.
     */
    private int merchantId;
    private int settlementType;
    private int status;

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getBankAreaName() {
        return bankAreaName == null ? "" : bankAreaName;
    }

    public String getBankCityCode() {
        return bankCityCode == null ? "" : bankCityCode;
    }

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getBankProCode() {
        return bankProCode == null ? "" : bankProCode;
    }

    public String getBranchCityCode() {
        return BranchCityCode == null ? "" : BranchCityCode;
    }

    public String getBranchCode() {
        return branchCode == null ? "" : branchCode;
    }

    public String getBranchName() {
        return branchName == null ? "" : branchName;
    }

    public String getBranchProCode() {
        return BranchProCode == null ? "" : BranchProCode;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    /**
     * The start and end values are returned as stored text, with no parsing or date check.
     */
    public String getIdCardEnd() {
        return idCardEnd == null ? "" : idCardEnd;
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one skips the load and yields
     * null. Otherwise the URL goes to BitmapUtils.loadBitmap on every call, because no result is
     * kept in a field, so repeated calls load the image again.
     */
    public Bitmap getIdCardPic0BitMap() {
        if (TextUtils.isEmpty(idCardPic0Url)) {
            return null;
        }
        return BitmapUtils.loadBitmap(idCardPic0Url);
    }

    /**
     * Unlike getIdCardPic0Url, this id getter has no empty-string fallback and can return null.
     * The same holds for the other three image id getters.
     */
    public String getIdCardPic0Id() {
        return idCardPic0Id;
    }

    /**
     * This returns "" for null, so a caller cannot tell a missing URL from an empty one, and
     * getIdCardPic0BitMap gives null in both cases.
     */
    public String getIdCardPic0Url() {
        return idCardPic0Url == null ? "" : idCardPic0Url;
    }


    /**
     * This applies the same null-or-empty check and load as getIdCardPic0BitMap, but to
     * idCardPic1Url.
     */
    public Bitmap getIdCardPic1BitMap() {
        if (TextUtils.isEmpty(idCardPic1Url)) {
            return null;
        }
        return BitmapUtils.loadBitmap(idCardPic1Url);
    }

    public String getIdCardPic1Id() {
        return idCardPic1Id;
    }

    public String getIdCardPic1Url() {
        return idCardPic1Url == null ? "" : idCardPic1Url;
    }


    public Bitmap getIdCardPic2BitMap() {
        if (TextUtils.isEmpty(idCardPic2Url)) {
            return null;
        }
        // This applies the same check and load as the other two id-card images, but to
        // idCardPic2Url.
        return BitmapUtils.loadBitmap(idCardPic2Url);
    }

    public String getIdCardPic2Id() {
        return idCardPic2Id;
    }

    public String getIdCardPic2Url() {
        return idCardPic2Url == null ? "" : idCardPic2Url;
    }


    public String getIdCardStart() {
        return idCardStart == null ? "" : idCardStart;
    }

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public String getMcc() {
        return mcc == null ? "" : mcc;
    }

    public String getMccName() {
        return mccName == null ? "" : mccName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getProvCode() {
        return provCode == null ? "" : provCode;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    // Falls back to the real name when no settlement name is set
    public String getSettlementName() {
        // Only null triggers the fallback, so an empty settlementName is returned as "". The
        // fallback reads the raw realname field rather than getRealname, so the result is null
        // when both fields are null. For example, settlementName=null with realname="abc" gives
        // "abc", but settlementName=null with realname=null gives null.
        return settlementName == null ? realname : settlementName;
    }

    public Bitmap getSettlementPicBitMap() {

        // This is the same pattern for the settlement image: a null or empty settlementPicUrl
        // gives null, and any other value is passed to BitmapUtils.loadBitmap.
        if (TextUtils.isEmpty(settlementPicUrl)) {
            return null;
        }
        return BitmapUtils.loadBitmap(settlementPicUrl);
    }

    public String getSettlementPicId() {
        return settlementPicId;
    }

    public String getSettlementPicUrl() {
        return settlementPicUrl == null ? "" : settlementPicUrl;
    }


    public int getSettlementType() {
        return settlementType;
    }

    public int getStatus() {
        return status;
    }

    public String getVcode() {
        return Vcode == null ? "" : Vcode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBankAreaName(String bankAreaName) {
        this.bankAreaName = bankAreaName;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankProCode(String bankProCode) {
        this.bankProCode = bankProCode;
    }

    public void setBranchCityCode(String branchCityCode) {
        BranchCityCode = branchCityCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchProCode(String branchProCode) {
        BranchProCode = branchProCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }


    public void setIdCardPic0Id(String idCardPic0Id) {
        this.idCardPic0Id = idCardPic0Id;
    }

    public void setIdCardPic0Url(String idCardPic0Url) {
        // Setting a URL does not clear or update the matching id, so each id and URL pair stays
        // consistent only when callers set both.
        this.idCardPic0Url = idCardPic0Url;
    }

    public void setIdCardPic1Id(String idCardPic1Id) {
        this.idCardPic1Id = idCardPic1Id;
    }

    public void setIdCardPic1Url(String idCardPic1Url) {
        this.idCardPic1Url = idCardPic1Url;
    }

    public void setIdCardPic2Id(String idCardPic2Id) {
        this.idCardPic2Id = idCardPic2Id;
    }

    public void setIdCardPic2Url(String idCardPic2Url) {
        this.idCardPic2Url = idCardPic2Url;
    }


    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }

    public void setSettlementPicId(String settlementPicId) {
        this.settlementPicId = settlementPicId;
    }

    public void setSettlementPicUrl(String settlementPicUrl) {
        this.settlementPicUrl = settlementPicUrl;
    }


    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVcode(String vcode) {
        Vcode = vcode;
    }
}
