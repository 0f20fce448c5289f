/*
 * Holds an id with an integer status; neither may be null.
 */
package com.welreno.fm.response

data class FavFM(val id: Int, val status: Int)
