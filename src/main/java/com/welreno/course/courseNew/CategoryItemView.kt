/*
 * A frame view that inflates a category item layout into itself, then lets callers set its title
 * text and load its icon image from a string source.
 */
package com.welreno.course.courseNew

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welreno.course.R
import com.welreno.ydlcommon.GlideApp

class CategoryItemView(context: Context?):FrameLayout(context){
    init {
        LayoutInflater.from(context).inflate(R.layout.item_view_category, this, true)
    }

    fun setText(text:CharSequence?){
        findViewById<TextView>(R.id.tv_title).text = text
    }

    fun setImage(image:String?){
        // A null image loads nothing and leaves the icon view as it already is.
        if (image != null){
            GlideApp.with(this)
                    .load(image)
                    .into(findViewById<ImageView>(R.id.iv_icon))
        }

    }
}
