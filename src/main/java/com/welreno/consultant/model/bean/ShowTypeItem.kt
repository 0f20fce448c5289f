/*
 * Pairs a JSON string value with an integer key that stays mutable.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class ShowTypeItem(
  @SerializedName("value")
  val value: String? = null,
  @SerializedName("key")
  var key: Int? = null
)
