/*
 * Single click callback, run when a "more" share entry is chosen.
 */
package com.jalvitra.welreno.common.tool

/**
 * Description:
 * 分享更多操作的点击回调
 */
interface ShareMoreAction {
    abstract fun onClick()
}
