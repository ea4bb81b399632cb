/*
 * Holds the exchange settings for one product (ids, a name, a memo, ratios, a ticket count and an
 * input maximum) and implements Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor write and read the same nine fields in the same order.
 * A field added to one must go in the other at the same position, or every later field is read
 * wrongly. inputTicketNum is not parcelled, so after a round trip it is null and getInputTicketNum
 * falls back to inputMax.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineExchangeInfoBean implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances; createFromParcel hands the parcel to
     * the protected constructor.
     */
    public static final Creator<MachineExchangeInfoBean> CREATOR = new Creator<MachineExchangeInfoBean>() {
        @Override
        public MachineExchangeInfoBean createFromParcel(Parcel source) {
            return new MachineExchangeInfoBean(source);
        }

        @Override
        public MachineExchangeInfoBean[] newArray(int size) {
            return new MachineExchangeInfoBean[size];
        }
    };

    private int inputMax;
    private String ticketProductName;
    private int inputRatio;
    private int ticketNum;
    private int machineProductId;
    private String memo;
    private int addRatio;
    private int ticketProductId;
    private int ratio;

    /**
     * Boxed so null means no value has been entered; it is left out of the parcel.
     */
    private Integer inputTicketNum;

    /**
     * Must read in exactly the order writeToParcel writes: int, String, int, int, int, String,
     * int, int, int.
     */
    protected MachineExchangeInfoBean(Parcel in) {
        this.inputMax = in.readInt();
        this.ticketProductName = in.readString();
        this.inputRatio = in.readInt();
        this.ticketNum = in.readInt();
        this.machineProductId = in.readInt();
        this.memo = in.readString();
        this.addRatio = in.readInt();
        this.ticketProductId = in.readInt();
        this.ratio = in.readInt();
    }

    public int getAddRatio() {
        return addRatio;
    }

    public int getInputMax() {
        return inputMax;
    }

    public int getInputRatio() {
        return inputRatio;
    }

    /**
     * Falls back to inputMax when unset; e.g. with inputMax 5 and no input this returns 5, and
     * after setInputTicketNum(2) it returns 2.
     */
    public Integer getInputTicketNum() {
        return inputTicketNum==null?inputMax:inputTicketNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public String getMemo() {
        return memo;
    }

    public int getRatio() {
        return ratio;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public String getTicketProductName() {
        return ticketProductName;
    }

    public void setAddRatio(int addRatio) {
        this.addRatio = addRatio;
    }

    public void setInputMax(int inputMax) {
        this.inputMax = inputMax;
    }

    public void setInputRatio(int inputRatio) {
        this.inputRatio = inputRatio;
    }

    public void setInputTicketNum(Integer inputTicketNum) {
        this.inputTicketNum = inputTicketNum;
    }

    public void setMachineProductId(int machineProductId) {
        this.machineProductId = machineProductId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }

    public void setTicketProductName(String ticketProductName) {
        this.ticketProductName = ticketProductName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(inputMax);
        parcel.writeString(ticketProductName);
        parcel.writeInt(inputRatio);
        parcel.writeInt(ticketNum);
        parcel.writeInt(machineProductId);
        parcel.writeString(memo);
        parcel.writeInt(addRatio);
        parcel.writeInt(ticketProductId);
        parcel.writeInt(ratio);
    }
}
