package com.welreno.tests.answer

import com.google.gson.annotations.SerializedName

/**
 * Answer of ceshi/handle-result: the id of the result made from the uploaded answers.
 */
data class HandleResultData(@SerializedName("test_result_id") val testResultId: Int)
