package com.welreno.tests

/**
 * One recently contacted expert, as sms/recent returns it.
 */
data class Recent(val uid: Int, val head: String?, val name: String?)
