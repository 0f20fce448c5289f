/*
 * Loads the list of doctor call categories and the user's coupon as RxJava Observables that are
 * subscribed on the io scheduler. The category list is read from ACache under the key
 * "NewCallList" and is fetched through RetrofitUtils only when that entry is absent. The fetched
 * value is then written back under the same key, so later calls skip the network. The coupon is
 * fetched on each call and filtered before it reaches the subscriber.
 */
package com.jalvitra.welreno.phonecall.main

import android.content.Context

import com.jalvitra.welreno.common.net.ACache
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.net.RxUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import rx.Observable
import rx.schedulers.Schedulers

class PhoneCallModel(val context: Context) : PhoneCallContract.Model {

    override fun getCallDoctor(): Observable<ResponseStruct.NewCallDoctor> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4657, arrayOf(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4657, arrayOf(), Observable::class.java) as Observable<ResponseStruct.NewCallDoctor>
        } else {
            // Use the cached list when present, otherwise load it and cache the result
            val newCallList = ACache.get(context).getAsObject("NewCallList") as ResponseStruct.NewCallDoctor?
            if (newCallList != null) {
                // The cache check runs when getCallDoctor is called, not when the result is
                // subscribed. The entry under the key must be a NewCallDoctor or absent, since any
                // other type fails the cast before an Observable is returned. A hit still emits on
                // the io scheduler, so callers must switch threads themselves.
                return Observable.just(newCallList).subscribeOn(Schedulers.io())
            } else {
                // The key read above and the key written in doOnNext must stay identical, or every
                // call misses the cache and fetches again.
                return RetrofitUtils.newCallList(Command.NewCallList(1, 0)).subscribeOn(Schedulers.io())
                        .compose(RxUtils.handlerError<ResponseStruct.NewCallDoctor>())
                        .doOnNext{ doctor ->
                            if (PatchProxy.isSupport(arrayOf(doctor), this, changeQuickRedirect, false, 4655, arrayOf<Class<*>>(ResponseStruct.NewCallDoctor::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(doctor), this, changeQuickRedirect, false, 4655, arrayOf<Class<*>>(ResponseStruct.NewCallDoctor::class.java), Void.TYPE)
                            } else {


                                ACache.get(context).put("NewCallList", doctor)

                            }
                        }
            }
        }
    }

    override fun getCoupon(): Observable<ResponseStruct.Coupon> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4658, arrayOf(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4658, arrayOf(), Observable::class.java) as Observable<ResponseStruct.Coupon>
        } else {
            // Only pass coupons with a non-zero amount
            return RetrofitUtils.getCoupon(Command.GetCoupon()).subscribeOn(Schedulers.io())
                    .compose(RxUtils.handlerError<ResponseStruct.Coupon>())
                    .filter { coupon ->
                        if (PatchProxy.isSupport(arrayOf(coupon), this, changeQuickRedirect, false, 4656, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Boolean::class.java)) {
                            PatchProxy.accessDispatch(arrayOf(coupon), this, changeQuickRedirect, false, 4656, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Boolean::class.java) as Boolean
                        } else {
                            // A coupon passes only with a couponMoney that is non-null and not
                            // exactly the string "0". So "0" and null are dropped, while "10" and
                            // even "0.00" pass, because the comparison is on text.
                            coupon.couponMoney != null && "0" != coupon.couponMoney
                        }
                    }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
