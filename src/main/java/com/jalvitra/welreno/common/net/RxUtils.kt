/*
 * Turns a stream of wrapped server responses into a stream of their payloads. handlerError builds
 * a transformer, applied with compose, that flatMaps each BaseResponse: a zero code emits the data
 * item, and any other code ends the stream with an ApiThrowable. Before its own body, each call
 * can be handed to an installed Robust patch through changeQuickRedirect and PatchProxy.
 */
package com.jalvitra.welreno.common.net

import com.evbevia.lib.net.BaseResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import rx.Observable
import rx.functions.Func1

//Observable transformer 变形
object RxUtils {
    /**
     * Shared patch hook for both call methods here; while it is null, the original bodies always
     * run.
     */
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun <T> handlerError() = object : Observable.Transformer<BaseResponse<T>, T> {

        override fun call(observable: Observable<BaseResponse<T>>): Observable<T> {// 网络请求  data = 根据泛型T  不同而不同
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(observable), this, changeQuickRedirect, false, 4111, arrayOf<Class<*>>(Observable::class.java), Observable::class.java)) {
                return (PatchProxy.accessDispatch(arrayOf<Any>(observable), this, changeQuickRedirect, false, 4111, arrayOf<Class<*>>(Observable::class.java), Observable::class.java)) as Observable<T>
            } else {
                return observable.flatMap(object : Func1<BaseResponse<T>, Observable<T>> {

                    override fun call(response: BaseResponse<T>): Observable<T> {
                        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 4110, arrayOf<Class<*>>(BaseResponse::class.java), Observable::class.java)) {
                            return (PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 4110, arrayOf<Class<*>>(BaseResponse::class.java), Observable::class.java)) as Observable<T>
                        } else {
                            // Zero is the only success code. For example, code 3 with msg "x"
                            // reaches subscribers as onError(ApiThrowable(3, status, "x")) and no
                            // data is emitted.
                            if (response.code != 0) {
                                // 统一处理错误
                                return Observable.error(ApiThrowable(response.code,response.status,response.msg))
                            } else {
                                return Observable.just(response.data)
                            }
                        }
                    }
                })
            }
        }
    }
}
