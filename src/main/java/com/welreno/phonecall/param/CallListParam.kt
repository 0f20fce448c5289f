package com.welreno.phonecall.param

/**
 * Page number and type are kept as strings, so the caller does any conversion from numbers. The
 * name, when given, asks only for the listeners whose name holds it (a null name is not sent).
 */
data class CallListParam(val page: String, val type: String, val name: String? = null)
