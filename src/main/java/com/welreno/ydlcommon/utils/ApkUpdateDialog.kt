/*
 * Shows an update prompt and drives ApkInstallTool from it. setData and setCancle must be called
 * before the dialog is shown, because onCreate reads both. The confirm button starts the tool with
 * a listener. That listener's callbacks may arrive off the main thread, so each one is posted to
 * the Android main thread before it switches the dialog between the description text and the
 * progress bar. Cancel stops the download and dismisses the dialog.
 */
package com.welreno.ydlcommon.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welreno.common.tools.RxDeviceTool
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.data.VersionData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 安装包更新
 */
class ApkUpdateDialog(context: Activity?) : Dialog(context)
{
    private var listener: ApkInstallTool.UpdateProgressListener? = null
    private var updateData: VersionData? = null
    /**
     * When false, the cancel button is hidden and onStart also disables back-press dismissal.
     */
    private var isCancleAble = true
    /**
     * Created in onCreate, so the button handlers are the first code that can use it.
     */
    private var apkIns: ApkInstallTool? = null
    private var activity: Activity? = context
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_layout)
        // If setData was not called, both texts are set to null and show empty.
        findViewById<TextView>(R.id.tv_title).text = updateData?.title
        findViewById<TextView>(R.id.tv_update_content).text = updateData?.content
        listener = object : ApkInstallTool.UpdateProgressListener
        {
            override fun startLoad()
            {
                // Observable.just only hops to the main thread; the emitted 1 is ignored, and the
                // empty error handler swallows any failure from the view updates.
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Hiding the confirm button while downloading keeps a second tap from
                            // starting another download thread.
                            findViewById<TextView>(R.id.tv_update_content).text = "正在下载中..."
                            findViewById<LinearLayout>(R.id.lin_progress).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                            findViewById<TextView>(R.id.text_progress).text = ("0%")
                        }, {})
            }

            override fun progress(i: Int)
            {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // i is the percentage computed by the download thread, for example 50
                            // at half the content length.
                            findViewById<ProgressBar>(R.id.progress_bar).progress = i
                            findViewById<TextView>(R.id.text_progress).text = "$i%"
                        }, {})
            }

            override fun loadFail()
            {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The confirm button returns so the user can retry; a retry calls
                            // start again and repeats the permission check.
                            findViewById<TextView>(R.id.tv_update_content).text = "下载失败，请重试"
                            findViewById<LinearLayout>(R.id.lin_progress).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                        }, {})
            }
        }
        apkIns = ApkInstallTool()

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener
                                                                   {
                                                                       override fun onClick(view: View?)
                                                                       {
                                                                           // Without an install link, a tap does nothing.
                                                                           if (updateData?.installLink != null)
                                                                               apkIns?.start(activity, updateData, listener)
                                                                       }

                                                                   })


        // A non-cancellable dialog has no cancel button, and with back press and outside touches
        // disabled, it cannot be dismissed from its own UI.
        if (!isCancleAble)
        {
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener
                                                                      {
                                                                          override fun onClick(view: View?)
                                                                          {
                                                                              // The download is stopped before dismissing, so
                                                                              // later callbacks find no listener and leave the
                                                                              // dismissed dialog's views alone.
                                                                              apkIns?.cancleDown()
                                                                              dismiss()
                                                                          }
                                                                      })
        }

    }

    override fun onStart()
    {
        super.onStart()
        // Width is screen width minus this dimension; for example, a 1080 px screen with 60 px
        // padding gives 1020 px, with wrap-content height.
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_dis_size_big)
        window!!.setLayout(RxDeviceTool.getScreenWidth(context) - padding, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setCancelable(isCancleAble)
        // Touching outside never closes the dialog, even when it is cancelable.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Returns this so calls can be chained, as in
     * ApkUpdateDialog(a).setData(v).setCancle(false).show().
     */
    fun setData(data: VersionData?): ApkUpdateDialog
    {
        this.updateData = data
        return this
    }

    fun setCancle(cancleable: Boolean): ApkUpdateDialog
    {
        isCancleAble = cancleable
        return this
    }
}
