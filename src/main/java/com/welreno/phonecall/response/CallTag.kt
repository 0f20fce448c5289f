/*
 * Pairs a type name with its integer value, which callers must turn into text for CallListParam's
 * string type.
 */
package com.welreno.phonecall.response

data class CallTag(val type_name: String, val type_val: Int)
