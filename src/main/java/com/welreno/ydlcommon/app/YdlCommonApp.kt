/*
 * Holds the process-wide Application and performs one-time library setup. initApp must run before
 * app or getApp(), because both throw UninitializedPropertyAccessException while no Application is
 * stored. It stores the Application, synchronously deletes expired logs, initializes RxTool and
 * BuryPointUtils, and then configures the shared ImagePicker instance.
 */
package com.welreno.ydlcommon.app

import android.annotation.SuppressLint
import android.app.Application

import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import com.welreno.common.tools.RxTool
import com.welreno.ydlcommon.imagepicker.YdlImageLoader
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.tool.BuryPointUtils

/**
 * Lint flags the static field holding the Application, but an Application lives as long as the
 * process.
 */
@SuppressLint("StaticFieldLeak")
object YdlCommonApp {

    /**
     * context
     */
    private var appInstance: Application? = null
    /**
     * JvmName keeps this getter's Java name from clashing with the getApp() function below.
     */
    val app: Application @JvmName("app") get() = appInstance ?: throw UninitializedPropertyAccessException("app")

    fun getApp(): Application = app


    fun initApp(app: Application) {
        // Stored before the other steps so that app can be read while they run.
        appInstance = app
        LogHelper.getInstance().deleteExpireLogSync()
        //初始化RxTool
        RxTool.init(app)
        BuryPointUtils.init()
        initImagePicker()
        if (LeakCanary.isInAnalyzerProcess(app)) {
        }
    }




    /**
     * leakCanary
     */
    private var refWatcherInstance: RefWatcher? = null
    /**
     * Reading this throws while refWatcherInstance is still null.
     */
    val refWatcher: RefWatcher get() = refWatcherInstance ?: throw UninitializedPropertyAccessException("refWatcher")

    private fun initImagePicker() {
        val imagePicker: ImagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(YdlImageLoader())   //设置图片加载器
        imagePicker.setShowCamera(true)  //显示拍照按钮
        imagePicker.setCrop(true)        //允许裁剪
        imagePicker.setSaveRectangle(true) //是否按矩形区域保存
        imagePicker.setSelectLimit(9)    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
        imagePicker.setFocusWidth(800)   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800)  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000)//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000)//保存文件的高度。单位像素
    }
}
