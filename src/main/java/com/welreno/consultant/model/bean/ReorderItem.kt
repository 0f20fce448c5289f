/*
 * Gson model of a reorder entry: a nullable string key and value.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class ReorderItem(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("key")
    val key: String? = null
)
