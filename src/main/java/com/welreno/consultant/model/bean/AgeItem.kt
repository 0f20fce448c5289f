/*
 * Gson-mapped value and key pair, where either field stays null when absent.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class AgeItem(
        @SerializedName("value") val value: String? = null,
        @SerializedName("key") val key: Int? = null)
