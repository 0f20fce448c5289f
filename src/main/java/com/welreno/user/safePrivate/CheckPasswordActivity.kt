/*
 * Screen that makes the signed-in user re-enter their password before continuing. It shows the
 * stored phone number with its middle digits masked. On the button click it sends the MD5 of the
 * typed password to the server on an IO thread and handles the reply on the main thread. A correct
 * password opens either the splash screen or SetHandUnLockActivity, depending on the optional
 * "type" extra, and then closes this screen. Loading is shown with an inline ProgressBar rather
 * than a dialog.
 */
package com.welreno.user.safePrivate

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.welreno.common.tools.ToastUtil
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.response.CheckPassword
import com.welreno.user.route.UserIn
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.http.api.Command
import com.welreno.ydlcommon.tool.StringUtils
import com.welreno.ydlcommon.view.TitleBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CheckPasswordActivity : BaseActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, CheckPasswordActivity::class.java))
        }

        /**
         * The type extra chooses where a successful check leads; the overload above sends no
         * extra, so type reads as null.
         */
        fun startActivity(activity: Activity, type: String) {
            val intent = Intent(activity, CheckPasswordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_check_password
    }

    var titBar: TitleBar? = null
    var textPhone: TextView? = null
    var editPass: EditText? = null
    var btn_next: TextView? = null
    var type: String? = null

    override fun initDataAndEvent() {
        type = intent.getStringExtra("type")
        // Views are looked up first because init uses textPhone, editPass and btn_next.
        initView()
        init()
    }

    fun initView() {
        titBar = findViewById(R.id.title_bar) as TitleBar
        textPhone = findViewById(R.id.text_phoneNumber) as TextView
        editPass = findViewById(R.id.edit_pass) as EditText
        btn_next = findViewById(R.id.btn_next) as TextView
    }

    fun init() {
        val userModel = UserHelper.getUserInfo()
        var phone = userModel?.userInfo?.phone
        // 11位手机号隐藏中间四位
        if (phone != null && phone.length == 11) {
            // Only an 11-character number is masked, e.g. "12345678901" becomes "123****8901";
            // other lengths and null are shown unchanged.
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }
        textPhone?.setText(phone)
        btn_next?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val password = editPass?.text.toString()
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.toastShort(mContext, "密码不能为空")
                } else {
                    showProgressDialog(null)
                    // Only the MD5 digest of the password is sent, wrapped in a CheckPhonePass
                    // command.
                    val checkPhonePass = Command.CheckPhonePass(StringUtils.md5(password))
                    UserHttpImpl.getInstance()
                            .checkPhonePass(checkPhonePass)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<BaseResponse<CheckPassword>> {
                                override fun accept(checkPasswordBaseResponse: BaseResponse<CheckPassword>) {
                                    dismissProgressDialog()
                                    // A code of 0 means the request succeeded; data.result of 1
                                    // means the password matched, and any other result is reported
                                    // as a wrong password.
                                    if (checkPasswordBaseResponse.code == 0) {
                                        val checkPassword = checkPasswordBaseResponse.data
                                        if (checkPassword.result == 1) {
                                            // Only an empty type goes to the splash intent; a null
                                            // type or any other value opens SetHandUnLockActivity.
                                            if (type == "") {
                                                startActivity(UserIn.splashIntent(this@CheckPasswordActivity))
                                                finish()
                                            } else {
                                                startActivity(Intent(mContext, SetHandUnLockActivity::class.java))
                                                finish()
                                            }
                                        } else {
                                            ToastUtil.toastShort(mContext, "密码错误")
                                        }
                                    } else {
                                        // A non-zero code shows the server's own message.
                                        ToastUtil.toastShort(mContext, checkPasswordBaseResponse.msg)
                                    }
                                }
                            }, object : Consumer<Throwable> {
                                @Throws(Exception::class)
                                override fun accept(throwable: Throwable) {
                                    // The loading bar is hidden on the error path too, before the
                                    // throwable goes to the shared error handler.
                                    dismissProgressDialog()
                                    YdlRetrofitUtils.handleError(mContext, throwable)
                                }
                            })
                }
            }
        })
        // Focus goes to the password field so the user can type at once.
        editPass?.requestFocus()
    }

    /**
     * Overridden so the base class's progress calls toggle the pb_load bar in this layout;
     * progressMsg is ignored.
     */
    override fun showProgressDialog(progressMsg: String?) {
        val pb_load = findViewById(R.id.pb_load) as ProgressBar
        pb_load.setVisibility(View.VISIBLE)
    }

    override fun dismissProgressDialog() {
        val pb_load = findViewById(R.id.pb_load) as ProgressBar
        pb_load.setVisibility(View.GONE)
    }
}
