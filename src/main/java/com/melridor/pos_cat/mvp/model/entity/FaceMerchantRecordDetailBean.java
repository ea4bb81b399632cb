/*
 * Holds a flat set of merchant detail values as a mutable, Serializable object that is read and
 * written only through getters and setters. Setters store whatever they are given, null included,
 * with no checks or conversion. Most String getters turn a null field into an empty string, so
 * callers can use the result without a null check. getMcc and getMccStrName instead return the
 * field as stored and can yield null. The int fields read 0 until set, except acntType, which
 * starts at 1. acntArtifFlag is a nullable Integer that reads back as -1 whenever it is null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written and read back with Java object
 * serialization. Every field is a String, int or Integer, all of which are serializable, so no
 * field blocks it.
 */
public class FaceMerchantRecordDetailBean implements Serializable {
    private String acntBankCardPic;
    private String acntNm;
    /**
     * Stored apart from acntNm, and no code links the two, so each must be set on its own. The
     * same holds for the other pairs whose names differ only by a Common suffix.
     */
    private String acntNmCommon;
    private String acntNo;
    private String acntNoCommon;
    private String acntNoSelfPic;
    private String addDataPic;
    private String agreement;
    private String bankType;
    private String bankTypeCommon;
    private String business;
    private String businessStrName;
    private String cardNo;
    private String cityCd;
    private String cityStrName;
    private String contactAddr;
    private String countyCd;
    private String enterpriseProvePic;
    private String idCard;
    private String idCardBlur;
    private String idCardEnd;
    /**
     * idCardPic0, idCardPic0Id and idCardPic0Url are three independent fields, so setting one
     * leaves the others unchanged. The Pic1 and Pic2 pairs behave the same way.
     */
    private String idCardPic0;
    private String idCardPic0Id;
    private String idCardPic0Url;
    private String idCardPic1;
    private String idCardPic1Id;
    private String idCardPic2;
    private String idCardPic2Id;
    private String idCardStart;
    private String interBankNo;
    private String interBankNoCommon;
    private String interBankNoCommonStrName;
    private String interBankNoStrName;
    /**
     * A plain int, so it reads 0 until setIsSignElecContract is called, and an unset value cannot
     * be told apart from an explicit 0.
     */
    private int isSignElecContract;
    private String issBankNm;
    private String issBankNmCommon;
    private String licRegisAddr;
    private String licenseExpireDt;
    private String licenseNo;
    private String licensePic;
    private String licenseStartDt;
    private String machineSn;
    private String machineSns;
    /**
     * Its getter, like getMccStrName, returns the stored value without the null-to-empty mapping
     * that the other String getters use.
     */
    private String mcc;
    private String mccStrName;
    /**
     * Reads 0 until set; merchantType and status behave the same way.
     */
    private int merchantId;
    private String merchantName;
    private String merchantSn;
    private int merchantType;
    private String mobile;
    private String newMobile;
    private String openLicensePic;
    private String priIdCardPic0;
    private String priIdCardPic1;
    private String provCd;
    private String realname;
    private String reason;
    private String settlementPicUrl;
    private String shopDoorway;
    private String shopFront;
    private String shortName;
    /**
     * A plain int that getStatus returns unchanged; it is 0 until set.
     */
    private int status;
    private String typeName;
    private String vcode;
    /**
     * Starts at 1 rather than the int default of 0, so a fresh instance reports 1 from getAcntType
     * until setAcntType stores something else.
     */
    private int acntType = 1;
    /**
     * A boxed Integer so it can hold null, which setAcntArtifFlag allows. It starts at -1, the
     * same value the getter substitutes for null.
     */
    private Integer acntArtifFlag = -1;

    /**
     * Returns -1 both for a fresh instance and after setAcntArtifFlag(null), so callers cannot
     * tell a cleared flag from an explicit -1. For example, a stored 3 returns 3 and a stored null
     * returns -1, so the result is never null.
     */
    public Integer getAcntArtifFlag() {
        return acntArtifFlag == null ? -1 : acntArtifFlag;
    }

