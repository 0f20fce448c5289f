/*
 * Asks the signed-in user to re-enter their password and, if the server accepts it, opens the next
 * screen. onCreate reads the optional "type" extra, initView binds the views, then init shows a
 * masked phone number and wires the button; init must run after initView because it reads the
 * fields initView fills. The button hashes the typed password, sends it through RetrofitUtils on
 * an IO thread and handles the reply on the main thread. Every method first asks PatchProxy
 * whether a patch covers its id and, if so, runs the patch instead of its own body.
 */
package com.jalvitra.welreno.safePrivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.evbevia.lib.base.BaseActivity
import com.evbevia.lib.net.BaseResponse
import com.evbevia.lib.util.StringUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.splash.SplashActivity
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * The view fields stay null until initView runs, and init guards each view it touches with a null
 * check or a safe call.
 */
class CheckPasswordActivity : BaseActivity() {
    var titBar: TitleBar? = null
    var textPhone: TextView? = null
    var editPass: EditText? = null
    var btn_next: TextView? = null
    /**
     * Holds the "type" extra read in onCreate, which is null when the one-argument startActivity
     * opened this screen; it decides which screen opens after a correct password.
     */
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy supports this id, accessDispatch runs the patched code and the whole
        // body below is skipped, including super.onCreate.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4673, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4673, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
        } else {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_check_password)
            type = intent.getStringExtra("type")
            initView()
            init()
        }
    }

    /**
     * Binds the four views by id; the nullable casts let a missing id leave its field null.
     */
    fun initView() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4674, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4674, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            titBar = findViewById(com.jalvitra.welreno_atk7.R.id.title_bar) as TitleBar?
            textPhone = findViewById(R.id.text_phoneNumber) as TextView?
            editPass = findViewById(R.id.edit_pass) as EditText?
            btn_next = findViewById(R.id.btn_next) as TextView?
        }
    }

    fun init() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4675, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4675, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Example: "13812345678" has 11 characters, so characters 0–2 and 7–10 are kept and it
            // becomes "138****5678"; a null phone or one of any other length is left as it is.
            var phone = LoginHelper.getInstance().userInfo.phone
            if (phone != null && phone.length == 11) {
                val spane1 = phone.substring(0, 3)
                val spane3 = phone.substring(7, 11)
                phone = "$spane1****$spane3"
            }

            if (textPhone != null) {
                textPhone!!.text = phone
            }
            if (btn_next != null) {
                btn_next!!.setOnClickListener {
                    if (PatchProxy.isSupport(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4672, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4672, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    } else {
                        val password = editPass?.text.toString()
                        // An empty box gets a toast and no request is sent.
                        if (TextUtils.isEmpty(password)) {
                            ToastUtil.toastShort(mContext, "密码不能为空")
                        } else {
                            showProgressDialog(null)
                            // Only the digest returned by StringUtil.md5 goes into the command,
                            // not the typed text.
                            val cmd = Command.CheckPhonePass(StringUtil.md5(password))
                            // subscribeOn runs the request on an IO thread and observeOn delivers
                            // both callbacks on the main thread, where the views can be touched
                            // and activities started.
                            RetrofitUtils.checkPhonePass(cmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1<BaseResponse<ResponseStruct.CheckPasseord>> {
                                if (PatchProxy.isSupport(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4670, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4670, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                                } else {
                                    // The dialog is closed before any branch, so it disappears on
                                    // every server reply, whether or not the password matched.
                                    dismissProgressDialog()
                                    // A nonzero code shows the server's msg, while code 0 with a
                                    // result other than 1 means the password did not match.
                                    if (it.code == 0) {
                                        val check = it.data
                                        if (check.result == 1) {
                                            // Only an empty type leads to SplashActivity; any
                                            // other value, including null, opens
                                            // SetHandUnLockActivity, and in both cases finish
                                            // removes this screen from the back stack.
                                            if (type == "") {
                                                startActivity(Intent(mContext, SplashActivity::class.java))
                                                finish()
                                            } else {
                                                startActivity(Intent(mContext, SetHandUnLockActivity::class.java))
                                                finish()
                                            }
                                        } else {
                                            ToastUtil.toastShort(mContext, "密码错误")
                                        }
                                    } else {
                                        ToastUtil.toastShort(mContext, it.msg)
                                    }
                                }
                            }, Action1<Throwable> {
                                if (PatchProxy.isSupport(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4671, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf<Any?>(it), this@CheckPasswordActivity, changeQuickRedirect, false, 4671, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                                } else {
                                    // Network or parsing errors also close the dialog before
                                    // RetrofitUtils.handleError reports them.
                                    dismissProgressDialog()
                                    RetrofitUtils.handleError(mContext, it)
                                }
                            })
                        }
                    }
                }
            }

            // Focus goes to the password box so the user can type at once.
            if (editPass != null) {
                editPass!!.requestFocus()
            }
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field of the activity class, and every
         * PatchProxy check in this file reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Sends no type extra, so type ends up null and a correct password opens
         * SetHandUnLockActivity.
         */
        fun startActivity(activity: Activity) {
            if (PatchProxy.isSupport(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 4668, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 4668, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            } else {
                activity.startActivity(Intent(activity, CheckPasswordActivity::class.java))
            }
        }

        /**
         * Stores type under the "type" key that onCreate reads; passing an empty string sends the
         * user to SplashActivity after a correct password.
         */
        fun startActivity(activity: Activity, type: String) {
            if (PatchProxy.isSupport(arrayOf<Any?>(activity, type), this, changeQuickRedirect, false, 4669, arrayOf<Class<*>>(Activity::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(activity, type), this, changeQuickRedirect, false, 4669, arrayOf<Class<*>>(Activity::class.java, String::class.java), Void.TYPE)
            } else {
                val intent = Intent(activity, CheckPasswordActivity::class.java)
                intent.putExtra("type", type)
                activity.startActivity(intent)
            }
        }
    }
}
