/*
 * Describes one test item read with Gson, which maps the JSON keys test_num and test_result_id
 * onto count and testResultId; cover and name may be null.
 */
package com.welreno.tests.list.model.bean

import com.google.gson.annotations.SerializedName

data class Test(val id : Int,
                val cover: String?,
                val name : String?,
                @SerializedName("test_num") val count: Int,
                @SerializedName("test_result_id") val testResultId:Int)
