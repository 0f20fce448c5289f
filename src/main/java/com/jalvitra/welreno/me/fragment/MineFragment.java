/*
 * Runs the profile tab: it fills the header (name, gender icon, avatar, background) from
 * LoginHelper's cached user info and turns taps on the menu entries into activity or H5 page
 * launches. The header is refreshed on create, on every resume and on a login-change event. Most
 * entries check login first and open ChooseLoginWayActivity instead when logged out. The help,
 * share and join entries skip that check. userInfoData is shared between the header refresh and
 * the click handler, and the share_* fields hold defaults that init may replace before share()
 * reads them.
 */
package com.jalvitra.welreno.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbevia.lib.base.BaseFragment;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.HelpActivity;
import com.jalvitra.welreno.common.event.UserChangeEvent;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.course.CourseActivity;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.manager.AppSettingSP;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.manager.moudle.AppSettingBean;
import com.jalvitra.welreno.me.activity.AccountHistoryActivity;
import com.jalvitra.welreno.me.activity.AccountSettingActivity;
import com.jalvitra.welreno.me.activity.PersonalInfoActivity;
import com.jalvitra.welreno.me.personal.ChengeFengmianActivity;
import com.jalvitra.welreno.redpacket.MyRedPacketActivity;
import com.jalvitra.welreno.safePrivate.PrivacyActivity;
import com.jalvitra.welreno.test.list.view.TestListActivity;
import com.jalvitra.welreno.trends.activity.MyTrendsActivity;
import com.jalvitra.welreno.trends.view.BorderCircleImageView;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.JumpTextView;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：我的个人信息fragment
 */
public class MineFragment extends BaseFragment {
  @BindView(R.id.img_bg)
  ImageView img_bg;
  @BindView(R.id.img_head)
  BorderCircleImageView img_head;
  @BindView(R.id.img_sex)
  ImageView img_sex;
  @BindView(R.id.jtv_account)//个人账户
  JumpTextView jtv_account;
  @BindView(R.id.jtv_account_help)//帮助
  JumpTextView jtv_account_help;
  @BindView(R.id.jtv_account_privacy)
  JumpTextView jtv_account_privacy;
  @BindView(R.id.jtv_account_share)//分享
  JumpTextView jtv_account_share;
  @BindView(R.id.jtv_account_enter)//申请入驻
  JumpTextView jtv_account_enter;

  @BindView(R.id.jtv_account_setting)
  JumpTextView jtv_account_setting;
  @BindView(R.id.jtv_guanzhu)
  JumpTextView jtv_guanzhu;
  @BindView(R.id.jtv_dongtai)
  JumpTextView jtv_dongtai;
  @BindView(R.id.text_zhiliao)
  TextView text_zhiliao;
  @BindView(R.id.text_userName)
  TextView text_userName;
  @BindView(R.id.img_name)
  ImageView img_name;
  @BindView(R.id.tishi)
  TextView tishi;
  @BindView(R.id.jtv_red_packet)
  JumpTextView jtv_red_packet;

