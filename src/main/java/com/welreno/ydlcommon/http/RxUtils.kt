/*
 * Supplies RxJava transformers for API calls. netCheck fails fast with ConnectException when the
 * device reports no connection. handleResult and resultData turn any non-zero code into an
 * ApiThrowable that carries the server message. mapObservable converts a bean into a string map on
 * the io scheduler.
 */
package com.welreno.ydlcommon.http

import com.welreno.common.tools.RxNetTool
import com.welreno.ydlcommon.app.YdlCommonApp
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

object RxUtils {

    /**
     * 返回ObservableTransformer在调用compose时候可使Observable判断网络
     * **/
    @JvmStatic
    fun <T> netCheck(): ObservableTransformer<T, T> {
        // The connection is checked once, when compose applies the transformer, not at each
        // subscription. An observable composed earlier keeps the result from that moment.
        return ObservableTransformer { upstream ->
            if (RxNetTool.isConnected(YdlCommonApp.app)) {
                upstream
            } else {
                Observable.error(ConnectException())
            }
        }
    }

    /**
     * 返回ObservableTransformer在调用compose时候对Response类型的字段进行转换
     * **/
    @JvmStatic
    fun <T> handleResult(): ObservableTransformer<Response<T>, Response<T>> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(Function<Response<T>, Observable<Response<T>>> { response ->
                if (response.code == 0) {
                    Observable.just(response)
                } else {
                    Observable.error(ApiThrowable(response.msg))
                }
            })
        }
    }

    /**
     * 返回ObservableTransformer在调用compose时候对BaseResponse类型的字段进行转换,
     * **/
    @JvmStatic
    fun <T> resultData() : ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer {
            it.flatMap {
                // On success only data is emitted. A null data would make Observable.just throw,
                // ending the stream with an error.
                if (it.code == 0) {//0是成功
                    Observable.just(it.data)
                } else {
                    Observable.error(ApiThrowable(it.msg))
                }
            }
        }
    }

    @JvmStatic
    fun <T> mapObservable(t: T): Observable<HashMap<String, String>> {
        // netCheck is applied here, so connectivity is checked when mapObservable is called.
        // subscribeOn moves the bean2Map conversion onto the io scheduler.
        return Observable.just(t).compose(netCheck<T>()).subscribeOn(Schedulers.io()).map(object : Function<T, HashMap<String, String>> {
            override fun apply(it: T): HashMap<String, String> {
                return MapUtils.bean2Map(it)
            }
        })
    }
}
