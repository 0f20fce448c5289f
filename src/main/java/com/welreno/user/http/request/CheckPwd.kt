package com.welreno.user.http.request

import com.welreno.ydlcommon.http.EncryptUtils

/**
 * 验证用户密码
 */
data class CheckPwd(var passwd: String) {
    /**
     * copy() also runs init, so it hashes the already hashed value again.
     */
    init {
        // the password is sent as its MD5 hash
        this.passwd = EncryptUtils.encryptMD5ToString(this.passwd)
    }
}
