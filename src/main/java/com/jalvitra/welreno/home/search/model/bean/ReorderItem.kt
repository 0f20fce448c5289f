/*
 * Gson-mapped pair of nullable strings read from JSON fields "value" and "key".
 */
package com.jalvitra.welreno.home.search.model.bean

import com.google.gson.annotations.SerializedName

data class ReorderItem(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("key")
        val key: String? = null)
