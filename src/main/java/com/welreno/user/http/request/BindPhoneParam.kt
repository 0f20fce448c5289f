/*
 * Holds the bind-phone fields and replaces the plain password with its MD5 string when
 * constructed.
 */
package com.welreno.user.http.request

import com.welreno.ydlcommon.http.EncryptUtils

data class BindPhoneParam(val country_code: String, val userName: String, val vcode: String, var passwd: String) {
    init {
        passwd = EncryptUtils.encryptMD5ToString(passwd)
    }
}
