/*
 * Holds one doctor entry read by Gson from JSON, with each property tied to a snake_case key by
 * @SerializedName, plus nested ShareData and a list of tag strings.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName
import com.welreno.ydlcommon.data.ShareData

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build
 * the object with it, and keys missing from the JSON keep 0, null or an empty tag list.
 */
data class DoctorItem(
        @SerializedName("doctor_uid")
        val doctorUid: Int = 0,
        @SerializedName("doctor_id")
        val doctorId: Int = 0,
        @SerializedName("feedback_rate")
        val feedbackRate: String? = null,
        @SerializedName("doctor_head")
        val doctorHead: String? = null,
        @SerializedName("province")
        val province: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("service_fee")
        val serviceFee: String? = null,
        @SerializedName("doctor_name")
        val doctorName: String? = null,
        @SerializedName("shareData")
        val shareData: ShareData? = null,
        @SerializedName("tags")
        val tags: List<String> = arrayListOf(),
        @SerializedName("zixun_order_num")
        val zixunOrderNum: Int = 0,
        @SerializedName("is_online")
        val isOnline: Int = 0,
        @SerializedName("m_url")
        val mUrl: String? = null,
        @SerializedName("h_url")
        val hUrl: String? = null
)
