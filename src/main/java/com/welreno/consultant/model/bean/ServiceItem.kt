/*
 * Holds one service product together with the doctor who offers it, as read from JSON; each
 * property is bound to its snake_case key through Gson's @SerializedName. It has no behavior
 * beyond what a data class gives: equality, copy and toString.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson uses it,
 * which keeps these defaults for keys absent from the JSON. isOnline is an Int, so the JSON must
 * send a number, not true or false.
 */
data class ServiceItem(
        @SerializedName("doctor_uid")
        val doctorUid: Int = 0,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("product_price")
        val productPrice: Int? = null,
        @SerializedName("product_name")
        val productName: String? = null,
        @SerializedName("tags")
        val tags: MutableList<String> = mutableListOf(),
        @SerializedName("product_desc")
        val productDesc: String? = null,
        @SerializedName("uid")
        val uid: Int? = null,
        @SerializedName("doctor_id")
        val doctorId: Int? = null,
        @SerializedName("feedback_rate")
        val feedbackRate: String? = null,
        @SerializedName("saleout_amount")
        val saleoutAmount: Int? = null,
        @SerializedName("doctor_head")
        val doctorHead: String? = null,
        @SerializedName("province")
        val province: String? = null,
        @SerializedName("product_id")
        val productId: Long? = null,
        @SerializedName("doctor_name")
        val doctorName: String? = null,
        @SerializedName("profes_back")
        val profesBack: String? = null,
        @SerializedName("m_url")
        val mUrl: String? = null,
        @SerializedName("h_url")
        val hUrl: String? = null,
        @SerializedName("is_online")
        val isOnline: Int = 0
)
