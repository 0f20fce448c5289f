/*
 * Loads one page of phone-call listener entries for the tag this presenter was created with and
 * hands them to the attached view. It keeps every Rx subscription so that unsubscribe can cancel
 * them. loadData asks the model for tagId and page, takes the listeners list, drops null lists and
 * switches to the main thread. It then sends page 1 to updateFirst, later pages to updateMore and
 * failures to showError. Each method first asks Robust's PatchProxy whether a patch is registered
 * on changeQuickRedirect; if one is, the patch runs instead and the method returns.
 */
package com.jalvitra.welreno.phonecall.item

import com.jalvitra.welreno.data.ResponseStruct
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PhoneCallItemPresenter(val tagId: Int) : MvpNullObjectBasePresenter<PhoneCallItemContract.View>(), PhoneCallItemContract.Presenter {
    val model: PhoneCallItemContract.Model
    /**
     * Gains one entry per loadData call; unsubscribe cancels entries but does not remove them from
     * the list.
     */
    val subscriptions:ArrayList<Subscription> = ArrayList<Subscription>()

    init {
        model = PhoneCallItemModel()
    }

    override fun loadData(page: Int) {
        if (PatchProxy.isSupport(arrayOf(page), this, changeQuickRedirect, false, 4629, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(page), this, changeQuickRedirect, false, 4629, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        // The filter keeps the onNext lambda's non-null List parameter valid: a response whose
        // listeners is null produces no view call at all, neither an update nor an error.
        val subscription = model.getData(tagId, page).map { it.listeners }.filter { it -> it != null }.observeOn(AndroidSchedulers.mainThread()).subscribe({ t: List<ResponseStruct.TellData> ->
            if (PatchProxy.isSupport(arrayOf(t), this, changeQuickRedirect, false, 4627, arrayOf(List::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(t), this, changeQuickRedirect, false, 4627, arrayOf(List::class.java), Void.TYPE)
                return@subscribe
            }
            // Page 1 replaces the view's list and any other page appends to it, so loadData(1)
            // goes to updateFirst and loadData(2) goes to updateMore.
            if (page == 1) {
                view.updateFirst(t)
            } else {
                view.updateMore(t)
            }

        }, { e: Throwable ->
            if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 4628, arrayOf(Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(e), this, changeQuickRedirect, false, 4628, arrayOf(Throwable::class.java), Void.TYPE)
                return@subscribe
            }
            // Mosby's null-object base returns a do-nothing view when none is attached, so results
            // arriving after detach are dropped instead of throwing.
            view.showError(e)
        })
        subscriptions.add(subscription)
    }

    override fun unsubscribe() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4630, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4630, arrayOf(), Void.TYPE)
            return
        }
        // Only subscriptions that are still active are cancelled; finished ones are skipped.
        if (!subscriptions.isEmpty() ) {
            val len = subscriptions.size
           for (i in 0..len-1){
                val subscription = subscriptions.get(i)
               if (!subscription.isUnsubscribed){
                   subscription.unsubscribe()
               }
            }

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
