package com.welreno.ydlcommon.data

import com.welreno.ydlcommon.base.BaseLocal

interface YdlLocal : BaseLocal {
    /**
     * 获取提示音设置状态
     */
    val isVoice: Boolean

    /**
     * Reads the stored vibration-alert setting; false when never saved.
     */
    fun isShake(): Boolean

    /**
     * 保存提示音设置状态
     * @param voice 提示音是否打开
     */
    fun putVoice(voice: Boolean)

    /**
     * 保存振动提示设置状态
     * @param shake 振动提示是否打开
     */
    fun putShake(shake: Boolean)
}
