/*
 * Carries the app registration fields and, at construction, replaces the given password with its
 * MD5 string from EncryptUtils.
 */
package com.welreno.user.http.request

import com.welreno.ydlcommon.http.EncryptUtils

/**
 * Description：app端注册
 */

data class RegisterParam(
        val country_code: String,
        val userName: String,
        var passwd: String,
        val vcode: String) {
    init {
        // copy() runs this again, so the hash is hashed a second time unless a plain passwd is
        // passed.
        this.passwd = EncryptUtils.encryptMD5ToString(passwd)
    }
}
