/*
 * Logs each error, converts it with ThrowableUtil.getMessage, and passes the text to the abstract
 * accept(String).
 */
package com.welreno.ydlcommon.http

import com.welreno.common.tools.LogUtil
import io.reactivex.functions.Consumer

abstract class ThrowableConsumer : Consumer<Throwable> {
    @Override
    override fun accept(throwable: Throwable?) {
        LogUtil.d("Throwble: $throwable")
        accept(ThrowableUtil.getMessage(throwable))
    }

    abstract fun accept(msg: String)
}
