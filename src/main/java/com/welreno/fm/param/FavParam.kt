/*
 * Pairs an id with a type; Java callers may omit type, getting 1.
 */
package com.welreno.fm.param

data class FavParam @JvmOverloads constructor(val id: Int, val type: Int = 1)
