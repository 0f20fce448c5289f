/*
 * Shows a live room's host avatar, room name and either a start-live button or an ended notice,
 * chosen by the room's live status, and shares the room when the title bar's right text is tapped.
 * The room data arrives as a Parcelable under "room_extra", which the companion start() writes.
 * init() stores it in chatRoomExtra, and share() later reads that same field.
 */
package com.welreno.im.chatroom.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.welreno.im.R
import com.welreno.im.chatroom.model.ChatRoomExtra
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.share.ShareUtils
import com.welreno.ydlcommon.view.TitleBar
import kotlinx.android.synthetic.main.activity_live_create_tip.*

class LiveCreateTipActivity : BaseActivity() {

    override fun layoutResId(): Int {
        return R.layout.activity_live_create_tip
    }

    override fun initDataAndEvent() {
        init()
    }

    var chatRoomExtra: ChatRoomExtra? = null

    private fun init() {

        // The key must match the one used in start(). If the extra is absent, chatRoomExtra stays
        // null, so the avatar load, the title and every share argument receive null.
        chatRoomExtra = intent.getParcelableExtra("room_extra")

        titleBar.setOnRightTextClick(object :TitleBar.OnTitleBarTextClick{
            override fun onClick(text: View?, isRightTvClick: Boolean) {

                share()

            }

        })

        var glide = Glide.with(this)
        glide.load(chatRoomExtra?.hostHead).into(ivHeader)
        titleBar.setTitle(chatRoomExtra?.roomName)

        // Status 2 shows btnStartLive and hides tvLiveOver, and 3 does the reverse. Any other
        // value, or a null status, leaves both views as the layout defines them.
        chatRoomExtra?.liveStatus?.let {
            when(it){
                2 -> {
                    btnStartLive.visibility = View.VISIBLE
                    tvLiveOver.visibility = View.GONE
                }
                3-> {
                    btnStartLive.visibility = View.GONE
                    tvLiveOver.visibility = View.VISIBLE
                }
                else ->{

                }

            }
        }

    }


    companion object {
        fun start(context: Context,chatRoomExtra: ChatRoomExtra){
            var intent = Intent(context, LiveCreateTipActivity::class.java)
            intent.putExtra("room_extra",chatRoomExtra)
            // With SINGLE_TOP, if this activity is already at the top of the task, the existing
            // instance receives the intent instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }


    // Each share field is null whenever chatRoomExtra or its share object is null.
    private fun share() {
        ShareUtils.share(this, chatRoomExtra?.share?.title, chatRoomExtra?.share?.shareUrl, chatRoomExtra?.share?.desc,
                chatRoomExtra?.share?.cover)
    }


}
