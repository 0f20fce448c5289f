/*
 * An empty error handler, so timer errors are dropped rather than left unhandled.
 */
package com.jalvitra.welreno.user.view

import rx.functions.Action1

object SmsFastLoginActivityIgnoreTimerErrorAction : Action1<Throwable> {
    override fun call(t: Throwable?) {
    }
}
