/*
 * Listens to Glide's load of the test cover image so the activity's postponed enter transition
 * resumes at the right time. On success it waits until the ivCover view is about to draw, then
 * resumes the transition. On failure it resumes the transition at once. Both callbacks return
 * false, so Glide still delivers the result to its target. Each callback first checks whether a
 * Robust patch replaces it, and uses its own method number for that check.
 */
package com.jalvitra.welreno.test.detail

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvitra.welreno.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TestDetailActivityShowTestDetailClosure(internal val testDetailActivity: TestDetailActivity) : RequestListener<Drawable> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // A patch for method 4855 takes over the whole callback, including the value returned to
        // Glide.
        val dataSupport = PatchProxy.isSupport(arrayOf<Any?>(resource, model, target, dataSource, java.lang.Byte.valueOf(if (isFirstResource) 1.toByte() else 0.toByte())), this, TestDetailActivityShowTestDetailClosure.changeQuickRedirect, false, 4855, arrayOf<Class<*>?>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)

        if (dataSupport) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(resource, model, target, dataSource, java.lang.Byte.valueOf(if (isFirstResource) 1.toByte() else 0.toByte())), this, TestDetailActivityShowTestDetailClosure.changeQuickRedirect, false, 4855, arrayOf<Class<*>?>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }

        // The transition must not start until the loaded drawable is on screen, so the work is
        // deferred to the next pre-draw of the cover view rather than done here.
        testDetailActivity.findViewById<ImageView>(R.id.ivCover).viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    private var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onPreDraw(): Boolean {
                        val dataSupport = PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 4854, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)

                        if (dataSupport) {
                            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 4854, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType) as Boolean
                        }

                        // The listener removes itself so the transition is resumed only once, not
                        // on every later frame.
                        testDetailActivity.findViewById<ImageView>(R.id.ivCover).viewTreeObserver.removeOnPreDrawListener(this)
                        testDetailActivity.supportStartPostponedEnterTransition()
                        // Returning true lets the pending draw go ahead.
                        return true
                    }
                })

        // Returning false leaves the resource to Glide, which sets it on the target. That causes
        // the redraw that fires the pre-draw listener above.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {

        val dataSupport = PatchProxy.isSupport(arrayOf<Any?>(e, model, target, java.lang.Byte.valueOf(if (isFirstResource) 1.toByte() else 0.toByte())), this, TestDetailActivityShowTestDetailClosure.changeQuickRedirect, false, 4856, arrayOf<Class<*>?>(GlideException::class.java, Any::class.java, Target::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)

        if (dataSupport) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(e, model, target, java.lang.Byte.valueOf(if (isFirstResource) 1.toByte() else 0.toByte())), this, TestDetailActivityShowTestDetailClosure.changeQuickRedirect, false, 4856, arrayOf<Class<*>?>(GlideException::class.java, Any::class.java, Target::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }
        // There is no image to wait for, so the transition resumes immediately and the screen is
        // not left waiting.
        testDetailActivity.supportStartPostponedEnterTransition()
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false
    }
}
