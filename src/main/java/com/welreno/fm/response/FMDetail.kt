/*
 * Record where no field may be null; hits is an Int, unlike FM's String, while count_favorite is a
 * String.
 */
package com.welreno.fm.response

data class FMDetail(
        val next_id: Int,
        val id: Int,
        val title: String,
        val author: String,
        val image_url: String,
        val fm_url: String,
        val share_url: String,
        val hits: Int,
        val count_favorite: String,
        val is_favorite: Int,
        val time: Int
)
