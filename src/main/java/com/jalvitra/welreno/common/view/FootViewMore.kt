/*
 * A list footer view inflates its layout into itself and switches between three looks: a "more"
 * text that can take a click listener, an empty-state text, or the whole body hidden. initView
 * fills the three public view fields after inflation; while they are null, the safe calls skip
 * every change. setnullLayout always makes the body visible before it picks one of the two texts,
 * so it also undoes hideLayout. Every method except the constructor first lets PatchProxy take
 * over the call and returns early when it does.
 */
package com.jalvitra.welreno.common.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.R

class FootViewMore : RelativeLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_foot_view_more, this)
        initView()
    }

    /**
     * These are public and mutable, and initView fills them from the inflated layout.
     */
    var lin_body: LinearLayout?=null
    var text_more: TextView?=null
    var text_null: TextView?=null

     fun initView() {
         if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8943, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8943, arrayOfNulls<Class<*>>(0), Void.TYPE)
             return
         }
         // Unlike a hard cast, a missing id here leaves the field null instead of throwing.
         lin_body = findViewById<LinearLayout>(R.id.lin_body)
         text_more = findViewById<TextView>(R.id.text_more)
         text_null = findViewById<TextView>(R.id.text_null)
     }

    fun setMoreClickListener(lis: View.OnClickListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(lis), this, changeQuickRedirect, false, 8944, arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(lis), this, changeQuickRedirect, false, 8944, arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // Only the "more" text gets the listener. It is attached even while that text is hidden.
        text_more?.setOnClickListener(lis)
    }

    fun setnullLayout(b: Boolean) {
        // The Boolean goes to PatchProxy as a byte: 1 for true, 0 for false.
        if (PatchProxy.isSupport(arrayOf<Any>(if (b) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 8945, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (b) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 8945, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // For example, setnullLayout(true) shows the body and the empty text and removes the more
        // text; false does the reverse.
        lin_body?.visibility = View.VISIBLE
        if (b) {
            //显示没有空
            text_null?.visibility = View.VISIBLE
            text_more?.visibility = View.GONE
        } else {
            text_null?.visibility = View.GONE
            text_more?.visibility = View.VISIBLE
        }
    }

    fun hideLayout() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8946, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8946, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // This hides the body and both texts inside it. Their own visibility is left unchanged
        // until the next setnullLayout.
        lin_body?.visibility = View.GONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
