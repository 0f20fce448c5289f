/*
 * Process-wide event bus: post pushes any object into one PublishSubject, and toObservable returns
 * that stream filtered to one class, so senders and receivers share only the singleton from
 * instance or getInstance. Subscribers get only events posted after they subscribe.
 */
package com.welreno.ydlcommon.rxbus

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 通用事件总线
 */
class RxBus private constructor() {
    private val mBus: Subject<Any>

    init {
        mBus = PublishSubject.create<Any>()
    }

    /**
     * Holder is initialized on its first access, so the bus is built lazily and only once.
     */
    private object Holder {
        val INSTANCE = RxBus()
    }

    fun <T> toObservable(tClass: Class<T>): Observable<T> {
        // If PatchProxy.isSupport reports a redirect for index 9399, accessDispatch supplies the
        // result and ofType is skipped; post and instance follow the same pattern.
        if (PatchProxy.isSupport(arrayOf<Any>(tClass), this, changeQuickRedirect, false, 9399, arrayOf<Class<*>>(Class::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(tClass), this, changeQuickRedirect, false, 9399, arrayOf<Class<*>>(Class::class.java), Observable::class.java) as Observable<T>
        }
        // ofType keeps subclasses too, so asking for Any receives every post.
        return mBus.ofType(tClass)
    }

    fun post(any: Any) {
        if (PatchProxy.isSupport(arrayOf<Any>(any), this, changeQuickRedirect, false, 9400, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(any), this, changeQuickRedirect, false, 9400, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            return
        }
        mBus.onNext(any)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun getInstance(): RxBus = instance

        val instance: RxBus
            @JvmName("instance") get() = if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9398, arrayOfNulls<Class<*>>(0), RxBus::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9398, arrayOfNulls<Class<*>>(0), RxBus::class.java) as RxBus
            } else Holder.INSTANCE
    }
}
