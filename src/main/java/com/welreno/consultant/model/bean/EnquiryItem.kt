/*
 * Pairs a nullable Int key with a nullable String value, read by Gson.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class EnquiryItem(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("key")
        val key: Int? = null
)
