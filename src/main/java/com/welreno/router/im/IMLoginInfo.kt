/*
 * Immutable account and password pair passed to the IM login methods.
 */
package com.welreno.router.im

data class IMLoginInfo(val account: String, val passWord:String)
