/*
 * Runs a withdrawal screen: it shows the balance passed in by start, loads the user's payout
 * accounts and shows the default one, collects an amount and a four-character verification code,
 * and submits the withdrawal. Account choice goes out to ChooseAccountActivity or
 * AddAccountActivity and comes back through onActivityResult, which redraws the account row and,
 * for a chosen list, saves the default on the server. The flags hasDefault, isMoneyComplete and
 * isCodeCompelte are set by the account views and the two text watchers. After each change,
 * checkEnsureEnable reads all three to enable or disable the submit button. The code countdown
 * keeps its remaining seconds in the companion, so a reopened screen can resume it.
 */
package com.jalvitra.welreno.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalvitra.welreno.R
import com.jalvitra.welreno.bean.DefaultAccountCmd
import com.jalvitra.welreno.bean.WithDrawCmd
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.mine.bean.AccountBean
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.dynamic.router.DynamicIn
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.request.CodeParam
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.tool.TransferCacheUtils
import com.welreno.ydlcommon.view.NoBindPhoneDialog
import com.welreno.ydlcommon.view.RoundCornerButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Most method and listener bodies start with the same Robust check: when changeQuickRedirect is
 * set and PatchProxy.isSupport accepts the call, the arguments go to PatchProxy.accessDispatch and
 * the body after it is skipped; otherwise the body runs as written.
 */
class WithDrawActivity : BaseActivity() {

    /**
     * Accounts from the last non-empty load or chooser result. The ll_choose click opens the
     * chooser only when this is non-empty, otherwise the add-account screen. It stays null while
     * the server returns no accounts.
     */
    private var list: List<AccountBean>? = null
    /**
     * True only after showData(bean) has filled the account row; showNoAccountView clears it. It
     * gates both the get-code button and the submit button in checkEnsureEnable.
     */
    private var hasDefault: Boolean = false
    /**
     * Account shown in the account row and sent by withDraw; withDraw does nothing while it is
     * null.
     */
    private var accountBean: AccountBean? = null
    /**
     * Set by the code watcher: true only while the code field holds exactly four characters.
     */
    private var isCodeCompelte: Boolean = false
    /**
     * Set by the amount watcher: true while the amount parses as a float, even when it is above
     * maxMoney.
     */
    private var isMoneyComplete: Boolean = false
    /**
     * Balance string from the INTENT_ACCOUNT_MONEY extra; shown as given and parsed with toFloat
     * for the limit checks.
     */
    private var maxMoney: String? = null
    /**
     * Current countdown subscription; getCode disposes it before restarting the countdown from the
     * saved time.
     */
    private var timerSub: Disposable? = null

