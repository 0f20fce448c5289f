/*
 * Builds a web-link share (URL, title, description, thumbnail) and hands it to the social sharing
 * SDK in one of three ways: straight to one platform with shareTo, through a custom dialog, or
 * through the SDK's share board. callBack is state shared by all these paths. A caller sets it
 * before sharing, and the listener in shareTo or in either board reports success or failure to it
 * once and then sets it to null. Each method and each listener callback first asks PatchProxy
 * whether changeQuickRedirect takes over its method id, and runs its own body only when it does
 * not. The five-argument share also chooses which platforms the board lists from the app's package
 * name.
 */
package com.jalvitra.welreno.common.tool

import android.app.Activity
import android.text.TextUtils

import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.common.dialog.CustomShareDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

/**
 *
 * 分享工具类
 */

object ShareUtils {

    /**
     * Passed to every PatchProxy check in this object, including the checks inside the anonymous
     * listeners, which read this same field.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Receives at most one result per share, because it is cleared after onShareSuccessed or
     * onShareFailed. A caller must assign it again before each share it wants reported. onCancel
     * leaves it unchanged. As a single field on a singleton, assigning it for a second share
     * before the first reports replaces the first listener.
     */
    var callBack: ShareActionCallBack? = null



    /**
     * 指定分享到哪
     */

    fun shareTo(platform: SHARE_MEDIA?, context: Activity, share_title: String, share_url: String, share_context: String, share_head: String?) {
        // Method id 4135 with its six parameter types. When a redirect claims this id,
        // accessDispatch handles the call and nothing in the else branch runs.
        if (PatchProxy.isSupport(arrayOf<Any?>(platform, context, share_title, share_url, share_context, share_head), this, changeQuickRedirect, false, 4135, arrayOf<Class<*>>(SHARE_MEDIA::class.java, Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(platform, context, share_title, share_url, share_context, share_head), this, changeQuickRedirect, false, 4135, arrayOf(SHARE_MEDIA::class.java, Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)
        } else {
            LogUtil.d("shareTo")
            val web = UMWeb(share_url) //分享的网页地址
            web.setTitle(share_title)//标题
            // A null share_head falls back to the default share logo. A non-null empty string is
            // passed through as is, unlike the five-argument share, which also treats an empty
            // image as missing.
            val share_img = UMImage(context, share_head ?: "http://static.app.example/mobile/images/share_logo.png") //缩略图，未提供时使用默认图

            web.setThumb(share_img)
            web.setDescription(share_context)//描述

            // setPlatform sends the share straight to the given platform and shows no board. A
            // null platform is passed to the SDK unchanged.
            ShareAction(context)
                    .setPlatform(platform)
                    .setCallback(object : UMShareListener {
                        override fun onStart(share_media: SHARE_MEDIA) {
                            // Each listener callback has its own id (4131 to 4134 here), so any
                            // one of them can be taken over separately from shareTo itself.
                            if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4131, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4131, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                            } else {
                                LogUtil.e("ydl", "开始分享------")
                            }
                        }

                        override fun onResult(share_media: SHARE_MEDIA) {
                            if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4132, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4132, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                            } else {
                                LogUtil.e("ydl", "分享结束------")
                                // Reports success to whichever listener is stored when the SDK
                                // calls back, then clears it so a later share does not report to
                                // the same listener again.
                                callBack?.onShareSuccessed(share_media)
                                callBack = null


                            }
                        }

                        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                            if (PatchProxy.isSupport(arrayOf<Any>(share_media, throwable), this, changeQuickRedirect, false, 4133, arrayOf<Class<*>>(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(share_media, throwable), this, changeQuickRedirect, false, 4133, arrayOf(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)
                            } else {
                                LogUtil.e("ydl", "分享出错------" + throwable.message)
                                // The error text is also shown to the user. throwable.message may
                                // be null, and it is handed to the toast as is.
                                ToastUtil.toastShort(context, throwable.message)
                                callBack?.onShareFailed(share_media, throwable)
                                callBack = null

                            }
                        }

                        override fun onCancel(share_media: SHARE_MEDIA) {
                            if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4134, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4134, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                            } else {
                                // Cancel only logs: callBack is neither called nor cleared, so it
                                // stays set for the next share.
                                LogUtil.e("ydl", "分享取消------")
                            }
                        }
                    })
                    .withMedia(web)
                    .share()

        }

    }


    /**
     * 通用分享功能，弹出自定义分享对话框
     */
    fun share(activity: Activity, share_title: String?, share_url: String?, share_context: String?, share_head: String?,
              actions: List<ShareMoreBean>) {
        // Method id 4136, with List as the declared type of actions.
        if (PatchProxy.isSupport(arrayOf<Any?>(activity, share_title, share_url, share_context, share_head, actions), this, changeQuickRedirect, false, 4136, arrayOf<Class<*>>(Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity, share_title, share_url, share_context, share_head, actions), this, changeQuickRedirect, false, 4136, arrayOf(Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java), Void.TYPE)
        } else {
            // This overload only passes the raw fields and the extra actions to CustomShareDialog
            // and shows it. Nothing here validates the fields, applies the default image, or
            // touches callBack.
            val shareDialog = CustomShareDialog(activity)
            shareDialog.setShareBody(share_title, share_url, share_context, share_head)
            shareDialog.addActions(actions)
            shareDialog.show()
        }
    }

