/*
 * Starts the detail screen's postponed enter transition once the Glide load of the cover image has
 * finished. On success it waits for the next pre-draw pass of ivCover. On failure it starts the
 * transition at once, so the screen is never left waiting.
 */
package com.welreno.tests.detail

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welreno.tests.R

class TestDetailActivityCoverLoadListener(private val activity: TestDetailActivity) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Waiting for the pre-draw pass lets the transition begin only after the loaded drawable
        // has been laid out.
        activity.findViewById<ImageView>(R.id.ivCover).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the transition is started only once, even
                // though pre-draw passes repeat.
                activity.findViewById<ImageView>(R.id.ivCover).viewTreeObserver.removeOnPreDrawListener(this)
                activity.supportStartPostponedEnterTransition()
                return true
            }
        })
        // Returning false lets Glide go on to set the drawable on its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        activity.supportStartPostponedEnterTransition()
        // Returning false leaves failure handling, such as an error placeholder, to Glide.
        return false
    }

}
