/*
 * Supplies the two network streams that PhoneCallPresenter consumes: the list of call types and a
 * coupon. Both start from PhoneCallDataManager.http and pass through RxUtils.resultData() to reach
 * their payload type. Each method first offers the call to PatchProxy through changeQuickRedirect.
 */
package com.welreno.phonecall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.phonecall.param.CallListParam
import com.welreno.phonecall.response.CallDoctor
import com.welreno.phonecall.response.Coupon
import com.welreno.ydlcommon.http.RxUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PhoneCallModel : PhoneCallContract.Model {

    override fun getCallDoctor(): Observable<CallDoctor> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect,
                false, 3281, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3281, arrayOf<Class<*>>(), Observable::class.java) as Observable<CallDoctor>
        }else{
            // The CallListParam arguments are constants, so every call requests the same list;
            // unlike getCoupon, no subscribeOn is set here.
            return PhoneCallDataManager.http.callList(CallListParam("1", "0"))
                    .compose(RxUtils.resultData())
        }
    }

    override fun getCoupon(): Observable<Coupon> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect,
                false, 3282, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3282, arrayOf<Class<*>>(), Observable::class.java) as Observable<Coupon>
        }else{
            return PhoneCallDataManager.http.coupon.subscribeOn(Schedulers.io())
                    .compose(RxUtils.resultData())
                    .filter { t -> t.couponMoney != null && "0" != t.couponMoney }
        }
    }



    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
