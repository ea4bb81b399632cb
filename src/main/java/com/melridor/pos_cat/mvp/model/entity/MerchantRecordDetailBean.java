/*
 * Holds a merchant's full registration record with one getter and one setter per field: address
 * codes, legal person and ID card data, license data, settlement and bank account data, category
 * codes, review status, image URLs and machine serial numbers. Every String getter returns an
 * empty string in place of null. The Integer getters fall back to the same values the fields start
 * with: 1 for isSelfSettlement and settlementType, and 0 for licenseType. These getters therefore
 * never return null, even after a setter has stored null.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MerchantRecordDetailBean {

    /**
     * id, partnerId, businessId and status are primitive ints, so a record that never had them set
     * reports 0; an unset status is then indistinguishable from status 0.
     */
    private int id;
    // 合伙人id
    private int partnerId;
    /**
     * 执照类型 1- 三证合一 0-普通营业执照
     */
    private Integer licenseType = 0;
    // 省
    private String provCode;
    // 城市
    private String cityCode;
    // 区县
    private String areaCode;
    // 详细地址
    private String addressName;
    // 地址
    private String address;

    // 商家名称
    private String merchantName;
    /**
     * Starts at 1, and getIsSelfSettlement also returns 1 after setIsSelfSettlement(null), so a
     * reader sees 1 unless a setter supplied a different non-null value.
     */
    private Integer isSelfSettlement = 1;
    /**
     * Follows the same rule as isSelfSettlement: it starts at 1 and still reads as 1 after
     * setSettlementType(null).
     */
    private Integer settlementType = 1;
    // 法人姓名
    private String realname;
    // mobile
    private String mobile;
    // 身份证号
    private String idCard;
    // 身份证开始时间
    private String idCardStart;
    // 身份证结束时间
    private String idCardEnd;
    /**
     * The three ID card image fields, numbered 0 to 2, are independent. Each getter checks only
     * its own field, so an empty result means that one image is null or was set to an empty
     * string.
     */
    private String idCardPic0;
    private String idCardPic1;
    private String idCardPic2;

    // 营业执照编号
    private String licenseCode;

    /**
     * The validity is held as a String and is not parsed or compared with any date here.
     */
    private String licenseValidity;
    private String licenseHandPic;
    /**
     * Two separate place fields with the same empty-string fallback; this class neither combines
     * them nor checks that both are set.
     */
    private String licensePlace0;
    private String licensePlace1;

    // 收款方名称
    private String settlementName;
    /**
     * Each of these picture fields falls back to an empty string on its own, so code that requires
     * an image must check each one for emptiness rather than for null.
     */
    private String settlementPic;
    private String settlementVoucherPic;
    private String licensePic;

    /**
     * Bank codes and numbers are held as Strings, so leading zeros survive unchanged; this class
     * does no format or length checks.
     */
    private String bankLinkNo;
    // 开户银行
    private String bankCode;
    // 开户银行名称
    private String bankName;
    // 支行名称
    private String bankSubBranch;
    // 开户银行所属区县
    private String bankAreaCode;
    // 开户银行所属市级别
    private String bankCityCode;
    // 开户银行所属省份
    private String bankProCode;
    // 开户银行所属地址名称
    private String bankAddressName;
    // 银行卡对应手机号
    private String bankMobile;
    /**
     * mcc and mccType are kept as Strings, and this class does not check them against each other
     * or against customMccType.
     */
    private String mcc;
    private String mccType;

    /**
     * A separate field from mccType, with its own getter and setter; neither value is filled in
     * from the other.
     */
    private String customMccType;

    // 业务id-操作该商户的产品线
    private int businessId;
    // 审核状态 0-待审核商户 3-审核拒绝 4-审核通过
    private int status;
    /**
     * Free text with an empty-string fallback; this class does not tie it to any status value, so
     * it may be set whatever the status is.
     */
    private String reason;

    // 商户图片信息==========start
    //    商户-门头照 url
    private String imgDoorPhoto;
    //    商户-收银台 url
    private String imgPosPosition;
    //    商户-其它照片1 url
    private String imgOtherPicturesOne;

    /**
     * cardNo and cardNoEnd are independent Strings; nothing here derives one from the other or
     * checks their length.
     */
    private String cardNo;
    private String cardNoEnd;
    /**
     * Stored as a String and returned as an empty string when null, with no other processing.
     */
    private String vcode;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAddressName() {
        return addressName == null ? "" : addressName;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getBankAddressName() {
        return bankAddressName == null ? "" : bankAddressName;
    }

    public String getBankAreaCode() {
        return bankAreaCode == null ? "" : bankAreaCode;
    }

    public String getBankCityCode() {
        return bankCityCode == null ? "" : bankCityCode;
    }

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public String getBankLinkNo() {
        return bankLinkNo == null ? "" : bankLinkNo;
    }

    public String getBankMobile() {
        return bankMobile == null ? "" : bankMobile;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getBankProCode() {
        return bankProCode == null ? "" : bankProCode;
    }

    public String getBankSubBranch() {
        return bankSubBranch == null ? "" : bankSubBranch;
    }

    /**
     * Reads bizScope, which is declared at the bottom of the class; Java lets methods use a field
     * declared later in the class body.
     */
    public String getBizScope() {
        return bizScope == null ? "" : bizScope;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getCardNoEnd() {
        return cardNoEnd == null ? "" : cardNoEnd;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public String getCustomMccType() {
        return customMccType == null ? "" : customMccType;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getIdCardEnd() {
        return idCardEnd == null ? "" : idCardEnd;
    }

    public String getIdCardPic0() {
        return idCardPic0 == null ? "" : idCardPic0;
    }

    public String getIdCardPic1() {
        return idCardPic1 == null ? "" : idCardPic1;
    }

    public String getIdCardPic2() {
        return idCardPic2 == null ? "" : idCardPic2;
    }

    public String getIdCardStart() {
        return idCardStart == null ? "" : idCardStart;
    }

    public String getImgDoorPhoto() {
        return imgDoorPhoto == null ? "" : imgDoorPhoto;
    }

    public String getImgOtherPicturesOne() {
        return imgOtherPicturesOne == null ? "" : imgOtherPicturesOne;
    }

    public String getImgPosPosition() {
        return imgPosPosition == null ? "" : imgPosPosition;
    }

    /**
     * The declared return type is Integer, but the null fallback means this getter never returns
     * null, so callers can unbox the result directly.
     */
    public Integer getIsSelfSettlement() {
        return isSelfSettlement == null ? 1 : isSelfSettlement;
    }

    public String getLicenseCode() {
        return licenseCode == null ? "" : licenseCode;
    }

    public String getLicenseHandPic() {
        return licenseHandPic == null ? "" : licenseHandPic;
    }

    public String getLicensePic() {
        return licensePic == null ? "" : licensePic;
    }

    public String getLicensePlace0() {
        return licensePlace0 == null ? "" : licensePlace0;
    }

    public String getLicensePlace1() {
        return licensePlace1 == null ? "" : licensePlace1;
    }

    /**
     * Returns 0 for a null field, matching the field's initial value, so the result can be unboxed
     * to int without a null check.
     */
    public Integer getLicenseType() {
        return licenseType == null ? 0 : licenseType;
    }

    public String getLicenseValidity() {
        return licenseValidity == null ? "" : licenseValidity;
    }

    /**
     * The serial numbers are held as one String, so splitting them into separate entries is left
     * to the caller; a null field reads as an empty string.
     */
    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public String getMcc() {
        return mcc == null ? "" : mcc;
    }

    public String getMccType() {
        return mccType == null ? "" : mccType;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public int getPartnerId() {
        return partnerId;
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

    public String getSettlementName() {
        return settlementName == null ? "" : settlementName;
    }

    public String getSettlementPic() {
        return settlementPic == null ? "" : settlementPic;
    }

    /**
     * Returns 1 when the field is null, the same value the field starts with, so an explicit null
     * and an untouched field read alike.
     */
    public Integer getSettlementType() {
        return settlementType == null ? 1 : settlementType;
    }

    public String getSettlementVoucherPic() {
        return settlementVoucherPic == null ? "" : settlementVoucherPic;
    }

    public int getStatus() {
        return status;
    }

    public String getVcode() {
        return vcode == null ? "" : vcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBankAddressName(String bankAddressName) {
        this.bankAddressName = bankAddressName;
    }

    public void setBankAreaCode(String bankAreaCode) {
        this.bankAreaCode = bankAreaCode;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankLinkNo(String bankLinkNo) {
        this.bankLinkNo = bankLinkNo;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankProCode(String bankProCode) {
        this.bankProCode = bankProCode;
    }

    public void setBankSubBranch(String bankSubBranch) {
        this.bankSubBranch = bankSubBranch;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNoEnd(String cardNoEnd) {
        this.cardNoEnd = cardNoEnd;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomMccType(String customMccType) {
        this.customMccType = customMccType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public void setIdCardPic0(String idCardPic0) {
        this.idCardPic0 = idCardPic0;
    }

    public void setIdCardPic1(String idCardPic1) {
        this.idCardPic1 = idCardPic1;
    }

    public void setIdCardPic2(String idCardPic2) {
        this.idCardPic2 = idCardPic2;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setImgDoorPhoto(String imgDoorPhoto) {
        this.imgDoorPhoto = imgDoorPhoto;
    }

    public void setImgOtherPicturesOne(String imgOtherPicturesOne) {
        this.imgOtherPicturesOne = imgOtherPicturesOne;
    }

    public void setImgPosPosition(String imgPosPosition) {
        this.imgPosPosition = imgPosPosition;
    }

    /**
     * Storing null here is allowed; getIsSelfSettlement then reports 1 rather than null.
     */
    public void setIsSelfSettlement(Integer isSelfSettlement) {
        this.isSelfSettlement = isSelfSettlement;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setLicenseHandPic(String licenseHandPic) {
        this.licenseHandPic = licenseHandPic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public void setLicensePlace0(String licensePlace0) {
        this.licensePlace0 = licensePlace0;
    }

    public void setLicensePlace1(String licensePlace1) {
        this.licensePlace1 = licensePlace1;
    }

    /**
     * Accepts null as well; getLicenseType maps it back to 0.
     */
    public void setLicenseType(Integer licenseType) {
        this.licenseType = licenseType;
    }

    public void setLicenseValidity(String licenseValidity) {
        this.licenseValidity = licenseValidity;
    }

    /**
     * Stores the whole serial-number string as given; no splitting or trimming happens on the way
     * in.
     */
    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMccType(String mccType) {
        this.mccType = mccType;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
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

    public void setSettlementPic(String settlementPic) {
        this.settlementPic = settlementPic;
    }

    /**
     * Like the other Integer setters, this one accepts null, and getSettlementType then returns 1.
     */
    public void setSettlementType(Integer settlementType) {
        this.settlementType = settlementType;
    }

    public void setSettlementVoucherPic(String settlementVoucherPic) {
        this.settlementVoucherPic = settlementVoucherPic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * 经营范围
     */
    private String bizScope;
    /**
     * 机器sn列表
     */
    private String machineSns;

}
