/*
 * Carries a category name and id through Android Parcels; the Parcel constructor must read the
 * fields in the order writeToParcel writes them, name then id.
 */
package com.welreno.consultant.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Name CateItem
 * @Package com.welreno.consultant.model.bean
 */
data class CateItem (
        @SerializedName("cate_name") val cateName: String? = null,
        @SerializedName("cate_id") var cateId: Int? = null
): Parcelable {
    /**
     * writeValue and readValue keep a null id as null rather than turning it into zero.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cateName)
        writeValue(cateId)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CateItem> = object : Parcelable.Creator<CateItem> {
            override fun createFromParcel(source: Parcel): CateItem = CateItem(source)
            override fun newArray(size: Int): Array<CateItem?> = arrayOfNulls(size)
        }
    }
}
