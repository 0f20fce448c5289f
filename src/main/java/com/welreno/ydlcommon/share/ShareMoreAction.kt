package com.welreno.ydlcommon.share

/**
 * 功能描述: 分享的更多功能
 */

interface ShareMoreAction {
    /**
     * Invoked when the extra share entry is tapped; takes no arguments.
     */
    fun onClick()
}
