/*
 * Shows tabbed categories of phone-call listeners, with a help link in the title bar, a retry bar
 * and a coupon banner. onCreate inflates the layout, then initView wires the listeners and asks
 * the presenter for the categories (initCallDoctor) and any coupon (initCoupon). The presenter
 * answers through updateCallDoctor, updateCoupon or showError. The pager adapter exists only after
 * updateCallDoctor has run, and the page-scroll listener reads it. onDestroy asks the presenter to
 * unsubscribe. Each method, including the listener callbacks, first offers the call to Robust's
 * PatchProxy and returns early if a patch handles it.
 */
package com.jalvitra.welreno.phonecall.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.evbevia.lib.base.BaseMvpActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.BuryPointUtils
import com.jalvitra.welreno.common.tool.UMEventUtils
import com.jalvitra.welreno.data.Constant
import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.h5.H5Params
import com.jalvitra.welreno.h5.NewH5Activity
import com.jalvitra.welreno.redpacket.MyRedPacketActivity
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.android.synthetic.main.fragment_phone_call_tab.*

class PhoneCallActivity : BaseMvpActivity<PhoneCallContract.View, PhoneCallContract.Presenter>(), PhoneCallContract.View {
    // Unless a patch supplies one, the presenter is a PhoneCallPresenter built with this activity
    // as its view.
    override fun createPresenter(): PhoneCallContract.Presenter {
        return if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4642, arrayOfNulls<Class<*>>(0), PhoneCallContract.Presenter::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4642, arrayOfNulls<Class<*>>(0), PhoneCallContract.Presenter::class.java) as PhoneCallContract.Presenter
        } else PhoneCallPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4638, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4638, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super<BaseMvpActivity>.onCreate(savedInstanceState)
        // initView must run after setContentView, because the synthetic properties such as
        // tb_title and stl_tab look up their views in this inflated layout.
        setContentView(R.layout.fragment_phone_call_tab)
        initView()
    }

    public override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4639, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4639, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        super<BaseMvpActivity>.onResume()
        //友盟统计
        UMEventUtils.um_listenerlist(this)
    }

    public override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4640, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4640, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        super<BaseMvpActivity>.onDestroy()
        // Cancels the presenter's outstanding requests once the screen is gone.
        presenter.unsubscribe()
    }

    // Assigned only in updateCallDoctor; reading it before that, for example in onPageScrolled,
    // throws UninitializedPropertyAccessException.
    lateinit var adapter: FragmentPagerAdapter
    fun initView() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4641, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4641, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }

        tb_title.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {

            override fun onClick(view: View, right: Boolean) {
                // The Boolean argument reaches PatchProxy as a byte, 1 for true and 0 for false,
                // while its declared parameter type stays Boolean.
                if (PatchProxy.isSupport(arrayOf<Any>(view, (if (right) 1 else 0).toByte()), this, changeQuickRedirect, false, 4632, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(view, (if (right) 1 else 0).toByte()), this, changeQuickRedirect, false, 4632, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)
                    return
                }
                BuryPointUtils.buryPoint("Listen_help_click", null)

                // The help URL comes from the global info once that has loaded; otherwise a fixed
                // address is used. Both branches open NewH5Activity with the same title.
                if (Constant.globalInfo != null) {
                    val params = H5Params(Constant.globalInfo.info.listenHelp, "电话倾诉-帮助")
                    NewH5Activity.start(this@PhoneCallActivity, params)
                } else {
                    val params = H5Params("http://m.app.example/listen/help", "电话倾诉-帮助")
                    NewH5Activity.start(this@PhoneCallActivity, params)
                }
            }
        })

        stl_tab.setBackgroundColor(-0x1)
        stl_tab.setSelectedIndicatorColors(-0xad2f7b)
        stl_tab.setDividerColors(0)
        vp_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 4633, arrayOf<Class<*>>(Int::class.java, Float::class.java, Int::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 4633, arrayOf<Class<*>>(Int::class.java, Float::class.java, Int::class.java), Void.TYPE)
                    return
                }
                // onPageScrolled fires on every scroll frame, not only when a page is selected, so
                // this category event with the page title can be logged many times during one
                // swipe.
                BuryPointUtils.getInstance().createMap().put("category_name", adapter.getPageTitle(position)).burryPoint("Listen_category_click")
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The retry bar repeats the category request. showError makes it visible and
        // updateCallDoctor hides it again.
        ll_reflesh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4634, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4634, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                presenter.initCallDoctor()
            }
        })

        ll_coupon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4635, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4635, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                startActivity(Intent(this@PhoneCallActivity, MyRedPacketActivity::class.java))
                // The banner is hidden locally when tapped; the presenter is not told.
                ll_coupon.visibility = View.GONE
            }
        })
        // Both requests are issued together at the end of setup, after every listener is in place.
        presenter.initCallDoctor()
        presenter.initCoupon()
    }

    override fun updateCallDoctor(fragments: List<PhoneCallFragmentInfo>) {
        if (PatchProxy.isSupport(arrayOf<Any>(fragments), this, changeQuickRedirect, false, 4643, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(fragments), this, changeQuickRedirect, false, 4643, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        // Each successful load builds a fresh adapter over the given fragments. Setting
        // offscreenPageLimit to the fragment count keeps every page alive: with 4 categories the
        // limit is 4, so no tab's fragment is recreated when swiping. ViewPager raises a value
        // below 1 to 1, so an empty list still sets a limit of 1.
        ll_reflesh.visibility = View.GONE
        adapter = PhoneCallAdapter(supportFragmentManager, fragments)
        vp_content.offscreenPageLimit = fragments.size
        vp_content.adapter = adapter
        // The tab strip is bound after the adapter is set, so it reads its titles from the new
        // adapter.
        stl_tab.setViewPager(vp_content)

    }

    override fun updateCoupon(coupon: ResponseStruct.Coupon) {
        if (PatchProxy.isSupport(arrayOf<Any>(coupon), this, changeQuickRedirect, false, 4644, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(coupon), this, changeQuickRedirect, false, 4644, arrayOf<Class<*>>(ResponseStruct.Coupon::class.java), Void.TYPE)
            return
        }
        ll_coupon!!.visibility = View.VISIBLE
        // The banner is made visible and couponMoney fills the %s in the message.
        tv_coupon!!.text = String.format("您有一个%s元红包还未使用，现在连接，享立减优惠！", coupon.couponMoney)
    }

    override fun showError(throwable: Throwable) {
        if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4645, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4645, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
            return
        }
        // Shows the retry bar so the user can call initCallDoctor again, then passes the throwable
        // to RetrofitUtils.handleError for the shared handling.
        ll_reflesh.visibility = View.VISIBLE
        RetrofitUtils.handleError(this, throwable)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun start(context: Context) {
            if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4631, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4631, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
                return
            }
            // Starts the activity with a plain intent that carries no extras; the screen needs no
            // arguments because it loads everything through its presenter.
            val intent = Intent(context, PhoneCallActivity::class.java)
            context.startActivity(intent)
        }
    }
}
