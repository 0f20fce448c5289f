/*
 * Does the same job as the activity-based picker, but from a headless fragment added to the
 * caller's activity, and keeps the callback on the fragment instance. start puts the camera flag
 * in the arguments and adds the fragment. onCreate launches the grid. onActivityResult reports the
 * images or a failure and then removes the fragment.
 */
package com.welreno.ydlcommon.imagepicker

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.welreno.ydlcommon.base.BaseFragment
import com.welreno.ydlcommon.remind.ToastHelper

class ImagePickerFragment : BaseFragment() {
    override fun initDataAndEventLazy() {
    }

    override fun initDataAndEvent() {
    }

    override fun layoutResId(): Int {
        return 0
    }

    private var openCamera = false

    private var pickerCallback: PickerCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openCamera = arguments!!.getBoolean(OPEN_CAMERA, false)
        // Only a fresh creation launches the grid, so a fragment restored from saved state does
        // not open a second picker.
        if (savedInstanceState == null) {
            val intent = Intent(activity, ImageGridActivity::class.java)
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, openCamera) // 是否是直接打开相机
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val REQUEST_CODE = 0//请求码

        private val OPEN_CAMERA = "open_camera"

        private val PICKER = "picker"

        fun start(activity: AppCompatActivity, openCamera: Boolean, callback: PickerCallback) {
            val fragment = ImagePickerFragment()
            fragment.pickerCallback = callback
            val bundle = Bundle()
            bundle.putBoolean(OPEN_CAMERA, openCamera)
            fragment.arguments = bundle
            // No container id is given, so the fragment has no view and only receives results;
            // PICKER is its tag in the manager.
            activity.supportFragmentManager.beginTransaction().add(fragment, PICKER).commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                pickerCallback?.onSuccess(images)
            } else {
                pickerCallback?.onFail()
                ToastHelper.show("没有数据")
            }
        }
        // This runs for every result code, including a cancel, so the fragment leaves its manager
        // after any return from the grid.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}
