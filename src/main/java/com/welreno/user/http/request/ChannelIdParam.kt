/*
 * Carries a channel id and a type, which the secondary constructor sets to "android".
 */
package com.welreno.user.http.request

data class ChannelIdParam constructor(val channelId: String, val type: String) {
    constructor(channelId: String) : this(channelId, "android")
}
