/*
 * Drives the phone-call screen. It builds the model from the given context, turns the category
 * list into one PhoneCallFragmentInfo per category and passes that list to the view. When
 * LoginHelper reports a logged-in user, it also loads the coupon and passes it on. Results and
 * errors are observed on the Android main thread before reaching the view. The two Subscription
 * fields hold the running loads so unsubscribe can cancel them, and each method first lets
 * PatchProxy redirect the call.
 */
package com.jalvitra.welreno.phonecall.main

import android.content.Context

import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.phonecall.item.PhoneCallFragment
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * context is nullable in the signature but must be non-null: init applies !! to it, so a null
 * context throws at construction.
 */
class PhoneCallPresenter(val context: Context?) : MvpNullObjectBasePresenter<PhoneCallContract.View>(), PhoneCallContract.Presenter {

    val model: PhoneCallContract.Model
    /**
     * Each field holds only the latest subscription from its init method; calling that method
     * again replaces it, so unsubscribe reaches only the newest one.
     */
    var couponSubscription: Subscription? = null
    var callDoctorSubscription: Subscription? = null

    init {
        model = PhoneCallModel(context!!)
    }

    override fun initCallDoctor() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4665, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4665, arrayOf(), Void.TYPE)
        } else {
            // The steps run in order: the category response is split into its types, and each type
            // becomes a page. toList then gathers the pages into one list emitted once the source
            // completes, and only then does the result move to the main thread. For types [A, B]
            // the view gets two pages in that order, positions 0 and 1 in the adapter, and an
            // empty types list still yields an empty list.
            callDoctorSubscription = model.getCallDoctor()
                    .flatMap{ doctor ->
                        if (PatchProxy.isSupport(arrayOf(doctor), this, changeQuickRedirect, false, 4659, arrayOf<Class<*>>(ResponseStruct.NewCallDoctor::class.java), Observable::class.java)) {
                            PatchProxy.accessDispatch(arrayOf(doctor), this, changeQuickRedirect, false, 4659, arrayOf<Class<*>>(ResponseStruct.NewCallDoctor::class.java), Observable::class.java) as Observable<ResponseStruct.CallTag>
                        } else {
                            Observable.from(doctor.types)
                        }
                    }
                    .map{ tag ->
                        if (PatchProxy.isSupport(arrayOf(tag), this, changeQuickRedirect, false, 4660, arrayOf(ResponseStruct.CallTag::class.java), PhoneCallFragmentInfo::class.java)) {
                            PatchProxy.accessDispatch(arrayOf(tag), this, changeQuickRedirect, false, 4660, arrayOf(ResponseStruct.CallTag::class.java), PhoneCallFragmentInfo::class.java) as PhoneCallFragmentInfo
                        } else {
                            PhoneCallFragmentInfo(PhoneCallFragment.newInstance(tag.type_val), tag.type_name)
                        }
                    }
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        if (PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 4661, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 4661, arrayOf<Class<*>>(List::class.java), Void.TYPE)
                        } else {
                            // With no view attached, Mosby's null-object presenter supplies an
                            // empty view, so this call and the error callback do nothing rather
                            // than fail.
                            view.updateCallDoctor(list)
                        }
                    }, { e ->
                        if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 4662, arrayOf(Throwable::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(e), this, changeQuickRedirect, false, 4662, arrayOf(Throwable::class.java), Void.TYPE)
                        } else {
                            view.showError(e)
                        }

                    })
        }
    }

    override fun initCoupon() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4666, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4666, arrayOf(), Void.TYPE)
        } else {
            // When no user is logged in nothing is requested: couponSubscription keeps its
            // previous value and the view receives neither a coupon nor an error.
            val instance = LoginHelper.getInstance()
            if (instance.isLogin) {
                couponSubscription = model.getCoupon()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ coupon ->
                            if (PatchProxy.isSupport(arrayOf(coupon), this, changeQuickRedirect, false, 4663, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(coupon), this, changeQuickRedirect, false, 4663, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Void.TYPE)
                            } else {
                                // Reached only for coupons that the model's filter let through, so
                                // a zero or missing amount never calls updateCoupon.
                                view.updateCoupon(coupon)
                            }
                        }, { e ->
                            if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 4664, arrayOf(Throwable::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(e), this, changeQuickRedirect, false, 4664, arrayOf(Throwable::class.java), Void.TYPE)
                            } else {
                                view.showError(e)
                            }

                        })
            }
        }
    }

    override fun unsubscribe() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4667, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4667, arrayOf(), Void.TYPE)
        } else {
            // The null and isUnsubscribed checks let this run before either load was started, or
            // more than once; the fields keep their values afterwards.
            if (callDoctorSubscription != null && !callDoctorSubscription!!.isUnsubscribed) {
                callDoctorSubscription!!.unsubscribe()
            }

            if (couponSubscription != null && !couponSubscription!!.isUnsubscribed) {
                couponSubscription!!.unsubscribe()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
