/*
 * A profile tab screen: it shows the logged-in user's name, gender icon, avatar and background,
 * and turns taps on its entries into screen launches. initDataAndEvent binds every view, registers
 * this fragment as the single click listener and then calls init to load share text from global
 * info. Each onResume calls updateUI, which redraws the profile from AppIn and sets the red dots.
 * The userInfoData field is shared between setUserInfo, the event handlers and onClick, where it
 * gates opening PersonalInfoActivity; most entries send a logged-out user to
 * ChooseLoginWayActivity instead.
 */
package com.jalvitra.welreno.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.redpacket.MyRedPacketActivity;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.welreno.course.courseNew.mine.MyCourseActivity;
import com.welreno.dynamic.activity.MyTrendsActivity;
import com.welreno.im.router.ImIn;
import com.welreno.router.user.UserResponse;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.widgets.BorderCircleImageView;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    ImageView img_bg;
    TextView text_zhiliao;
    ImageView img_name;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int REQUEST_IMAGE = 2;
    BorderCircleImageView img_head;
    TextView text_userName;
    ImageView img_sex;
    JumpTextView jtv_account;
    JumpTextView jtv_reward;
    JumpTextView jtv_red_packet;
    JumpTextView jtv_guanzhu;
    JumpTextView jtv_dongtai;
    JumpTextView jtv_account_setting;
    JumpTextView jtv_account_privacy;
    JumpTextView jtv_account_help;
    JumpTextView jtv_account_share;
    JumpTextView jtv_account_enter;
    JumpTextView jtv_about_us;
    TextView tishi;
    /**
     * Last profile handed to setUserInfo or taken from a UserResponse event. While logged out,
     * initdata does not call setUserInfo, so this keeps whatever value it last held.
     */
    UserResponse.UserInfo userInfoData;
    String mSelectPath;
    /**
     * Share defaults. init overwrites all four together when global info carries app_share,
     * copying each field without a null check, so a null title there replaces this default.
     */
    String share_title = "壹点灵-专业心理咨询平台";
    String share_context = "帮您解决各种恋爱情感、婚姻、生活烦恼";
    String share_head = "http://static.appsite.example/mobile/images/share_logo.png";
    String share_url = "http://m.appsite.example/app";



    @Override
    public int layoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initDataAndEvent() {

        // Views must be bound before any listener is set and before init runs, because init tags
        // img_bg. Entries without fields, such as jtv_my_trends and the tv_ rows, are looked up
        // only to attach the listener.
        img_bg = getRootView().findViewById(R.id.img_bg);
        text_zhiliao = getRootView().findViewById(R.id.text_zhiliao);
        img_name = getRootView().findViewById(R.id.img_name);
        img_head = getRootView().findViewById(R.id.img_head);
        text_userName = getRootView().findViewById(R.id.text_userName);
        img_sex = getRootView().findViewById(R.id.img_sex);
        jtv_account = getRootView().findViewById(R.id.jtv_account);
        jtv_red_packet = getRootView().findViewById(R.id.jtv_red_packet);
        jtv_guanzhu = getRootView().findViewById(R.id.jtv_guanzhu);
        jtv_dongtai = getRootView().findViewById(R.id.jtv_dongtai);
        jtv_account_setting = getRootView().findViewById(R.id.jtv_account_setting);
        jtv_account_privacy = getRootView().findViewById(R.id.jtv_account_privacy);
        jtv_account_help = getRootView().findViewById(R.id.jtv_account_help);
        jtv_account_share = getRootView().findViewById(R.id.jtv_account_share);
        jtv_account_enter = getRootView().findViewById(R.id.jtv_account_enter);
        jtv_about_us = getRootView().findViewById(R.id.jtv_about_us);
        jtv_reward = getRootView().findViewById(R.id.jtv_reward);
        tishi = getRootView().findViewById(R.id.tishi);
        img_bg.setOnClickListener(this);
        text_zhiliao.setOnClickListener(this);
        img_head.setOnClickListener(this);
        jtv_account.setOnClickListener(this);
        jtv_red_packet.setOnClickListener(this);
        jtv_dongtai.setOnClickListener(this);
        jtv_guanzhu.setOnClickListener(this);
        jtv_reward.setOnClickListener(this);
        getRootView().findViewById(R.id.jtv_my_trends).setOnClickListener(this);
        jtv_account_setting.setOnClickListener(this);
        jtv_account_privacy.setOnClickListener(this);
        jtv_account_help.setOnClickListener(this);
        jtv_account_enter.setOnClickListener(this);
        jtv_account_share.setOnClickListener(this);
        jtv_about_us.setOnClickListener(this);
        getRootView().findViewById(R.id.tv_trade_order).setOnClickListener(this);
        getRootView().findViewById(R.id.tv_my_courses).setOnClickListener(this);
        getRootView().findViewById(R.id.tv_call_order).setOnClickListener(this);
        getRootView().findViewById(R.id.tv_my_test_log).setOnClickListener(this);
        // init goes last so that img_bg is already bound when it is tagged.
        init();
    }

    @Override
    public void initDataAndEventLazy() {

    }

    void init() {
        // Each level of the global info chain is checked for null before app_share is read; if any
        // level is missing, the share fields keep their defaults.
        if (YdlCommonOut.INSTANCE.getGlobalInfo() != null && YdlCommonOut.INSTANCE.getGlobalInfo().info != null && YdlCommonOut.INSTANCE.getGlobalInfo().info.app_share != null) {
            share_title = YdlCommonOut.INSTANCE.getGlobalInfo().info.app_share.title;
            share_context = YdlCommonOut.INSTANCE.getGlobalInfo().info.app_share.descrip;
            share_head = YdlCommonOut.INSTANCE.getGlobalInfo().info.app_share.cover_url;
            share_url = YdlCommonOut.INSTANCE.getGlobalInfo().info.app_share.dl_url;
        }
        // The marker is stored under the view's own id as the key, so any code that reads this tag
        // must call getTag(R.id.img_bg).
        img_bg.setTag(R.id.img_bg, "overScroll");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, not only in initDataAndEvent, means a login, profile edit or privacy
        // visit done in another screen shows as soon as this fragment resumes.
        updateUI();
    }

    public void updateUI() {
        initdata();
        // The privacy dot stays visible until the privacy entry has been opened once while logged
        // in, because only that click stores the flag read here.
        if (!AppIn.INSTANCE.isSafePrivacyClicked()) {
            jtv_account_privacy.setLeftRedDotVisibility(View.VISIBLE);
        } else {
            jtv_account_privacy.setLeftRedDotVisibility(View.GONE);
        }
        // The about-us dot mirrors the update flag on the local app data, checked again on every
        // resume.
        if (AppDataManager.INSTANCE.getLocal().hasUpdate()) {
            jtv_about_us.setLeftRedDotVisibility(View.VISIBLE);
        } else {
            jtv_about_us.setLeftRedDotVisibility(View.GONE);
        }
    }

    /**
     * While logged out, only the name text changes; the avatar, background and gender icon keep
     * what they last showed.
     */
    private void initdata() {
        if (AppIn.INSTANCE.isLogin()) {
            setUserInfo(AppIn.INSTANCE.getUserInfo());
        } else {
            text_userName.setText("点击头像登录");
        }
    }

    /**
     * The parameter shadows the field, and the assignment runs before the null check, so a null
     * profile from AppIn also clears the field and disables the profile tap targets.
     */
    private void setUserInfo(UserResponse.UserInfo userInfoData) {
        this.userInfoData = userInfoData;
        if (userInfoData != null) {
            String nick_name = userInfoData.getNick_name();

            // An empty or null nickname shows the fixed fallback text instead.
            if (!TextUtils.isEmpty(nick_name)) {
                text_userName.setText(nick_name);
            } else {
                text_userName.setText("未命名");
            }
            // Gender 1 loads the male icon and 2 the female icon; any other value leaves img_sex
            // showing its previous image.
            if (userInfoData.getGender() == 1) {

                Glide.with(this)
                        .load(R.mipmap.male)
                        .into(img_sex);

            } else if (userInfoData.getGender() == 2) {

                Glide.with(this)
                        .load(R.mipmap.female)
                        .into(img_sex);

            }

            // A null head URL skips the load, so the avatar keeps its current image rather than
            // switching to the placeholder.
            if (userInfoData.getHead() != null) {
                GlideApp.with(this)
                        .load(userInfoData.getHead())
                        .dontAnimate()
                        .placeholder(R.drawable.head_place_hold_pic)
                        .error(R.drawable.head_place_hold_pic)
                        .into(img_head);
            }
            // The background loads with no null check; if the load fails, profile_bg_11 is shown.
            GlideApp.with(this)
                    .load(userInfoData.getHome_bg())
                    .error(R.drawable.profile_bg_11)
                    .into(img_bg);
        }

    }
    @Override
    public void onClick(View v) {
        // Every id here must belong to a view registered in initDataAndEvent, or its case is never
        // reached. Apart from help, join and about-us, each case first checks login and opens
        // ChooseLoginWayActivity instead when there is none. The share case calls share, which has
        // no check of its own.
        switch (v.getId()) {
            case R.id.img_bg:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ChengeFengmianActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.text_zhiliao:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    // When logged in but no profile has been stored yet, the tap does nothing.
                    if (userInfoData != null) {
                        Intent intentuser = new Intent(getActivity(), PersonalInfoActivity.class);
                        startActivity(intentuser);
                    }
                }
                break;
            case R.id.img_head:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    if (userInfoData != null) {
                        Intent intentuser = new Intent(getActivity(), PersonalInfoActivity.class);
                        startActivity(intentuser);
                    }
                }
                break;
            case R.id.tv_trade_order: {
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    // A tracking point with the entry's label under mine_name is sent before the
                    // web page opens; the same pattern is used for the call, test log and trends
                    // entries.
                    BuryPointUtils.getInstance().createMap().put("mine_name", "预约订单").burryPoint("mine");
                    H5Params h5Params3 = new H5Params("https://h2.appsite.example/order", null);
                    // Of the logged-in web entries, this page alone has its menu enabled; help,
                    // which needs no login, enables it too.
                    h5Params3.setShowMenu(true);
                    NewH5Activity.start(getActivity(), h5Params3);
                }
                break;
            }
            case R.id.tv_call_order: {
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    BuryPointUtils.getInstance().createMap().put("mine_name", "倾诉记录").burryPoint("mine");
                    H5Params h5Paramsqing = new H5Params("https://h2.appsite.example/listen", null);
                    NewH5Activity.start(getActivity(), h5Paramsqing);
                }
                break;
            }
            case R.id.tv_my_courses: {
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    Intent i = new Intent(getActivity(), MyCourseActivity.class);
                    // This starts the activity through the host activity rather than the fragment;
                    // that difference only matters for result delivery, and none is requested
                    // here.
                    getActivity().startActivity(i);
                }
                break;
            }
            case R.id.tv_my_test_log:

                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    BuryPointUtils.getInstance().createMap().put("mine_name", "测试记录").burryPoint("mine");
                    // The boolean passed to TestListActivity's start is fixed to true for this
                    // entry.
                    TestListActivity.Companion.start(getActivity(), true);
                }
                break;
            case R.id.jtv_account:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AccountHistoryActivity.class));
                }
                break;
            case R.id.jtv_red_packet:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyRedPacketActivity.class));
                }
                break;
            case R.id.jtv_reward: {
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    H5Params h5Param = new H5Params("https://h2.appsite.example/course/invite-record", null);
                    NewH5Activity.start(getActivity(), h5Param);
                }
                break;
            }
            case R.id.jtv_my_trends: {
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    BuryPointUtils.getInstance().createMap().put("mine_name", "我的动态").burryPoint("mine");
                    Intent intentm = new Intent(getActivity(), MyTrendsActivity.class);
                    startActivity(intentm);
                }
                break;
            }
            case R.id.jtv_guanzhu:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    H5Params h5Params1=new H5Params("https://h2.appsite.example/mine/follow-per", null);
                    NewH5Activity.start(getActivity(), h5Params1);
                }
                break;
            case R.id.jtv_dongtai:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    H5Params h5Params = new H5Params("https://h2.appsite.example/mine/fans-list", null);
                    NewH5Activity.start(getActivity(), h5Params);
                }
                break;
            case R.id.jtv_account_setting:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AccountSettingActivity.class));
                }
                break;
            case R.id.jtv_account_privacy:
                if (!AppIn.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                } else {
                    // The flag is saved and the dot hidden before the privacy screen starts, so
                    // the updateUI run on return reads the saved flag and keeps the dot hidden.
                    AppIn.INSTANCE.putSafePrivacyClicked(true);
                    jtv_account_privacy.setLeftRedDotVisibility(View.GONE);
                    startActivity(AppIn.INSTANCE.privacyIntent(getActivity()));
                }
                break;
            case R.id.jtv_account_help: {
                // Help opens without a login check and passes an empty string as the second
                // H5Params argument where the other entries pass null.
                H5Params params = new H5Params("https://h2.appsite.example/help/", "");
                params.setShowMenu(true);
                NewH5Activity.start(getActivity(), params);
            }
            break;
            case R.id.jtv_account_enter:
                // A non-empty join_doctor_url from global info is used as the page address; a
                // missing info object or an empty or null URL falls back to the built-in address.
                if (YdlCommonOut.INSTANCE.getGlobalInfo() != null && YdlCommonOut.INSTANCE.getGlobalInfo().info != null && !TextUtils.isEmpty(YdlCommonOut.INSTANCE.getGlobalInfo().info.join_doctor_url)) {
                    H5Params h5Paramzhuan = new H5Params(YdlCommonOut.INSTANCE.getGlobalInfo().info.join_doctor_url, null);
                    NewH5Activity.start(getActivity(), h5Paramzhuan);
                } else {
                    H5Params h5Paramzhuan = new H5Params("http://m.appsite.example/enter?", null);
                    NewH5Activity.start(getActivity(), h5Paramzhuan);
                }
                break;
            case R.id.jtv_account_share:
                share();
                break;
            case R.id.jtv_about_us:
                // About-us opens without a login check; seeing it does not clear its red dot,
                // which depends only on the local update flag.
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            default:
                break;
        }
    }

    private void share() {
        // ShareUtils receives the title, link, description and cover image, in that order, from
        // the fields that init may have replaced.
        ShareUtils.INSTANCE.share(getActivity(),share_title,share_url,share_context,share_head);
    }

    /**
     * The stored profile is replaced only when both the response and its user info are non-null.
     * No view is touched here, so the screen still shows the old profile until the next updateUI
     * or change event.
     */
    public void onEventBackgroundThread(UserResponse response) {
        if (response != null) {
            if (response.getUserInfo() != null) {
                userInfoData = response.getUserInfo();
            }
        }
    }

    /**
     * Only events with change_flag set refresh the profile views and pass the current head to
     * ImIn, when AppIn has user info.
     */
    public void onEvent(UserChangeEvent event) {
        // A cleared change_flag ignores the event.
        boolean change_flag = event.isChange_flag();
        if (change_flag) {
            initdata();
            if (AppIn.INSTANCE.getUserInfo() != null) ImIn.INSTANCE.updateUserHead(AppIn.INSTANCE.getUserInfo().getHead());
        }
    }
}
