/*
 * Gathers device facts as strings and ints: Android id, device id, MAC address, brand, model,
 * system version, uuid, a long random number, and int markers for emulator, virtual APK, tablet
 * and root status. The setters store values unchanged; every String getter returns "" in place of
 * null, while the numeric getters return their stored values, which are 0 until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

/**
 * @description 设备信息
 */
public class AppDeviceInfoBean {

    private String androidId;
    private String deviceId;
    /**
     * These markers are ints rather than booleans and are passed through untouched; this class
     * assigns no meaning to specific values.
     */
    private int isEmulator;
    private int isInVirtualApk;
    private int isTable;
    private String macAddress;
    private String phoneBrand;
    private String phoneModel;
    /**
     * A long, so it can hold values beyond the int range; it defaults to 0 until setRandomNum is
     * called.
     */
    private long randomNum;
    private int rootStatus;
    private String systemVersion;
    private String uuid;

    public String getAndroidId() {
        if(androidId == null) return "";
        return androidId;
    }

    public String getDeviceId() {
        // TextUtils.isEmpty is true for both null and "", so the result matches the plain null
        // checks used by the other getters: "" for either case, otherwise the stored id.
        if(TextUtils.isEmpty(deviceId)) return "";
        return deviceId;
    }

    /**
     * The int getters do no mapping, so an unset marker reads as 0, indistinguishable from an
     * explicit 0.
     */
    public int getIsEmulator() {
        return isEmulator;
    }

    public int getIsInVirtualApk() {
        return isInVirtualApk;
    }

    public int getIsTable() {
        return isTable;
    }

    public String getMacAddress() {
        if(macAddress == null) return "";
        return macAddress;
    }

    public String getPhoneBrand() {
        if(phoneBrand == null) return "";
        return phoneBrand;
    }

    public String getPhoneModel() {
        if(phoneModel == null) return "";
        return phoneModel;
    }

    public long getRandomNum() {
        return randomNum;
    }

    public int getRootStatus() {
        return rootStatus;
    }

    public String getSystemVersion() {
        if(systemVersion == null) return "";
        return systemVersion;
    }

    public String getUuid() {
        if(uuid == null) return "";
        return uuid;
    }

    /**
     * Setters perform no validation; null is kept and only replaced by "" when read through the
     * getter.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsEmulator(int isEmulator) {
        this.isEmulator = isEmulator;
    }

    public void setIsInVirtualApk(int isInVirtualApk) {
        this.isInVirtualApk = isInVirtualApk;
    }

    public void setIsTable(int isTable) {
        this.isTable = isTable;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setRandomNum(long randomNum) {
        this.randomNum = randomNum;
    }

    public void setRootStatus(int rootStatus) {
        this.rootStatus = rootStatus;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
