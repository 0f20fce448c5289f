/*
 * Opens the play-list dialog for a CoursePlayItemViewVideo and decides what a tap on an entry
 * does. onClick does nothing until video.bean is set. It then reuses or creates video.listDialog,
 * shows it, fills it with playList and the current attachmentIndex, scrolls there, and installs a
 * new item listener on every open. The listener restarts the current item, offers a purchase
 * dialog for a locked item, or switches playback and title to the chosen index. Each handler,
 * including the nested purchase button, first defers to a registered Robust patch.
 */
package com.welreno.course.coursePlay

import com.lanvarix.musicPlayer.util.UtilH
import com.welreno.course.coursePlay.dialog.CoursePlayListDialog
import com.welreno.ydlcommon.dialog.CommonDialog

class CoursePlayItemViewVideoPlayListClick(private val video: CoursePlayItemViewVideo) : android.view.View.OnClickListener{
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    override fun onClick(v: android.view.View?) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2902, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2902, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)
        }else if (video.bean != null) {
            // The dialog is built once and kept on the view; later opens only refresh its adapter
            // before showing it again.
            if (video.listDialog == null)
                video.listDialog = CoursePlayListDialog(video.activity)
            else video.listDialog?.updateAdapter()
            video.listDialog?.show()
            video.listDialog?.setList(video.bean!!.attachmentIndex, video.playList)
            video.listDialog?.scrollToPosition(video.bean?.attachmentIndex ?: 0)
            video.listDialog?.setItemClickListener(object : CoursePlayListDialog.ItemClickListener {
                // Returns true only when another unlocked entry was handled. A negative index, a
                // repeat tap on the current entry and a locked entry all return false. Example:
                // with attachmentIndex 2, tapping entry 2 restarts the video view and returns
                // false.
                override fun itemClick(indec: Int): Boolean {
                    if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(indec), this, changeQuickRedirect, false, 2901, arrayOf<Class<*>>(Integer.TYPE), Boolean::class.java)) {
                        return com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(indec), this, changeQuickRedirect, false, 2901, arrayOf<Class<*>>(Integer.TYPE), Boolean::class.java) as Boolean
                    } else if (indec >= 0) {
                        if (indec == video.bean!!.attachmentIndex) {//再次点击
                            video.activity?.videoView?.startPlay()
                        } else {
                            // An entry is locked when it is not marked isTestPlay and the course
                            // is not bought, meaning bean is null or is_buy is not 1. The dialog
                            // cannot be cancelled, and only its right button calls addCourseOrder.
                            if ((!video.playList[indec].isTestPlay) && (video.bean == null || video.bean!!.is_buy !=1)) {
                                CommonDialog(video.activity)
                                        .setMessage("\n购买课程，立即获取完整语音和课后讲师答疑机会\n")
                                        .setLeftOnclick("放弃", android.view.View.OnClickListener {  })
                                        .setRightClick("购买",object :android.view.View.OnClickListener{
                                            override fun onClick(v: android.view.View?) {
                                                if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2900, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)) {
                                                    com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2900, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)
                                                }else video.activity?.addCourseOrder()
                                            }
                                        })
                                        .setCancelAble(false)
                                        .show()
                                return false
                            } else {
                                // Bounds guard: indec must be a valid index, e.g. with size 5 only
                                // 0..4 pass. The playList[indec] lookup above runs before this guard, though.
                                if (video.playList.size - 1 >= indec) {//可以播放的才能点。
                                    // Saves progress 0 for the URL at the current attachmentIndex,
                                    // then plays the tapped index and sets the title from
                                    // attachmentTitle at that same index.
                                    UtilH.saveProgress(video.activity, video.playList[video.bean?.attachmentIndex ?: 0].playUrl, 0);
                                    video.play(indec, true)
                                    video.activity?.upDateTitle(video.bean?.attachmentTitle!![indec])
                                }
                            }
                            // Runs whether or not the bounds check passed, so the buttons refresh
                            // after every tap on another unlocked entry.
                            video.updateButton()
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }
}
