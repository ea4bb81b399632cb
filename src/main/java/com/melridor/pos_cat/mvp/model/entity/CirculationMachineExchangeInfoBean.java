package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One kind of circulation coupon usable for a machine exchange: the coupon's product, how many the
 * partner holds, the exchange ratio (ratio &gt; 0: one coupon gives addRatio machines; otherwise
 * inputRatio coupons give one machine), the most that may be entered, and the count entered.
 * Handed between screens in a Bundle ("machineExchangeInfoBeanList").
 */
public class CirculationMachineExchangeInfoBean implements Parcelable {
    private int ticketProductId;
    private String ticketProductName;
    private int ticketNum;
    /**
     * ratio > 0: one coupon gives addRatio machines, e.g. addRatio 3 and 2 coupons give 6.
     * Otherwise inputRatio coupons make one, e.g. inputRatio 4 and 8 coupons give 2.
     */
    private int ratio;
    private int addRatio;
    private int inputRatio;
    /**
     * Upper bound for inputTicketNum; this class does not enforce it.
     */
    private int inputMax;
    /**
     * The count entered on screen, the only field with a setter.
     */
    private int inputTicketNum;

    public CirculationMachineExchangeInfoBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A field added or moved must change both, or
     * every later field gets the wrong value.
     */
    protected CirculationMachineExchangeInfoBean(Parcel in) {
        ticketProductId = in.readInt();
        // A null name written out is read back as null.
        ticketProductName = in.readString();
        ticketNum = in.readInt();
        ratio = in.readInt();
        addRatio = in.readInt();
        inputRatio = in.readInt();
        inputMax = in.readInt();
        inputTicketNum = in.readInt();
    }

    public static final Creator<CirculationMachineExchangeInfoBean> CREATOR = new Creator<CirculationMachineExchangeInfoBean>() {
        @Override
        public CirculationMachineExchangeInfoBean createFromParcel(Parcel in) {
            return new CirculationMachineExchangeInfoBean(in);
        }

        @Override
        public CirculationMachineExchangeInfoBean[] newArray(int size) {
            return new CirculationMachineExchangeInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field for field.
        dest.writeInt(ticketProductId);
        dest.writeString(ticketProductName);
        dest.writeInt(ticketNum);
        dest.writeInt(ratio);
        dest.writeInt(addRatio);
        dest.writeInt(inputRatio);
        dest.writeInt(inputMax);
        dest.writeInt(inputTicketNum);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public String getTicketProductName() {
        return ticketProductName;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getRatio() {
        return ratio;
    }

    public int getAddRatio() {
        return addRatio;
    }

    public int getInputRatio() {
        return inputRatio;
    }

    public int getInputMax() {
        return inputMax;
    }

    public int getInputTicketNum() {
        return inputTicketNum;
    }

    public void setInputTicketNum(int inputTicketNum) {
        this.inputTicketNum = inputTicketNum;
    }
}
