package com.welreno.consultant.model.bean

import java.util.ArrayList

/**
 * @Name AllFilter
 * @Package com.welreno.consultant.model.bean
 */
data class AllFilter (
    var searchWord: String? = null,
    val categories: ArrayList<CateItem> = ArrayList(),//感情 婚姻...
    var reorder: ReorderItem = ReorderItem(),
    var region: RegionItem = RegionItem(),
    var sub: SubItem = SubItem(),
    var showType: ShowTypeItem = ShowTypeItem(),
    val enquiries: ArrayList<EnquiryItem> = ArrayList(),
    val ages: ArrayList<AgeItem> = ArrayList(),
    val others: ArrayList<OtherItem> = ArrayList()
)
