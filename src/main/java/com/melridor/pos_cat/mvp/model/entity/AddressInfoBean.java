/*
 * Stores one saved address (area, street address, contact name and mobile, default flag, owner
 * partner id and timestamps) plus a selection flag. It implements Parcelable: writeToParcel writes
 * every field in a fixed order and the Parcel constructor reads them back in that same order, so
 * adding or moving a field means changing both in step. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 地址信息
 */
public class AddressInfoBean implements Parcelable {
    private int id;
    private String createTime;
    private String updateTime;
    private int partnerId;
    private String area;
    private String address;
    private String name;
    private String mobile;
    /**
     * An int rather than a boolean, read and written as-is; this class gives no meaning to
     * particular values.
     */
    private int isDefault;

    /**
     * Travels through the Parcel along with the stored fields, so a copy rebuilt from a Parcel
     * keeps its selected state.
     */
    private boolean isSelect;

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must follow exactly the order in which the constructor below reads; swapping two
        // writeString calls would silently put, for example, the name into the address on the
        // receiving side.
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.partnerId);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.isDefault);
        // Parcel writing here uses a byte for the boolean: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * The only constructor declared, so Java supplies no no-arg constructor; code outside the
     * package and outside subclasses obtains instances through CREATOR. Its reads mirror
     * writeToParcel field for field.
     */
    protected AddressInfoBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.partnerId = in.readInt();
        this.area = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.isDefault = in.readInt();
        // Any nonzero byte reads as true; for example, isSelect true is written as 1, and 1 != 0
        // gives back true.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by its name, CREATOR, when unparceling, so the
     * field name must stay as it is.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel source) {
            return new AddressInfoBean(source);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the framework fills it
            // afterwards.
            return new AddressInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
