/*
 * Stand-in for jeasonlzy's ImagePicker (com.lzy.imagepicker, not served by any registry): a small
 * working picker that lists the device's images from MediaStore and returns the chosen ones.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** How the picker shows an image file; the app supplies it. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
