/*
 * Downloads an update APK over HTTP on a background thread and passes the finished file to the
 * system installer. start stores the activity, version data and listener. checkIsAndroidO then
 * makes sure that, on Android O and later, the app may install packages before startDownload
 * launches DownloadApkThread. The thread streams the body into the local download folder, reports
 * percentages through UpdateProgressListener and calls installApk at end of stream. cancleDown
 * changes the shared isDownload flag and listener, which the running thread reads between chunks.
 */
package com.welreno.ydlcommon.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.content.FileProvider
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.data.VersionData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ApkInstallTool {

    private var updateData: VersionData? = null
    /**
     * Checked by the download loop after each chunk it writes; once cancleDown sets it to false,
     * the loop stops at its next check.
     */
    private var isDownload = true
    private var activity: Activity? = null
    /**
     * Called from the download thread, not the UI thread, so implementations must switch threads
     * before touching views.
     */
    private var listener: UpdateProgressListener? = null

    /**
     * A null activity ends the flow with no download and no callback.
     */
    fun start(activity: Activity?, version: VersionData?, listener: UpdateProgressListener?) {
        this.activity = activity
        this.listener = listener
        this.updateData = version
        checkIsAndroidO(activity)
    }


    inner class DownloadApkThread : Thread() {
        override fun run() {
            try {
                // Without external storage nothing happens and no callback fires.
                if (FileUtil2.ExistSDCard()) {

                    val mSavePath = FileUtil2.getLocalStorePath("download")
                    //获取到服务器端的更新信息 ，URL 服务器更新软件的地址
                    val url = URL(updateData?.installLink)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val length = conn.contentLength
                    //创建输入流
                    val `is` = conn.inputStream
                    val file = File(mSavePath)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    // The name carries the version, so downloading the same version again
                    // overwrites the earlier file.
                    val apkName = "ydl-user-${updateData?.ver}.apk"
                    val ApkFile = File(mSavePath, apkName)
                    val fos = FileOutputStream(ApkFile)
                    var count = 0
                    //缓存
                    val buf = ByteArray(1024)
                    //写入到文件中
                    do {
                        var numread = `is`.read(buf)
                        count += numread
                        //计算进度条的当前位置
                        val progress = (count.toFloat() / length.toFloat() * 100).toInt()
                        listener?.progress(progress)
                        // A read of zero or fewer bytes marks end of stream, but the install only
                        // starts while a listener is still attached.
                        if (numread <= 0 && listener != null) {
                            //下载完了
                            //安装文件
                            installApk(ApkFile.absolutePath)
                            listener?.progress(100)
                            break
                        } else {
                            //写入文件
                            fos.write(buf, 0, numread)
                        }
                    } while (isDownload)//点击取消就停止下载.

                    fos.close()
                    `is`.close()
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                listener?.loadFail()
            } catch (e: IOException) {
                e.printStackTrace()
                listener?.loadFail()
            }
        }
    }

     fun checkIsAndroidO(context: Activity?) {
         if (context!=null){
             // Below Android O there is no per-app install permission, so the download starts
             // directly.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 val b = context.packageManager.canRequestPackageInstalls()
                 if (b) {
                     startDownload()
                 } else {
                     context.runOnUiThread {
                         RxPermissions(context).requestEach(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                 .subscribe {
                                     if (it.granted) {
                                         startDownload()
                                     } else if (it.shouldShowRequestPermissionRationale) {
                                         // Denied without "never ask again", so the whole check
                                         // runs again and asks again.
                                         checkIsAndroidO(context)
                                     } else {
                                         // Permanently denied: the user is sent to the
                                         // unknown-sources settings screen, and no download starts
                                         // from here.
                                         ToastUtil.toastLong(context, "在线更新，请允许开启系统未知来源安装")
                                         val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                         context.startActivity(intent)

                                     }
                                 }
                     }

                 }
             } else {
                 startDownload()
             }

         }
    }

    fun startDownload() {
        DownloadApkThread().start()
        listener?.startLoad()
    }

    /**
     * 安装下载后的apk文件
     */
    private fun installApk(filePath: String) {
        // The false flag in setPermission makes the file readable by every user, so the installer
        // can open it by path.
        setPermission(filePath)
        var apkUri: Uri?
        val file = File(filePath)
        val install = Intent(Intent.ACTION_VIEW)
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(activity!!, "com.jalvitra.welreno.fileprovider", file)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        activity?.startActivity(install)
    }

    private fun setPermission(absolutePath: String) {
        val file = File(absolutePath)
        try {
            file.setReadable(true, false)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

    }

    /**
     * Stops the loop at its next isDownload check and drops callbacks; the thread is not
     * interrupted, so a blocked read finishes first.
     */
    fun cancleDown() {
        isDownload = false
        listener = null
    }

    /**
     * Expected order is startLoad, then progress values up to a final 100, or loadFail on a
     * network or file error.
     */
    interface UpdateProgressListener {
        fun startLoad()
        fun progress(progress: Int)
        fun loadFail()
    }
}
