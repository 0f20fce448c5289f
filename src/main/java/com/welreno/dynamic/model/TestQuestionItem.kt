/*
 * Holds one test question with its answer list, image, number, id and content, mapped from JSON by
 * the Gson serialized names and able to cross Android Parcel boundaries. Parceling goes out
 * through writeToParcel and back through CREATOR into the secondary constructor, so both must
 * handle fields in the same order. Each overridden method first asks PatchProxy, using the
 * companion's shared redirect, whether a replacement handles the call; if so it returns the
 * dispatched result instead of running its own body.
 */
package com.welreno.dynamic.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class TestQuestionItem(
        @SerializedName("test_answer") val testAnswerList: List<TestAnswerItem>? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("question_no") val questionNo: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("content") val content: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two would shift
     * later strings into the wrong properties. A null answer list that was written as null comes
     * back as null.
     */
    constructor(source: Parcel) : this(
    source.createTypedArrayList(TestAnswerItem.CREATOR),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // When PatchProxy reports support for this method, the dispatched call replaces the whole
        // write; otherwise the fields go out in constructor order.
        if (PatchProxy.isSupport(arrayOf<Any>(dest, flags), this, changeQuickRedirect, false, 1827, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(dest, flags), this, changeQuickRedirect, false, 1827, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE)
        } else {
            with(dest) {
                writeTypedList(testAnswerList)
                writeString(image)
                writeString(questionNo)
                writeString(id)
                writeString(content)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1831, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1831, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean)
        } else {
            if (this === other) return true
            if (other !is TestQuestionItem) return false

            // List equality compares answers element by element, so this result depends on
            // TestAnswerItem's own equals.
            if (testAnswerList != other.testAnswerList) return false
            if (image != other.image) return false
            if (questionNo != other.questionNo) return false
            if (id != other.id) return false
            if (content != other.content) return false

            return true
        }
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1830, arrayOf(), Int::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1830, arrayOf(), Int::class.java) as Int)
        } else {
            // Null fields add 0, which keeps this consistent with equals. With only content set to
            // a string hashing to 7, the steps give 0, 0, 0, 0, then 31*0+7 = 7.
            var result = testAnswerList?.hashCode() ?: 0
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (questionNo?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String = if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1829, arrayOf(), String::class.java)) {
        (PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1829, arrayOf(), String::class.java) as String)
    } else {
        "TestQuestionItem(testAnswerList=$testAnswerList, image=$image, questionNo=$questionNo, id=$id, content=$content)"
    }

    companion object {
        // Hot-patch redirect slot consulted by PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Android reads this static field to rebuild instances from a Parcel; JvmField exposes it
         * as a plain static rather than through a getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TestQuestionItem> {
            override fun createFromParcel(source: Parcel): TestQuestionItem = if (PatchProxy.isSupport(arrayOf<Any>(source), this, changeQuickRedirect, false, 1826, arrayOf<Class<*>>(Parcel::class.java), TestQuestionItem::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(source), this, changeQuickRedirect, false, 1826, arrayOf<Class<*>>(Parcel::class.java), TestQuestionItem::class.java) as TestQuestionItem
            } else {
                TestQuestionItem(source)
            }

            // Every slot starts as null until the caller fills it.
            override fun newArray(size: Int): Array<TestQuestionItem?> = arrayOfNulls(size)
        }
    }
}
