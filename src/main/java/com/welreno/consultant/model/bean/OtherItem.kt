/*
 * Gson model pairing a nullable string value with a nullable integer key.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class OtherItem(

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("key")
    val key: Int? = null
)
