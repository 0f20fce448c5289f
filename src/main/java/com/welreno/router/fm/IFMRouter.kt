/*
 * Contract for FM audio: builds FM detail Intents and exposes player control and state through
 * closePlayer, getFmId and isPlaying.
 */
package com.welreno.router.fm

import android.app.Activity
import android.content.Intent
import com.welreno.router.iRouter.BaseRouter

interface IFMRouter : BaseRouter {
    fun closePlayer()
    fun fmDetailIntent(activity: Activity, id: Int, isSplash: Boolean): Intent
    fun fmDetailIntent(activity: Activity, id: Int): Intent

    fun getFmId(): Int
    fun isPlaying(): Boolean
}
