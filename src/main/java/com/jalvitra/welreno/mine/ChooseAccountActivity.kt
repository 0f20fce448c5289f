/*
 * Shows a list of accounts, lets the user pick one, add one, edit one or delete one, and hands the
 * list back to the caller. Data moves between screens through TransferCacheUtils rather than
 * Intent extras. startForResult stores the list under INTENT_LIST, and initDataAndEvent reads that
 * entry, removes it and binds the list to AccountListAdapter. Every result Intent sent back is
 * empty, and the list goes under WithDrawActivity's INTENT_ACCOUNT_DATA key instead. So the caller
 * has to read that key after RESULT_OK. Edit and add results come back through onActivityResult,
 * which changes dataLists and then refreshes the adapter.
 */
package com.jalvitra.welreno.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.jalvitra.welreno.R
import com.jalvitra.welreno.bean.DefaultAccountCmd
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.mine.adapter.AccountListAdapter
import com.jalvitra.welreno.mine.bean.AccountBean
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.tool.TransferCacheUtils
import com.welreno.ydlcommon.view.ListNoCancelDialog
import com.welreno.ydlcommon.view.RoundCornerButton
import com.welreno.ydlcommon.view.TitleBar

class ChooseAccountActivity : BaseActivity() {
    private var adapter: AccountListAdapter? = null

    companion object {
        /**
         * The private setters mean only this class can reassign these keys and request codes,
         * while other screens can still read them.
         */
        var INTENT_LIST: String = "intent_list"
            private set
        var INTENT_DATA: String = "intent_data"
            private set
        var INTENT_DATA_REQUEST_CODE: Int = 1024
            private set
        var ADD_ACCOUNT_REQUEST_CODE: Int = 1025
            private set
        /**
         * The list is placed in the cache before launching, so it must be there by the time
         * initDataAndEvent runs.
         */
        fun startForResult(activity: Activity, list: List<AccountBean>, code: Int) {
            val intent = Intent(activity, ChooseAccountActivity::class.java)
            TransferCacheUtils.putTransferData(INTENT_LIST, list)
            activity.startActivityForResult (intent,code)
        }
    }

    private var dataLists :MutableList<AccountBean>? = null

    override fun layoutResId(): Int {
        return R.layout.activity_choose_account
    }