    /**
     * Wires every view once the layout is set: clicks for account choice, fill-all, get-code and
     * submit, the code hint, and watchers on both input fields. It then loads accounts, sets the
     * submit button's disabled colour and runs checkEnsureEnable, so the button starts disabled
     * while all three flags are still false.
     */
    override fun initDataAndEvent() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 799, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 799, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // The label joins literal text around the balance string, so a missing extra is shown
            // as the text null.
            maxMoney = intent.getStringExtra(INTENT_ACCOUNT_MONEY)
            (findViewById<View>(R.id.tv_max_money) as TextView).text = "余额" + maxMoney + "元"
            (findViewById<View>(R.id.ll_choose) as LinearLayout).setOnClickListener {
                if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, changeQuickRedirect, false, 785, arrayOf(View::class.java), Void.TYPE)) {
                    // With a loaded account list the user picks from it; with no list the flow
                    // goes straight to adding an account. Both return through onActivityResult
                    // with the matching request code.
                    if (list != null && !list!!.isEmpty()) {
                        list?.let { accounts -> ChooseAccountActivity.startForResult(this@WithDrawActivity, accounts, CHOOSE_ACCOUNT_REQUEST_CODE) }
                    } else {
                        AddAccountActivity.startForResult(this@WithDrawActivity, ADD_ACCOUNT_REQUEST_CODE)
                    }
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, changeQuickRedirect, false, 785, arrayOf(View::class.java), Void.TYPE)
                }
            }
            (findViewById<View>(R.id.tv_all) as TextView).setOnClickListener {
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 786, arrayOf(View::class.java), Void.TYPE)) {
                    // Fills the amount with the whole-number part of the balance: for maxMoney
                    // "123.45", indexOf gives 3 and the field gets "123"; a balance without a dot,
                    // such as "80", is copied unchanged. Setting the text fires the amount
                    // watcher, which updates isMoneyComplete.
                    val maxMoney = maxMoney
                    if (maxMoney?.contains(".")!!) {
                        val indexOf = maxMoney!!.indexOf(".")
                        (findViewById<View>(R.id.et_money) as EditText).setText(maxMoney.substring(0, indexOf))
                    } else {
                        (findViewById<View>(R.id.et_money) as EditText).setText(this@WithDrawActivity.maxMoney)
                    }
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 786, arrayOf(View::class.java), Void.TYPE)
                }
            }
            (findViewById<View>(R.id.tv_get_code) as TextView).setOnClickListener {
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 787, arrayOf(View::class.java), Void.TYPE)) {
                    getCode()
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 787, arrayOf(View::class.java), Void.TYPE)
                }
            }
            (findViewById<View>(R.id.btn_ensure) as RoundCornerButton).setOnClickListener { if (WithDrawActivity.changeQuickRedirect != null && PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 788, arrayOf(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 788, arrayOf(View::class.java), Void.TYPE)
            } else {
                withDraw()
            } }
            // The hint is built as a span so it renders at 17 dip whatever text size the field
            // uses.
            val spannableString = SpannableString("请输入验证码")
            spannableString.setSpan(AbsoluteSizeSpan(17, true), 0, spannableString.length, 33)
            (findViewById<View>(R.id.et_code) as EditText).hint = SpannedString(spannableString)
            (findViewById<View>(R.id.et_money) as EditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(editable), this, WithDrawActivity.changeQuickRedirect, false, 789, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                        if (!TextUtils.isEmpty(editable) && editable.toString().toFloatOrNull() != null) {
                            // Throws if maxMoney is null or not a number. An amount that is not a
                            // number, such as "." alone, counts as incomplete. Over-limit only
                            // shows the warning, and the amount still counts as complete.
                            if (maxMoney!!.toFloat() < editable.toString().toFloat()) {
                                (findViewById<View>(R.id.tv_warn) as TextView).visibility = View.VISIBLE
                            } else {
                                (findViewById<View>(R.id.tv_warn) as TextView).visibility = View.GONE
                            }
                            isMoneyComplete = true
                            checkEnsureEnable()
                            return
                        }
                        isMoneyComplete = false
                        checkEnsureEnable()
                    } else {
                        PatchProxy.accessDispatch(arrayOf(editable), this, WithDrawActivity.changeQuickRedirect, false, 789, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                    }
                }
            })
            (findViewById<View>(R.id.et_code) as EditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(editable), this, WithDrawActivity.changeQuickRedirect, false, 790, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                        // A code counts as complete only at exactly four characters: "123" and
                        // "12345" both leave it incomplete and keep submit disabled.
                        if (!TextUtils.isEmpty(editable) && editable != null && editable.length == 4) {
                            isCodeCompelte = true
                            checkEnsureEnable()
                            return
                        }
                        isCodeCompelte = false
                        checkEnsureEnable()
                        return
                    }
                    PatchProxy.accessDispatch(arrayOf(editable), this, WithDrawActivity.changeQuickRedirect, false, 790, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                }
            })
            // getData is asynchronous, so the first checkEnsureEnable below runs before any
            // account is shown and disables both buttons; showData or showNoAccountView calls it
            // again once the list arrives.
            getData()
            (findViewById<View>(R.id.btn_ensure) as RoundCornerButton).setDisableColor(resources.getColor(R.color.color_grey_c8c8c8))
            checkEnsureEnable()
            // isFirstIn is false once a code has been sent in this process. If a countdown was
            // left running (time below 60), it resumes from the stored seconds, for example 42s
            // down to 1s; otherwise the button shows the send label. On a first visit the layout's
            // own text is kept.
            if (!isFirstIn) {
                if (time < 60) {
                    initTimer(time)
                } else {
                    (findViewById<View>(R.id.tv_get_code) as TextView).text = "发送验证码"
                }
            }
        }
    }

    /**
     * Submits the withdrawal for accountBean with the trimmed amount and the code text. It is
     * reached from the submit button, which checkEnsureEnable enables only with a shown account, a
     * numeric amount and a four-character code; a null accountBean makes it return without any
     * message.
     */
    private fun withDraw() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 800, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 800, arrayOf<Class<*>>(), Void.TYPE)
        } else if (accountBean != null) {
            val money = (findViewById<View>(R.id.et_money) as EditText).text.trim().toString()
            // Amounts with two leading zeros are refused with a format toast: "007" and "00.5"
            // stop here, while "0.5" and "0" go on to the balance check.
            if (money.startsWith("00")) {
                ToastUtil.toastShort("输入金额格式错误")
                return
            }
            // Both sides are compared as floats. With maxMoney "100.00", an amount of "150" shows
            // the insufficient-balance toast and sends nothing, while "100" equals the balance and
            // is submitted.
            if (maxMoney!!.toFloat() < money.toFloat()) {
                ToastUtil.toastShort("可提现余额不足")
            } else {
                // WithDrawCmd carries the account id, the amount after trim and the code text
                // without trimming.
                val param = WithDrawCmd(accountBean!!.id, money, (findViewById<View>(R.id.et_code) as EditText).text.toString())
                // The progress dialog stays up until the request succeeds or reports an error
                // through ThrowableConsumer; both paths dismiss it.
                showProgressDialog()
                AppDataManager.http.applyAccount(param).compose<Any>(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, changeQuickRedirect, false, 797, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                        dismissProgressDialog()
                        // On success the next screen receives the account's remark, which must be
                        // non-null here for the !! to pass.
                        WithDrawSuccessActivity.start(this@WithDrawActivity, accountBean!!.remark!!)
                    } else {
                        PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, changeQuickRedirect, false, 797, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    }
                }, object : ThrowableConsumer() {
                    override fun accept(msg: String) {
                        if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 798, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                            dismissProgressDialog()
                            ToastUtil.toastShort(msg)
                        } else {
                            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 798, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                        }
                    }
                })
            }
        }
    }

    /**
     * Decides what the get-code button does in three cases. With no bound phone, it offers a
     * dialog that opens phone input. With a countdown still under 60 seconds, it restarts the
     * display from the saved time without a new request. Otherwise it asks the server for a
     * withdraw code for the user's phone.
     */
    private fun getCode() {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 801, arrayOf<Class<*>>(), Void.TYPE)) {
            if (TextUtils.isEmpty(DynamicIn.getUserInfo()!!.phone)) {
                // The dialog's listener opens the phone input screen with the "wxbind" argument;
                // no countdown starts on this path.
                val noBindPhoneDialog = NoBindPhoneDialog(this, NoBindPhoneDialog.OnBindPhoneListener { if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 782, arrayOf<Class<*>>(), Void.TYPE)) {
                    startActivity(DynamicIn.inputPhoneIntent(this@WithDrawActivity, "wxbind"))
                } else {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 782, arrayOf<Class<*>>(), Void.TYPE)
                } })
                noBindPhoneDialog.show()
            } else if (time < 60) {
                // Disposing first keeps two intervals from writing the button text and time at the
                // same time.
                if (timerSub != null) {
                    timerSub?.dispose()
                }
                initTimer(time)
            } else {
                // The request passes the literal country code "0086", the user's phone and the
                // purpose "withdraw". The progress dialog opens on subscribe and closes in
                // doAfterTerminate, so it closes on both success and error; the error consumer
                // only shows a toast.
                UserHttpImpl.getInstance().code(CodeParam("0086", DynamicIn.getUserInfo()!!.phone!!, "withdraw")).compose<Any>(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { if (WithDrawActivity.changeQuickRedirect != null && PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 778, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 778, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)
                } else {
                    showProgressDialog("")
                } }.doAfterTerminate {
                    if (WithDrawActivity.changeQuickRedirect != null && PatchProxy.isSupport(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 779, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 779, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        dismissProgressDialog()
                    }
                }.subscribe({
                    if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 780, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                        ToastUtil.toastShort("验证码已发送")
                        // Clearing isFirstIn lets later visits to this screen resume the countdown
                        // in initDataAndEvent. The full 60-second countdown starts only after the
                        // server accepts the request.
                        isFirstIn = false
                        initTimer(60)
                    } else {
                        PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 780, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    }
                }, object : ThrowableConsumer() {
                    override fun accept(msg: String) {
                        ToastUtil.toastShort(msg)
                    }
                })
            }
        } else {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, WithDrawActivity.changeQuickRedirect, false, 801, arrayOf<Class<*>>(), Void.TYPE)
        }
    }

    /**
     * Counts down allTime seconds on the get-code button. interval(0, 1s) fires at once and then
     * each second, and take(allTime) stops after allTime ticks. For allTime 60 the counts are 0 to
     * 59, time runs from 60 to 1 and the button reads "60s" to "1s". The map runs on the
     * computation thread and writes the shared time there; the text is applied on the main thread.
     */
    private fun initTimer(allTime: Long) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(java.lang.Long.valueOf(allTime)), this, changeQuickRedirect, false, 802, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            timerSub = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).take(allTime).map { count ->
                // remember the remaining seconds so the countdown can resume later
                time = allTime - count
                "${time}s"
            }.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // The button is disabled and recoloured as soon as the countdown subscribes, so it
                // cannot be tapped while counting.
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 792, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)) {
                    (findViewById<View>(R.id.tv_get_code) as TextView).isEnabled = false
                    (findViewById<View>(R.id.tv_get_code) as TextView).setTextColor(-5395027)
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 792, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)
                }
            }.subscribe({
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 793, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                    (findViewById<View>(R.id.tv_get_code) as TextView).text = it
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 793, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                }
            }, Consumer<Throwable> { it.printStackTrace() }, Action {
                if (WithDrawActivity.changeQuickRedirect != null && PatchProxy.isSupport(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 794, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 794, arrayOf<Class<*>>(), Void.TYPE)
                } else {
                    time = 60
                    (findViewById<View>(R.id.tv_get_code) as TextView).text = "重新发送"
                    (findViewById<View>(R.id.tv_get_code) as TextView).isEnabled = true
                    (findViewById<View>(R.id.tv_get_code) as TextView).setTextColor(-11939199)
                }
            })
        } else {
            PatchProxy.accessDispatch(arrayOf(java.lang.Long.valueOf(allTime)), this, changeQuickRedirect, false, 802, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
        }
    }

    /**
     * Loads the account list on the io scheduler and handles the result on the main thread. A null
     * or empty list shows the add-account prompt; otherwise showData picks the default account.
     * Errors close the dialog and show the message through ToastHelper, and the account row stays
     * as it was.
     */
    private fun getData() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 803, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 803, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            showProgressDialog()
            AppDataManager.http.getAccountList().compose<List<AccountBean>>(RxUtils.resultData<List<AccountBean>>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 783, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
                    dismissProgressDialog()
                    if (it == null || it.isEmpty()) {
                        showNoAccountView(false)
                    } else {
                        showData(it)
                    }
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 783, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
                }
            }, object : ThrowableConsumer() {
                override fun accept(msg: String) {
                    if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 784, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                        dismissProgressDialog()
                        ToastHelper.show(msg)
                    } else {
                        PatchProxy.accessDispatch(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 784, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    }
                }
            })
        }
    }

    /**
     * Resets the account row to a prompt and clears hasDefault, which disables both buttons
     * through checkEnsureEnable. hasAccount picks the wording: true asks the user to choose among
     * existing accounts, false says none has been added. Both use the warning icon.
     */
    private fun showNoAccountView(hasAccount: Boolean) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(java.lang.Boolean.valueOf(hasAccount)), this, changeQuickRedirect, false, 804, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            hasDefault = false
            if (hasAccount) {
                (findViewById<View>(R.id.tv_account_name) as TextView).text = "请选择提现帐号"
                (findViewById<View>(R.id.account_icon) as ImageView).setImageResource(R.mipmap.ico_warn)
            } else {
                (findViewById<View>(R.id.tv_account_name) as TextView).text = "您还未添加提现帐号，点击添加"
                (findViewById<View>(R.id.account_icon) as ImageView).setImageResource(R.mipmap.ico_warn)
            }
            (findViewById<View>(R.id.tv_account_num) as TextView).text = ""
            (findViewById<View>(R.id.tv_remark) as TextView).text = ""
            checkEnsureEnable()
            return
        }
        PatchProxy.accessDispatch(arrayOf(java.lang.Boolean.valueOf(hasAccount)), this, changeQuickRedirect, false, 804, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
    }

    /**
     * Shows each account flagged isDefault == 1. With several flagged, each call overwrites the
     * row, so the last one in list order stays shown and in accountBean. With none flagged, the
     * row falls back to the choose prompt. The list is stored afterwards for the chooser.
     */
    private fun showData(list: List<AccountBean>) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 805, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            var hasDefaultAccount = false
            for (bean in list) {
                if (bean.isDefault == 1) {
                    showData(bean)
                    hasDefaultAccount = true
                }
            }
            if (!hasDefaultAccount) {
                showNoAccountView(true)
            }
            this.list = list
            return
        }
        PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 805, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
    }

    /**
     * Recomputes both buttons from the flags. The get-code button follows hasDefault alone. Submit
     * needs hasDefault, isCodeCompelte and isMoneyComplete all true, for example an account shown,
     * amount "50" and code "1234".
     */
    private fun checkEnsureEnable() {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 806, arrayOf<Class<*>>(), Void.TYPE)) {
            (findViewById<View>(R.id.tv_get_code) as TextView).isEnabled = hasDefault
            if (hasDefault && isCodeCompelte && isMoneyComplete) {
                (findViewById<View>(R.id.btn_ensure) as RoundCornerButton).enableButton()
            } else {
                (findViewById<View>(R.id.btn_ensure) as RoundCornerButton).disableButton()
            }
        } else {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 806, arrayOf<Class<*>>(), Void.TYPE)
        }
    }

    /**
     * Saves bean as the default account on the server. On success, entries in the cached list with
     * the same id get isDefault = 1 so a later chooser sees it; other entries keep their flags. An
     * error only closes the dialog, without a message.
     */
    private fun setDefault(bean: AccountBean) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf<Any>(bean), this, changeQuickRedirect, false, 807, arrayOf<Class<*>>(AccountBean::class.java), Void.TYPE)) {
            showProgressDialog()
            AppDataManager.http.setDefaultAccount(DefaultAccountCmd(bean.id)).compose<Any>(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 795, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    dismissProgressDialog()
                    list?.forEach {
                        if(TextUtils.equals(bean.id,it.id)){
                            it.isDefault = 1
                        }
                    }
                } else {
                    PatchProxy.accessDispatch(arrayOf(it), this@WithDrawActivity, WithDrawActivity.changeQuickRedirect, false, 795, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                }
            }, object : ThrowableConsumer() {
                override fun accept(msg: String) {
                    if (WithDrawActivity.changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 796, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                        dismissProgressDialog()
                    } else {
                        PatchProxy.accessDispatch(arrayOf<Any>(msg), this, WithDrawActivity.changeQuickRedirect, false, 796, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    }
                }
            })
        } else {
            PatchProxy.accessDispatch(arrayOf<Any>(bean), this, changeQuickRedirect, false, 807, arrayOf<Class<*>>(AccountBean::class.java), Void.TYPE)
        }
    }

    /**
     * Fills the account row from bean and makes it the account withDraw will use. Types 1 and 2
     * get fixed names and type 3 uses bankName; any other type, including null, leaves the name
     * text as it was. Type 1 uses a bundled icon, and every other type loads bankIcon with Glide.
     * Setting hasDefault then lets checkEnsureEnable enable get-code.
     */
    private fun showData(bean: AccountBean) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf<Any>(bean), this, changeQuickRedirect, false, 808, arrayOf<Class<*>>(AccountBean::class.java), Void.TYPE)) {
            accountBean = bean
            if (bean.type != null) {
                if (bean.type == 1) {
                    (findViewById<View>(R.id.tv_account_name) as TextView).text = "支付宝"
                } else if (bean.type == 2) {
                    (findViewById<View>(R.id.tv_account_name) as TextView).text = "微信"
                } else if (bean.type == 3) {
                    (findViewById<View>(R.id.tv_account_name) as TextView).text = bean.bankName
                }
            }
            if (bean.type == null || bean.type != 1) {
                Glide.with(this).load(bean.bankIcon).into((findViewById<View>(R.id.account_icon) as ImageView))
            } else {
                (findViewById<View>(R.id.account_icon) as ImageView).setImageResource(R.mipmap.ico_alipay_round)
            }
            (findViewById<View>(R.id.tv_account_num) as TextView).text = bean.account + " " + bean.cashName
            (findViewById<View>(R.id.tv_remark) as TextView).text = bean.remark
            hasDefault = true
            checkEnsureEnable()
            return
        }
        PatchProxy.accessDispatch(arrayOf<Any>(bean), this, changeQuickRedirect, false, 808, arrayOf<Class<*>>(AccountBean::class.java), Void.TYPE)
    }

    /**
     * Handles the two child screens only when they return RESULT_OK. The chooser hands its list
     * back through TransferCacheUtils under INTENT_ACCOUNT_DATA instead of the result Intent; the
     * add screen triggers a fresh server load.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 809, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE)) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == CHOOSE_ACCOUNT_REQUEST_CODE) {
                    val list = TransferCacheUtils.getTransferData(INTENT_ACCOUNT_DATA) as MutableList<AccountBean>
                    if (list == null || list.isEmpty()) {
                        showNoAccountView(false)
                    } else {
                        // showData redraws the row from the returned flags, then each flagged
                        // account is saved as the server default through setDefault.
                        showData(list)
                        list.forEach {account->
                            if(account.isDefault==1){
                                setDefault(account)
                            }
                        }
                    }
                    // The cache entry is removed after use so a later result cannot read a stale
                    // list.
                    TransferCacheUtils.removeTransferData(INTENT_ACCOUNT_DATA)
                }
                if (requestCode == ADD_ACCOUNT_REQUEST_CODE) {
                    getData()
                }
            }
        } else {
            PatchProxy.accessDispatch(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 809, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_with_draw
    }

    /**
     * These fields live for the whole process, not per screen. The request codes tell the two
     * child results apart, the two keys name the transferred list and the balance extra, and time
     * with isFirstIn carries the countdown between visits.
     */
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var CHOOSE_ACCOUNT_REQUEST_CODE = 1102
        private var ADD_ACCOUNT_REQUEST_CODE = 1103
        var INTENT_ACCOUNT_DATA = "intent_account_data"
            private set
        var INTENT_ACCOUNT_MONEY = "intent_account_money"
            private set
        // seconds left on the verification code countdown, shared across instances
        var time = 60L
        /**
         * Stays true until a code request succeeds; while it is true, initDataAndEvent skips
         * resuming the countdown.
         */
        var isFirstIn = true

        /**
         * Opens the screen with money as the balance string that initDataAndEvent reads and shows.
         */
        fun start(activity: Activity, money: String) {
            if (changeQuickRedirect == null || !PatchProxy.isSupport(arrayOf(activity, money), this, changeQuickRedirect, false, 777, arrayOf(Activity::class.java, String::class.java), Void.TYPE)) {
                activity.startActivity(Intent(activity, WithDrawActivity::class.java).putExtra(INTENT_ACCOUNT_MONEY, money))
            } else {
                PatchProxy.accessDispatch(arrayOf(activity, money), this, changeQuickRedirect, false, 777, arrayOf(Activity::class.java, String::class.java), Void.TYPE)
            }
        }
    }
}
