/*
 * Holds one merchant record: identity and licence data, settlement account data, region codes,
 * image references and a list of linked machines, each as a private field with a getter and
 * setter. Most getters turn null into an empty string, and getMachineList turns null into a new
 * empty list, so callers can read them without null checks. Status, type and isSelfSettle come
 * back exactly as stored and can be null. The class and its nested MachineListBean implement
 * Serializable, so the whole record, list included, can pass through Java serialization.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GTMerchantRecordDetailBean implements Serializable {

    /**
     * Fields hold raw values exactly as set; nothing is validated or trimmed. String fields stay
     * null until their setter runs.
     */
    private String checkOutImg8;
    private String licenseAddress;
    private String licenseStart;
    private String reason;
    private String taxInfoImg2;
    private String bankNo;
    private String mobile;
    private String idCardStart;
    private String settleIdCard;
    private String doorImg6;
    private String licenseImg1;
    private String idCardEnd;
    private String areaName;

    private String storeName;

    private String bankNamePub;
    private String placeImg7;
    private String settleActNoPub;
    private String unitInfoImg3;
    private String licenseEnd;
    private String settleIdCardBack10;
    private String settleIdCardFront9;
    /**
     * This posKey, like sn below, is separate from the posKey and sn on each MachineListBean
     * entry; setting one does not change the others.
     */
    private String posKey;
    //mcc编码
    private String mccNo;
    //证件号码
    private String idCard;
    //证件正面图像
    private String idCardFront4;
    //证件反面图像
    private String idCardBack5;
    //经营地址
    private String address;
    //关联的收款卡号
    private String settleActNo;
    //营业执照编号
    private String licenseNo;
    //mcc名称
    private String mccName;
    //省份
    private String provNo;
    //市编号
    private String cityNo;
    //区县编号
    private String countyNo;
    //申请人名字
    private String realname;
    //审核状态
    private Integer status;
    private String vcode;
    //营业执照名称
    private String licenseName;
    //结算人
    private String settleActName;
    //商户名称
    private String name;
    //结算人证件失效日期
    private String settleIdCardEnd;
    //开户银行。
    private String bankName;
    private String bankNoPub;
    /**
     * Starts at -1 rather than 0, so a bean whose merchantId was never set reads back -1. Being a
     * primitive int, it can never be null.
     */
    private int merchantId = -1;
    private String sn;
    private String licenseActImg12;
    private String settleCardImg11;
    //手持身份证
    private String idCardHandImg13;
    private String authSettleImg16;
    //经营类型
    private String typeName;
    //关联的pos列表
    private List<MachineListBean> machineList;
    private String settleIdCardStart;

    /**
     * A single String kept apart from machineList; nothing in the class keeps the two in step.
     */
    private String machineSns;
    private String settleActNamePub;

    /**
     * Boxed Integer defaulting to 1. setIsSelfSettle(null) stores null, and getIsSelfSettle
     * returns it unchanged.
     */
    private Integer isSelfSettle = 1; //是否法人结算
    /**
     * Boxed Integer defaulting to -1 and returned as-is by getType, so unboxing it after
     * setType(null) throws NullPointerException.
     */
    private Integer type = -1;


    /**
     * Defaults to 0. getSettleType also reports 0 after null is set, so an unset value and null
     * read the same.
     */
    private Integer settleType = 0; //结算类型

    public String getAddress() {
        // Null becomes "" here and in the other String getters. Callers never see null from them,
        // but they also cannot tell an unset field from one set to "".
        return address == null ? "" : address;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getAuthSettleImg16() {
        return authSettleImg16 == null ? "" : authSettleImg16;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getBankNamePub() {
        return bankNamePub == null ? "" : bankNamePub;
    }

    public String getBankNo() {
        return bankNo == null ? "" : bankNo;
    }

    public String getBankNoPub() {
        return bankNoPub == null ? "" : bankNoPub;
    }

    public String getCheckOutImg8() {
        return checkOutImg8 == null ? "" : checkOutImg8;
    }

    public String getCityNo() {
        return cityNo == null ? "" : cityNo;
    }

    public String getCountyNo() {
        return countyNo == null ? "" : countyNo;
    }

    public String getDoorImg6() {
        return doorImg6 == null ? "" : doorImg6;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getIdCardBack5() {
        return idCardBack5 == null ? "" : idCardBack5;
    }

    public String getIdCardEnd() {
        return idCardEnd == null ? "" : idCardEnd;
    }

    public String getIdCardFront4() {
        return idCardFront4 == null ? "" : idCardFront4;
    }

    public String getIdCardHandImg13() {
        return idCardHandImg13 == null ? "" : idCardHandImg13;
    }

    public String getIdCardStart() {
        return idCardStart == null ? "" : idCardStart;
    }

    /**
     * Unlike the String getters, there is no null default here: the field starts at 1 but returns
     * null if null was set.
     */
    public Integer getIsSelfSettle() {
        return isSelfSettle;
    }

    public String getLicenseActImg12() {
        return licenseActImg12 == null ? "" : licenseActImg12;
    }

    public String getLicenseAddress() {
        return licenseAddress == null ? "" : licenseAddress;
    }

    public String getLicenseEnd() {
        return licenseEnd == null ? "" : licenseEnd;
    }

    public String getLicenseImg1() {
        return licenseImg1 == null ? "" : licenseImg1;
    }

    public String getLicenseName() {
        return licenseName == null ? "" : licenseName;
    }

    public String getLicenseNo() {
        return licenseNo == null ? "" : licenseNo;
    }

    public String getLicenseStart() {
        return licenseStart == null ? "" : licenseStart;
    }

    public List<MachineListBean> getMachineList() {
        // A null list yields a new empty ArrayList that is not stored, so items added to it are
        // lost; call setMachineList first when building the list. A non-null list is returned
        // itself, so changing it changes this bean.
        return machineList == null ? new ArrayList<>() : machineList;
    }

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public String getMccName() {
        return mccName == null ? "" : mccName;
    }

    public String getMccNo() {
        return mccNo == null ? "" : mccNo;
    }

    /**
     * Primitive value; it reads -1 when setMerchantId was never called.
     */
    public int getMerchantId() {
        return merchantId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPlaceImg7() {
        return placeImg7 == null ? "" : placeImg7;
    }

    public String getPosKey() {
        return posKey == null ? "" : posKey;
    }

    public String getProvNo() {
        return provNo == null ? "" : provNo;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getSettleActName() {
        return settleActName == null ? "" : settleActName;
    }

    public String getSettleActNamePub() {
        return settleActNamePub == null ? "" : settleActNamePub;
    }

    public String getSettleActNo() {
        return settleActNo == null ? "" : settleActNo;
    }

    public String getSettleActNoPub() {
        return settleActNoPub == null ? "" : settleActNoPub;
    }

    public String getSettleCardImg11() {
        return settleCardImg11 == null ? "" : settleCardImg11;
    }

    public String getSettleIdCard() {
        return settleIdCard == null ? "" : settleIdCard;
    }

    public String getSettleIdCardBack10() {
        return settleIdCardBack10 == null ? "" : settleIdCardBack10;
    }

    public String getSettleIdCardEnd() {
        return settleIdCardEnd == null ? "" : settleIdCardEnd;
    }

    public String getSettleIdCardFront9() {
        return settleIdCardFront9 == null ? "" : settleIdCardFront9;
    }

    public String getSettleIdCardStart() {
        return settleIdCardStart == null ? "" : settleIdCardStart;
    }

    public Integer getSettleType() {
        // Maps null to 0; for example, after setSettleType(null) this returns 0, not null.
        return settleType == null ? 0 : settleType;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public Integer getStatus() {
        // Status has no initial value, so this returns null until setStatus is called, and
        // unboxing that null into an int throws.
        return status;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getTaxInfoImg2() {
        return taxInfoImg2 == null ? "" : taxInfoImg2;
    }

    public Integer getType() {
        // Returns -1 when never set, or null after setType(null).
        return type;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUnitInfoImg3() {
        return unitInfoImg3 == null ? "" : unitInfoImg3;
    }

    public String getVcode() {
        return vcode == null ? "" : vcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuthSettleImg16(String authSettleImg16) {
        this.authSettleImg16 = authSettleImg16;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNamePub(String bankNamePub) {
        this.bankNamePub = bankNamePub;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankNoPub(String bankNoPub) {
        this.bankNoPub = bankNoPub;
    }

    public void setCheckOutImg8(String checkOutImg8) {
        this.checkOutImg8 = checkOutImg8;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setCountyNo(String countyNo) {
        this.countyNo = countyNo;
    }

    public void setDoorImg6(String doorImg6) {
        this.doorImg6 = doorImg6;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBack5(String idCardBack5) {
        this.idCardBack5 = idCardBack5;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public void setIdCardFront4(String idCardFront4) {
        this.idCardFront4 = idCardFront4;
    }

    public void setIdCardHandImg13(String idCardHandImg13) {
        this.idCardHandImg13 = idCardHandImg13;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setIsSelfSettle(Integer isSelfSettle) {
        this.isSelfSettle = isSelfSettle;
    }

    public void setLicenseActImg12(String licenseActImg12) {
        this.licenseActImg12 = licenseActImg12;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public void setLicenseEnd(String licenseEnd) {
        this.licenseEnd = licenseEnd;
    }

    public void setLicenseImg1(String licenseImg1) {
        this.licenseImg1 = licenseImg1;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLicenseStart(String licenseStart) {
        this.licenseStart = licenseStart;
    }

    public void setMachineList(List<MachineListBean> machineList) {
        // Stores the caller's list itself, so later changes to that list show through
        // getMachineList.
        this.machineList = machineList;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setMccNo(String mccNo) {
        this.mccNo = mccNo;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceImg7(String placeImg7) {
        this.placeImg7 = placeImg7;
    }

    public void setPosKey(String posKey) {
        this.posKey = posKey;
    }

    public void setProvNo(String provNo) {
        this.provNo = provNo;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSettleActName(String settleActName) {
        this.settleActName = settleActName;
    }

    public void setSettleActNamePub(String settleActNamePub) {
        this.settleActNamePub = settleActNamePub;
    }

    public void setSettleActNo(String settleActNo) {
        this.settleActNo = settleActNo;
    }

    public void setSettleActNoPub(String settleActNoPub) {
        this.settleActNoPub = settleActNoPub;
    }

    public void setSettleCardImg11(String settleCardImg11) {
        this.settleCardImg11 = settleCardImg11;
    }

    public void setSettleIdCard(String settleIdCard) {
        this.settleIdCard = settleIdCard;
    }

    public void setSettleIdCardBack10(String settleIdCardBack10) {
        this.settleIdCardBack10 = settleIdCardBack10;
    }

    public void setSettleIdCardEnd(String settleIdCardEnd) {
        this.settleIdCardEnd = settleIdCardEnd;
    }

    public void setSettleIdCardFront9(String settleIdCardFront9) {
        this.settleIdCardFront9 = settleIdCardFront9;
    }

    public void setSettleIdCardStart(String settleIdCardStart) {
        this.settleIdCardStart = settleIdCardStart;
    }

    public void setSettleType(Integer settleType) {
        // Null is accepted here; getSettleType reports it as 0.
        this.settleType = settleType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaxInfoImg2(String taxInfoImg2) {
        this.taxInfoImg2 = taxInfoImg2;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitInfoImg3(String unitInfoImg3) {
        this.unitInfoImg3 = unitInfoImg3;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * Entry type for machineList. Serializing the outer bean writes each list entry, so this class
     * must be Serializable, and so must the List implementation used.
     */
    public static class MachineListBean implements Serializable {

        private String posKey;
        private String sn;


        public String getPosKey() {
            // Like the outer getters, null becomes "" here and in getSn.
            return posKey == null ? "" : posKey;
        }

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setPosKey(String posKey) {
            this.posKey = posKey;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