    /**
     * Maps a null field to an empty string, as most String getters here do. A value never set, or
     * set to null, therefore reads as "", and callers can call String methods on it without a null
     * check.
     */
    public String getAcntBankCardPic() {
        return acntBankCardPic == null ? "" : acntBankCardPic;
    }

    public String getAcntNm() {
        return acntNm == null ? "" : acntNm;
    }

    public String getAcntNmCommon() {
        return acntNmCommon == null ? "" : acntNmCommon;
    }

    public String getAcntNo() {
        return acntNo == null ? "" : acntNo;
    }

    public String getAcntNoCommon() {
        return acntNoCommon == null ? "" : acntNoCommon;
    }

    public String getAcntNoSelfPic() {
        return acntNoSelfPic == null ? "" : acntNoSelfPic;
    }

    /**
     * Returns the stored int directly; if the setter was never called, this is the starting value
     * of 1.
     */
    public int getAcntType() {
        return acntType;
    }

    public String getAddDataPic() {
        return addDataPic == null ? "" : addDataPic;
    }

    public String getAgreement() {
        return agreement == null ? "" : agreement;
    }

    public String getBankType() {
        return bankType == null ? "" : bankType;
    }

    public String getBankTypeCommon() {
        return bankTypeCommon == null ? "" : bankTypeCommon;
    }

    public String getBusiness() {
        return business == null ? "" : business;
    }

