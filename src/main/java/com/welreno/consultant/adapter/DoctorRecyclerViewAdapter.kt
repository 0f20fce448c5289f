/*
 * Shows a list of doctors in a RecyclerView, followed by at most one extra row that is either a
 * loading/no-more footer or an empty-state row. getItemCount and getItemViewType both read hasMore
 * and the list size to decide whether that row exists and which kind it is, and onCreateViewHolder
 * picks the layout from the type. Tapping a row opens the doctor's H5 page, and the chat button
 * starts a P2P session when the doctor is online. Both send a tracking event once entranceName is
 * set. The doctor list is held by reference and read by position.
 */
package com.welreno.consultant.adapter

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.lankton.flowlayout.FlowLayout

import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.consultant.ExpertSearchActivity
import com.welreno.consultant.R
import com.welreno.consultant.model.bean.DoctorItem
import com.welreno.consultant.router.ConsultantIn
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.data.ShareData
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.tool.BuryPointUtils

class DoctorRecyclerViewAdapter(private val context: BaseActivity,
                                private val doctorList: ArrayList<DoctorItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount, getItemViewType and footer binding, so changing it changes both the
     * row count and what the last row shows.
     */
    var hasMore = true
    /**
     * Null or empty turns off the tracking events sent from row and chat clicks.
     */
    var entranceName: String? = null

    fun setEntrance(entranceName: String) {
        this.entranceName = entranceName
    }

    /**
     * Views are looked up once per holder and listeners are attached in init, so each click reads
     * the adapterPosition at tap time rather than the position at bind time.
     */
    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById<ImageView>(R.id.ivHead)!!
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tvName)!!
        val tvArea: TextView = itemView.findViewById<TextView>(R.id.tvArea)!!
        val flTags: FlowLayout = itemView.findViewById<FlowLayout>(R.id.tvDesc)!!
        val tvPrice: TextView = itemView.findViewById<TextView>(R.id.tvPrice)!!
        val tvConsultTimes: TextView = itemView.findViewById<TextView>(R.id.tvConsultTimes)!!
        val tvRate: TextView = itemView.findViewById<TextView>(R.id.tvRate)!!
        val btnChat: Button = itemView.findViewById<Button>(R.id.btnChat)!!

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition is NO_POSITION while the row is being removed or is waiting
                    // for layout, and indexing doctorList with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val doctor = doctorList[adapterPosition]
                    val share: ShareData? = doctor.shareData
                    // A null hUrl becomes an empty string, so H5Params always gets a non-null URL.
                    // The share data and menu flag travel with it.
                    val h5Param = H5Params(doctor.hUrl ?: "", null)
                    h5Param.shareData = share
                    h5Param.isShowMenu = true
                    NewH5Activity.start(context, h5Param)
                    // The event uses the doctor name, or an empty string when the name is null.
                    if (!TextUtils.isEmpty(entranceName)) {
                        LogUtil.d("entrance name: " + entranceName)
                        BuryPointUtils.getInstance().createMap()
                                .put("service_name", "专家列表不显示服务")
                                .put("expert_name", doctor.doctorName ?: "")
                                .burryPoint("Service_details")
                    }
                }
            })
            btnChat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val doctor = doctorList[adapterPosition]
                    // Only an isOnline value of exactly 1 counts as online. Any other value shows
                    // a short toast instead of opening a chat, and the tracking below runs in both
                    // cases.
                    if (doctor.isOnline == 1) {
                        ConsultantIn.startP2PSession(context as AppCompatActivity, doctor.doctorUid.toString())
                    } else {
                        ToastUtil.toastShort(context, "该专家不在线")
                    }
                    if (!TextUtils.isEmpty(entranceName)) {
                        LogUtil.d("entrance name: " + entranceName)
                        BuryPointUtils.getInstance().createMap()
                                .put("service_name", "专家列表不显示服务")
                                .put("expert_name", doctor.doctorName ?: "")
                                .burryPoint("Service_details")
                    }
                }
            })
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoading: ProgressBar = itemView.findViewById<ProgressBar>(R.id.pbLoading)!!
        val tvHint: TextView = itemView.findViewById<TextView>(R.id.tvHint)!!
    }

    /**
     * Has nothing to bind in onBindViewHolder. Its only behaviour is the button, which opens a
     * fixed category page.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnSearchByCat: Button = itemView.findViewById<Button>(R.id.btnSearchByCat)!!

        init {
            btnSearchByCat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val h5Params = H5Params("https://h2.expert-app.example/experts/cates", null)
                    NewH5Activity.start(context, h5Params)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is NormalViewHolder) {
            // Reached only for positions below doctorList.size, because getItemViewType returns
            // NORMAL_VIEW only there.
            val doctorItem = doctorList[position]
            // The circular placeholder shows until the head image has loaded.
            GlideApp.with(context)
                    .load(doctorItem.doctorHead)
                    .placeholder(R.drawable.avatar_def_circle)
                    .circleCrop()
                    .into(holder.ivHead)
            holder.tvName.text = doctorItem.doctorName
            holder.tvArea.text = doctorItem.province + "-" +
                    doctorItem.city
            holder.tvPrice.text = "${doctorItem.serviceFee}元起"
            holder.tvConsultTimes.text = "咨询次数 ${doctorItem.zixunOrderNum}"
            holder.tvRate.text = "好评率 ${doctorItem.feedbackRate}%"
            // Holders are reused, so old tags are cleared first. Without this, a recycled row
            // would show the previous doctor's tags followed by the new ones.
            holder.flTags.removeAllViews()
            for (tag in doctorItem.tags) {
                val itemTagLayout = LayoutInflater.from(context).inflate(R.layout.item_tag, holder.flTags, false)
                itemTagLayout.findViewById<TextView>(R.id.tvTag).text = tag
                holder.flTags.addView(itemTagLayout)
            }
            // Both branches set the colour, background and icon, so a recycled holder never keeps
            // the other state's look.
            when (doctorItem.isOnline) {
                1 -> {
                    holder.btnChat.setTextColor(ContextCompat.getColor(context, R.color.google_green))
                    holder.btnChat.setBackgroundResource(R.drawable.bg_radius_line_green_5)
                    holder.btnChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_green, 0, 0, 0)
                }
                else -> {
                    holder.btnChat.setTextColor(ContextCompat.getColor(context, R.color.color_grey_ababab))
                    holder.btnChat.setBackgroundResource(R.drawable.bg_radius_line_gray_5)
                    holder.btnChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_grey, 0, 0, 0)
                }
            }
        } else if (holder is FooterViewHolder) {
            // Only the loading branch makes itemView visible. The no-more branch just hides the
            // spinner and swaps the hint text.
            if (hasMore) {
                holder.itemView.visibility = View.VISIBLE
                holder.pbLoading.visibility = View.VISIBLE
                holder.tvHint.text = context.getString(R.string.loading)
            } else {
                holder.pbLoading.visibility = View.GONE
                holder.tvHint.text = context.getString(R.string.no_more)
            }
        }
    }

    // No footer row while a short list may still get more items
    override fun getItemCount(): Int {
        // With hasMore false and an empty list this returns 1, and getItemViewType turns that
        // single row into the empty view. With hasMore true and at least PAGE_SIZE items, the
        // extra row is the loading footer.
        return if (doctorList.size < ExpertSearchActivity.PAGE_SIZE && hasMore) {
            doctorList.size
        } else {
            doctorList.size + 1
        }
    }

    /**
     * viewType comes from getItemViewType. The else branch covers EMPTY_VIEW and any other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL_VIEW -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_doctor, parent, false)
                NormalViewHolder(view)
            }
            FOOT_VIEW -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
                FooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The empty row is chosen only when the list is empty and hasMore is false. A non-empty
        // list or a pending load gives the footer instead.
        return if (position < doctorList.size) {
            NORMAL_VIEW
        } else {
            if (hasMore || doctorList.size != 0) {
                FOOT_VIEW
            } else {
                EMPTY_VIEW
            }
        }
    }

    /**
     * Row type ids 0, 1 and 2. FOOT_VIEW and EMPTY_VIEW can be set only inside this class and are
     * never reassigned here, so all three act as fixed ids.
     */
    companion object {
        val NORMAL_VIEW = 0
        var FOOT_VIEW = 1
            private set
        var EMPTY_VIEW = 2
            private set
    }
}
