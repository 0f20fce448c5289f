/*
 * One entry of a TestResult's userAnswer list, read by Gson; every field, questionNo included, is
 * a nullable String.
 */
package com.welreno.tests.result.model

import com.google.gson.annotations.SerializedName

data class UserAnswerItem(
        @SerializedName("question_no")
        val questionNo: String?=null,
        @SerializedName("answer")
        val answer: String?=null,
        @SerializedName("id")
        val id: String?=null,
        @SerializedName("content")
        val content: String?=null
)
