/*
 * Base for activities. onCreate sets mContext, inflates the layout given by layoutResId, registers
 * the activity with ActivityManager and then calls the subclass's initDataAndEvent. onDestroy
 * unregisters it and clears InputMethodManager references to its views. onResume and onPause
 * report the page to MobclickAgent, and helper methods request runtime permissions and show or
 * hide a single loading dialog. Every implemented method and both mContext accessors first ask
 * PatchProxy.isSupport whether the static changeQuickRedirect redirects them; if so, the call goes
 * to PatchProxy.accessDispatch and the method's own body is skipped.
 */
package com.welreno.ydlcommon.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.ui.LoadingDialogFragment

import java.lang.reflect.Field

import kotlin.properties.Delegates

/**
 * activity 父类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created lazily by showProgressDialog and reset to null by dismissProgressDialog, so the
     * activity holds at most one loading dialog reference at a time.
     */
    private var loadingDialogFragment: LoadingDialogFragment? = null
    /**
     * Delegates.notNull makes a read before onCreate assigns it throw IllegalStateException.
     */
    private var mContextDelegate: Activity by Delegates.notNull()
    var mContext : Activity
        get() {
            // When redirected, a read returns the dispatched result cast to Activity instead of
            // the stored value.
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8987, arrayOf<Class<*>>(), Activity::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8987, arrayOf<Class<*>>(), Activity::class.java) as Activity
            }
            return this.mContextDelegate
        }
        set(value: Activity) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 8988, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 8988, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                return
            }
            this.mContextDelegate = value
        }

    /**
     * Returning 0 makes onCreate skip setContentView.
     */
    @LayoutRes
    abstract fun layoutResId(): Int

    /**
     * Called at the end of onCreate, after the layout is set, so views can be looked up here.
     */
    abstract fun initDataAndEvent()


    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 8989, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 8989, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        Log.d("TAG", this.javaClass.name)
        // Assigned before initDataAndEvent so that subclasses can use mContext there.
        this.mContext = this
        if (0 != this.layoutResId()) {
            setContentView(this.layoutResId())
        }
        // Registered on the ActivityManager stack here; onDestroy removes it again.
        ActivityManager.getInstance().addStack(this)
        this.initDataAndEvent()
    }

    public override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8990, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8990, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onDestroy()
        ActivityManager.getInstance().removeStack(this)
        // Runs after removal from the stack and clears references that the input method service
        // still holds to this activity's views.
        fixInputMethodManagerLeak()
    }




    public override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8991, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8991, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onResume()
        // Paired with MobclickAgent.onPause below; together the two calls bracket the time this
        // activity is in the foreground.
        MobclickAgent.onResume(this)
    }

    public override fun onPause() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8992, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8992, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * RxPermissions.request emits one Boolean that is true only when every listed permission is
     * granted, so a single denial among several permissions reaches onDenied.
     */
    fun requestPermissions(callback: PermissionCallback, vararg permissions: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(callback, permissions), this, changeQuickRedirect, false, 8993, arrayOf<Class<*>>(PermissionCallback::class.java, Array<String>::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(callback, permissions), this, changeQuickRedirect, false, 8993, arrayOf<Class<*>>(PermissionCallback::class.java, Array<String>::class.java), Void.TYPE)
            return
        }
        RxPermissions(this)
                .request(*permissions)
                .subscribe { b ->
                    if (b) {
                        callback.onGranted()
                    } else {
                        callback.onDenied()
                    }
                }
    }


    fun showProgressDialog() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8994, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8994, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Delegates with an empty message.
        showProgressDialog("")
    }

    open fun showProgressDialog(str: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(str), this, changeQuickRedirect, false, 8995, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(str), this, changeQuickRedirect, false, 8995, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        // The fragment keeps the text of the call that created it. For example,
        // showProgressDialog("A") followed by showProgressDialog("B") with no dismiss in between
        // still shows A, because the second call finds a non-null fragment and skips newInstance.
        if (this.loadingDialogFragment == null) {
            this.loadingDialogFragment = LoadingDialogFragment.newInstance(str)
        }
        var isAdded: Boolean?
        if (this.loadingDialogFragment == null) {
            isAdded = null
        } else {
            isAdded = this.loadingDialogFragment!!.isAdded()
        }
        // The dialog is shown only when not yet added, so repeated calls while it is visible do
        // nothing; the simple class name serves as the fragment tag.
        if (isAdded == null) {
            throw NullPointerException()
        } else if (!isAdded) {
            this.loadingDialogFragment?.show(supportFragmentManager, BaseActivity::class.java.simpleName)
        }
    }

    open fun dismissProgressDialog() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8996, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8996, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        try {
            if (this.loadingDialogFragment != null) {
                var isAdded: Boolean?
                if (this.loadingDialogFragment == null) {
                    isAdded = null
                } else {
                    isAdded = this.loadingDialogFragment!!.isAdded()
                }
                if (isAdded == null) {
                    throw NullPointerException()
                } else if (isAdded || this.loadingDialogFragment!!.fragmentManager != null) {
                    this.loadingDialogFragment?.dismiss()
                    this.loadingDialogFragment = null
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun fixInputMethodManagerLeak() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 8997, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 8997, arrayOf<Class<*>>(), Void.TYPE)
            return
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (systemService == null) {
                throw TypeCastException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
            }
            val imm = systemService as InputMethodManager
            // Hidden InputMethodManager fields are read by reflection, and each is set to null
            // only if it holds a View whose context is this activity.
            val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
            val len = arr.size
            var param: String
            var i = 0
            while (i < len) {
                param = arr[i]
                param.let {
                    try {
                        var f: Field? = imm.javaClass.getDeclaredField(it)
                        if (f == null) {
                            throw java.lang.NullPointerException()
                        }
                        if (!f.isAccessible) {
                            f.isAccessible = true
                        }
                        val objGet = f.get(imm)
                        if (objGet != null && objGet is View) {
                            // A View from another context returns from the whole method, so later
                            // names are not examined; if mServedView belongs to another activity,
                            // mNextServedView stays as it is.
                            if (objGet.context !== this) {
                                return
                            }
                            f.set(imm, null as Any?)
                        }
                    } catch (t: Throwable) {
                        // A missing field or an access failure is printed, and the loop moves on
                        // to the next name.
                        t.printStackTrace()
                    }
                }
                ++i
            }
        }
    }


    companion object {
        /**
         * Shared by all instances; every PatchProxy check in this class is given this object.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
