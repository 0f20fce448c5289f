/*
 * Pager adapter that shows one ad image per page from a fixed list, inflating each page only when
 * the pager asks for it. Each page's image height is derived from the screen width, and the image
 * is loaded with a placeholder. Tapping a page opens the ad's url in the H5 activity, reports the
 * click to the server and records an analytics event. The page view itself is the key object
 * returned to the pager, so isViewFromObject only compares the two, and destroyItem just detaches
 * the view.
 */
package com.jalvitra.welreno.trends.trendsDetail

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.welreno.dynamic.R
import com.welreno.dynamic.common.net.RetrofitUtils
import com.welreno.dynamic.model.Command
import com.welreno.dynamic.model.TrendsDetailInfoBean
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.tool.BuryPointUtils
import com.welreno.ydlcommon.utils.ScreenUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdViewPagerAdapter(private val context: Context, private val adList: List<TrendsDetailInfoBean.Ad>) : PagerAdapter() {

    var onClickListener: View.OnClickListener? = null
    override fun isViewFromObject(view: View?, obj: Any?): Boolean {
        // Holds because instantiateItem returns the inflated view as the page key.
        return view == obj
    }

    override fun getCount(): Int {
        return adList.size
    }

    override fun instantiateItem(container: ViewGroup?, position: Int): Any? {
        val view = LayoutInflater.from(context).inflate(R.layout.item_trend_detail_ad, container, false)

        val ivAd = view.findViewById<View>(R.id.ivAd) as ImageView
        val ivAdParams = ivAd.layoutParams
        // This gives a fixed 66:19 ratio with integer division; for example, a 1080-pixel width
        // gives 1080 * 19 / 66 = 310.
        ivAdParams.height = ScreenUtil.getDisplayWidth() * 19 / 66

        val ad = adList[position]

        GlideApp.with(context).load(ad.adImg).placeholder(R.mipmap.default_img).into(view.findViewById<View>(R.id.ivAd) as ImageView)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val H5url = ad.url
                val share = ad.share
                val h5Params = H5Params(H5url, null, share)
                NewH5Activity.start(context, h5Params)
                val focId = ad.focId
                // The click count is sent in the background, and both its response and any error
                // are ignored, so a failed report does not affect navigation.
                RetrofitUtils.adClickCount(Command.AdClickCount(focId)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> }) { throwable -> }
                BuryPointUtils.getInstance().createMap()
                        .put("dynamic_ad_name", ad.share?.title)
                        .put("dynamic_ad_location", "" + (position + 1))
                        .burryPoint("Dynamic_AD_Click")
            }
        })
        // If the container is null, the view is still returned but is never attached.
        container?.addView(view)
        (view.findViewById<View>(R.id.ivAd) as ImageView).requestLayout()
        return view
    }

    override fun destroyItem(container: ViewGroup?, position: Int, obj: Any?) {
        val view = obj as View
        container?.removeView(view)
    }

}
