package com.welreno.router.im

/**
 * Result callback; one call reports a result, an error code, or an exception, the last possibly
 * null.
 */
interface IMRequestCallback<T> {
    /**
     * 调用成功
     * @param result 结果
     */
    fun onSuccess(result: T?)

    /**
     * 调用失败
     * @param code 错误码
     */
    fun onFailed(code: Int)

    /**
     * 调用异常
     * @param throwable 异常
     */
    fun onException(throwable: Throwable?)
}
