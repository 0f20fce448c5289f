/*
 * Callback reporting whether a share to a given SHARE_MEDIA platform succeeded, or failed with an
 * error.
 */
package com.jalvitra.welreno.common.tool

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Description:  分享结果回调
 */
interface ShareActionCallBack {
    public fun onShareSuccessed(share_media: SHARE_MEDIA)

    public fun onShareFailed(share_media: SHARE_MEDIA, throwable: Throwable)
}
