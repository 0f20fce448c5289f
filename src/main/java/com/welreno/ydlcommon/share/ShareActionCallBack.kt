/*
 * Receives share results per SHARE_MEDIA target: failure with its Throwable, or success.
 */
package com.welreno.ydlcommon.share

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 功能描述: 分享回调
 */

interface ShareActionCallBack {
    fun onShareFailed(share_media: SHARE_MEDIA, throwable: Throwable)
    fun onShareSuccessed(share_media: SHARE_MEDIA)
}
