/*
 * Lets the user add an account by entering an account value and a name, then sends an add-account
 * request through AppDataManager.http. A non-null AccountBean reply is stored in
 * TransferCacheUtils under ChooseAccountActivity.ADD_ACCOUNT_REQUEST_CODE, and the host activity
 * is finished with RESULT_OK. A single disposable tracks the request. It is disposed before each
 * new request and again in onDestroyView, so the callback does not touch a view that has been torn
 * down.
 */
package com.jalvitra.welreno.mine.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText

import com.jalvitra.welreno.R
import com.jalvitra.welreno.bean.AddAccountCmd
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.mine.ChooseAccountActivity
import com.jalvitra.welreno.mine.bean.AccountBean
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.base.BaseFragment
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.tool.TransferCacheUtils
import com.welreno.ydlcommon.view.RoundCornerButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddAliAccountFragment : BaseFragment() {

    /**
     * Holds the in-flight request, so a second tap cancels the first one and teardown can stop a
     * pending reply.
     */
    private var addAccountDisposable: Disposable? = null

    override fun layoutResId() = R.layout.fragment_add_ali_account
    override fun initDataAndEvent() {

        view!!.findViewById<RoundCornerButton>(R.id.btn_ensure).setOnClickListener {
            saveAccount()
        }
    }

    override fun initDataAndEventLazy() {

    }

    private fun saveAccount() {
        // Values are trimmed, so input made only of whitespace counts as empty. The account is
        // checked before the name, so only the first missing field is reported.
        val account = view!!.findViewById<EditText>(R.id.et_account).text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtil.toastShort("支付宝帐号不能为空")
            return
        }
        val name = view!!.findViewById<EditText>(R.id.et_name).text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShort("姓名不能为空")
            return
        }

        // The arguments go in the order name, account, "1". AccountBean's type comment lists 1 as
        // this kind of account.
        val addAliAccountCmd = AddAccountCmd(name, account, "1")

        showProgressDialog("")
        addAccountDisposable?.dispose()
        addAccountDisposable = AppDataManager.http.addAccount(addAliAccountCmd).compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<AccountBean> {
                    override fun accept(accountBean: AccountBean?) {
                        dismissProgressDialog()
                        // A null body shows an error and leaves the form open so the user can
                        // retry.
                        if (accountBean == null
                        ) {
                            ToastUtil.toastShort("返回数据错误")
                        } else {
                            ToastUtil.toastShort("添加帐号成功")
                            // The result intent stays empty. The new bean reaches the caller
                            // through the transfer cache keyed by the request code, not as an
                            // extra.
                            val intent = Intent()
                            TransferCacheUtils.putTransferData(ChooseAccountActivity.ADD_ACCOUNT_REQUEST_CODE, accountBean)
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().finish()
                        }
                    }
                }, object : ThrowableConsumer() {
                    // The failure path also dismisses the progress dialog, so it cannot stay on
                    // screen.
                    override fun accept(toastMsg: String) {
                        dismissProgressDialog()
                        ToastUtil.toastShort(toastMsg)
                    }
                })
    }

    override fun onDestroyView() {
        addAccountDisposable?.dispose()
        addAccountDisposable = null
        super.onDestroyView()
    }
}
