package com.welreno.phonecall.param

/**
 * Page number and type are kept as strings, so the caller does any conversion from numbers.
 */
data class CallListParam(val page: String, val type: String)
