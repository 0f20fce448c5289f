/*
 * Shares a web link through the UMeng social SDK, either straight to one platform, through the
 * SDK's share board, or through a CustomShareDialog. The two SDK paths report through the single
 * shareListener, which passes results to the shared callBack. Set callBack before starting a
 * share: it is cleared after one result or error. handleMessage trims SDK error text for the
 * failure toast.
 */
package com.welreno.ydlcommon.share

import android.app.Activity
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.dialog.CustomShareDialog
import com.welreno.ydlcommon.remind.ToastHelper

object ShareUtils {
    /**
     * Shared by every SDK share. It stays set after a cancel, so a later share's result still
     * reaches it.
     */
    var callBack:ShareActionCallBack?=null
    private val shareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            LogUtil.e("ydl", "开始分享------")
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            LogUtil.e("ydl", "分享结束------")
            callBack?.onShareSuccessed(share_media)
            callBack=null
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            LogUtil.e("ydl", "分享出错------" + throwable.message)
            try {
                // A null message makes the !! throw. Text without "错误信息" makes handleMessage
                // throw. Either way the catch shows the generic toast instead.
                val message = handleMessage(throwable.message!!)
                ToastUtil.toastShort("分享失败,$message")
            } catch (e: Exception) {
                ToastUtil.toastShort("分享错误")
            }
            callBack?.onShareFailed(share_media, throwable)
            callBack=null
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            LogUtil.e("ydl", "分享取消------")
        }
    }
    /**
     * Skips the share board and shares straight to the given platform.
     */
    fun shareTo(platform: SHARE_MEDIA?, context: Activity, share_title:String, share_url:String, share_context:String, share_head:String?){
            LogUtil.d("shareTo")
            val web = UMWeb(share_url)
            web.setTitle(share_title)
            // Only a null share_head falls back to the default logo. An empty string is passed
            // through as is.
            web.setThumb(UMImage(context, if(share_head!=null) share_head else "http://static.share-host.example/mobile/images/share_logo.png"))
            web.setDescription(share_context)
        ShareAction(context).setPlatform(platform).setCallback(shareListener).withMedia(web).share()
    }
    /**
     * Uses neither shareListener nor callBack. The dialog gets the share body plus the extra
     * actions.
     */
    fun share(activity: Activity, content:String?, share_url:String?, description:String?, image:String?,actions:List<ShareMoreBean>){
        // A null title or URL shows the missing-parameters toast instead of the dialog.
        if (content != null && share_url != null) {
            CustomShareDialog(activity).also { dialog->
                dialog.setShareBody(
                    content,
                    share_url,
                    if (TextUtils.isEmpty(description)) content else description?:"",
                    if (TextUtils.isEmpty(image)) "http://static.share-host.example/mobile/images/share_logo.png" else image!!

                )
                dialog.addActions(actions)
            }.show()
        } else {
            ToastHelper.show("缺少分享参数")
        }
    }

    fun share(activity: Activity, content: String?, share_url: String?, description: String?, image: String?) {
            LogUtil.d("share")
            if (content != null && share_url != null) {
                // Null and empty image both fall back to the default logo.
                val share_image = if (image != null && image != "") image else "http://static.share-host.example/mobile/images/share_logo.png"
                // The description falls back to the title when description is null or empty.
                val share_content = if(TextUtils.isEmpty( description)) content else description
                val web = UMWeb(share_url)
                web.setTitle(content)
                web.setThumb(UMImage(activity, share_image))
                web.setDescription(share_content)
                val shareBoardConfig = ShareBoardConfig()
                shareBoardConfig.setIndicatorVisibility(false)
                // Packages ending in this suffix only list QQ and QZONE.
                val platforms = if (activity.packageName.endsWith("welreno_atk9")) arrayOf(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        else arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                // The same listener as shareTo: callBack fires once on result or error, then clears.
                ShareAction(activity).withMedia(web).setDisplayList(*platforms).setCallback(shareListener).open(shareBoardConfig)
            } else {
                ToastHelper.show("缺少分享参数")
            }
        }
    // Extracts the part of the error text from "错误信息" up to the next space
    fun handleMessage(msg:String):String{
        // Returns -1 if the marker is missing, so the following substring throws.
        val s = msg.indexOf("错误信息", 0, false)
        val ss= msg.substring(s, msg.length)
        // For "x 错误信息:abc y", ss is "错误信息:abc y", the space is at index 8, and the result is
        // "错误信息:abc". With no space after the marker, this is -1 and substring throws.
        val lastIndexOf = ss.indexOf(" ", 0, false)
        return ss.substring(0,lastIndexOf)
    }
}
