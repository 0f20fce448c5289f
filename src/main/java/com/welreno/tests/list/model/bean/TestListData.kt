/*
 * Wraps the test list read from test_items, which may be null, together with the list_type number
 * and share data.
 */
package com.welreno.tests.list.model.bean

import com.google.gson.annotations.SerializedName
import com.welreno.ydlcommon.data.ShareData

data class TestListData(@SerializedName("test_items") val testList: List<Test>?, @SerializedName ("list_type") val listType: Int, val share: ShareData)
