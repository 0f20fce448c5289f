/*
 * Hosts a tabbed call screen with a coupon banner, driven by a presenter that it creates with
 * itself as the view. Setup styles the title bar and tab strip, adds a page listener and click
 * handlers, and then asks the presenter for the category list and the coupon. The presenter
 * replies through updateCallDoctor, updateCoupon or showError. These attach the pager adapter,
 * show or hide the retry and coupon rows, and fill in the banner text.
 */
package com.welreno.phonecall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import com.welreno.phonecall.response.Coupon
import com.welreno.phonecall.router.PhoneCallIn
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.mvp.MVPActivity
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.tool.BuryPointUtils
import com.welreno.ydlcommon.utils.UMEventUtils
import com.welreno.ydlcommon.view.TitleBar

import kotlinx.android.synthetic.main.activity_phone_call.*

class PhoneCallActivity : MVPActivity<PhoneCallContract.Presenter>(), PhoneCallContract.View {

    // Assigned only in updateCallDoctor, and the page listener reads titles from it, so it must be
    // set before any page scroll event reaches that listener.
    lateinit var adapter: FragmentPagerAdapter

    override fun createPresenter(): PhoneCallContract.Presenter {
        return PhoneCallPresenter(this)
    }

    override fun layoutResId(): Int = R.layout.activity_phone_call

    override fun initDataAndEvent() {
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the event repeats each time the
        // screen returns to the foreground.
        UMEventUtils.um_listenerlist(this)
    }

    fun initView() {
        // The right-hand text of the title bar opens a help page in the shared web activity.
        tb_title.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {
            override fun onClick(v: View, isTextClick: Boolean) {
                val h5Params = H5Params("http://m.site.example/listen/help", "电话倾诉-帮助")
                NewH5Activity.start(this@PhoneCallActivity, h5Params)
            }
        })
        stl_tab.setBackgroundColor(Color.WHITE)
        stl_tab.setSelectedIndicatorColors(0xFF52D085.toInt())
        stl_tab.setDividerColors(Color.TRANSPARENT)
        vp_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires many times during one swipe, so each callback records an
                // event with the current position's tab title.
                BuryPointUtils.getInstance().createMap().put("category_name", adapter.getPageTitle(position)).burryPoint("Listen_category_click")
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The retry row is only made visible by showError; tapping it requests the category list
        // again, and a successful reply hides it.
        ll_reflesh.setOnClickListener {
            presenter.initCallDoctor()
        }
        ll_coupon.setOnClickListener {
            // The banner is hidden once the user opens their red packet list and only reappears if
            // updateCoupon runs again.
            startActivity(PhoneCallIn.myRedPacketIntent(this))
            ll_coupon.visibility = View.GONE
        }
        // Both requests start here, and their results come back separately through the view
        // methods.
        presenter.initCallDoctor()
        presenter.initCoupon()
    }

    override fun updateCallDoctor(fragments: List<PhoneCallFragmentInfo>) {
        ll_reflesh.visibility = View.GONE
        adapter = PhoneCallAdapter(supportFragmentManager, fragments)
        // The limit equals the page count, so all fragments stay alive; with three categories, the
        // limit is three.
        vp_content.offscreenPageLimit = fragments.size
        vp_content.adapter = adapter
        // The adapter is set before the strip is bound, so the strip can read the page count and
        // titles from it.
        stl_tab.setViewPager(vp_content)
    }

    override fun updateCoupon(coupon: Coupon) {
        ll_coupon.visibility = View.VISIBLE
        // The coupon's couponMoney is inserted into the single %s placeholder of the banner text.
        tv_coupon.text = String.format("您有一个%s元红包还未使用，现在连接，享立减优惠！", coupon.couponMoney)
    }

    override fun showError(msg: String) {
        ll_reflesh.visibility = View.VISIBLE
        ToastHelper.show(msg)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PhoneCallActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Unlike start, this only builds the intent, leaving the caller to launch it.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, PhoneCallActivity::class.java)
        }
    }

}
