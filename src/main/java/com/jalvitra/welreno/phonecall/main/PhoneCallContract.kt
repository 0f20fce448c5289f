/*
 * Groups the three roles of the phone-call screen: the Model returns Observables of
 * doctor-category and coupon data, the Presenter starts those loads and cancels them, and the View
 * receives the built pages, the coupon or an error.
 */
package com.jalvitra.welreno.phonecall.main

import com.jalvitra.welreno.data.ResponseStruct
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

import rx.Observable

interface PhoneCallContract {

    interface Model {
        fun getCallDoctor(): Observable<ResponseStruct.NewCallDoctor>
        fun getCoupon(): Observable<ResponseStruct.Coupon>
    }

    interface View : MvpView {
        fun updateCallDoctor(fragments: List<PhoneCallFragmentInfo>)
        fun updateCoupon(coupon: ResponseStruct.Coupon)

        fun showError(throwable: Throwable)
    }

    interface Presenter : MvpPresenter<PhoneCallContract.View> {
        fun initCallDoctor()
        fun initCoupon()
        fun unsubscribe()
    }

}
