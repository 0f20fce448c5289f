/*
 * Wraps the single call id string that identifies which call to cancel.
 */
package com.welreno.phonecall.param

data class CancelParam(val call_id: String)
