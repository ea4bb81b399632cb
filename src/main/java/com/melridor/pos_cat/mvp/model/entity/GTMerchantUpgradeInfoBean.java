/*
 * Carries eleven values: six Strings (image references, names, a reason) and five ints (counts,
 * flags, a status). It implements Android's Parcelable so it can be passed between components.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Getters return fields unchanged, so unset Strings
 * read as null and unset ints as 0.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GTMerchantUpgradeInfoBean implements Parcelable {

    private int selTrmNumFlag;
    private String placeImg7;
    private int selTypeFlag;
    private String name;
    private String checkOutImg8;
    private int maxTrmNum;
    private String storeName;
    private int trmNum;
    private String doorImg6;
    private int secStatus;
    private String secReason;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with an int or a String in each
     * matching slot. Reordering, adding or removing a field on one side only shifts every later
     * read. Declaring this constructor removes the implicit no-argument one.
     */
    protected GTMerchantUpgradeInfoBean(Parcel in) {
        selTrmNumFlag = in.readInt();
        placeImg7 = in.readString();
        selTypeFlag = in.readInt();
        name = in.readString();
        checkOutImg8 = in.readString();
        maxTrmNum = in.readInt();
        storeName = in.readString();
        trmNum = in.readInt();
        doorImg6 = in.readString();
        secStatus = in.readInt();
        secReason = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<GTMerchantUpgradeInfoBean> CREATOR = new Creator<GTMerchantUpgradeInfoBean>() {
        @Override
        public GTMerchantUpgradeInfoBean createFromParcel(Parcel in) {
            return new GTMerchantUpgradeInfoBean(in);
        }

        @Override
        public GTMerchantUpgradeInfoBean[] newArray(int size) {
            return new GTMerchantUpgradeInfoBean[size];
        }
    };

    public String getCheckOutImg8() {
        return checkOutImg8;
    }

    public String getDoorImg6() {
        return doorImg6;
    }

    public int getMaxTrmNum() {
        return maxTrmNum;
    }

    public String getName() {
        return name;
    }

    public String getPlaceImg7() {
        return placeImg7;
    }

    public String getSecReason() {
        return secReason;
    }

    public int getSecStatus() {
        return secStatus;
    }

    public int getSelTrmNumFlag() {
        return selTrmNumFlag;
    }

    public int getSelTypeFlag() {
        return selTypeFlag;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTrmNum() {
        return trmNum;
    }

    public void setCheckOutImg8(String checkOutImg8) {
        this.checkOutImg8 = checkOutImg8;
    }

    public void setDoorImg6(String doorImg6) {
        this.doorImg6 = doorImg6;
    }

    public void setMaxTrmNum(int maxTrmNum) {
        this.maxTrmNum = maxTrmNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceImg7(String placeImg7) {
        this.placeImg7 = placeImg7;
    }

    public void setSecReason(String secReason) {
        this.secReason = secReason;
    }

    public void setSecStatus(int secStatus) {
        this.secStatus = secStatus;
    }

    public void setSelTrmNumFlag(int selTrmNumFlag) {
        this.selTrmNumFlag = selTrmNumFlag;
    }

    public void setSelTypeFlag(int selTypeFlag) {
        this.selTypeFlag = selTypeFlag;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTrmNum(int trmNum) {
        this.trmNum = trmNum;
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(selTrmNumFlag);
        parcel.writeString(placeImg7);
        parcel.writeInt(selTypeFlag);
        parcel.writeString(name);
        parcel.writeString(checkOutImg8);
        parcel.writeInt(maxTrmNum);
        parcel.writeString(storeName);
        parcel.writeInt(trmNum);
        parcel.writeString(doorImg6);
        parcel.writeInt(secStatus);
        parcel.writeString(secReason);
    }
}
