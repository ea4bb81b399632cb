/*
 * Holds one coupon's fields plus a local isExpand flag and an optional list of product beans, and
 * can be passed through an Android Parcel. writeToParcel writes fifteen fields in a fixed order,
 * and the protected Parcel constructor reads them back in the same order and types. CREATOR calls
 * that constructor, so any field added to one side must be added to the other at the same
 * position. productBeans is not written to the parcel, so a copy rebuilt from a parcel has it
 * null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopCouponBean implements Parcelable {

    private int id;
    private String createTime;
    private String updateTime;
    private String sn;
    private int status;
    private int partnerId;
    private double discountPrice;
    private double conditionPrice;
    private String startDate;
    private String endDate;
    private int allGoodsFlag;
    private int ordersId;
    private int useFlag;
    private String reason;
    /**
     * isExpand goes into the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isExpand;

    private List<ShopCouponProductBean> productBeans;

    public int getAllGoodsFlag() {
        return allGoodsFlag;
    }

    public double getConditionPrice() {
        return conditionPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public List<ShopCouponProductBean> getProductBeans() {
        // When the list is null, each call returns a new empty ArrayList, so items added to that
        // returned list are not kept; call setProductBeans to store a list.
        return productBeans==null?new ArrayList<>():productBeans;
    }

    public String getReason() {
        return reason;
    }

    public String getSn() {
        return sn;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAllGoodsFlag(int allGoodsFlag) {
        this.allGoodsFlag = allGoodsFlag;
    }

    public void setConditionPrice(double conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductBeans(List<ShopCouponProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    /**
     * A public no-argument constructor leaves every field at its Java default; the Parcel
     * constructor below is the other way to build one.
     */
    public ShopCouponBean(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. Reordering them without changing the
        // constructor below would load, for example, the createTime string into updateTime.
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.sn);
        dest.writeInt(this.status);
        dest.writeInt(this.partnerId);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.conditionPrice);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.allGoodsFlag);
        dest.writeInt(this.ordersId);
        dest.writeInt(this.useFlag);
        dest.writeString(this.reason);
        // The boolean is written as a byte, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; productBeans is not read and
     * stays null.
     */
    protected ShopCouponBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.sn = in.readString();
        this.status = in.readInt();
        this.partnerId = in.readInt();
        this.discountPrice = in.readDouble();
        this.conditionPrice = in.readDouble();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.allGoodsFlag = in.readInt();
        this.ordersId = in.readInt();
        this.useFlag = in.readInt();
        this.reason = in.readString();
        this.isExpand = in.readByte() != 0;
    }

    /**
     * Parcelable requires this so Android can rebuild instances; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<ShopCouponBean> CREATOR = new Creator<ShopCouponBean>() {
        @Override
        public ShopCouponBean createFromParcel(Parcel source) {
            return new ShopCouponBean(source);
        }

        @Override
        public ShopCouponBean[] newArray(int size) {
            return new ShopCouponBean[size];
        }
    };
}
