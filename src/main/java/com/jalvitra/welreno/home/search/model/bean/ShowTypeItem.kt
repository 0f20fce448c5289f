/*
 * Gson-mapped pair with a nullable string "value" and a nullable, reassignable Int "key".
 */
package com.jalvitra.welreno.home.search.model.bean

import com.google.gson.annotations.SerializedName

data class ShowTypeItem(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("key")
        var key: Int? = null)
