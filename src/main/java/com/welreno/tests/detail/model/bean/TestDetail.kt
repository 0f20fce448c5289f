/*
 * Groups a test's item, its question list and share data, filled by Gson from JSON and made
 * Parcelable. Each part takes a different Parcel route: a nested Parcelable, a typed list, and
 * Java serialization.
 */
package com.welreno.tests.detail.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welreno.ydlcommon.data.ShareData

data class TestDetail(
    @SerializedName("test_item")
    val testItem: TestItem? = null,
    @SerializedName("test_question")
    val testQuestionList: List<TestQuestionItem>? = null,
    @SerializedName("share")
    val share: ShareData? = null
): Parcelable {
    constructor(source: Parcel) : this(
        source.readParcelable<TestItem>(TestItem::class.java.classLoader),
        source.createTypedArrayList(TestQuestionItem.CREATOR),
        source.readSerializable() as ShareData?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(testItem, 0)
        writeTypedList(testQuestionList)
        writeSerializable(share)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestDetail> = object : Parcelable.Creator<TestDetail> {
            override fun createFromParcel(source: Parcel): TestDetail = TestDetail(source)
            override fun newArray(size: Int): Array<TestDetail?> = arrayOfNulls(size)
        }
    }
}
