/*
 * Holds one test entry, filled by Gson from the JSON keys named in @SerializedName and passed
 * between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Values are read by position, so adding or reordering a field means changing both
 * lists together.
 */
package com.welreno.tests.detail.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestItem(
        @SerializedName(value = "cover") val cover: String? = null,
        @SerializedName(value = "comment_num") val commentNum: String? = null,
        @SerializedName(value = "test_pattern") val testPattern: String? = null,
        @SerializedName(value = "test_num") val testNum: Int = 0,
        @SerializedName(value = "create_time") val createTime: String? = null,
        @SerializedName(value = "name") val name: String? = null,
        @SerializedName(value = "tips_title") val tipsTitle: String? = null,
        @SerializedName(value = "is_job_number") val isJobNumber: String? = null,
        @SerializedName(value = "id") val id: String? = null,
        @SerializedName(value = "is_jump") val isJump: String? = null,
        @SerializedName(value = "is_need_user_info") val isNeedUserInfo: String? = null,
        @SerializedName(value = "desc") val desc: String? = null
) : Parcelable {
    /**
     * Reads by position: testNum is the fourth value and the only Int, so any mismatch with
     * writeToParcel's order shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cover)
        writeString(commentNum)
        writeString(testPattern)
        writeInt(testNum)
        writeString(createTime)
        writeString(name)
        writeString(tipsTitle)
        writeString(isJobNumber)
        writeString(id)
        writeString(isJump)
        writeString(isNeedUserInfo)
        writeString(desc)
        // The explicit Unit makes the result of the with block match writeToParcel's Unit return
        // type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestItem> = object : Parcelable.Creator<TestItem> {
            override fun createFromParcel(source: Parcel): TestItem = TestItem(source)
            override fun newArray(size: Int): Array<TestItem?> = arrayOfNulls(size)
        }
    }
}