    public String getBusinessStrName() {
        return businessStrName == null ? "" : businessStrName;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getCityCd() {
        return cityCd == null ? "" : cityCd;
    }

    public String getCityStrName() {
        return cityStrName == null ? "" : cityStrName;
    }

    public String getContactAddr() {
        return contactAddr == null ? "" : contactAddr;
    }

    public String getCountyCd() {
        return countyCd == null ? "" : countyCd;
    }

    public String getEnterpriseProvePic() {
        return enterpriseProvePic == null ? "" : enterpriseProvePic;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getIdCardBlur() {
        return idCardBlur == null ? "" : idCardBlur;
    }

    public String getIdCardEnd() {
        return idCardEnd == null ? "" : idCardEnd;
    }

    /**
     * Reads only idCardPic0, so a value set through setIdCardPic0Url or setIdCardPic0Id does not
     * appear here.
     */
    public String getIdCardPic0() {
        return idCardPic0 == null ? "" : idCardPic0;
    }

    public String getIdCardPic0Id() {
        return idCardPic0Id == null ? "" : idCardPic0Id;
    }

    public String getIdCardPic0Url() {
        return idCardPic0Url == null ? "" : idCardPic0Url;
    }

    public String getIdCardPic1() {
        return idCardPic1 == null ? "" : idCardPic1;
    }

    public String getIdCardPic1Id() {
        return idCardPic1Id == null ? "" : idCardPic1Id;
    }

    public String getIdCardPic2() {
        return idCardPic2 == null ? "" : idCardPic2;
    }

    public String getIdCardPic2Id() {
        return idCardPic2Id == null ? "" : idCardPic2Id;
    }

    public String getIdCardStart() {
        return idCardStart == null ? "" : idCardStart;
    }

    public String getInterBankNo() {
        return interBankNo == null ? "" : interBankNo;
    }

    public String getInterBankNoCommon() {
        return interBankNoCommon == null ? "" : interBankNoCommon;
    }

    public String getInterBankNoCommonStrName() {
        return interBankNoCommonStrName == null ? "" : interBankNoCommonStrName;
    }

    public String getInterBankNoStrName() {
        return interBankNoStrName == null ? "" : interBankNoStrName;
    }

    /**
     * Returns 0 for an instance on which setIsSignElecContract was never called.
     */
    public int getIsSignElecContract() {
        return isSignElecContract;
    }

    public String getIssBankNm() {
        return issBankNm == null ? "" : issBankNm;
    }

    public String getIssBankNmCommon() {
        return issBankNmCommon == null ? "" : issBankNmCommon;
    }

    public String getLicRegisAddr() {
        return licRegisAddr == null ? "" : licRegisAddr;
    }

    public String getLicenseExpireDt() {
        return licenseExpireDt == null ? "" : licenseExpireDt;
    }

    public String getLicenseNo() {
        return licenseNo == null ? "" : licenseNo;
    }

    public String getLicensePic() {
        return licensePic == null ? "" : licensePic;
    }

    public String getLicenseStartDt() {
        return licenseStartDt == null ? "" : licenseStartDt;
    }

    public String getMachineSn() {
        return machineSn == null ? "" : machineSn;
    }

    /**
     * machineSns is a separate field from machineSn. This getter reads only machineSns and, like
     * most getters here, maps null to "".
     */
    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    /**
     * Returns the field as stored, so it yields null when mcc was never set or was set to null,
     * unlike most other String getters here.
     */
    public String getMcc() {
        return mcc;
    }

    /**
     * Also returns null for an unset field. A caller reading getMcc and this getter must handle
     * null, while every other String getter in this class never returns null.
     */
    public String getMccStrName() {
        return mccStrName;
    }

    /**
     * Returns 0 when setMerchantId was never called.
     */
    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMerchantSn() {
        return merchantSn == null ? "" : merchantSn;
    }

    /**
     * Like getStatus, returns the raw int, which is 0 until set.
     */
    public int getMerchantType() {
        return merchantType;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Reads newMobile only. mobile is a separate field with its own getter, so setting one does
     * not change the other.
     */
    public String getNewMobile() {
        return newMobile == null ? "" : newMobile;
    }

    public String getOpenLicensePic() {
        return openLicensePic == null ? "" : openLicensePic;
    }

    public String getPriIdCardPic0() {
        return priIdCardPic0 == null ? "" : priIdCardPic0;
    }

    public String getPriIdCardPic1() {
        return priIdCardPic1 == null ? "" : priIdCardPic1;
    }

    public String getProvCd() {
        return provCd == null ? "" : provCd;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getSettlementPicUrl() {
        return settlementPicUrl == null ? "" : settlementPicUrl;
    }

    public String getShopDoorway() {
        return shopDoorway == null ? "" : shopDoorway;
    }

    public String getShopFront() {
        return shopFront == null ? "" : shopFront;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getVcode() {
        return vcode == null ? "" : vcode;
    }

    /**
     * Stores the argument unchecked, including null. A null here makes getAcntArtifFlag return -1
     * rather than null.
     */
    public void setAcntArtifFlag(Integer acntArtifFlag) {
        this.acntArtifFlag = acntArtifFlag;
    }

    /**
     * Stores the argument as is, null included; getAcntBankCardPic then reports a null as "".
     */
    public void setAcntBankCardPic(String acntBankCardPic) {
        this.acntBankCardPic = acntBankCardPic;
    }

    public void setAcntNm(String acntNm) {
        this.acntNm = acntNm;
    }

    public void setAcntNmCommon(String acntNmCommon) {
        this.acntNmCommon = acntNmCommon;
    }

    public void setAcntNo(String acntNo) {
        this.acntNo = acntNo;
    }

    public void setAcntNoCommon(String acntNoCommon) {
        this.acntNoCommon = acntNoCommon;
    }

    public void setAcntNoSelfPic(String acntNoSelfPic) {
        this.acntNoSelfPic = acntNoSelfPic;
    }

    /**
     * Has no range check, so any int, including 0 or a negative, replaces the starting value of 1.
     * The 1 comes back only if 1 is set again.
     */
    public void setAcntType(int acntType) {
        this.acntType = acntType;
    }

    public void setAddDataPic(String addDataPic) {
        this.addDataPic = addDataPic;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setBankTypeCommon(String bankTypeCommon) {
        this.bankTypeCommon = bankTypeCommon;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBusinessStrName(String businessStrName) {
        this.businessStrName = businessStrName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public void setCityStrName(String cityStrName) {
        this.cityStrName = cityStrName;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setCountyCd(String countyCd) {
        this.countyCd = countyCd;
    }

    public void setEnterpriseProvePic(String enterpriseProvePic) {
        this.enterpriseProvePic = enterpriseProvePic;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBlur(String idCardBlur) {
        this.idCardBlur = idCardBlur;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public void setIdCardPic0(String idCardPic0) {
        this.idCardPic0 = idCardPic0;
    }

    public void setIdCardPic0Id(String idCardPic0Id) {
        this.idCardPic0Id = idCardPic0Id;
    }

    public void setIdCardPic0Url(String idCardPic0Url) {
        this.idCardPic0Url = idCardPic0Url;
    }

    public void setIdCardPic1(String idCardPic1) {
        this.idCardPic1 = idCardPic1;
    }

    public void setIdCardPic1Id(String idCardPic1Id) {
        this.idCardPic1Id = idCardPic1Id;
    }

    public void setIdCardPic2(String idCardPic2) {
        this.idCardPic2 = idCardPic2;
    }

    public void setIdCardPic2Id(String idCardPic2Id) {
        this.idCardPic2Id = idCardPic2Id;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setInterBankNo(String interBankNo) {
        this.interBankNo = interBankNo;
    }

    public void setInterBankNoCommon(String interBankNoCommon) {
        this.interBankNoCommon = interBankNoCommon;
    }

    public void setInterBankNoCommonStrName(String interBankNoCommonStrName) {
        this.interBankNoCommonStrName = interBankNoCommonStrName;
    }

    public void setInterBankNoStrName(String interBankNoStrName) {
        this.interBankNoStrName = interBankNoStrName;
    }

    public void setIsSignElecContract(int isSignElecContract) {
        this.isSignElecContract = isSignElecContract;
    }

    public void setIssBankNm(String issBankNm) {
        this.issBankNm = issBankNm;
    }

    public void setIssBankNmCommon(String issBankNmCommon) {
        this.issBankNmCommon = issBankNmCommon;
    }

    public void setLicRegisAddr(String licRegisAddr) {
        this.licRegisAddr = licRegisAddr;
    }

    public void setLicenseExpireDt(String licenseExpireDt) {
        this.licenseExpireDt = licenseExpireDt;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public void setLicenseStartDt(String licenseStartDt) {
        this.licenseStartDt = licenseStartDt;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    /**
     * A null stored here passes straight through getMcc as null, whereas a null stored by most
     * other String setters reads back as "".
     */
    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    /**
     * Works like setMcc: a null argument is later returned as null by getMccStrName.
     */
    public void setMccStrName(String mccStrName) {
        this.mccStrName = mccStrName;
    }

    /**
     * Stores any int, with no check against 0 or negative values.
     */
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSn(String merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setOpenLicensePic(String openLicensePic) {
        this.openLicensePic = openLicensePic;
    }

    public void setPriIdCardPic0(String priIdCardPic0) {
        this.priIdCardPic0 = priIdCardPic0;
    }

    public void setPriIdCardPic1(String priIdCardPic1) {
        this.priIdCardPic1 = priIdCardPic1;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSettlementPicUrl(String settlementPicUrl) {
        this.settlementPicUrl = settlementPicUrl;
    }

    public void setShopDoorway(String shopDoorway) {
        this.shopDoorway = shopDoorway;
    }

    public void setShopFront(String shopFront) {
        this.shopFront = shopFront;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Stores any int; getStatus returns it unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Stores the argument as is; getVcode reports a null as "".
     */
    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
