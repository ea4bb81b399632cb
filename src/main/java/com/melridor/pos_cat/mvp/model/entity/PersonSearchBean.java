/*
 * Carries one partner's id, name, mobile and refer key between screens as a Parcelable, writing
 * and reading the fields in one fixed order.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A partner found by /partner/search (MachineSearchPersonActivity), handed back to the screen
 * that asked for it in the "personSearchBean" extra.
 */
public class PersonSearchBean implements Parcelable {
    private Integer id;
    private String realname;
    private String mobile;
    private String referKey;

    public PersonSearchBean() {
    }

    protected PersonSearchBean(Parcel in) {
        // readValue matches the writeValue below, which records whether id was null, so a null id
        // comes back null instead of 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        realname = in.readString();
        mobile = in.readString();
        referKey = in.readString();
    }

    public static final Creator<PersonSearchBean> CREATOR = new Creator<PersonSearchBean>() {
        @Override
        public PersonSearchBean createFromParcel(Parcel in) {
            return new PersonSearchBean(in);
        }

        @Override
        public PersonSearchBean[] newArray(int size) {
            return new PersonSearchBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferKey() {
        return referKey;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: id, realname, mobile, referKey; adding or
        // moving a field on one side only shifts every later value.
        dest.writeValue(id);
        dest.writeString(realname);
        dest.writeString(mobile);
        dest.writeString(referKey);
    }
}
