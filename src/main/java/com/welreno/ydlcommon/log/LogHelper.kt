/*
 * Keeps a text log for each user and each day in the app cache, and can prune it or upload it.
 * writeLogSync reads the caller's class, method and line on the calling thread. writeLog then
 * appends a record of time, uid, network, device, version and the caller details to the file from
 * logFile, on the RxJava io scheduler. logFolder builds cache/log/NewYdlApp, the folder shared by
 * logFile, deleteExpireLog and zip. deleteExpireLog removes day files older than one week by the
 * date in their name, and uploadLog zips the folder and posts it through YdlDataManager's http
 * client. Every method and getter body except getInstance's first asks PatchProxy.isSupport, and
 * when that returns true it hands the call to PatchProxy.accessDispatch instead of running its own
 * code.
 */
package com.welreno.ydlcommon.log

import android.content.Context

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.utils.Log
import com.welreno.common.tools.RxAppTool
import com.welreno.common.tools.RxDeviceTool
import com.welreno.common.tools.RxNetTool
import com.welreno.common.tools.ZipUtils
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.data.YdlDataManager
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.LogParam
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.router.YdlCommonRouterManager

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The private constructor leaves Holder as the only place an object is made, so all callers share
 * one instance and its two formatters.
 */
class LogHelper private constructor() {
    /**
     * Formats yyyyMMdd dates for both log file names and the expiry cutoff. SimpleDateFormat is
     * not thread-safe, and writes and deletes run on io threads, so each use is wrapped in
     * synchronized on the formatter.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * Timestamp for each record's Time line, guarded with synchronized the same way as dateFormat.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Returns the same object as instance, for callers that use the getter form.
        fun getInstance(): LogHelper = instance

        val instance: LogHelper
            // @JvmName makes Java see this getter as instance(). When no patch redirect is active,
            // it returns Holder.INSTANCE.
            @JvmName("instance") get() = if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9199, arrayOf<Class<*>>(), LogHelper::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9199, arrayOf<Class<*>>(), LogHelper::class.java) as LogHelper
            } else Holder.INSTANCE
    }

    /**
     * Holder is initialized on first access to Holder.INSTANCE, so the LogHelper is created lazily
     * and only once. The JVM's class initialization keeps that single creation across threads.
     */
    private object Holder {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val INSTANCE = LogHelper()
    }

