/*
 * Holds the settings of a pay or recharge request (type, title, indemnity flag, button text,
 * amount due, id) as a Parcelable so Android can pass them between components; the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.welreno.ydlcommon.pay

import android.os.Parcel
import android.os.Parcelable

data class PayParams(var type: Int = PAY, var title: String = "", var visibleIndemnity: Boolean = false, var btnPayText: String = "确认", var needPay: Float = 0f, var payId: String = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<PayParams> {
        /**
         * RECHARGE and PAY are mutable vars, so the default type takes whatever PAY holds when
         * each instance is built.
         */
        var RECHARGE = 1

        var PAY = 2

        override fun createFromParcel(parcel: Parcel): PayParams = PayParams(parcel)

        override fun newArray(size: Int): Array<PayParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws if a null string arrives; the boolean comes back from a byte, 1 meaning true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeByte(if (visibleIndemnity) 1 else 0)
        parcel.writeString(btnPayText)
        parcel.writeFloat(needPay)
        parcel.writeString(payId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
