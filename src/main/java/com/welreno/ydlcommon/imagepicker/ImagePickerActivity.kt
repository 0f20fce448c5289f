/*
 * Runs the image grid from an invisible host activity and passes the chosen images to a callback.
 * start stores the callback in the companion and then launches this activity. initDataAndEvent
 * opens the grid and tells it whether to go straight to the camera. onActivityResult reports
 * success or failure and then finishes. The stored callback is shared by every instance, and each
 * start call replaces it.
 */
package com.welreno.ydlcommon.imagepicker

import android.app.Activity
import android.content.Intent
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.remind.ToastHelper

class ImagePickerActivity : BaseActivity() {
    override fun initDataAndEvent() {

        openCamera = intent.getBooleanExtra(OPEN_CAMERA, false)
        val intent = Intent(this, ImageGridActivity::class.java)
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, openCamera) // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE)

    }

    override fun layoutResId(): Int {
        return 0
    }

    private var openCamera = false

    companion object {
        /**
         * The same code launches this activity and, from inside it, the grid.
         */
        private val REQUEST_CODE = 0//请求码

        private val OPEN_CAMERA = "open_camera"
        private var callback:PickerCallback?=null
        fun start(activity: Activity, openCamera: Boolean, callback: PickerCallback) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra(OPEN_CAMERA, openCamera)
            activity.startActivityForResult(intent, REQUEST_CODE)
            this.callback=callback
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled grid, calls no callback and does not finish
        // here.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE) {
                // The cast assumes the extra holds an ArrayList<ImageItem>; anything else throws
                // ClassCastException.
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                callback?.onSuccess(images)
            } else {
                callback?.onFail()
                ToastHelper.show("没有数据")
            }
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        finish()
    }
}
