/*
 * Gives the picker library a Glide-based loader that shows local image files.
 */
package com.welreno.ydlcommon.imagepicker

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.loader.ImageLoader
import com.welreno.ydlcommon.R
import java.io.File

class YdlImageLoader : ImageLoader {

    //显示图片
    override fun displayImage(activity: Activity?, path: String?, imageView: ImageView?, width: Int, height: Int) {
        // Shows the placeholder while loading, decodes to the requested width and height, and fits
        // the whole image inside without cropping.
        val options = RequestOptions()
                .placeholder(R.mipmap.nim_image_default)
                .override(width, height)
                .centerInside()
        // The path is read as a local file; a null activity or view throws at the !!.
        Glide.with(activity!!).load(Uri.fromFile(File(path))).apply(options).into(imageView!!)
    }

    override fun displayImagePreview(activity: Activity?, path: String?, imageView: ImageView?, width: Int, height: Int) {
    }


    //清楚图片缓存，例如Glide、Picasso图片缓存
    override fun clearMemoryCache() {
    }
}
