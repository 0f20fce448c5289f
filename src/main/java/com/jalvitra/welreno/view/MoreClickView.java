/*
 * Builds a "more" menu panel from ui_new_more with entries for messages, home, online service and
 * a phone hotline, plus an unread-message dot. Views are bound by ButterKnife in the constructor
 * right after inflation, and init sets the dot from the unread flag at that moment. Each click
 * first dismisses the PopupWindow passed in through setPopupWindow, if it is showing, and then
 * routes by view id to one of the four setMore_* actions. The hotline action shows a dialog whose
 * number and service hours come from Constant.globalInfo when that is present.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.IM.session.MyP2PMoreListener;
import com.jalvitra.welreno.IM.session.SessionHelper;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;

public class MoreClickView extends RelativeLayout {
    public MoreClickView(Context context) {
        this(context, null);
    }

    public MoreClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private Context mContext;
    public MoreClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so that setMore_homepage can start MainActivity with the context the view was
        // created with.
        this.mContext=context;
        inflate(context, R.layout.ui_new_more, this);
        // Must follow inflate; binding earlier would find none of the ids and leave the @BindView
        // fields null.
        ButterKnife.bind(this);
        init();

    }

    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.msg_new)
    ImageView msg_new;
    @BindView(R.id.more_msg)
    LinearLayout more_msg;
    @BindView(R.id.more_homepage)
    LinearLayout more_homepage;
    @BindView(R.id.more_service)
    LinearLayout more_service;
    @BindView(R.id.more_ray)
    LinearLayout more_ray;
    @BindView(R.id.triangle)
    ImageView triangle;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
   private PopupWindow mPopupWindow;

    void init(){
        // Read only once here, so the dot does not change if the unread state changes later.
        if(MsgReceiveHelper.isHasUnread){
            msg_new.setVisibility(View.VISIBLE);
        }else{
            msg_new.setVisibility(View.INVISIBLE);
        }
    }
    @OnClick({2131821983, 2131821985, 2131821988, 2131821989, 2131821990})
    void click(View view){
        // Closes the hosting popup before navigating; it is a no-op when no popup was set or it is
        // already hidden.
        if(mPopupWindow!=null&&mPopupWindow.isShowing())
            mPopupWindow.dismiss();
        // Clicked ids not among the four cases, such as any other bound view, do nothing beyond
        // the dismiss above.
        switch (view.getId()){
            case R.id.more_msg:
                setMore_msg();
                break;
            case R.id.more_homepage:
                setMore_homepage();
                break;
            case R.id.more_service:
                setMore_service();
                break;
            case R.id.more_ray:
                setMore_ray();
                break;
        }
    }
    public void setMore_msg(){
        // 按渠道打开主页的不同标签页
        if(C.FFROM.startsWith("ATK_3")){
            MainActivity.start(getContext(), 2, null);
        }else{
            MainActivity.start(getContext(), 3, null);
        }
    }
    public void setMore_homepage(){
        // Clears the back stack down to MainActivity before asking it for tab 0.
        BaseActivity.finishAllExceptByClass(MainActivity.class);
       MainActivity.start(mContext, 0, null);
    }
    public void setMore_service(){
        if(LoginHelper.getInstance().isLogin()){
            // Opens a one-to-one chat with the service account, using the service string and
            // Constant.HEAD_SERVICE for its display.
            SessionHelper.startP2PSession(getContext(),-1,Constant.UID_SERVICE,null
                    ,new MyP2PMoreListener(Constant.UID_SERVICE, getContext().getString(R.string.service),Constant.HEAD_SERVICE));
        }else{
            Intent intent = new Intent(getContext(), ChooseLoginWayActivity.class);
            // NEW_TASK lets startActivity work even when this view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    public void setMore_ray(){
        // Left button closes with no action; the right button dials the number shown in the
        // message.
        new CommonDialog(getContext()).setMessage("欢迎致电示例客服热线\n" +
                tel + "\n服务时间:" + work_time)
                .setLeftOnclick("取消", null).setRightClick("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Places the call directly with ACTION_CALL when the CALL_PHONE
                        // permission is granted; otherwise opens the dialer with the number.
                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel));
                        if (getContext().checkCallingOrSelfPermission(android.Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            phoneIntent.setAction(Intent.ACTION_DIAL);
                        }
                        getContext().startActivity(phoneIntent);
                    }
                }).show();
    }

    /**
     * Read once when the view is created; later changes to globalInfo are not seen. The defaults
     * apply while globalInfo or its info is null.
     */
    private String work_time = Constant.globalInfo == null || Constant.globalInfo.info == null ? "早8:30-凌晨2:00" : Constant.globalInfo.info
            .work_time;
    private String tel = Constant.globalInfo == null || Constant.globalInfo.info == null ? "400-000-0000" : Constant.globalInfo.info.tel;

    public void setPopupWindow(PopupWindow popupWindow){
        // The window may be null; click checks for that before dismissing.
        this.mPopupWindow=popupWindow;
    }
}
