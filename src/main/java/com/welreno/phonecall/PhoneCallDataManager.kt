/*
 * Provides the call HTTP interface; every read of http calls PhoneCallHttpImpl.getInstance()
 * again.
 */
package com.welreno.phonecall

import com.welreno.phonecall.http.PhoneCallHttp
import com.welreno.phonecall.http.PhoneCallHttpImpl

object PhoneCallDataManager {

    /**
     * 获取Http接口
     */
    val http: PhoneCallHttp
        get() = PhoneCallHttpImpl.getInstance()

}
