/*
 * One entry of a TestResult's testResult list, read by Gson; score arrives as an Int but
 * averageScore as a String.
 */
package com.welreno.tests.result.model

import com.google.gson.annotations.SerializedName

data class TestResultItem(
        @SerializedName("score")
        val score: Int?=null,
        @SerializedName("average_score")
        val averageScore: String?=null,
        @SerializedName("number")
        val number: Int?=null,
        @SerializedName("name")
        val name: String?=null
)
