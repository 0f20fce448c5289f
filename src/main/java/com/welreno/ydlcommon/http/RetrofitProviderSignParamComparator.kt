package com.welreno.ydlcommon.http

/**
 * Orders the signed parameters by name, then by value.
 */
object RetrofitProviderSignParamComparator : Comparator<RetrofitProvider.Param> {
    override fun compare(o1: RetrofitProvider.Param, o2: RetrofitProvider.Param): Int {
        val byName = o1.name.compareTo(o2.name)
        // Ties on name sort by value: a=2 and a=1 give a=1 first.
        return if (byName != 0) byName else o1.value.compareTo(o2.value)
    }
}