    /**
     * 偷偷删除log
     */
    fun deleteExpireLogSync() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9206, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9206, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Deletion runs on the io scheduler and this call returns at once. The observable
            // emits nothing, so subscribe() without callbacks only serves to run deleteExpireLog.
            Observable.create(object : ObservableOnSubscribe<Any> {
                internal var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun subscribe(emitter: ObservableEmitter<Any>) {
                    if (PatchProxy.isSupport(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9200, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9200, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)
                    } else {
                        deleteExpireLog()
                    }
                }

            }).subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    /**
     * 删除过期的文件
     */
    fun deleteExpireLog() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9207, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9207, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Reading logFolder also creates the log and NewYdlApp directories if they are
            // missing.
            val folder = logFolder
            val files = folder.listFiles()
            val c = Calendar.getInstance()
            // The cutoff is the day one week before now, formatted as yyyyMMdd and parsed to an
            // Int. Because the digits run year, month, day, a smaller Int always means an earlier
            // day.
            c.add(Calendar.WEEK_OF_YEAR, -1)
            val expireStr = synchronized(dateFormat) { dateFormat.format(c.time) }
            val expireDate = Integer.parseInt(expireStr)
            if (files != null && files.size != 0) {
                for (f in files) {
                    val filename = f.name
                    // logFile names files "<uid>-<yyyyMMdd>", so the part after the first dash is
                    // the date. A file dated earlier than the cutoff is deleted; a file dated on
                    // the cutoff day or later is kept.
                    val name = filename.split("-")
                    val date = Integer.parseInt(name[1])
                    if (date < expireDate) {
                        f.delete()
                    }
                }
            }
        }
    }

    /**
     * 写入Log
     *
     * @param content
     */
    fun writeLogSync(content: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(content), this, changeQuickRedirect, false, 9208, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(content), this, changeQuickRedirect, false, 9208, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            // Index 0 is this method's own frame and index 1 is its direct caller. The frame must
            // be read here, on the calling thread, because inside the io-thread subscribe the
            // stack no longer contains the caller.
            val stackTraceElement = Throwable().stackTrace[1]
            val className = stackTraceElement.className
            val methodName = stackTraceElement.methodName
            val line = stackTraceElement.lineNumber


            // The captured values are closed over, so the write happens on the io scheduler
            // without blocking the caller. Separate calls may run on different io threads, so
            // their records can reach the file in any order.
            Observable.create(object : ObservableOnSubscribe<Any> {
                internal var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun subscribe(emitter: ObservableEmitter<Any>) {
                    if (PatchProxy.isSupport(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9205, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9205, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)
                    } else {
                        writeLog(content, className, methodName, line)
                    }
                }

            }).subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }


    /**
     * 写入日志
     *
     * @param content 日志内容
     */
    private fun writeLog(content: String, className: String, methodName: String, line: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(content, className, methodName, line), this, changeQuickRedirect, false, 9209, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(content, className, methodName, line), this, changeQuickRedirect, false, 9209, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
        } else {
            try {
                // The second FileWriter argument, true, turns on append, so each call adds one
                // record to today's file. Reading logFile also creates that file if it is missing.
                val writer = BufferedWriter(FileWriter(logFile, true))
                writer.write("Time:" + synchronized(format) { format.format(Calendar.getInstance().time) })
                writer.newLine()
                // Each record is ten lines, and the last one is a dashed separator that splits
                // records within the file.
                writer.write("UserInfo:uid = " + YdlCommonRouterManager.getYdlCommonRoute().getUid())
                writer.newLine()
                writer.write("Network:" + RxNetTool.getNetWorkTypeName(YdlCommonApp.getApp() as Context?))
                writer.newLine()
                writer.write("DevicesInfo:" + RxDeviceTool.getBuildBrandModel() + "," + RxDeviceTool.getSDKVersionName())
                writer.newLine()
                writer.write("VersionInfo:" + RxAppTool.getAppVersionName(YdlCommonApp.getApp() as Context?))
                writer.newLine()
                writer.write("ClassName:$className")
                writer.newLine()
                writer.write("MethodName:$methodName")
                writer.newLine()
                writer.write("Line:$line")
                writer.newLine()
                writer.write("LogInfo:$content")
                writer.newLine()
                writer.write("--------")
                writer.newLine()
                writer.flush()
                writer.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 上传log文件
     */
    fun uploadLog() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9210, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9210, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Zipping runs on the io scheduler. The single File it emits goes to flatMap, which
            // turns it into the upload request wrapped in LogParam.
            Observable.create(object : ObservableOnSubscribe<File> {
                internal var changeQuickRedirect: ChangeQuickRedirect? = null

                @Throws(IOException::class)
                override fun subscribe(emitter: ObservableEmitter<File>) {
                    if (PatchProxy.isSupport(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9201, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(emitter), this, changeQuickRedirect, false, 9201, arrayOf<Class<*>>(ObservableEmitter::class.java), Void.TYPE)
                    } else {
                        emitter.onNext(zip())
                        emitter.onComplete()
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .flatMap(Function<File, Observable<BaseResponse<Any>>> { file -> YdlDataManager.getHttp().uploadLog(LogParam(file)) }).subscribe(Consumer<BaseResponse<Any>> { Log.d("TAG", "") }, object : ThrowableConsumer() {
                override fun accept(msg: String) {
                    Log.d("TAG", msg)
                }
            })
        }
    }

    /**
     * log压缩
     */
    @Throws(IOException::class)
    private fun zip(): File {
        val f: File
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9211, arrayOf<Class<*>>(), File::class.java)) {
            f = PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9211, arrayOf<Class<*>>(), File::class.java) as File
        } else {
            // The zip sits in the parent log folder, not in NewYdlApp, so it is not part of the
            // folder it compresses and deleteExpireLog never lists it. Any older zip is removed
            // and a new empty file is created before ZipUtils.toZip writes the folder into it.
            f = File(logFolder.parentFile, "NewYdlApp.zip")
            if (f.exists()) {
                f.delete()
            }
            f.createNewFile()
            ZipUtils.toZip(logFolder.absolutePath, FileOutputStream(f), true)
        }
        return f
    }

    private val logFile: File
        @Throws(IOException::class)
        get() {
            val f: File
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9212, arrayOf<Class<*>>(), File::class.java)) {
                f = PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9212, arrayOf<Class<*>>(), File::class.java) as File
            } else {
                // The file name is "<uid>-<yyyyMMdd>", with the uid read from the router on every
                // call. Each user gets one file per day, and a uid change during the day starts a
                // new file.
                val date = synchronized(dateFormat) { dateFormat.format(Calendar.getInstance().time) }
                val filename = YdlCommonRouterManager.getYdlCommonRoute().getUid().toString() + "-" + date
                val folder = logFolder
                f = File(folder, filename)
                // createNewFile makes an empty file when none exists, so the caller always gets a
                // path it can open.
                if (!f.exists() || !f.isFile) {
                    f.createNewFile()
                }
            }
            return f
        }

    private val logFolder: File
        get() {
            val f: File
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9213, arrayOf<Class<*>>(), File::class.java)) {
                f = PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9213, arrayOf<Class<*>>(), File::class.java) as File
            } else {
                // externalCacheDir may be null when external storage is unavailable, and the
                // internal cache dir is used then.
                val cacheDir = YdlCommonApp.getApp().externalCacheDir ?: YdlCommonApp.getApp().cacheDir
                val logDirStr = cacheDir.absolutePath
                // mkdir creates only one level, so log must be made before log/NewYdlApp. The
                // getter rebuilds this path and checks both folders on every call.
                var logDir = File(logDirStr, "log")
                if (!logDir.exists() || !logDir.isDirectory) {
                    logDir.mkdir()
                }
                logDir = File(logDir, "NewYdlApp")
                if (!logDir.exists() || !logDir.isDirectory) {
                    logDir.mkdir()
                }
                f = logDir
            }
            return f
        }
}
