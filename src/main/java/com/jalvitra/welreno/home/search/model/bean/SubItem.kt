/*
 * Gson-mapped key and value pair; either field may be absent and then stays null.
 */
package com.jalvitra.welreno.home.search.model.bean

import com.google.gson.annotations.SerializedName

data class SubItem(@SerializedName("value") val value: String? = null,
                   @SerializedName("key") val key: String? = null)
