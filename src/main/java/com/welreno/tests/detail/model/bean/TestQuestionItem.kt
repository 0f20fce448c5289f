/*
 * Holds one question with its answer options, parsed by Gson and passed as a Parcelable. The
 * answer list is written first with writeTypedList and rebuilt first through
 * TestAnswerItem.CREATOR. Four strings follow in an order shared by the Parcel constructor and
 * writeToParcel.
 */
package com.welreno.tests.detail.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestQuestionItem(
        @SerializedName(value = "test_answer") val testAnswerList: List<TestAnswerItem>? = null,
        @SerializedName(value = "image") val image: String? = null,
        @SerializedName(value = "question_no") val questionNo: String? = null,
        @SerializedName(value = "id") val id: String? = null,
        @SerializedName(value = "content") val content: String? = null
) : Parcelable {
    /**
     * createTypedArrayList returns null when writeTypedList was given a null list, so a missing
     * answer list stays null after unparceling.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(TestAnswerItem.CREATOR),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(testAnswerList)
        writeString(image)
        writeString(questionNo)
        writeString(id)
        writeString(content)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestQuestionItem> = object : Parcelable.Creator<TestQuestionItem> {
            override fun createFromParcel(source: Parcel): TestQuestionItem = TestQuestionItem(source)
            override fun newArray(size: Int): Array<TestQuestionItem?> = arrayOfNulls(size)
        }
    }
}
