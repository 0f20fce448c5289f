/*
 * Models one answer option, with Gson mapping five snake_case JSON keys onto nullable strings and
 * Parcelable letting Android pass it between components.
 */
package com.welreno.tests.detail.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestAnswerItem(
    @SerializedName("answer_no")
    val answerNo: String? = null,
    @SerializedName("jump_ans_id")
    val jumpAnsId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("question_id")
    val questionId: String? = null,
    @SerializedName("content")
    val content: String? = null
): Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them. Swapping either order would
     * silently put values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answerNo)
        writeString(jumpAnsId)
        writeString(id)
        writeString(questionId)
        writeString(content)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestAnswerItem> = object : Parcelable.Creator<TestAnswerItem> {
            override fun createFromParcel(source: Parcel): TestAnswerItem = TestAnswerItem(source)
            override fun newArray(size: Int): Array<TestAnswerItem?> = arrayOfNulls(size)
        }
    }
}
