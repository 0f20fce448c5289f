package com.welreno.ydlcommon.event

/**
 * 描述	音频播放状态更新
 *
 */
class UpdatePlayStatusEvent constructor()
