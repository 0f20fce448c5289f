/*
 * Stateless failure callback that reports errors through RetrofitUtils, using the application
 * instance as its context.
 */
package com.jalvitra.welreno.test.result

import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.net.RetrofitUtils

import rx.functions.Action1

/**
 * 重新测试时获取测试详情失败的回调
 */
object TestResultActivityOnCreateClosure2x2 : Action1<Throwable> {

    /**
     * 异常处理
     * @param throwable
     */
    override fun call(throwable: Throwable?) {
        RetrofitUtils.handleError(YDLApplication.getInstance(), throwable)
    }
}
