/*
 * Carries one product record as Gson reads it from JSON, with price, sales count, rating text,
 * tags, location, the doctor's name and head field, and two URL fields.
 */
package com.jalvitra.welreno.home.search.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields absent
 * from the JSON keep these defaults: null for most and an empty mutable list for tags.
 */
data class ServiceItem (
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
        val hUrl: String? = null)
