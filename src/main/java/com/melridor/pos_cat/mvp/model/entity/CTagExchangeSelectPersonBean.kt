/*
 * Holds one selectable person record with its machine product and count, and flattens it into a
 * Parcel and rebuilds it through CREATOR, both sides using one fixed field order.
 */
package com.melridor.pos_cat.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CTagExchangeSelectPersonBean(
    var machineNum: Int,
    var id: Int,
    var machineProductName: String?,
    var realname: String?,
    var isSelect: Boolean,
    var machineProductId: Int,
    var mobile: String?,
    var referkey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eight fields in constructor order, and createFromParcel reads them back in
     * exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.machineNum)
        out.writeInt(this.id)
        out.writeString(this.machineProductName)
        out.writeString(this.realname)
        // The Boolean is stored as an int: true is written as 1, and any nonzero value reads back
        // as true.
        out.writeInt(if (this.isSelect) 1 else 0)
        out.writeInt(this.machineProductId)
        out.writeString(this.mobile)
        out.writeString(this.referkey)
    }

    class Creator : Parcelable.Creator<CTagExchangeSelectPersonBean> {
        override fun createFromParcel(parcel: Parcel): CTagExchangeSelectPersonBean {
            val bean: CTagExchangeSelectPersonBean
            // Values are read by position, so swapping two reads of the same type would silently
            // mix up fields.
            bean = CTagExchangeSelectPersonBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
            return bean
        }

        override fun newArray(size: Int): Array<CTagExchangeSelectPersonBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static Java field because Android looks up CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CTagExchangeSelectPersonBean> = Creator()
    }
}
