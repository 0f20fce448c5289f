/*
 * Error carrying the server's code and status along with its message. Code and status stay 0
 * unless the three-argument constructor sets them.
 */
package com.welreno.ydlcommon.http

import com.meituan.robust.ChangeQuickRedirect

class ApiThrowable : Throwable {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    constructor(code :Int , status :Int, msg :String ) :super(msg){
        this.code = code
        this.status = status
    }
    constructor(msg :String?) :super(msg)
    var code :Int= 0
    var status :Int= 0

}
