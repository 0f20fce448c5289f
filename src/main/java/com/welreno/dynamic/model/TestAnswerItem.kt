/*
 * Models one answer option of a comment test question: Gson fills it from snake_case JSON keys,
 * and it travels between components as a Parcelable.
 */
package com.welreno.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 评论测试题目答案Item.
 */
data class TestAnswerItem(@SerializedName(value = "answer_no")
                          val answerNo: String? = null,

                          @SerializedName(value = "jump_ans_id")
                          val jumpAnsId: String? = null,

                          @SerializedName(value = "id")
                          val id: String? = null,

                          @SerializedName(value = "question_id")
                          val questionId: String? = null,

                          @SerializedName(value = "content")
                          val content: String? = null) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; swapping any two would
     * silently put values in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes each writeString a call on dest; nulls pass through, since every field is
     * nullable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answerNo)
        writeString(jumpAnsId)
        writeString(id)
        writeString(questionId)
        writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestAnswerItem> = object : Parcelable.Creator<TestAnswerItem> {
            override fun createFromParcel(source: Parcel): TestAnswerItem = TestAnswerItem(source)
            // Returns an array of nulls of the given size for the framework to fill.
            override fun newArray(size: Int): Array<TestAnswerItem?> = arrayOfNulls(size)
        }
    }
}
