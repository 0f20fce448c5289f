/*
 * Holds one integer id; unlike CallListParam's fields, it stays a number.
 */
package com.welreno.phonecall.param

data class ConnectParam(val id: Int)
