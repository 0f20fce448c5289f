package com.welreno.im

import android.util.Log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.recent.TeamMemberAitHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.welreno.im.session.extension.CustomAttachmentReceivedSuccess
import com.welreno.im.tempData.ImTempData
import com.welreno.ydlcommon.router.YdlCommonOut

/**
 * Handles each batch of incoming messages: @-mentions, payment notices and keywords.
 */
class ImApplicationReceivedMessagesObserver : Observer<List<IMMessage>> {
    override fun onEvent(messages: List<IMMessage>?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(messages), this, changeQuickRedirect, false, 4510, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(messages), this, changeQuickRedirect, false, 4510, arrayOf<Class<*>>(List::class.java), Void.TYPE)
        } else {
            Log.e("hzs", "消息接收观察者-----------mainActivity")
            // A null or empty batch returns without any processing.
            if (messages == null || messages.isEmpty()) {
                return
            }

            for (m in messages) {
                if (TeamMemberAitHelper.isAitMessage(m)) {
                    ImTempData.getInstance().addAitMsg(m)
                }
                // Payment-received notices go only to flushReceivedMoney and do not trigger
                // onMessageReceived.
                if (CustomAttachmentReceivedSuccess::class.java.isInstance(m.attachment)) {
                    ImApplication.flushReceivedMoney(m)
                } else {
                    MsgReceiveHelper.onMessageReceived()
                }
                // 保存所有关键词,为以后使用
                val newYearKeywordBack = YdlCommonOut.getNewYearKeyWordByContent(m.content)
                if (newYearKeywordBack != null) {
                    YdlCommonOut.putNewYearKeyword(m.content, newYearKeywordBack)
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
