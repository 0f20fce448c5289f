/*
 * Maps a JSON object with Gson into category, reorder, filter and region collections, each
 * defaulting to empty when its key is absent.
 */
package com.welreno.consultant.model.bean

import com.google.gson.annotations.SerializedName

data class HeadData(

    @SerializedName("cates")
    val cates: ArrayList<CateItem> = arrayListOf(),

    @SerializedName("reorder")
    val reorder: ArrayList<ReorderItem> = arrayListOf(),

    @SerializedName("filters")
    val filters: Filters = Filters(),

    @SerializedName("region")
    val region: ArrayList<RegionItem> = arrayListOf()
)