  /**
   * Cached user info; it is null until a logged-in user is loaded, and while it is null the avatar
   * and profile entries in click open nothing.
   */
  ResponseStruct.UserInfo userInfoData;
  private final static int REQUEST_IMAGE = 2;
  String mSelectPath;
  /**
   * Default share card fields; they are used unless init finds app_share in the global info.
   */
  String share_title="知心-专业心理咨询平台";
  String share_context="帮您解决各种恋爱情感、婚姻、生活烦恼";
  String share_head="http://static.app.example/mobile/images/share_logo.png";
  String share_url= "http://m.app.example/app";

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View mView = inflater.inflate(R.layout.fragment_mine, container, false);
    // Binding must happen before init, because init and initdata write to the bound views.
    ButterKnife.bind(this, mView);
    init();
    return mView;
  }

  /**
   * 初始化界面
   */
  void init() {
    // Each level is null-checked, so missing global info keeps the defaults above. A present
    // app_share replaces all four values, even ones that are null.
    if (Constant.globalInfo!=null&&
        Constant.globalInfo.info!=null&&
        Constant.globalInfo.info.app_share!=null){

      share_title=Constant.globalInfo.info.app_share.title;
      share_context=Constant.globalInfo.info.app_share.descrip;
      share_head=Constant.globalInfo.info.app_share.cover_url;
      share_url=Constant.globalInfo.info.app_share.dl_url;
    }
    // Stores a marker under the key R.id.img_bg, so the view's plain tag stays free.
    img_bg.setTag(R.id.img_bg, "overScroll");
    initdata();
  }

  //更新退出登录以后的界面

  @Override
  public void onResume() {
    super.onResume();
    // Re-reads the user on every return, so edits made in other activities (name, avatar, cover)
    // appear without an event.
    initdata();
    AppSettingBean userSettingBean = AppSettingSP.Companion.instance().getAppSettings();
    // The privacy red dot stays until the entry has been tapped once, and click persists that tap.
    // Here it is only re-read.
    if (!userSettingBean.getMeSafePriveClick()){
      jtv_account_privacy.setLeftRedDotVisibility(View.VISIBLE);
    }else {
      jtv_account_privacy.setLeftRedDotVisibility(View.GONE);
    }
    // The help red dot follows the stored hasUpdate flag; tapping help does not clear it.
    if (userSettingBean.getHasUpdate()){
      jtv_account_help.setLeftRedDotVisibility(View.VISIBLE);
    }else {
      jtv_account_help.setLeftRedDotVisibility(View.GONE);
    }
  }

  public void initdata() {
    // When logged out, only the name text changes; the avatar, gender icon and background keep
    // whatever was last loaded.
    if (LoginHelper.getInstance().isLogin()) {
      setUserInfo(LoginHelper.getInstance().getUserInfo());
    } else {
      text_userName.setText("点击头像登录");
    }
  }

  //更新用户头像，昵称，背景，性别
  private void setUserInfo(ResponseStruct.UserInfo userInfoData) {
    // Assigned before the null check, so a null result also clears the cache that click relies on.
    this.userInfoData = userInfoData;
    if (userInfoData == null) return;
    String nick_name = userInfoData.nick_name;
    // An empty or null nickname shows the placeholder name instead.
    if (!TextUtils.isEmpty(nick_name)) {
      text_userName.setText(nick_name);
    } else {
      text_userName.setText("未命名");
    }
    // Gender 1 loads the male icon and 2 the female one. Any other value leaves img_sex unchanged.
    if (userInfoData.gender == 1) {
      Glide.with(this).load(R.mipmap.male).into(img_sex);
    } else if (userInfoData.gender == 2) {
      Glide.with(this).load(R.mipmap.female).into(img_sex);
    }
    // Skipped when head is null, so the previous avatar stays. The placeholder covers both loading
    // and failure, and dontAnimate avoids a fade into the circular view.
    if (userInfoData.head != null)
      GlideApp.with(this).load(userInfoData.head).dontAnimate().placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).into(img_head);
    // Always loads, even with a null home_bg; Glide then shows the error drawable, as it does for
    // a failed URL.
    GlideApp.with(this).load(userInfoData.home_bg).error(R.mipmap.profile_bg_11).into(img_bg);
  }

  /**
   * Every id listed here is routed to click; ButterKnife requires each of these views to exist in
   * fragment_mine when binding.
   */
  @OnClick({
      R.id.text_zhiliao,
      R.id.img_head,
      R.id.tv_my_courses,
      R.id.tv_my_test_log,
      R.id.tv_trade_order,
      R.id.tv_call_order,
      R.id.jtv_account,
      R.id.jtv_my_trends,
      R.id.jtv_guanzhu,
      R.id.jtv_dongtai,
      R.id.jtv_account_setting,
      R.id.jtv_account_privacy,
      R.id.jtv_account_help,
      R.id.jtv_account_share,
      R.id.img_bg,
      R.id.jtv_account_enter,
      R.id.jtv_red_packet, //我的红包

  })
  //用户点击事件
  void click(View view) {
    // .......................判断是否登录.....................
    switch (view.getId()) {
      // Login-gated cases share one shape: logged out leads to the login chooser, logged in to the
      // target. The break inside else and the one after it both end the case.
      case R.id.img_bg:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          Intent intent = new Intent(getActivity(),ChengeFengmianActivity.class);
          startActivity(intent);
          break;
        }
        break;
      case R.id.text_zhiliao:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          // Logged in but with no cached info, the tap is ignored.
          if (userInfoData != null) {
            Intent intentuser = new Intent(getActivity(), PersonalInfoActivity.class);
            // Passes the whole cached object to the profile screen as an extra.
            intentuser.putExtra("userInfoData", userInfoData);
            startActivity(intentuser);
          }
          break;
        }
        break;
      case R.id.img_head:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          if (userInfoData != null) {
            Intent intentuser = new Intent(getActivity(), PersonalInfoActivity.class);
            intentuser.putExtra("userInfoData", userInfoData);
            startActivity(intentuser);
          }
          break;
        }
        break;
      case R.id.tv_trade_order:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          // Records a "mine" analytics event tagged with this entry's name before opening the
          // page.
          BuryPointUtils.getInstance().createMap().put("mine_name", "预约订单")
              .burryPoint("mine");
          H5Params h5Params3 = new H5Params(Constant.MY_ORDER,null);
          // Only the order page turns on the H5 menu.
          h5Params3.setShowMenu(true);
          NewH5Activity.start(getActivity(),h5Params3);
          break;
        }
        break;
      case R.id.tv_call_order://倾诉记录
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          BuryPointUtils.getInstance().createMap().put("mine_name", "倾诉记录")
              .burryPoint("mine");
          H5Params h5Paramsqing = new H5Params(Constant.MYDATA,null);
          NewH5Activity.start(getActivity(),h5Paramsqing);
          break;
        }
        break;
      case R.id.tv_my_courses:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          CourseActivity.start(getActivity(), 2);
          break;
        }
        break;
      case R.id.tv_my_test_log:
        if (!LoginHelper.getInstance().isLogin()) {
          startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
        } else {
          BuryPointUtils.getInstance().createMap().put("mine_name", "测试记录")
              .burryPoint("mine");
          TestListActivity.Companion.start(getActivity(),
              true);
          break;
        }
        break;
      case R.id.jtv_account:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else{
        startActivity(new Intent(getActivity(), AccountHistoryActivity.class));
        break;
      }
        break;
      // The braces only scope the case; the outer break ends it for the logged-out path.
      case R.id.jtv_red_packet: {
        if (!LoginHelper.getInstance().isLogin()) {
          startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
        } else {
          startActivity(new Intent(getActivity(),MyRedPacketActivity.class));
          break;
        }
      }
        break;
      case R.id.jtv_my_trends:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          BuryPointUtils.getInstance().createMap().put("mine_name", "我的动态")
              .burryPoint("mine");
          Intent intentm = new Intent(getActivity(),MyTrendsActivity.class);
          startActivity(intentm);
          break;
        }
        break;
      case R.id.jtv_guanzhu:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {

            H5Params h5Params1 = new H5Params("https://h2.app.example/mine/follow-per",null);
            NewH5Activity.start(getActivity(),h5Params1);
            break;
        }
        break;
      case R.id.jtv_dongtai:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          H5Params h5Params = new H5Params("https://h2.app.example/mine/fans-list",null);
          NewH5Activity.start(getActivity(),h5Params);
          break;
        }
        break;
      case R.id.jtv_account_setting:
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          startActivity(new Intent(getActivity(), AccountSettingActivity.class));
          break;
        }
        break;
      case R.id.jtv_account_privacy://隐私保护
        if (!LoginHelper.getInstance().isLogin()){
          startActivity(new Intent(getActivity(),ChooseLoginWayActivity.class));
        }else {
          // The flag is saved before the page opens, so the next onResume keeps the red dot
          // hidden. The dot is also hidden at once below.
          AppSettingBean userSettingBean = AppSettingSP.Companion.instance().getAppSettings();
          userSettingBean.setMeSafePriveClick(true);
          AppSettingSP.Companion.instance().setAppSettings(userSettingBean);
          jtv_account_privacy.setLeftRedDotVisibility(View.GONE);
          Intent intentPri = new Intent(getActivity(),PrivacyActivity.class);
          startActivity(intentPri);
          break;
        }
        break;
      // Help needs no login. Its red dot is left to onResume and the hasUpdate setting.
      case R.id.jtv_account_help://帮助
      startActivity(new Intent(getActivity(), HelpActivity.class));
        break;
      case R.id.jtv_account_share:
        // Sharing needs no login and uses the share_* fields set in init.
        share();
        break;
      case R.id.jtv_account_enter:
        // Uses the server-provided join URL when present and non-empty; otherwise it falls back to
        // the fixed page below.
        if (Constant.globalInfo!=null&&
            Constant.globalInfo.info!=null&&
            !TextUtils.isEmpty(Constant.globalInfo.info.join_doctor_url)){
          H5Params h5Paramzhuan = new H5Params(Constant.globalInfo.info.join_doctor_url,null);
          NewH5Activity.start(getActivity(),h5Paramzhuan);
          // Logs the URL that was actually opened.
          LogUtil.d("Constant.globalInfo.info: "+Constant.globalInfo.info.join_doctor_url);
          break;
        }else {
          H5Params h5Paramzhuan = new H5Params("http://m.app.example/enter?",null);
          NewH5Activity.start(getActivity(),h5Paramzhuan);
          break;
        }
    }

  }

  private void share() {
    // Arguments go in the order title, url, content, image, which differs from the order the
    // fields are declared in.
    ShareUtils.INSTANCE.share(getActivity(),share_title,share_url,share_context,share_head);
  }

  /**
   * Updates only the cached info used by click; no view is refreshed. Events that are null or
   * carry no user are ignored, and the next initdata replaces this value with LoginHelper's.
   */
  public void onEventBackgroundThread(ResponseStruct.UserInfoData event) {
    if (event != null && event.userInfo != null) {
      userInfoData = event.userInfo;
    }
  }

  /**
   * 监听登陆改变
   */
  public void onEvent(UserChangeEvent event) {
    // Only a changed login state triggers work. The header is refreshed first, then the current
    // avatar, when user info is cached, is pushed to the NIM user profile so chat shows the same picture.
    boolean change_flag = event.isChange_flag();
    if (change_flag) {
      initdata();
      ResponseStruct.UserInfo userInfo = LoginHelper.getInstance().getUserInfo();
      if (userInfo == null) return;
      // Capacity 1, since only the avatar field is sent.
      Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
      fields.put(UserInfoFieldEnum.AVATAR,userInfo.head);
      // The result is only logged; a failed avatar sync is neither retried nor reported to the
      // user.
      NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
        }

        @Override
        public void onFailed(int i) {
          // Logs the SDK's failure code.
          Log.d("hzs","onFailed" + i);
        }

        @Override
        public void onException(Throwable throwable) {
          // String.valueOf turns a null message into the text "null" rather than passing null to
          // the logger.
          Log.d("hzs",String.valueOf(throwable.getMessage()));
        }
      });
    }
  }
}
