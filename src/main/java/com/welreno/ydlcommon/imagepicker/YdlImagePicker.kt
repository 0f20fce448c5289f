/*
 * A single entry point that starts picking through the fragment-based picker.
 */
package com.welreno.ydlcommon.imagepicker

import android.support.v7.app.AppCompatActivity

object YdlImagePicker {
    fun startPicker(activity: AppCompatActivity, openCamera: Boolean, callback: PickerCallback) {
        ImagePickerFragment.start(activity, openCamera, callback)
    }
}
