/*
 * Holds one record's ids, status, serial numbers before and after, receiving and sending contact
 * details, courier data and two string lists, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order. The two must stay in step whenever a field is added, removed
 * or moved.
 */
package com.melridor.pos_cat.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class DisplaceDetailBean(
    var id: Int,
    var partnerId: Int,
    var productId: Int,
    var status: Int,
    var productName: String?,
    var beforeSn: String?,
    var receiveArea: String?,
    var receiveAddress: String?,
    var receiveName: String?,
    var receiveMobile: String?,
    var receiveMailChannelAndSn: String?,
    var afterSn: String?,
    var reason: String?,
    var mailChannel: String?,
    var expressSn: String?,
    var sendName: String?,
    var sendMobile: String?,
    var sendAddress: String?,
    var expressCompanys: List<String>?,
    var resonList: List<String>?
) : Parcelable {
    /**
     * Writes four ints, then fourteen strings, then two lists. writeString accepts null and
     * readString then returns null, so the nullable fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(partnerId)
        parcel.writeInt(productId)
        parcel.writeInt(status)
        parcel.writeString(productName)
        parcel.writeString(beforeSn)
        parcel.writeString(receiveArea)
        parcel.writeString(receiveAddress)
        parcel.writeString(receiveName)
        parcel.writeString(receiveMobile)
        parcel.writeString(receiveMailChannelAndSn)
        parcel.writeString(afterSn)
        parcel.writeString(reason)
        parcel.writeString(mailChannel)
        parcel.writeString(expressSn)
        parcel.writeString(sendName)
        parcel.writeString(sendMobile)
        parcel.writeString(sendAddress)
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null rather than an empty list.
        parcel.writeStringList(expressCompanys)
        parcel.writeStringList(resonList)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DisplaceDetailBean> {
        override fun createFromParcel(parcel: Parcel): DisplaceDetailBean {
            // Arguments are positional. If two adjacent String reads are swapped here, nothing
            // fails; the two values just land in each other's fields.
            return DisplaceDetailBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Used when a Parcel reads an array of these objects; the slots start as null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<DisplaceDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
