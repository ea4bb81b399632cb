/*
 * The partner's id, name and mobile are written into a Parcel and read back from it, so the object
 * can pass between screens. The Parcel holds them as one int and two Strings, in a fixed order,
 * with no field names.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A partner found when ordering for someone (shopOrder/search_partner); passed on to the confirm
 * order screen as a Parcelable.
 */
public class CommitOrderPersonSearchBean implements Parcelable {
    private int id;
    private String realname;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Reads must follow writeToParcel's order exactly (int, then two Strings). A change to one
     * side alone would shift every later value.
     */
    protected CommitOrderPersonSearchBean(Parcel in) {
        id = in.readInt();
        realname = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(realname);
        dest.writeString(mobile);
    }

    /**
     * Zero, since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the object through this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<CommitOrderPersonSearchBean> CREATOR = new Creator<CommitOrderPersonSearchBean>() {
        @Override
        public CommitOrderPersonSearchBean createFromParcel(Parcel in) {
            return new CommitOrderPersonSearchBean(in);
        }

        @Override
        public CommitOrderPersonSearchBean[] newArray(int size) {
            return new CommitOrderPersonSearchBean[size];
        }
    };
}
