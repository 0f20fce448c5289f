/*
 * Record with a required integer id; all four text fields may be null.
 */
package com.welreno.fm.response

data class FM(
        val id: Int,
        val name: String?,
        val author: String?,
        val image_url: String?,
        val hits: String?
)
