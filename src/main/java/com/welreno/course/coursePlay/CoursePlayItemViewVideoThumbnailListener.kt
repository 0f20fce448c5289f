/*
 * Supplies the thumbnail that ijkplayer shows while a CoursePlayItemViewVideo is paused. When an
 * ImageView is given, it is set to half opacity and Glide loads video.bean?.pic into it using the
 * video's context. Both the method and its inner run block can be replaced by a registered Robust
 * patch.
 */
package com.welreno.course.coursePlay

class CoursePlayItemViewVideoThumbnailListener(val video: CoursePlayItemViewVideo) : com.dou361.ijkplayer.listener.OnShowThumbnailListener {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * 配置暂停时显示的缩略图
     *
     */
    override fun onShowThumbnail(ivThumbnail: android.widget.ImageView?, url: String?) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(ivThumbnail), this, changeQuickRedirect, false, 2899, arrayOf<Class<*>>(android.widget.ImageView::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(ivThumbnail), this, changeQuickRedirect, false, 2899, arrayOf<Class<*>>(android.widget.ImageView::class.java), Void.TYPE)
        } else if (ivThumbnail != null) {
            run {
                // This second patch check covers the image load on its own, under its own id and a
                // Glide Target return type.
                if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2898, arrayOf<Class<*>>(), com.bumptech.glide.request.target.Target::class.java)) {
                    com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2898, arrayOf<Class<*>>(), com.bumptech.glide.request.target.Target::class.java)
                } else {
                    ivThumbnail.alpha = 0.5f//透明度
                    com.bumptech.glide.Glide.with(video.context).load(video.bean?.pic).into(ivThumbnail)
                }
            }
        }
    }
}
