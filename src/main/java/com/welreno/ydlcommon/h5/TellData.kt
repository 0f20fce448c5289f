/*
 * Holds a set of text and number fields plus optional share data as one serializable value, with a
 * no-argument constructor for building a blank instance.
 */
package com.welreno.ydlcommon.h5

import com.welreno.ydlcommon.data.ShareData
import java.io.Serializable

/**
 * Serializing an instance with a non-null share only works if ShareData is Serializable too.
 */
data class TellData(
        val id: Int,
        val real_name: String,
        val doctor_id: String,
        val head: String,
        val desc: String,
        val tags: String,
        val listen_nums: String,
        val status: String,
        val voice_url: String,
        val uid: String,
        val gender: String,
        val phone: String,
        val online: Int = 0,
        val title: String,
        val good_at: String,
        val scene: String,
        val listen_fee: String,
        val share: ShareData?
) : Serializable {
    /**
     * Passes 0 for id and online, null for share and an empty string for every other field.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", null)
}
