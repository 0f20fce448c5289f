/*
 * Error consumer that ignores any throwable from a timer stream, so such errors end that stream
 * without being raised as unhandled.
 */
package com.jalvitra.welreno.mine

import com.meituan.robust.ChangeQuickRedirect
import io.reactivex.functions.Consumer

object WithDrawActivityIgnoreTimerErrorConsumer : Consumer<Throwable> {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun accept(it: Throwable?) {
        // 忽略计时器异常
    }
}
