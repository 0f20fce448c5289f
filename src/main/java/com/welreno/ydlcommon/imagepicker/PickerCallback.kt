/*
 * Receives the picked images, or a failure when no data comes back.
 */
package com.welreno.ydlcommon.imagepicker

import com.lzy.imagepicker.bean.ImageItem

interface PickerCallback {
    fun onSuccess(images: ArrayList<ImageItem>)
    fun onFail()
}
