/*
 * Stand-in for jeasonlzy's ImagePicker (com.lzy.imagepicker, not served by any registry): a small
 * working picker that lists the device's images from MediaStore and returns the chosen ones.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The crop view of the picker; the app only names its crop-box shapes. */
public class CropImageView extends ImageView {
    /** The shape of the crop box: a circle uses the smaller side of the focus size for both. */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    /**
     * Draws no crop box, unlike ImagePicker's view.
     */
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
