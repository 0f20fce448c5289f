/*
 * Edits a saved withdrawal account: startForResult hands the AccountBean over through
 * TransferCacheUtils under ChooseAccountActivity.INTENT_DATA rather than in the Intent,
 * initDataAndEvent takes it out of the cache and wires the confirm button to eidtAccount.
 * eidtAccount checks both text fields, sends an EditAccountCmd through AppDataManager.http, and on
 * success copies the returned account and cashName onto the held bean. It then writes that bean
 * back under the same cache key and finishes with RESULT_OK, so the caller reads the result from
 * the cache, not from the Intent. Every method except layoutResId first offers its call to
 * PatchProxy, which can take it over.
 */
package com.jalvitra.welreno.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jalvitra.welreno.R
import com.jalvitra.welreno.bean.EditAccountCmd
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.mine.bean.AccountBean
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.tool.TransferCacheUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_edit_account.*

class EditAccountActivity : BaseActivity() {
    companion object {
        /**
         * PatchProxy reads this field in each guard below to decide whether a call is redirected.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        fun startForResult(activity: Activity, bean: AccountBean, code: Int) {
            // If PatchProxy reports a redirect for id 705 with these argument types,
            // accessDispatch handles the call and the body below is skipped; the other guards in
            // this file work the same way with their own ids.
            if (PatchProxy.isSupport(arrayOf(activity,bean,code),this, changeQuickRedirect,false,705, arrayOf(Activity::class.java, AccountBean::class.java, Int::class.java),java.lang.Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(activity,bean,code),this, changeQuickRedirect,false,705, arrayOf(Activity::class.java, AccountBean::class.java, Int::class.java),java.lang.Void.TYPE); return;
            }
            val intent: Intent = Intent(activity, EditAccountActivity::class.java)
            // The bean must be stored before the activity starts, because initDataAndEvent reads
            // it from this cache key and not from the Intent.
            TransferCacheUtils.putTransferData(ChooseAccountActivity.INTENT_DATA, bean)
            activity.startActivityForResult(intent, code)
        }

    }

    // Set only in initDataAndEvent; eidtAccount and the success callback dereference it with !!,
    // so a bean must have been stored by startForResult.
    private var accountBean: AccountBean? = null
    override fun layoutResId(): Int {

        return R.layout.activity_edit_account
    }

    override fun initDataAndEvent() {
        if (PatchProxy.isSupport(arrayOf<Any>(),this, changeQuickRedirect,false,709, arrayOf<Class<*>>(),java.lang.Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(),this, changeQuickRedirect,false,709, arrayOf<Class<*>>(),java.lang.Void.TYPE); return;
        }
        // The key is removed right after reading, which leaves it free for the edited bean that
        // the success callback writes back.
        accountBean = TransferCacheUtils.getTransferData(ChooseAccountActivity.INTENT_DATA) as AccountBean?
        TransferCacheUtils.removeTransferData(ChooseAccountActivity.INTENT_DATA)
        // Both inputs start empty, so the user types the account and the name again rather than
        // changing the current values.
        et_account.setText("")
        et_name.setText("")
        btn_ensure.setOnClickListener(object : View.OnClickListener{
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v),this, changeQuickRedirect,false,708, arrayOf(View::class.java),java.lang.Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v),this, changeQuickRedirect,false,708, arrayOf(View::class.java),java.lang.Void.TYPE); return;
                }
                eidtAccount()
            }
        })
    }

    private fun eidtAccount() {
        if (PatchProxy.isSupport(arrayOf<Any>(),this, changeQuickRedirect,false,710, arrayOf<Class<*>>(),java.lang.Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(),this, changeQuickRedirect,false,710, arrayOf<Class<*>>(),java.lang.Void.TYPE); return;
        }
        // The text is trimmed before the emptiness check, so input of only spaces is rejected with
        // a toast and the screen stays open.
        val account: String = et_account.text.trim().toString()
        if (TextUtils.isEmpty(account)) {
            ToastUtil.toastShort("支付宝帐号不能为空")
            return
        }
        val name: String = et_name.text.trim().toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShort("姓名不能为空")
            return
        }

        // The id of the bean passed in picks the record to edit; the trimmed name and account fill
        // the other fields.
        val param: EditAccountCmd = EditAccountCmd(accountBean!!.id, name, "1", account)
        showProgressDialog("")
        // The response stream is turned into one of AccountBean, and observeOn delivers both
        // callbacks on the main thread, where toasts, setResult and finish are used.
        AppDataManager.http!!.editAccount(param).compose(RxUtils.resultData<AccountBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<AccountBean>{
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun accept(t: AccountBean?) {
                        if (PatchProxy.isSupport(arrayOf(t),this, changeQuickRedirect,false,706, arrayOf(AccountBean::class.java),java.lang.Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(t),this, changeQuickRedirect,false,706, arrayOf(AccountBean::class.java),java.lang.Void.TYPE); return;
                        }
                        ToastUtil.toastShort("编辑帐号成功")
                        // Only account and cashName are copied, so the id and any other fields
                        // keep the values the caller passed in.
                        accountBean!!.account = t!!.account
                        accountBean!!.cashName = t!!.cashName
                        val intent: Intent = Intent()
                        // The result goes back under the same key that carried the input, while
                        // the Intent given to setResult stays empty.
                        TransferCacheUtils.putTransferData(ChooseAccountActivity.INTENT_DATA, this@EditAccountActivity.accountBean)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, object : ThrowableConsumer(){
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun accept(msg: String) {
                        if (PatchProxy.isSupport(arrayOf(msg),this, changeQuickRedirect,false,707, arrayOf(String::class.java),java.lang.Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(msg),this, changeQuickRedirect,false,707, arrayOf(String::class.java),java.lang.Void.TYPE); return;
                        }
                        // On failure the dialog is closed and the message shown, and the activity
                        // stays open so the user can try again.
                        dismissProgressDialog()
                        ToastUtil.toastShort(msg)
                    }
                })
    }
}