    override fun initDataAndEvent() {
        //初始化titlebar
        this.findViewById<TitleBar>(R.id.title_bar)!!.setOnLeftTextClick(object : TitleBar.OnTitleBarTextClick {
            override fun onClick(v: View, isLeft: Boolean) {
                this@ChooseAccountActivity.onBackPressed()
            }
        })
        // The cast is to a non-null list type, so it throws if nothing is cached under
        // INTENT_LIST.
        dataLists = TransferCacheUtils.getTransferData(INTENT_LIST) as MutableList<AccountBean>
        // The entry is removed right after reading, so a later launch cannot pick up this stale
        // list.
        TransferCacheUtils.removeTransferData(INTENT_LIST)
        // Choosing an item finishes the screen with RESULT_OK and puts the list given by the
        // adapter into the cache for the caller.
        adapter = AccountListAdapter(this@ChooseAccountActivity, object : AccountListAdapter.OnChooseItemListener {
            override fun onChooseItemClick(list: List<AccountBean>) {
                val intent = Intent()
                TransferCacheUtils.putTransferData(WithDrawActivity.Companion.INTENT_ACCOUNT_DATA, list)
                this@ChooseAccountActivity.setResult(Activity.RESULT_OK, intent)
                this@ChooseAccountActivity.finish()
            }

        })
        //跳转到添加帐号页面
        this.findViewById<RoundCornerButton>(R.id.btn_add).setOnClickListener(View.OnClickListener {
            AddAccountActivity.Companion.startForResult(this@ChooseAccountActivity, ADD_ACCOUNT_REQUEST_CODE)
        })
        adapter!!.setList(dataLists)
        this.findViewById<ListView>(R.id.lv_content).adapter = adapter
        // A tap only passes the position to the adapter's checkChoose, and the adapter tracks the
        // selection.
        this.findViewById<ListView>(R.id.lv_content).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> adapter!!.checkChoose(position) }
        //长按弹出编辑、删除选项
        this.findViewById<ListView>(R.id.lv_content).setOnItemLongClickListener(AdapterView.OnItemLongClickListener { _, _, position, _ ->
            val dataList = ArrayList<String>()
            // The long-press menu is built from these two labels, and the when below matches the
            // same literal strings, so both places must change together.
            dataList.add("编辑")
            dataList.add("删除")
            val dialog = ListNoCancelDialog.Builder(this@ChooseAccountActivity, dataList, 0)
            dialog.SetOnItemClickLister(object : ListNoCancelDialog.Builder.OnItemClickLister {
                override fun onItemClick(dialog: Dialog?, view: View?, index: Int) {
                    when (dataList.get(index)) {
                        "删除" -> {
                            // The position comes from the long-clicked row and is used as an index
                            // into dataLists, not into the adapter.
                            deleteAccount(dataLists!!.get(position))
                            dialog!!.dismiss()
                        }
                        "编辑" -> {
                            EditAccountActivity.Companion.startForResult(this@ChooseAccountActivity, dataLists!!.get(position), INTENT_DATA_REQUEST_CODE)
                            dialog!!.dismiss()
                        }
                    }
                }

                override fun onItemLongClick(dialog: Dialog?, view: View?, position: Int) {

                }
            })
            val create = dialog.create()
            create.show()
            // Returning true marks the long press as handled.
            true
        })

    }
    fun deleteAccount(bean: AccountBean) {
        // The progress dialog is dismissed in both the success path and the error path.
        this@ChooseAccountActivity.showProgressDialog()
        val parms = DefaultAccountCmd(bean.id)
        AppDataManager.http.deleteAccount(parms)
                .compose(RxUtils.resultData())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    this@ChooseAccountActivity.dismissProgressDialog()
                    ToastUtil.toastShort("帐号删除成功")
                    // On success the account is removed through the adapter once the server
                    // confirms the delete.
                    adapter!!.deleteAccount(bean)
                }, object : ThrowableConsumer() {
                    // ThrowableConsumer turns the failure into a message string, and that string
                    // is shown as is.
                    override fun accept(msg: String) {
                        this@ChooseAccountActivity.dismissProgressDialog()
                        ToastUtil.toastShort(msg)
                    }

                })
    }

    /**
     * Going back also reports RESULT_OK and caches the adapter's current data, so the caller gets
     * deletions even when nothing was chosen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        TransferCacheUtils.putTransferData(WithDrawActivity.Companion.INTENT_ACCOUNT_DATA,adapter!!.getData())
        this.setResult(Activity.RESULT_OK,intent)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK == resultCode){
            when(requestCode){
                INTENT_DATA_REQUEST_CODE->{
                    // An edited account is matched by id, and only its account and cashName are
                    // copied onto the existing entry. For example, if the edited bean has id "7",
                    // every entry with id "7" gets the new values in place.
                    val accountResult = TransferCacheUtils.getTransferData(INTENT_DATA) as AccountBean ?:null
                    if(accountResult!=null){
                        for(data in dataLists!!){
                            if(TextUtils.equals(data.id,accountResult.id)){
                                data.account = accountResult.account
                                data.cashName = accountResult.cashName
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                    // The cache entry is cleared whether or not a bean was found.
                    TransferCacheUtils.removeTransferData(INTENT_DATA)
                }
                ADD_ACCOUNT_REQUEST_CODE->{
                    val accountResult = TransferCacheUtils.getTransferData(ADD_ACCOUNT_REQUEST_CODE) as AccountBean?:null
                    if(accountResult!=null){
                        // A new account is inserted at index 1 (index 0 when the list is empty), so
                        // the first entry keeps its place at the top.
                        dataLists!!.add(minOf(1, dataLists!!.size),accountResult)
                       adapter!!.notifyDataSetChanged()
                    }
                }
                else->{}
            }
        }
    }
}
