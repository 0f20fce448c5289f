/*
 * An empty action: every value it receives is ignored.
 */
package com.jalvitra.welreno.user.view

import rx.functions.Action1

object SmsFastLoginActivityIgnoreVCodeResultAction : Action1<Any> {
    override fun call(it: Any?) {
    }
}
