/*
 * Gson model of a region with string key and value, plus a nested sub list that defaults to empty.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class RegionItem(

    @SerializedName("sub")
    val sub: List<SubItem> = arrayListOf(),

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("key")
    val key: String? = null
)
