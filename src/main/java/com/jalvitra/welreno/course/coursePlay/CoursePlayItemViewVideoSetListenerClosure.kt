/*
 * Handles a tap on the playlist control. It opens a CoursePlayListDialog for the owning video and
 * fills it from the shared CoursePlayer2.playControl index and playList. It also installs a click
 * handler for the list items. That handler ignores negative indexes and the current index, and
 * shows a purchase prompt instead of playing when a locked item is picked on a course not bought.
 * Otherwise it zeroes the saved progress of the item being left, switches playback and title, and
 * refreshes the buttons. State lives in the video (bean, listDialog, activity) and the
 * CoursePlayer2 singleton.
 */
package com.jalvitra.welreno.course.coursePlay

import android.view.View

import cn.jzvd.JZUtils

import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.course.coursePlay.dialog.CoursePlayListDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CoursePlayItemViewVideoSetListenerClosure(private val video: CoursePlayItemViewVideo) : View.OnClickListener {
    private val changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any>(view), this, changeQuickRedirect, false, 4233, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 4233, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // Without course data there is nothing to list, so the tap does nothing.
        if (this.video.bean == null) {
            return
        }
        // The dialog is created on the first tap and kept in video.listDialog; later taps only
        // refresh its adapter.
        if (this.video.listDialog == null) {
            this.video.listDialog = CoursePlayListDialog(this.video.activity)
        } else {
            this.video.listDialog?.updateAdapter()
        }
        this.video.listDialog?.show()
        // playControl and its index must be non-null here, or the !! throws NullPointerException.
        this.video.listDialog?.setList(CoursePlayer2.playControl?.index!!, CoursePlayer2.playControl?.playList)
        this.video.listDialog?.scrollToPosition(CoursePlayer2.playControl?.index!!)
        this.video.listDialog?.setItemClickListener(object : CoursePlayListDialog.ItemClickListener {
            private val changeQuickRedirect: ChangeQuickRedirect? = null
            override fun itemClick(indec: Int): Boolean {
                if (PatchProxy.isSupport(arrayOf<Any>(indec), this, changeQuickRedirect, false, 4232, arrayOf<Class<*>>(Integer.TYPE), java.lang.Boolean.TYPE)) {
                    return PatchProxy.accessDispatch(arrayOf<Any>(indec), this, changeQuickRedirect, false, 4232, arrayOf<Class<*>>(Integer.TYPE), java.lang.Boolean.TYPE) as Boolean
                }
                if (indec < 0) {
                    return false
                }
                val playControl = CoursePlayer2.playControl
                // Picking the item that is already current does not restart it: pause() is called
                // only when the player is not playing, and the click is reported as not handled.
                if (playControl != null && indec == playControl.index) {
                    if (!CoursePlayer2.isPlaying) {
                        CoursePlayer2.pause()
                    }
                    return false
                }
                // Items flagged isTestPlay are open to everyone. Any other item needs bean.is_buy
                // == 1; otherwise a non-cancelable prompt offers "give up" (does nothing) or "buy"
                // (calls activity.addCourseOrder), and the tap is rejected.
                if (!CoursePlayer2.playControl?.playList!![indec].isTestPlay) {
                    val bean = this@CoursePlayItemViewVideoSetListenerClosure.video.bean
                    if (bean == null || bean.is_buy != 1) {
                        CommonDialog(this@CoursePlayItemViewVideoSetListenerClosure.video.activity)
                                .setMessage("\n购买课程，立即获取完整语音和课后讲师答疑机会\n")
                                .setLeftOnclick("放弃", View.OnClickListener { })
                                .setRightClick("购买", object : View.OnClickListener {
                                    private val changeQuickRedirect: ChangeQuickRedirect? = null
                                    override fun onClick(view: View) {
                                        if (PatchProxy.isSupport(arrayOf<Any>(view), this, changeQuickRedirect, false, 4231, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                                            PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 4231, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                                            return
                                        }
                                        this@CoursePlayItemViewVideoSetListenerClosure.video.activity?.addCourseOrder()
                                    }
                                }).setCancelAble(false).show()
                        return false
                    }
                }
                // Bounds check: with a list of 5 items, indexes 0 to 4 pass. A larger index skips
                // playback but still updates the buttons and returns true.
                if (CoursePlayer2.playControl?.playList!!.size - 1 >= indec) {
                    val index = CoursePlayer2.playControl?.index
                    val activity = this@CoursePlayItemViewVideoSetListenerClosure.video.activity
                    val playList = CoursePlayer2.playControl?.playList
                    // The stored progress of the item being left is saved as 0 before switching to
                    // the new index.
                    JZUtils.saveProgress(activity, playList!![index!!].playUrl, 0)
                    this@CoursePlayItemViewVideoSetListenerClosure.video.play(indec, true)
                    // The title is read from bean.attachmentTitle at the same index, so that list
                    // must have an entry for every playable index.
                    this@CoursePlayItemViewVideoSetListenerClosure.video.activity?.upDateTitle(this@CoursePlayItemViewVideoSetListenerClosure.video.bean?.attachmentTitle!![indec])
                }
                this@CoursePlayItemViewVideoSetListenerClosure.video.updateButton()
                return true
            }
        })
    }
}
