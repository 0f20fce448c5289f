/*
 * Implements the image picker's loader interface by loading each path as a local file into the
 * view with Glide. The width and height hints are not used. Clearing the cache empties Glide's
 * memory cache for the whole app.
 */
package com.welreno.dynamic.common.tool;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.welreno.ydlcommon.app.YdlCommonApp;

import java.io.File;

/**
 * Shows the image picker's pictures through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(YdlCommonApp.INSTANCE.getApp()).clearMemory();
    }
}
