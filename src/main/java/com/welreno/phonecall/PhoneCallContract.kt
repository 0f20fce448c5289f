/*
 * Defines the three MVP roles for the call screen. The model exposes category and coupon data as
 * observables, and the presenter's init methods request them. The view receives a list of fragment
 * entries, a coupon, or an error message.
 */
package com.welreno.phonecall

import com.welreno.phonecall.response.CallDoctor
import com.welreno.phonecall.response.Coupon
import com.welreno.ydlcommon.mvp.MVPModel
import com.welreno.ydlcommon.mvp.MVPPresenter
import com.welreno.ydlcommon.mvp.MVPView

import io.reactivex.Observable

interface PhoneCallContract {
    interface Model : MVPModel {
        fun getCallDoctor(): Observable<CallDoctor>

        fun getCoupon(): Observable<Coupon>
    }

    interface Presenter : MVPPresenter<View, Model> {
        fun initCallDoctor()

        fun initCoupon()
    }

    interface View : MVPView {
        fun updateCallDoctor(fragments: List<PhoneCallFragmentInfo>)

        fun updateCoupon(coupon: Coupon)

        fun showError(msg: String)
    }
}
