/*
 * Binds a list of service items into a RecyclerView that shows up to three row kinds: a card for
 * each item, a trailing footer that reports loading or end of list, and an empty-state row with a
 * category-search button. getItemCount decides whether one extra row follows the items,
 * getItemViewType decides which kind that row is, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it. The hasMore flag is read by all three, so changing it only takes
 * effect after the adapter is notified. Clicking a card opens an H5 page with share data, and the
 * chat button starts a session only for online experts.
 */
package com.welreno.consultant.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.welreno.consultant.ExpertSearchActivity
import com.welreno.consultant.R
import com.welreno.consultant.model.bean.ServiceItem
import com.welreno.consultant.router.ConsultantIn
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.data.ShareData
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.tool.BuryPointUtils

import java.util.ArrayList

class ServiceRecyclerViewAdapter(private val context: Context, private val serviceList: ArrayList<ServiceItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * True while more pages may still load. It picks the footer's text, and when the list is empty
     * it decides whether the extra row is a footer or the empty view.
     */
    var hasMore = true
    /**
     * Used only to tag chat-click events; when it is null or empty, no chat event is sent.
     */
    var entranceName: String? = null
    fun setEntrance(entranceName: String) {
        this.entranceName = entranceName
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is NormalViewHolder) {
            val serviceItem = serviceList[position]
            GlideApp
                    .with(context)
                    .load(serviceItem.doctorHead)
                    .placeholder(R.drawable.avatar_def_circle)
                    .circleCrop()
                    .into(holder.ivHead)
            holder.tvService.text = serviceItem.productName
            holder.tvName.text = serviceItem.doctorName
            holder.tvArea.text = "${serviceItem.province}-${serviceItem.city}"
            holder.tvDesc.text = serviceItem.productDesc
            holder.tvPrice.text = "${serviceItem.productPrice}元起"
            holder.tvConsultTimes.text = "咨询次数 ${serviceItem.saleoutAmount}"
            holder.tvRate.text = "好评率 ${serviceItem.feedbackRate}%"
            // Holders are recycled, so the tags of a previously bound item must be cleared first,
            // or they would pile up.
            holder.flTags.removeAllViews()
            for (tag in serviceItem.tags) {
                // Inflating with attachToRoot false gives the tag its layout params from flTags;
                // the view is then added explicitly below.
                val v = LayoutInflater.from(context).inflate(R.layout.item_tag, holder.flTags, false)
                val tvTag = v.findViewById<TextView>(R.id.tvTag)
                tvTag.text = tag
                holder.flTags.addView(v)
            }
        } else if (holder is FooterViewHolder) {
            // The footer shows the spinner and the loading text, or hides the spinner and shows
            // the no-more text; the empty holder needs no binding.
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

    // The footer row is only added once a full page has loaded or no more data remains
    override fun getItemCount() = if (serviceList.size < ExpertSearchActivity.PAGE_SIZE && hasMore) {
        // If PAGE_SIZE were 20: 5 items with hasMore true give 5 rows and no footer, 5 items with
        // hasMore false give 6 rows ending in a "no more" footer, 0 items with hasMore false give
        // 1 row (the empty view), and 25 items with hasMore true give 26 rows ending in a loading
        // footer.
        serviceList.size
    } else {
        serviceList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The viewType comes from getItemViewType; any value other than NORMAL_VIEW or FOOT_VIEW
        // inflates the empty layout.
        if (viewType == NORMAL_VIEW) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false)
            holder = NormalViewHolder(v)
            return holder
        } else if (viewType == FOOT_VIEW) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
            holder = FooterViewHolder(v)
            return holder
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false)
            holder = EmptyViewHolder(v)
            return holder
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions inside the list are cards. The single extra position is the empty view only
        // when the list is empty and hasMore is false; otherwise it is the footer.
        return if (position < serviceList.size) {
            NORMAL_VIEW
        } else if (!hasMore && serviceList.size == 0) {
            EMPTY_VIEW
        } else {
            FOOT_VIEW
        }
    }

    /**
     * Click listeners are set once per holder and read the current adapterPosition, so they stay
     * correct when the holder is rebound to other items.
     */
    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById(R.id.ivHead)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvArea: TextView = itemView.findViewById(R.id.tvArea)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvConsultTimes: TextView = itemView.findViewById(R.id.tvConsultTimes)
        val tvRate: TextView = itemView.findViewById(R.id.tvRate)
        val tvService: TextView = itemView.findViewById(R.id.tvService)
        val flTags: FlowLayout = itemView.findViewById(R.id.flTags)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A click can arrive while the item is being removed or before it is laid out;
                    // indexing serviceList with NO_POSITION (-1) would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val service = serviceList[adapterPosition]
                    val shareData = ShareData(service.mUrl
                            , service.doctorName, service.doctorHead, service.profesBack)
                    // A null hUrl becomes an empty string, because H5Params is given a non-null
                    // URL here.
                    var h5Params = H5Params(service.hUrl ?: "", null)
                    h5Params.shareData = shareData
                    h5Params.isShowMenu = true
                    NewH5Activity.start(context, h5Params)
                    // This event always records the fixed home-search entrance, whatever
                    // entranceName holds.
                    LogUtil.d("entrance name: 首页搜索")
                    BuryPointUtils.getInstance().createMap()
                            .put("expert_entrance", "首页搜索")
                            .put("expert_ID", service.doctorId)
                            .put("expert_name", service.doctorName)
                            .burryPoint("Expert_particulars")
                }
            })
            itemView.findViewById<Button>(R.id.btnChat).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val doctor = serviceList[adapterPosition]
                    // Only isOnline == 1 counts as online; any other value shows the offline toast
                    // instead.
                    if(doctor.isOnline==1){
                        // Requires the adapter's context to be an AppCompatActivity, and passes
                        // the uid as a string.
                        ConsultantIn.startP2PSession(context as AppCompatActivity,doctor.doctorUid.toString())
                    }else{
                        ToastHelper.show("该专家不在线")
                    }
                    // The click is logged whether or not the session started.
                    if (!TextUtils.isEmpty(entranceName)) {
                        LogUtil.d("entrance name: " + entranceName)
                        BuryPointUtils.getInstance()
                                .createMap()
                                .put("expert_entrance", entranceName ?: "")
                                .put("expert_ID", doctor.doctorId ?: 0)
                                .put("expert_name", doctor.doctorName ?: "")
                                .burryPoint("Chat_click")
                    }
                }
            })
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The footer's spinner and hint are switched in onBindViewHolder according to hasMore.
         */
        val pbLoading: ProgressBar = itemView.findViewById<ProgressBar>(R.id.pbLoading)
        val tvHint: TextView = itemView.findViewById<TextView>(R.id.tvHint)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnSearchByCat: Button = itemView.findViewById(R.id.btnSearchByCat)

        init {
            btnSearchByCat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Opens a fixed category-listing page, so the user can browse experts by
                    // category when the search returns nothing.
                    NewH5Activity.start(context, H5Params("https://h5.consult.example/experts/cates",null))
                }
            })
        }
    }

    companion object {
        /**
         * These view-type ids must stay distinct, because onCreateViewHolder tells the three
         * layouts apart only by these values.
         */
        val NORMAL_VIEW = 0
        val FOOT_VIEW = 1
        val EMPTY_VIEW = 2
    }
}
