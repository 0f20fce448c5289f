package com.welreno.user.http.request

import com.welreno.ydlcommon.http.EncryptUtils

data class ForgetParam(
    val country_code: String,
    val userName: String,
    var passwd: String,
    val vcode: String
){
    /**
     * passwd is a var so init can overwrite it; copy() reruns init and hashes again.
     */
    init {
        // the password is sent as its MD5 hash
        this.passwd = EncryptUtils.encryptMD5ToString(this.passwd)
    }
}
