/*
 * Shows an order form for one product, loads its options from the server and submits the filled-in
 * order before handing over to payment. The product id arrives as an intent extra set by start;
 * initDataAndEvent wires the listeners through initView and then fetches the data with getData,
 * whose result updateView turns into radio buttons, defaults and prefilled fields. Choosing a type
 * or a length stores the matching entry, and refreshUI looks up the price spec keyed by both; the
 * plus and minus buttons change num and the total. The time picker's result supplies schedule_id,
 * checkData validates the form in a fixed order, and submit sends it and opens the payment screen.
 */
package com.welreno.ydlcommon.pay.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.http.api.ApiRequestUtil
import com.welreno.ydlcommon.http.api.Command
import com.welreno.ydlcommon.pay.PayActivity
import com.welreno.ydlcommon.pay.PayParams
import com.welreno.ydlcommon.pay.model.OrderDataBean
import com.welreno.ydlcommon.tool.StringUtils
import com.welreno.ydlcommon.utils.DisplayUtils
import com.welreno.ydlcommon.utils.UMEventUtils

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_down_order.*

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Order form screen that listens to its own clicks. Each method first asks PatchProxy.isSupport
 * with changeQuickRedirect; when that answers true, the call is handed to
 * PatchProxy.accessDispatch and the method's own body is skipped.
 */
class DownOrderActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays null until the time picker returns a result in onActivityResult, and checkData refuses
     * to submit while it is null.
     */
    var schedule_id: String? = null
    /**
     * Holds the server data once updateView has run; before that, every lookup through it yields
     * null.
     */
    var orderBean: OrderDataBean? = null
    /**
     * Reading this before initDataAndEvent assigns it throws, because the notNull delegate has no
     * initial value.
     */
    var product_id: String by Delegates.notNull()
    /**
     * Entry of services.types picked by the type radio group, whose button ids are the list
     * indices.
     */
    var typeBean: OrderDataBean.ServicesBean.TypesBean? = null //类型
    /**
     * Entry of services.long picked by the length radio group. It is also the second half of the
     * spec key and the minutes shown in text_money.
     */
    var time: String? = null //时长
    /**
     * Price spec matched to typeBean and time; null when no spec has that key, which makes the
     * plus and minus buttons do nothing.
     */
    var spec: OrderDataBean.ServicesBean.SpecBean? = null
    /**
     * Number of sessions ordered. It starts at product.package_num and is multiplied by the spec
     * price for the total.
     */
    var num: Int = 0 //疗程

    companion object {
        /**
         * Static field passed to every PatchProxy.isSupport call in this class, inner listeners
         * included; it is null unless assigned elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Opens this screen for one product. The "product_id" extra key must match the one read in
         * initDataAndEvent.
         */
        fun start(activity: Activity, product_id: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(activity, product_id), this, changeQuickRedirect, false, 4574, arrayOf<Class<*>>(Activity::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(activity, product_id), this, changeQuickRedirect, false, 4574, arrayOf<Class<*>>(Activity::class.java, String::class.java), Void.TYPE)
                return
            }
            val intent = Intent(activity, DownOrderActivity::class.java)
            intent.putExtra("product_id", product_id)
            activity.startActivity(intent)
        }
    }

    /**
     * Layout whose views the synthetic imports bind to fields such as btn_submit and
     * radioGroup_fangshi.
     */
    override fun layoutResId(): Int = R.layout.activity_down_order

    /**
     * Listeners are attached before any data arrives. The setText calls in updateView then run
     * through the text watchers, so the labels of prefilled fields get their colours right away.
     */
    override fun initDataAndEvent() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4593, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4593, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        initView()

        product_id = intent.getStringExtra("product_id")
        // An empty id closes the screen without a request; otherwise the form is filled
        // asynchronously by getData.
        if (TextUtils.isEmpty(product_id)) {
            ToastUtil.toastShort(mContext, "参数错误")
            finish()
        } else {
            getData(product_id)
        }

    }

    /**
     * Registers this activity for the five clickable views and attaches per-field watchers that
     * turn a label red while its field is invalid. These rules mirror part of the checks done in
     * checkData.
     */
    fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4594, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4594, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        jump_selectTime.setOnClickListener(this)
        btn_jian.setOnClickListener(this)
        btn_jia.setOnClickListener(this)
        text_xieyi.setOnClickListener(this)
        btn_submit.setOnClickListener(this)

        text_userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4579, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4579, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                    return
                }
                // A name of fewer than 2 characters turns its label red, and so does a null
                // Editable, which counts as length 0.
                if (s?.length ?: 0 >= 2) {
                    tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color))
                } else {
                    tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))
                }
            }
        })

        text_userAge.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4580, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4580, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                    return
                }
                // Age is marked valid when it is non-empty and not the literal "0". For example,
                // "25" is valid, while "" and "0" are red.
                if (s?.length ?: 0 > 0 && s?.toString() != "0") {
                    tv_age.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color))
                } else {
                    tv_age.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))
                }
            }
        })
        text_userPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4581, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4581, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                    return
                }
                // Only a length of exactly 11 counts as valid here. checkData itself rejects only
                // lengths below 11.
                if (s?.length ?: 0 == 11) {
                    tv_phone.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color))

                } else {
                    tv_phone.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))

                }
            }
        })
        edit_des.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (PatchProxy.isSupport(arrayOf(s, start, count, after), this, changeQuickRedirect, false, 4582, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(s, start, count, after), this, changeQuickRedirect, false, 4582, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                    return
                }
                LogUtil.d("")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (PatchProxy.isSupport(arrayOf(s, start, before, count), this, changeQuickRedirect, false, 4583, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(s, start, before, count), this, changeQuickRedirect, false, 4583, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                    return
                }
                // Shows the live character count against a limit of 200; for example, 37
                // characters reads "37/200".
                val txt_length = text_txt_length as TextView
                txt_length.setText(s.length.toString() + "/200")
            }

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4584, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4584, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                    return
                }
                LogUtil.d("")
            }
        })
        radioGroup_fangshi.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (PatchProxy.isSupport(arrayOf(group, checkedId), this, changeQuickRedirect, false, 4585, arrayOf<Class<*>>(RadioGroup::class.java, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(group, checkedId), this, changeQuickRedirect, false, 4585, arrayOf<Class<*>>(RadioGroup::class.java, Integer.TYPE), Void.TYPE)
                    return
                }
                // checkedId is the index that updateView gave the button, so it selects the same
                // position in services.types. Null data leaves typeBean null.
                typeBean = orderBean?.services?.types?.get(checkedId)
                refreshUI()
            }

        })
        radioG_time.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (PatchProxy.isSupport(arrayOf(group, checkedId), this, changeQuickRedirect, false, 4586, arrayOf<Class<*>>(RadioGroup::class.java, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(group, checkedId), this, changeQuickRedirect, false, 4586, arrayOf<Class<*>>(RadioGroup::class.java, Integer.TYPE), Void.TYPE)
                    return
                }
                // Same scheme as the type group, using indices into services.long.
                time = orderBean?.services?.long?.get(checkedId)
                refreshUI()
            }

        })
    }

    /**
     * Recomputes spec from the current type and length, then shows its unit price and the total.
     * When no spec matches, the previous texts stay on screen.
     */
    fun refreshUI() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4595, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4595, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The key is "<type id>_<time>". For example, type id 3 and time "50" give "3_50"; a null
        // typeBean turns the first half into "null".
        spec = orderBean?.services?.specs?.get("" + typeBean?.id + "_" + time)
        if (spec != null) {
            // The price string is parsed as a float and truncated to an int, so "299.9" is shown
            // as 299 per 50 minutes.
            text_money.setText("" + spec!!.price?.toFloat()?.toInt() + "元/" + time + "分钟")
            // Example: num 2 and price "300" give a total of 600.
            var total = num * spec!!.price!!.toFloat().toInt()
            text_total.setText(total.toString() + "元")
        }
    }

    /**
     * Dispatches taps on the views registered in initView by their ids.
     */
    override fun onClick(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 4596, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 4596, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        when (v.id) {
            R.id.jump_selectTime -> {
                if (orderBean != null && orderBean?.time_plan_url != null) {
                    // ORDER_TIME_REQUEST_CODE is the one onActivityResult listens for to receive
                    // the chosen schedule.
                    NewH5Activity.startForResult(mContext, H5Params(orderBean!!.time_plan_url!!, null), NewH5Activity.ORDER_TIME_REQUEST_CODE, 1, "取消")
                }
            }
            R.id.btn_jian -> {
                // Without a spec for the chosen type and length there is no total to show, so the
                // count stays as it is.
                if (spec == null) return
                // package_num is the floor for num: the count only drops while num is above it.
                // Example: package_num 3 and num 5 become 4 after one tap; at 3 the tap only sets
                // the inactive icon.
                val chanpinNum: Int = orderBean?.product?.package_num ?: 0
                if (chanpinNum < num) {
                    num -= 1
                    edit_packNum.setText("" + num)
                    var total = num * spec!!.price!!.toFloat().toInt()
                    text_total.setText(total.toString() + "元")

                    if (orderBean?.product?.package_num ?: 0 === num) {
                        btn_jian.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_remove_black_18dp))
                    }
                } else {
                    btn_jian.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_remove_black_18dp))
                }
            }
            R.id.btn_jia -> {
                // As on minus: with no spec matched (or none loaded yet) the tap changes nothing.
                if (spec == null) return
                // There is no upper bound here. The button is disabled in updateView when the
                // product price is zero or missing.
                num += 1
                edit_packNum.setText("" + num)
                var total = num * spec!!.price!!.toFloat().toInt()
                text_total.setText(total.toString() + "元")

                // Gives the minus button its active look again, since num is now above the floor.
                btn_jian.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_remove_green_18dp))
            }
            R.id.text_xieyi -> {
                // Opens the contract page in a web screen; nothing happens until orderBean has a
                // contract_url.
                if (orderBean != null && orderBean?.contract_url != null) {
                    NewH5Activity.start(mContext, H5Params(orderBean!!.contract_url!!, null), 1, "完成")
                }
            }
            R.id.btn_submit -> {
                // Validation and submission are both handled by checkData, which sends the order
                // only when every check passes.
                checkData()
            }
        }
    }

    /**
     * Fetches the form data on the io scheduler and handles the result on the main thread. A
     * progress dialog covers the request from subscription until termination.
     */
    fun getData(product_id: String) {
        if (PatchProxy.isSupport(arrayOf(product_id), this, changeQuickRedirect, false, 4597, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(product_id), this, changeQuickRedirect, false, 4597, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        ApiRequestUtil.downOrderData(Command.DownOrderData(product_id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4575, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4575, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        showProgressDialog("")
                    }
                }
                .doAfterTerminate {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4576, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4576, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        dismissProgressDialog()
                    }
                }
                .subscribe({ baseResponse ->
                    if (PatchProxy.isSupport(arrayOf<Any>(baseResponse), this, changeQuickRedirect, false, 4577, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(baseResponse), this, changeQuickRedirect, false, 4577, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)

                    } else {
                        // Code 0 means success and passes data to updateView; any other code only
                        // shows the server message, so the form stays empty.
                        if (baseResponse.code == 0) {
                            updateView(baseResponse.data)
                        } else {
                            ToastUtil.toastShort(mContext, baseResponse.msg)
                        }
                    }
                }, { throwable ->

                    if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4578, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4578, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    } else {
                        dismissProgressDialog()
                        throwable.printStackTrace()
                        // Network and parse errors are passed to the shared handler instead of
                        // being shown here.
                        YdlRetrofitUtils.handleError(mContext, throwable)
                    }
                })
    }

    /**
     * Fills the form from the loaded data and sets the defaults that refreshUI and the buttons
     * depend on. A null bean leaves the screen unchanged.
     */
    fun updateView(bean: OrderDataBean?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(bean), this, changeQuickRedirect, false, 4598, arrayOf<Class<*>>(OrderDataBean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(bean), this, changeQuickRedirect, false, 4598, arrayOf<Class<*>>(OrderDataBean::class.java), Void.TYPE)
            return
        }
        if (bean != null) {
            orderBean = bean
            // A product without package_num starts at 0, so the minus button can never go below 0.
            num = bean.product?.package_num ?: 0
            // When is_package is 1, the count is shown as a fixed label and the adjustable count
            // row is hidden.
            if (bean.product != null && bean.product!!.is_package == 1) {
                text_num1.visibility = View.VISIBLE
                lin_numMore.visibility = View.GONE
            }
            // The defaults match the first radio button in each group, which is the one checked
            // below. An empty types or long leaves its default null, with no button to check.
            typeBean = orderBean?.services?.types?.getOrNull(0)
            time = orderBean?.services?.long?.getOrNull(0)
            spec = orderBean?.services?.specs?.get("" + typeBean?.id + "_" + time)
            // Glide loads the doctor's head image into head_img, tied to this context.
            Glide.with(mContext).load(bean.doctorInfo?.head).into(head_img)
            text_name.setText(bean.doctorInfo?.name)
            text_zixunNum.setText(bean.doctorInfo?.doctorMark)
            text_title.setText(bean.product?.name)
            val long = bean.services?.long
            if (long != null) {
                if (long.size > 0) {
                    // Until a type or length is chosen, the unit price shown comes from
                    // product_price and the first length, not from a spec.
                    text_money.setText("" + bean.product?.product_price?.toFloat()?.toInt() + "元/" + long[0] + "分钟")
                }
            }
            // A price that is missing, unparsable to a positive value, or below 1 after truncation
            // (for example "0.5" becomes 0) disables the plus button.
            if ((bean.product?.product_price?.toFloat()?.toInt() ?: 0) <= 0) {
                btn_jia.isEnabled = false
                btn_jia.setTextColor(resources.getColor(R.color.gray7))
            }
            val types = bean.services?.types
            if (types != null) {
                // One button per type. Its id is set to its index so that onCheckedChanged can map
                // it back; the first button is checked to match the typeBean default.
                for (i in 0 until types.size) {
                    val btn: RadioButton = RadioButton(mContext)
                    btn.setId(i)
                    btn.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.text_select_green_grey))
                    btn.setBackgroundResource(R.drawable.bg_select_green_black_line_5)
                    btn.text = types[i].value
                    // Each button is 50x30 dp with a 10 dp left margin; the radio circle is
                    // removed so that only the styled background shows.
                    val layoutParams = RadioGroup.LayoutParams(DisplayUtils.dp2px(mContext, 50), DisplayUtils.dp2px(mContext, 30))
                    layoutParams.leftMargin = DisplayUtils.dp2px(mContext, 10)
                    btn.layoutParams = layoutParams
                    btn.gravity = Gravity.CENTER
                    btn.buttonDrawable = null

                    if (i == 0) {
                        btn.setChecked(true)
                    }
                    radioGroup_fangshi.addView(btn)
                }
            }

            val time = bean.services?.long
            if (time != null && time.size > 0) {
                // Builds the length buttons the same way, with ids that are indices into
                // services.long.
                for (i in 0 until time.size) {
                    val btn: RadioButton = RadioButton(mContext)
                    btn.setId(i)
                    btn.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.text_select_green_grey))
                    btn.setBackgroundResource(R.drawable.bg_select_green_black_line_5)
                    btn.text = time[i]
                    val layoutParams = RadioGroup.LayoutParams(DisplayUtils.dp2px(mContext, 50), DisplayUtils.dp2px(mContext, 30))
                    layoutParams.leftMargin = DisplayUtils.dp2px(mContext, 10)
                    btn.layoutParams = layoutParams
                    btn.gravity = Gravity.CENTER
                    btn.buttonDrawable = null
                    if (i == 0) {
                        btn.setChecked(true)
                    }
                    radioG_time.addView(btn)
                }
            }
            //设置套餐数量
            edit_packNum.setText("" + num)
            // Prefills the contact fields from the server data; these setText calls also fire the
            // watchers from initView.
            text_userName.setText(SpannableStringBuilder(bean.oName))
            text_userAge.setText(SpannableStringBuilder(bean.age))
            text_userPhone.setText(SpannableStringBuilder(bean.oPhone))
            edit_des.setText(SpannableStringBuilder(bean.oContent))
        }

    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing a toast, focusing
     * the field and scrolling to its row. Only when every check passes does it build the request
     * and call submit.
     */
    fun checkData() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4599, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4599, arrayOf<Class<*>>(), Void.TYPE)
            return
        }

        val userName = text_userName.getText().toString()
        val userAge = text_userAge.text.toString()
        val userPhone = text_userPhone.text.toString()
        val userDes = edit_des.text.toString()
        // With no schedule chosen yet, the time picker is opened again right away so the user can
        // pick one.
        if (schedule_id == null) {
            ToastUtil.toastShort(mContext, "请选择咨询时间")
            if (orderBean != null && orderBean?.time_plan_url != null) {
                NewH5Activity.startForResult(mContext, H5Params(orderBean!!.time_plan_url!!, null), NewH5Activity.ORDER_TIME_REQUEST_CODE, 1, "取消")
            }
        } else if (userName.length < 2 || !StringUtils.isChinese(userName)) {
            ToastUtil.toastShort(mContext, "请填写您的姓名")
            text_userName.requestFocus()
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))
            scrollView1.scrollTo(0, lin_name.top)
        } else if (userAge.trim().isEmpty() || userAge == "0") {
            ToastUtil.toastShort(mContext, "请填写年龄")
            text_userAge.requestFocus()

            tv_age.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))
            // Here the scroll is posted to run after pending view work instead of being done at
            // once as in the other branches.
            scrollView1.post(object : Runnable {
                override fun run() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4573, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4573, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    scrollView1.scrollTo(0, lin_age.top)
                }
            })

        } else if (userPhone.length < 11) {
            ToastUtil.toastShort(mContext, "请填写11位手机号")
            text_userPhone.requestFocus()
            tv_phone.setTextColor(ContextCompat.getColor(mContext, R.color.google_red))
            scrollView1.scrollTo(0, lin_phone.top)
        } else if (userDes.length < 5) {
            ToastUtil.toastShort(mContext, "描述至少5个字")
            edit_des.requestFocus()
            scrollView1.scrollTo(0, lin_des.top)
        } else {
            // The request carries the raw field texts, the chosen schedule and spec, and num as
            // the number of services.
            val submitOrder = Command.SubmitOrder()
            submitOrder.age = userAge
            submitOrder.name = userName
            submitOrder.phone = userPhone
            submitOrder.product_id = product_id
            submitOrder.remark_user = userDes
            submitOrder.schedule_id = schedule_id
            submitOrder.spec_id = "" + spec?.spec_id
            submitOrder.total_service_num = num
            submit(submitOrder)
        }
    }

    /**
     * Sends the order on the io scheduler and reacts on the main thread, with a "submitting"
     * progress dialog shown until the request ends.
     */
    fun submit(subbean: Command.SubmitOrder) {
        if (PatchProxy.isSupport(arrayOf<Any>(subbean), this, changeQuickRedirect, false, 4600, arrayOf<Class<*>>(Command.SubmitOrder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(subbean), this, changeQuickRedirect, false, 4600, arrayOf<Class<*>>(Command.SubmitOrder::class.java), Void.TYPE)
            return
        }
        ApiRequestUtil.submitOrder(subbean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4587, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4587, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        showProgressDialog("提交中...")
                    }
                }
                .doAfterTerminate {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4588, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4588, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        dismissProgressDialog()
                    }
                }
                .subscribe({ subOrderBaseResponse ->

                    if (PatchProxy.isSupport(arrayOf<Any>(subOrderBaseResponse), this, changeQuickRedirect, false, 4589, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(subOrderBaseResponse), this, changeQuickRedirect, false, 4589, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                    } else {
                        // On success the payment screen opens with the returned pay id and amount,
                        // titled with the product. This screen stays open underneath it.
                        if (subOrderBaseResponse.code == 0) {
                            UMEventUtils.um_pay(mContext)
                            //下单成功，跳转到支付页面
                            val order = subOrderBaseResponse.data
                            // money is parsed leniently: "128.5" gives 128.5f, while a missing or
                            // unparsable value gives 0f. A missing product name becomes an empty
                            // title.
                            mContext.startActivity(PayActivity.newIntent(mContext, PayParams(PayParams.PAY, orderBean?.product?.name ?: "", needPay = order?.money?.toFloatOrNull() ?: 0f, payId = order?.payId ?: "")))
                        } else {
                            ToastUtil.toastShort(mContext, subOrderBaseResponse.msg)
                        }
                    }
                }, { throwable ->
                    if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4590, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4590, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    } else {
                        // Errors go only to the shared handler; the form keeps its contents so the
                        // user can try again.
                        YdlRetrofitUtils.handleError(mContext, throwable)
                    }
                })
    }

    /**
     * Receives the time picker's result, started either from jump_selectTime or from checkData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.isSupport(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 4601, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 4601, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the time picker (ORDER_TIME_REQUEST_CODE) with data are used. The
        // schedule_id received here is what lets checkData get past its first check.
        if (requestCode == NewH5Activity.ORDER_TIME_REQUEST_CODE && data != null) {
            // The readable time is shown on the selector row, while the id is kept for the
            // request.
            jump_selectTime.setRightText(data.getStringExtra("schedule_time"))
            schedule_id = data.getStringExtra("schedule_id")
        }
    }

}
