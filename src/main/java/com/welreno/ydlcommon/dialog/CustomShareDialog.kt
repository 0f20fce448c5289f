package com.welreno.ydlcommon.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.share.ShareMoreBean
import com.welreno.ydlcommon.share.ShareUtils

/**
 * The share sheet: WeChat, Moments, QQ and Qzone share the page through ShareUtils; below them the
 * extra actions the caller added, each running its own action.
 */
class CustomShareDialog(private val activity: Activity) : Dialog(activity, R.style.normaldialog_style) {
    private var title = ""
    private var url = ""
    private var des = ""
    private var thumb: String? = null
    private var actions: List<ShareMoreBean> = emptyList()

    fun setShareBody(title: String, url: String, des: String, thumb: String?) {
        this.title = title
        this.url = url
        this.des = des
        this.thumb = thumb
    }

    fun addActions(actions: List<ShareMoreBean>) {
        this.actions = actions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_custom_ui)
        share(R.id.share_weichat, SHARE_MEDIA.WEIXIN)
        share(R.id.share_pyq, SHARE_MEDIA.WEIXIN_CIRCLE)
        share(R.id.share_qq, SHARE_MEDIA.QQ)
        share(R.id.share_qqzone, SHARE_MEDIA.QZONE)
        val grid = findViewById<GridView>(R.id.grid_view)
        if (actions.isEmpty()) {
            grid.visibility = View.GONE
        } else {
            grid.adapter = ActionAdapter()
            grid.setOnItemClickListener { _, _, position, _ ->
                actions[position].getShareMoreAction()?.onClick()
                dismiss()
            }
        }
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }

    private fun share(id: Int, platform: SHARE_MEDIA) {
        findViewById<View>(id).setOnClickListener {
            ShareUtils.shareTo(platform, activity, title, url, des, thumb)
            dismiss()
        }
    }

    private inner class ActionAdapter : BaseAdapter() {
        override fun getCount() = actions.size

        override fun getItem(position: Int) = actions[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: layoutInflater.inflate(R.layout.item_custom_share_ui, parent, false)
            view.findViewById<ImageView>(R.id.share_img).setImageResource(actions[position].getImageResId())
            view.findViewById<TextView>(R.id.text_title).text = actions[position].actionName
            return view
        }
    }
}
