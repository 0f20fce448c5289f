/*
 * Groups four Gson-read lists of filter options: show type, other, enquiry and age entries.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty, so a key missing from the JSON leaves an empty list.
 */
data class Filters(
        @SerializedName("show_type")
        val showType: List<ShowTypeItem> = arrayListOf(),
        @SerializedName("other")
        val other: List<OtherItem> = arrayListOf(),
        @SerializedName("enquiry")
        val enquiry: List<EnquiryItem> = arrayListOf(),
        @SerializedName("age")
        val age: List<AgeItem> = arrayListOf()
)
