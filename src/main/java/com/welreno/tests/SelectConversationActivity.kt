/*
 * Lets the user pick a recent expert and send them a test result. The activity reads the result
 * details from intent extras and then loads the recent expert list over Retrofit with RxJava. Each
 * returned Recent becomes a RecentExpert in myData, and a ListView adapter is then bound over that
 * list. Tapping a row opens a confirmation dialog; confirming passes the stored extras to
 * TestsIn.sendTestResultMessage. The activity finishes on every callback outcome.
 */
package com.welreno.tests

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.welreno.router.im.IMRequestCallback
import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.NormalDialog
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.http.api.Command
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.tool.GlideCircleTransform

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.annotations.Nullable

class SelectConversationActivity : BaseActivity() {
    override fun layoutResId(): Int {
        return R.layout.activity_select_conversation
    }


    override fun initDataAndEvent() {
        // Missing string extras leave these fields null, and missing int extras fall back to 0.
        // The extras must be stored before init() so they are in place when a row is confirmed.
        url = intent.getStringExtra("url")
        head = intent.getStringExtra("head")
        title = intent.getStringExtra("title")
        share_url = intent.getStringExtra("share_url")
        id = intent.getIntExtra("id", 0)
        flag = intent.getIntExtra("flag", 0)
        // init() only starts the network load; the list appears later, when handleData() runs from
        // the response.
        init()
    }

    /**
     * Only getData() appends to this list, and the adapter reads it by position on every call.
     */
    private var myData = mutableListOf<RecentExpert>()

    internal fun init() {
         getData()
    }

    // Shows the recent experts list; tapping an item asks to send the test result to that expert
    @SuppressLint("WrongConstant")
    private fun handleData() {

            // Runs only after a successful response, so the list replaces the empty-state text
            // once data exists.
            findViewById<TextView>(R.id.text_empty).visibility = View.INVISIBLE
            findViewById<ListView>(R.id.select_lv).visibility = View.VISIBLE
            val adapter = object : BaseAdapter() {
                override fun getCount(): Int {
                    return myData.size
                }

                override fun getItem(position: Int): Any {
                    return myData[position]
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

                    // Each row binds a circle-cropped avatar through Glide and the expert's name.
                    // The click listener captures position, so the tapped row picks the recipient.
                    val view = LayoutInflater.from(mContext).inflate(R.layout.ui_select_conversation_item, null, false)
                    val iv_head: ImageView = view.findViewById(R.id.sdv_head)
                    val tv_name: TextView = view.findViewById(R.id.name)
                    GlideApp.with(mContext).load(myData[position].getHead()).transform(GlideCircleTransform(mContext)).centerCrop().into(iv_head)
                    tv_name.text = myData[position].getName()
                    view.setOnClickListener {
                        val mNormalDialog = NormalDialog.Builder(mContext)
                        mNormalDialog.setTitle("")
                        mNormalDialog.setMessage("确定将测试结果发送给：" + myData[position].getName() + "？")
                        mNormalDialog.setPositiveButton("确定") { dialog, _ ->
                            val to_uid = myData[position].getUid()
                            // Sends the row's uid, a fixed label, and the title, head, url, id and
                            // share_url taken from the intent.
                            TestsIn.sendTestResultMessage(to_uid, "测试结果", title, head, url, id, share_url, object : IMRequestCallback<Void> {
                                // Success, failure and exception each show a toast and close the
                                // screen, so the user always returns to the previous screen.
                                override fun onSuccess(t: Void?) {
                                    YdlCommonOut.showToast("发送成功")
                                    this@SelectConversationActivity.finish()
                                }

                                override fun onFailed(code: Int) {
                                    YdlCommonOut.showToast("发送失败")
                                    this@SelectConversationActivity.finish()
                                }

                                override fun onException(throwable: Throwable?) {
                                    YdlCommonOut.showToast("发送失败")
                                    this@SelectConversationActivity.finish()
                                }

                            })
                            // The dialog closes as soon as the send starts; the callbacks arrive
                            // later.
                            dialog.dismiss()
                        }

                        mNormalDialog.setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        mNormalDialog.create().show()
                    }
                    return view
                }
            }
            findViewById<ListView>(R.id.select_lv).adapter = adapter
        }

    @Nullable
    internal var url: String? = null
    @Nullable
    internal var head: String? = null
    internal var id: Int = 0
    @Nullable
    internal var share_url: String? = null
    @Nullable
    internal var title: String? = null
    internal var flag: Int = 0


    companion object {
        /**
         * Read through the getter below, which returns 1 unless the value is changed.
         */
        private var FLAG_SEND_TESTRESULT = 1

        fun getFLAG_SEND_TESTRESULT(): Int {
            return FLAG_SEND_TESTRESULT
        }
    }

    private fun getData() {

        // Request parameters are built from Command.RecentCmd by getMaps. The call runs on the io
        // scheduler, and its result is delivered on the main thread. The progress dialog opens on
        // subscribe and closes after success or error.
        TestRetrofitApi.getInstance().getRecentExpertList(YdlRetrofitUtils.getMaps(Command.RecentCmd()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { showProgressDialog("") })
                .doAfterTerminate { dismissProgressDialog() }
                .subscribe(Consumer<BaseResponse<List<Recent>>> { tBaseResponse ->
                    if (tBaseResponse.code == 0) {
                        // The numeric uid is turned into its string form by concatenation, so uid
                        // 42 becomes "42".
                        for (recent in tBaseResponse.data) {
                            myData.add(RecentExpert("" + recent.uid, recent.head, recent.name))
                        }
                        handleData()
                    } else {
                        // A non-zero code shows the server message and skips handleData(), so no
                        // adapter is bound.
                        Toast.makeText(this@SelectConversationActivity, tBaseResponse.msg, Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    YdlRetrofitUtils.handleError(mContext, throwable)
                })
    }

}
