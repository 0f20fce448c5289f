/*
 * Collects compressed image files for a feedback submission. Each non-null File is appended to
 * feedBackActivity.imgFiles, and the call that brings that list to the size of publishTrendImgs
 * starts upLoadFeedBack. A null File only produces a toast on the UI thread and adds nothing to
 * the list.
 */
package com.jalvitra.welreno.mine

import android.widget.Toast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.LogUtil
import io.reactivex.functions.Consumer
import java.io.File

class FeedBackActivityCompressedImageConsumer : Consumer<File> {
    val feedBackActivity: FeedBackActivity;
    /**
     * Only its size is read, as the number of files expected before the upload.
     */
    val publishTrendImgs: List<*>;


    constructor (feedBackActivity: FeedBackActivity, publishTrendImgs: List<*>) {
        this.feedBackActivity = feedBackActivity
        this.publishTrendImgs = publishTrendImgs
    }

    override fun accept(file: File?) {
        if (PatchProxy.isSupport(arrayOf(file),this, changeQuickRedirect,false,719, arrayOf(File::class.java),java.lang.Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(file),this, changeQuickRedirect,false,719, arrayOf(File::class.java),java.lang.Void.TYPE); return;
        }
        if (file != null) {
            LogUtil.d("debugtest", "图片压缩后大小: ==>" + file.length() + " file path: " + file.absolutePath)
            // imgFiles must already exist on the activity; the count grows across calls.
            feedBackActivity.imgFiles!!.add(file)
            // The upload starts on exact equality, e.g. on the third file when three images are
            // expected.
            if (feedBackActivity.imgFiles!!.size == publishTrendImgs.size) {
                //全部压缩完毕
                feedBackActivity.upLoadFeedBack()
            }
        } else {
            // The toast is posted through runOnUiThread, so it shows on the main thread whichever
            // thread calls accept.
            feedBackActivity.runOnUiThread(object : Runnable {
                var changeQuickRedirect: ChangeQuickRedirect? = null
                override fun run() {
                    if (PatchProxy.isSupport(arrayOf<Any>(),this, changeQuickRedirect,false,718, arrayOf<Class<*>>(),java.lang.Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(),this, changeQuickRedirect,false,718, arrayOf<Class<*>>(),java.lang.Void.TYPE); return;
                    }
                    Toast.makeText(feedBackActivity, "有图片已被删除", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
