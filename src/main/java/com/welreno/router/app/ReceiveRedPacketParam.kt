/*
 * Holds the payload for the receive-red-packet screen and makes it Parcelable so it can be carried
 * inside an Intent or Bundle. Status defaults to 0, and every other field is a nullable string.
 */
package com.welreno.router.app

import android.os.Parcel
import android.os.Parcelable

/**
 * 自定义消息体参数体
 */
data class ReceiveRedPacketParam(var status: Int = 0,
                                 var money: String? = null,
                                 var name: String? = null,
                                 var headUrl: String? = null,
                                 var expertUrl:String? = null,
                                 var expertName: String? = null,
                                 var expertTime: String? = null) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only would shift each string into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int status is written first, then the six strings; a null string written here is
        // read back as null.
        parcel.writeInt(status)
        parcel.writeString(money)
        parcel.writeString(name)
        parcel.writeString(headUrl)
        parcel.writeString(expertUrl)
        parcel.writeString(expertName)
        parcel.writeString(expertTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator; newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ReceiveRedPacketParam> {
        override fun createFromParcel(parcel: Parcel): ReceiveRedPacketParam {
            return ReceiveRedPacketParam(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveRedPacketParam?> {
            return arrayOfNulls(size)
        }
    }

}
