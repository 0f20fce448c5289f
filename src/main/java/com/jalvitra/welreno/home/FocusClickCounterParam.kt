package com.jalvitra.welreno.home

/*** 点击banner上报参数 ***/
data class FocusClickCounterParam(val foc_id: Int, val os_type: Int)
