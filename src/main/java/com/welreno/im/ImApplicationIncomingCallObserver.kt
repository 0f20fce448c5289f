package com.welreno.im

import android.util.Log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.welreno.im.avchat.AVChatProfile
import com.welreno.im.avchat.activity.AVChatActivity

/**
 * Observer for incoming audio and video calls; it opens the call screen.
 */
class ImApplicationIncomingCallObserver : Observer<AVChatData> {
    override fun onEvent(callData: AVChatData?) {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(callData),
                this,
                changeQuickRedirect,
                false,
                4507,
                arrayOf<Class<*>>(AVChatData::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(callData),
                this,
                changeQuickRedirect,
                false,
                4507,
                arrayOf<Class<*>>(AVChatData::class.java),
                Void.TYPE
            )
            return
        }
        // The call data may be null, so its extra field is read with a null-safe call.
        Log.e("Extra", "Extra Message->" + callData?.extra)
        // The chatting flag is set before the activity starts, so code that checks it sees a call
        // in progress.
        AVChatProfile.getInstance().setAVChatting(true)
        //来电打开AVChatActivity
        AVChatActivity.launch(DemoCache.getContext(), callData, 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
