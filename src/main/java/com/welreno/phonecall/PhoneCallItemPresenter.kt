/*
 * Loads one page of listener entries for a single tag and passes them to the view. createModel
 * supplies a PhoneCallItemModel as this presenter's model. loadData asks that model for tagId and
 * the page, takes the listeners list from the response, moves delivery to the Android main thread
 * and then updates the view. Failures reach view.showError as a message string through
 * ThrowableConsumer. Every method, including the two callbacks, first checks changeQuickRedirect
 * through PatchProxy and, when it applies, runs PatchProxy.accessDispatch instead of its own body.
 */
package com.welreno.phonecall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.mvp.RxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * tagId is fixed for the presenter's lifetime and is sent with every page request, so one
 * presenter serves exactly one tag.
 */
class PhoneCallItemPresenter(view: PhoneCallItemContract.View, val tagId: Int) : RxPresenter<PhoneCallItemContract.View, PhoneCallItemContract.Model>(view), PhoneCallItemContract.Presenter {

    override fun createModel(): PhoneCallItemContract.Model {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 3278, arrayOf<Class<*>>(), PhoneCallItemContract.Model::class.java))
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 3278, arrayOf<Class<*>>(), PhoneCallItemContract.Model::class.java) as PhoneCallItemContract.Model
        return PhoneCallItemModel()
    }

    override fun loadData(page: Int) {
        if (PatchProxy.isSupport(arrayOf(page), this, changeQuickRedirect, false, 3279, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(page), this, changeQuickRedirect, false, 3279, arrayOf(Int::class.java), Void.TYPE)
        } else {
            val subscribe = model.getData(tagId, page)
                    .map { it.listeners }
                    .filter { t: List<@JvmSuppressWildcards TellData>? -> t != null }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<List<@JvmSuppressWildcards TellData>> {
                        override fun accept(t: List<TellData>) {
                            if (PatchProxy.isSupport(arrayOf(t), this, changeQuickRedirect, false, 3276, arrayOf(MutableList::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(t), this, changeQuickRedirect, false, 3276, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
                            } else {
                                // Only page 1 replaces the list through updateFirst; every other
                                // value, including 0 or a negative page, goes to updateMore, so
                                // callers must number pages from 1.
                                if (page == 1) view.updateFirst(t)
                                else view.updateMore(t)
                            }
                        }
                    }, object : ThrowableConsumer() {
                        override fun accept(msg: String) {
                            if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 3277, arrayOf(String::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 3277, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                            } else {
                                view.showError(msg)
                            }
                        }
                    })
            // Each loadData call registers its own subscription, so a new page request does not
            // cancel an earlier one still running.
            addDisposable(subscribe)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
