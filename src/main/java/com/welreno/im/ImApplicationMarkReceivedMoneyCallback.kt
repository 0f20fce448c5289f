package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.MsgHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.welreno.im.session.extension.CustomAttachReceivedMoney
import com.welreno.im.session.extension.CustomAttachmentReceivedSuccess

/**
 * Callback for a message query; it marks at most one money message as received, matching it by
 * order id against the received-success notice.
 */
class ImApplicationMarkReceivedMoneyCallback(private val notice: IMMessage) : RequestCallback<List<IMMessage>> {
    override fun onSuccess(imMessages: List<IMMessage>) {
        // When a patch is installed for this method, PatchProxy runs the patched body instead and
        // the code below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(imMessages), this, changeQuickRedirect, false, 4498, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(imMessages), this, changeQuickRedirect, false, 4498, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        for (im in imMessages) {
            if (im.attachment is CustomAttachReceivedMoney) {
                val money = im.attachment as CustomAttachReceivedMoney
                // A money message already marked paid is skipped, and the scan moves on to the
                // next message in the list.
                if (money.orPay == 1) {
                    continue
                }
                // notice needs a CustomAttachmentReceivedSuccess attachment, or this cast throws.
                val status = notice.attachment as CustomAttachmentReceivedSuccess
                // A missing order id on either side ends the scan rather than skipping to the next
                // message.
                if (money.orderId == null || status.orderid == null) {
                    return
                }
                // mark the matching money message as received
                if (money.orderId == status.orderid) {
                    money.orPay = 1
                    // The attachment is set back on the message so that updateIMMessageStatus
                    // stores the changed orPay value.
                    im.attachment = money
                    NIMClient.getService(MsgService::class.java).updateIMMessageStatus(im)
                    MsgHelper.notifiyChenge(im)
                    return
                }
            }
        }
    }

    override fun onFailed(code: Int) {

    }

    override fun onException(throwable: Throwable) {
        if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4499, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4499, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
