/*
 * Once the fade-out ends, sets the owner's tip view to GONE so it no longer takes up layout space.
 */
package com.jalvitra.welreno.safePrivate

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.YoYo

class FadeOutEndCallback(val owner: CloseTipClickListener) : YoYo.AnimatorCallback {

    override fun call(animator: Animator?) {
        owner.tipView.visibility = View.GONE
    }
}
