/*
 * Holds one shared video player, its play list and a status listener so any screen or service can
 * drive playback. startPlay loads the entry at the given index, styles the cover for video or
 * audio mode, requests audio focus and may start playback. The focus callback uses isPlaying and
 * pause on that same player to pause on loss and resume on regain. onStop releases all players,
 * and onDestroy drops the player and play list, so startPlay does nothing until both are set
 * again.
 */
package com.jalvitra.welreno.course.coursePlay

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.ImageView

import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerStandard
import cn.jzvd.PlayStatusLinstener

import com.bumptech.glide.Glide
import com.jalvitra.welreno.R
import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.tool.DisplayUtils
import com.jalvitra.welreno.common.tool.MyPlayer
import com.jalvitra.welreno.common.tool.ViewUtils
import com.jalvitra.welreno.course.coursePlay.moudle.PlayControlBean
import com.jalvitra.welreno.notification.MusicPlayerService

/*
* 播放控制类
* 单例模式
 */
object CoursePlayer2 {
    val TAG = "CoursePlayer2";
    /*** 播发器*/
    var video_play: JZVideoPlayerStandard? = null
    /*** 播发状态回调*/
    var playStateListener: PlayStatusLinstener? = null
    /*播放控制对象**/
    var playControl: PlayControlBean? = null
    /* 失去音频焦点时是否正在播放，重新获得焦点后据此恢复播放 */
    private var isPlayWhenLoss = false

    /**
     * 播放
     * @param urlIndex
     * @param title
     * @param thumb
     * @param play 是否播放
     */
    fun startPlay(urlIndex:Int,title:String?,thumb:String?,play:Boolean){
        try {
            // Both the player and the play control must be set first; an out-of-range urlIndex
            // throws, and the catch below prints it.
            if(video_play!=null&&playControl!=null){
                playControl!!.index = urlIndex
                if(playStateListener!=null){
                    video_play?.setPlayStatusLinstener(playStateListener)
                }
                video_play?.setUp(playControl!!.playList[urlIndex].playUrl,0,title)
                //判断播放模式
                if(playControl!!.playMoudle ==1){
                    video_play?.thumbImageView?.alpha = 0.3f
                    video_play?.thumbImageView?.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(video_play?.context).load(thumb).into(video_play?.thumbImageView)
                }else{
                    val img = video_play?.playGifImg
                    if(img!=null){
                        ViewUtils.setMargins(img as View,0,DisplayUtils.dip2px(YDLApplication.getInstance().applicationContext,115f),0,0)
                        GlideApp.with(YDLApplication.getInstance().applicationContext)
                                .asGif()
                                .load(R.mipmap.audio_play)
                                .into(img)
                    }
                }
                //获取焦点
                val mAudioManager = YDLApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Each call requests transient focus on the music stream with a new listener.
                mAudioManager?.requestAudioFocus({ i ->
                    when (i) {
                        AudioManager.AUDIOFOCUS_GAIN -> {
                            // pause() 切换播放状态，这里用于恢复播放
                            if (!isPlaying() && isPlayWhenLoss) {
                                pause()
                            }
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            // For example, if the user had already paused, the flag stays false,
                            // so regaining focus leaves playback paused.
                            isPlayWhenLoss = isPlaying()
                            if (isPlaying()) {
                                pause()
                            }
                        }
                        // Handled like a permanent loss; other focus changes, such as ducking,
                        // reach the empty branch.
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            isPlayWhenLoss = isPlaying()
                            if (isPlaying()) {
                                pause()
                            }
                        }
                        else -> {
                        }
                    }
                }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                if(play){//是否自动播放
                    if(MyPlayer.getInstance().isPlaying) MyPlayer.getInstance().pause(false)//如果有语音就先停止
                    // Starts playback by simulating a tap on the start button, the same toggle
                    // that pause() uses.
                    video_play?.startButton?.performClick()

                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    //获取播放状态
    fun isPlaying():Boolean {
        try {
            // Playing means the player's current state equals 3; a null player gives false.
            return video_play?.currentState == 3

        } catch (e: Exception) {

        }
        return false
    }
    //暂停
    fun pause(){
        // The start button toggles, so this also resumes playback when it is paused.
        video_play?.startButton?.performClick()
    }
    //跳转到CoursePlayActivity 同时关闭通知框
    fun startCoursePlayActivity(context:Context?){
        if(context!=null&&playControl!=null){
            val intent = Intent(context,CoursePlayActivity::class.java)
            intent.putExtra("course_id",playControl!!.getCourse_id())
            intent.putExtra("course_type",playControl!!.playType)
            // Needed because the context may not be an Activity, for example a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            //关闭通知栏
            val it = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.sendBroadcast(it)
        }
    }
    //在组件中stop 关闭播放器方法
    fun onStop(){
        // Releases every player instance, but the references here are kept.
        JZVideoPlayer.releaseAllVideos()
        //关闭服务
        YDLApplication.getInstance().stopService(Intent(YDLApplication.getInstance() as Context, MusicPlayerService::class.java))
    }
    //释放播放器和播放控制对象
    fun onDestroy(){
        video_play = null
        playControl = null

        YDLApplication.getInstance().stopService(Intent(YDLApplication.getInstance() as Context, MusicPlayerService::class.java))
    }


}
