/*
 * Drives the phone-call screen with two independent loads that may be called in either order.
 * initCallDoctor turns the call-type list from PhoneCallModel into one PhoneCallFragment per type
 * and hands the whole list to the view. initCoupon fetches a coupon, but only for a logged-in
 * user. Both loads move delivery to the Android main thread, send failures to view.showError
 * through ThrowableConsumer and register their subscription with addDisposable. Each method and
 * callback first checks changeQuickRedirect through PatchProxy and, when it applies, dispatches
 * there instead of running its own body.
 */
package com.welreno.phonecall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.phonecall.response.Coupon
import com.welreno.phonecall.router.PhoneCallIn
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.mvp.RxPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class PhoneCallPresenter(view: PhoneCallContract.View) : RxPresenter<PhoneCallContract.View, PhoneCallContract.Model>(view), PhoneCallContract.Presenter {

    override fun createModel(): PhoneCallContract.Model {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 3289, arrayOf<Class<*>>(), PhoneCallContract.Model::class.java))
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3289, arrayOf<Class<*>>(), PhoneCallContract.Model::class.java) as PhoneCallContract.Model
        // Because the model is a PhoneCallModel, getCallDoctor and getCoupon below resolve to its
        // two network streams.
        return PhoneCallModel()
    }

    override fun initCallDoctor() {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 3290, arrayOf<Class<*>>(), Void.TYPE))
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3290, arrayOf<Class<*>>(), Void.TYPE)
        else {
            // flatMap splits the response's types into single items and toList gathers them back
            // into one list. For example, two types yield two PhoneCallFragmentInfo entries, each
            // pairing PhoneCallFragment.newInstance(type_val) with type_name. An empty types list
            // gives the view an empty list. toList emits only after the source completes. The
            // fragments are created before observeOn, on whatever thread delivers the response.
            val subscribe = model.getCallDoctor()
                    .flatMap { t -> Observable.fromIterable(t.types) }
                    .map { t -> PhoneCallFragmentInfo(PhoneCallFragment.newInstance(t.type_val),t.type_name) }
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<List<PhoneCallFragmentInfo>>{
                        override fun accept(t: List<PhoneCallFragmentInfo>) {
                            if (PatchProxy.isSupport(arrayOf(t), this, changeQuickRedirect, false, 3285, arrayOf(List::class.java), Void.TYPE))
                                PatchProxy.accessDispatch(arrayOf(t), this, changeQuickRedirect, false, 3285, arrayOf(List::class.java), Void.TYPE)
                            else{
                                view.updateCallDoctor(t)
                            }
                        }
                    },object :ThrowableConsumer(){
                        override fun accept(msg: String) {
                            if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 3286, arrayOf(String::class.java), Void.TYPE))
                                PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 3286, arrayOf(String::class.java), Void.TYPE)
                            else{
                                view.showError(msg)
                            }
                        }

                    })
            addDisposable(subscribe)
        }

    }



    override fun initCoupon() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 3291, arrayOf<Class<*>>(), Void.TYPE))
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3291, arrayOf<Class<*>>(), Void.TYPE)
        else {
            // A user who is not logged in causes no request at all, and the view gets neither a
            // coupon nor an error.
            if (PhoneCallIn.isLogin()) {
                val disposable = model.getCoupon()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Coupon> {
                            override fun accept(t: Coupon) {
                                if (PatchProxy.isSupport(arrayOf(t), this, changeQuickRedirect, false, 3287, arrayOf(Coupon::class.java), Void.TYPE))
                                    PatchProxy.accessDispatch(arrayOf(t), this, changeQuickRedirect, false, 3287, arrayOf(Coupon::class.java), Void.TYPE)
                                else{
                                    // This is not called when getCoupon's filter drops a coupon
                                    // with a null or "0" amount, so the view keeps whatever it
                                    // showed before.
                                    view.updateCoupon(t)
                                }
                            }

                        }, object : ThrowableConsumer() {
                            override fun accept(msg: String) {
                                if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 3288, arrayOf(String::class.java), Void.TYPE))
                                    PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 3288, arrayOf(String::class.java), Void.TYPE)
                                else{
                                    view.showError(msg)
                                }
                            }

                        })
                addDisposable(disposable)
            }
        }

    }

    /**
     * Static, shared by every instance and by the anonymous callbacks above. It starts null and is
     * not assigned in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
