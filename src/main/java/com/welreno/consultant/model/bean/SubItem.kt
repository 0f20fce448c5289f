/*
 * Holds one key and value from JSON, both as nullable strings.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class SubItem(
  @SerializedName("value")
  val `value`: String? = null,
  @SerializedName("key")
  val key: String? = null
)