    /**
     * 准备分享所需要的参数并打开分享面板
     */
    fun share(activity: Activity, content: String?, share_url: String?, content1: String?,
              image: String?) {
        // Method id 4137. The ids of this method's listeners follow below: 4123 to 4126 for the
        // QQ-only board and 4127 to 4130 for the default board.
        if (PatchProxy.isSupport(arrayOf<Any?>(activity, content, share_url, content1, image), this, changeQuickRedirect, false, 4137, arrayOf<Class<*>>(Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity, content, share_url, content1, image), this, changeQuickRedirect, false, 4137, arrayOf(Activity::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)
        } else {
            LogUtil.d("share")

            // content becomes the title and share_url becomes the link, so both are required. If
            // either is null, a toast is shown and the method returns before any board opens.
            if (null == content || null == share_url) {
                ToastUtil.toastShort(activity, "缺少分享参数")
                return
            }

            var share_img: String? = null
            // If image is null or empty, for example "", the thumbnail falls back to the default
            // share logo. Any other value is used unchanged.
            share_img = if (null == image || "" == image) {
                "http://static.app.example/mobile/images/share_logo.png"
            } else {
                image
            }

            val share_title = content
            var share_context: String? = null
            // The description falls back to the title. With content1 = null or "", share_context =
            // content; otherwise share_context = content1.
            if (TextUtils.isEmpty(content1)) {
                share_context = content
            } else {
                share_context = content1
            }

            val web = UMWeb(share_url) //分享的网页地址
            web.setTitle(share_title)//标题
            val share_img_umimage = UMImage(activity, share_img) //缩略图

            web.setThumb(share_img_umimage)
            web.setDescription(share_context)//描述


            // One board config is used by both branches. Hiding the indicator is its only setting.
            val mShareBoardConfig = ShareBoardConfig()
            mShareBoardConfig.setIndicatorVisibility(false)

            //该包名后缀的渠道包只显示QQ分享
            val appBag = "welreno_atk9"
            val pkgName = activity.packageName
            // endsWith checks only the end of the package name. Any package without that suffix
            // gets the four-platform board in the else branch.
            if (pkgName.endsWith(appBag)) {
                // open() shows the board, and the platform the user picks is reported to the
                // listener. Both branches attach the same callBack handling and differ only in the
                // display list and the method ids.
                ShareAction(activity)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setCallback(object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4123, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4123, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    // Start only logs. callBack is not touched until a result or
                                    // an error arrives.
                                    LogUtil.e("ydl", "开始分享------")
                                }
                            }

                            // On this QQ-only board too, the stored callback fires once on
                            // success or error and is then cleared.
                            override fun onResult(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4124, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4124, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    LogUtil.e("ydl", "分享结束------")
                                    callBack?.onShareSuccessed(share_media)
                                    callBack = null
                                }
                            }

                            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media, throwable), this, changeQuickRedirect, false, 4125, arrayOf<Class<*>>(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media, throwable), this, changeQuickRedirect, false, 4125, arrayOf(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)
                                } else {
                                    LogUtil.e("ydl", "分享出错------" + throwable.message)
                                    // The error message is shown as a toast on the same activity
                                    // the board was opened from.
                                    ToastUtil.toastShort(activity, throwable.message)
                                    callBack?.onShareFailed(share_media, throwable)
                                    callBack = null
                                }
                            }

                            override fun onCancel(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4126, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4126, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    // Cancel only logs, and callBack stays set, as in shareTo.
                                    LogUtil.e("ydl", "分享取消------")
                                }
                            }
                        }).open(mShareBoardConfig)
            } else {
                // Default board: the user chooses among WeChat, WeChat Moments, QQ and QZONE, in
                // that order, and the chosen one arrives as share_media in the callbacks below.
                ShareAction(activity)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE)
                        .setCallback(object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4127, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4127, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    LogUtil.e("ydl", "开始分享------")
                                }
                            }

                            override fun onResult(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4128, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4128, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    LogUtil.e("ydl", "分享结束------")
                                    // Success reported for whichever of the four platforms was
                                    // picked, then the listener is cleared.
                                    callBack?.onShareSuccessed(share_media)
                                    callBack = null
                                }
                            }

                            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media, throwable), this, changeQuickRedirect, false, 4129, arrayOf<Class<*>>(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media, throwable), this, changeQuickRedirect, false, 4129, arrayOf(SHARE_MEDIA::class.java, Throwable::class.java), Void.TYPE)
                                } else {
                                    LogUtil.e("ydl", "分享出错------" + throwable.message)
                                    ToastUtil.toastShort(activity, throwable.message)
                                    // The listener gets the platform and the throwable before
                                    // being cleared, so it can tell which platform failed.
                                    callBack?.onShareFailed(share_media, throwable)
                                    callBack = null
                                }
                            }

                            override fun onCancel(share_media: SHARE_MEDIA) {
                                if (PatchProxy.isSupport(arrayOf<Any>(share_media), this, changeQuickRedirect, false, 4130, arrayOf<Class<*>>(SHARE_MEDIA::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(share_media), this, changeQuickRedirect, false, 4130, arrayOf(SHARE_MEDIA::class.java), Void.TYPE)
                                } else {
                                    // Cancel leaves callBack set for the next share.
                                    LogUtil.e("ydl", "分享取消------")
                                }
                            }
                        }).open(mShareBoardConfig)
            }


        }


    }

}
