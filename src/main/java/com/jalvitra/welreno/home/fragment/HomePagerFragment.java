/*
 * Builds the home tab: a pull-to-refresh list with a header view, an optional footer, and a
 * hotline button or a playback shortcut in the title bar. The prefix of C.FFROM decides which
 * adapter fills the list and which part of the home-page response feeds it. Home-page data is
 * loaded on every resume and on every pull-to-refresh; a refresh also fills the header's looper,
 * course and focus bar. Playback state is read from the two player singletons, and the title icons
 * are switched on resume and on each UpdatePlayStatusEvent from EventBus.
 */
package com.jalvitra.welreno.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.base.BaseFragment;
import com.evbevia.lib.base.CommonAdapter;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.IM.IMUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.common.adapter.ATK_5FMListAdapter;
import com.jalvitra.welreno.common.adapter.TestListAdapter;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.MyPlayer;
import com.jalvitra.welreno.common.view.TipView;
import com.jalvitra.welreno.course.coursePlay.CoursePlayActivity;
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.home.itemView.HomePagerHeadView;
import com.jalvitra.welreno.home.itemView.HomeTopicListItemView;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.item.HomeExpertListItemView;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.notification.UpdatePlayStatusEvent;
import com.jalvitra.welreno.trends.model.TopicBean;
import com.jalvitra.welreno.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.jalvitra.welreno.view.FootViewHomePager;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own PtrHandler, so the refresh frame calls back into checkCanDoRefresh and
 * onRefreshBegin.
 */
public class HomePagerFragment extends BaseFragment implements PtrHandler {
    @BindView(R.id.home_tv)    TextView home_tv;
    @BindView(R.id.lv_article) ListView lv_article;
    @BindView(R.id.iv_title_divide)
    View ivTitleDivide;
    @BindView(R.id.tip_view)
    TipView mTipView;
    /**
     * Only one of the four adapter fields is created in init, chosen by the C.FFROM prefix;
     * getAllData must use the same prefix tests so that it never touches an adapter that was not
     * created.
     */
    CommonAdapter<TopicBean> adapter;
    TestListAdapter mTestListAdapter;
    ATK_5FMListAdapter mATKFMAdapter;
    CommonAdapter<ResponseStruct.OnLineExpert> expertAdapter;
    MaterialHeader header;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    FixRequestDisallowTouchEventPtrFrameLayout store_house_ptr_frame;
    @BindView(R.id.home_center)
    ImageView home_center;
    @BindView(R.id.home_right_play)
    ImageView home_right_play;
    private RxPermissions rxPermissions;
    HomePagerHeadView headView;
    FootViewHomePager footView;
    /**
     * Holds the latest non-null home-page response; it is replaced on each successful load.
     */
    ResponseStruct.HomepageData homepageData;

    /**
     * Binds the views before registering with EventBus and calling init, because init and the
     * event handler both use the bound fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home_pager, container, false);
        ButterKnife.bind(this, v);
        // Matched by the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        init();
        return v;

    }

    /**
     * Runs once per created view: it wires the title buttons, sets up the refresh header, adds the
     * list header and footer, and picks the list adapter.
     */
    void init() {
        rxPermissions = new RxPermissions(getActivity());
        // Caches the logged-in user's id, nickname and avatar; the numeric uid becomes a string
        // through concatenation with an empty string.
        if(LoginHelper.getInstance().isLogin()) {
            UserInfoCache.getInstance().saveYDLUser("" + LoginHelper.getInstance().getUserInfo().uid, LoginHelper.getInstance().getUserInfo().nick_name, LoginHelper.getInstance().getUserInfo().head);
        }
        // Shows a confirm dialog with the hotline number and hours, and on confirm asks for
        // CALL_PHONE before dialing; any exception while building the dialog is only printed.
        home_center.setOnClickListener(v -> {
            try {
                // With no global info, or none in its info, the fallback number is dialed.
                String action = Constant.globalInfo == null || Constant.globalInfo.info == null ? "400-000-0000'" : Constant.globalInfo.info.tel;
                // Default message, used when global info is absent; otherwise the configured
                // number and working hours are shown on two lines.
                String con = "\n400-000-0000\n(服务时间 早8:30-凌晨2:00)";
                if (Constant.globalInfo != null && Constant.globalInfo.info != null) {
                    con = Constant.globalInfo.info.tel + "\n" + Constant.globalInfo.info.work_time;
                }
                CommonDialog dlg = new CommonDialog(getActivity());
                dlg.setTitle("欢迎致电示例客服热线").setMessage(con)
                        .setLeftOnclick("取消", v1 -> {
                        }).setRightClick("拨打", v12 -> {
                    // The call starts only when the permission is granted; a denial shows a long
                    // toast and nothing is dialed.
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (granted) {
                            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + action));
                            startActivity(phoneIntent);
                        } else {
                            ToastUtil.toastLong(getActivity(), "未授予拨打电话权限，无法拨打电话");
                        }
                    });
                }).show();
            } catch (Exception ex) {
               ex.printStackTrace();
            }
        });
        // The play button shows an animated GIF; it is only visible while audio is playing, as set
        // in updateRightIcon.
        GlideApp.with(getContext()).asGif().load(R.mipmap.music).into(home_right_play);
        home_right_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FM player is checked first, so if both players report playing, the FM detail
                // screen opens; if neither plays, the click does nothing.
                if (MyPlayer.getInstance().isPlaying()) {
                    Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                    intent.putExtra("id", MyPlayer.getInstance().getFmId());
                    startActivity(intent);
                } else if (CoursePlayer2.INSTANCE.isPlaying()) {
                    //课程
                    Intent intent = new Intent(getActivity(), CoursePlayActivity.class);
                    // Passes the course id and play type of the current course so the play screen
                    // can show that course.
                    intent.putExtra("course_id", CoursePlayer2.INSTANCE.getPlayControl().getCourse_id());
                    intent.putExtra("course_type", CoursePlayer2.INSTANCE.getPlayControl().getPlayType());
                    startActivity(intent);
                }
            }
        });
        header = new MaterialHeader(getActivity());


        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        int pdd = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, pdd, 0, pdd);
        // The header is tied to the frame both as header view and as UI handler, so it draws the
        // pull and refresh progress; setPtrHandler routes refresh callbacks to this fragment.
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        // Starts a refresh 100 ms after setup, which reaches onRefreshBegin and so
        // getAllData(true); the field is checked first because the task runs later.
        store_house_ptr_frame.postDelayed(() -> {
            if (store_house_ptr_frame != null) store_house_ptr_frame.autoRefresh(true);
        }, 100);
        headView = new HomePagerHeadView(getActivity());
        footView = new FootViewHomePager(getActivity());
        lv_article.addHeaderView(headView);
        // Builds whose C.FFROM starts with "ATK_3" get no footer; all others get one under the
        // list.
        if (!C.FFROM.startsWith("ATK_3")) {
            lv_article.addFooterView(footView);
        }
        // Lets the header view coordinate its own touch handling with the refresh frame.
        headView.fixTouch(store_house_ptr_frame);

        // The prefix tests run in order, so the first match wins; a prefix not listed falls
        // through to the topic adapter in the final branch.
        if (C.FFROM.startsWith("ATK_4")) {
            mTestListAdapter = new TestListAdapter(getActivity());
            lv_article.setAdapter(mTestListAdapter);
        } else if (C.FFROM.startsWith("ATK_5")) {
            mATKFMAdapter = new ATK_5FMListAdapter(getActivity());
            lv_article.setAdapter(mATKFMAdapter);
        } else if (C.FFROM.startsWith("ATK_3")) {
            // This adapter returns an empty TextView per row and never binds mDataList.
            adapter = new CommonAdapter<TopicBean>() {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return new TextView(getContext());
                }
            };
            lv_article.setAdapter(adapter);
        }  else if (C.FFROM.startsWith("ATK_6")
                || C.FFROM.startsWith("ATK_7") || C.FFROM.startsWith("android")) {
            expertAdapter = new CommonAdapter<ResponseStruct.OnLineExpert>() {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = null;
                    // Reuses the recycled row when ListView offers one, so only the data and the
                    // click listener are reset.
                    if (convertView == null) {
                        v = new HomeExpertListItemView(getActivity());
                    } else {
                        v = convertView;
                    }
                    ((HomeExpertListItemView) v).setData(mDataList.get(position));
                    // The listener is replaced on every bind, so a reused row always reports the
                    // expert at its current position: it logs the click with that expert's id and
                    // name, then opens chat with the expert's toUid.
                    v.setOnClickListener(view -> {
                        BuryPointUtils.getInstance().createMap().
                                put("expert_entrance", "在线专家").put("expert_ID", mDataList.get(position).id)
                                .put("expert_name", mDataList.get(position).name).burryPoint("Chat_click");
                        chat(mDataList.get(position).toUid);
                    });
                    return v;
                }
            };
            lv_article.setAdapter(expertAdapter);
        } else {
            adapter = new CommonAdapter<TopicBean>() {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = null;
                    if (convertView == null) {
                        v = new HomeTopicListItemView(getActivity());
                    } else {
                        v = convertView;
                    }
                    ((HomeTopicListItemView) v).setData(mDataList.get(position));
                    return v;
                }
            };
            lv_article.setAdapter(adapter);
        }
    }

    /**
     * Opens an IM chat with the given user; the host activity must be a BaseActivity or the cast
     * throws.
     */
    public void chat(String uid) {
        IMUtil.startChat((BaseActivity) getActivity(), uid, 3, 0, null);
    }

    /**
     * The search bar opens expert search from the home page; the tip view opens its notice page
     * only when a non-empty notice URL is configured, otherwise the click is ignored.
     */
    @OnClick({R.id.home_tv, R.id.tip_view})
    void click(View v) {
        switch (v.getId()) {
            case R.id.home_tv:
                LogUtil.d("home page expert search");
                ExpertSearchActivity.Companion.start(getActivity(),true, ExpertSearchActivity.Companion.getFROM_HOME_SREARCH());
                break;
            case R.id.tip_view:
                if(Constant.globalInfo == null || Constant.globalInfo.info == null || TextUtils.isEmpty(Constant.globalInfo.info.notice_url)) return;
                H5Params h5Params = new H5Params(Constant.globalInfo.info.notice_url, null);
                NewH5Activity.start(getActivity(), h5Params);
                break;
        }
    }

    /**
     * get home page data
     *
     * @param second: whether if click refresh or go to home page
     */
    private void getAllData(boolean second) {
        // Runs the request on the IO scheduler and applies the shared error transform before the
        // results are handled on the main thread.
        Command.GetHomePageData cmd = new Command.GetHomePageData();
        RetrofitUtils
            .getHomePageData(cmd)
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.INSTANCE.handlerError())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resp -> {
                if (resp != null) {
                    homepageData = resp;
                    // Hot search keywords are stored on the application even before the header is
                    // filled.
                    YDLApplication.getInstance().setHotSearch(resp.keywords_data);
                    // A refresh (true) also fills the sale looper, trims the courses and fills the
                    // focus bar; a resume (false) fills the categories and courses only.
                    if (second) {
                        if (homepageData.home_cate_sale_flag == 1) {
                            // An empty category list is replaced by the header's no-network
                            // placeholder.
                            if (homepageData.ask_category_data.size() == 0) {
                                headView.setAskCategory(headView.initNoNet());
                            } else headView.setAskCategory(homepageData.ask_category_data);
                            headView.setLooper(homepageData.sale_data);
                        } else {
                            headView.setAskCategoryVisit(false);
                            headView.setLooperVisit(false);
                        }
                        // Keeps at most four hot courses: with 6 items, subList(0, 4) keeps the
                        // first four; a null list or one of four or fewer is left unchanged.
                        if(homepageData.hot_course != null && homepageData.hot_course.size() > 4) {
                            homepageData.hot_course = homepageData.hot_course.subList(0,4);
                        }
                        headView.setCourse(homepageData.hot_course);
                        headView.vp_head_bar.setData(homepageData.focus_list);

                        // The same prefix order as in init picks which response field feeds the
                        // list adapter that init created.
                        if (C.FFROM.startsWith("ATK_4")) {
                            headView.setTest(null);
                            mTestListAdapter.setDataList(homepageData.test_data);
                            headView.setTestFirst(homepageData.test_first);
                        }else if (C.FFROM.startsWith("ATK_5")){
                            headView.setTest(null);
                            mATKFMAdapter.setDataList(homepageData.fms);
                        } else if (C.FFROM.startsWith("ATK_3")) {
                            headView.setTest(null);
                            adapter.notifyDataSetChanged();
                        } else if (C.FFROM.startsWith("ATK_6")
                                || C.FFROM.startsWith("ATK_7") || C.FFROM.startsWith("android")) {
                            headView.setTest(null);
                            expertAdapter.update(homepageData.online_doctor);
                        } else adapter.setDataList(homepageData.topics_data);
                        // The talk count is set in both refresh and resume paths after the list
                        // data.
                        headView.setConnectNum(homepageData.talk_amount);

                    } else {
                        // Apart from the trimming, the looper and the focus bar, the resume path
                        // repeats the refresh path's steps.
                        if (homepageData.home_cate_sale_flag == 1) {
                            if (homepageData.ask_category_data.size() == 0) {
                                headView.setAskCategory(headView.initNoNet());
                            } else headView.setAskCategory(homepageData.ask_category_data);
                        } else {
                            headView.setAskCategoryVisit(false);
                            headView.setLooperVisit(false);
                        }
                        headView.setCourse(homepageData.hot_course);

                        if (C.FFROM.startsWith("ATK_4")) {
                            headView.setTest(null);
                            mTestListAdapter.setDataList(homepageData.test_data);
                            headView.setTestFirst(homepageData.test_first);
                        }else if (C.FFROM.startsWith("ATK_5")){
                            headView.setTest(null);
                            mATKFMAdapter.setDataList(homepageData.fms);
                        } else if (C.FFROM.startsWith("ATK_3")) {
                            headView.setTest(null);
                            adapter.notifyDataSetChanged();
                        } else if (C.FFROM.startsWith("ATK_6")
                                || C.FFROM.startsWith("ATK_7") || C.FFROM.startsWith("android")) {
                            headView.setTest(null);
                            expertAdapter.update(homepageData.online_doctor);
                        } else adapter.setDataList(homepageData.topics_data);
                        headView.setConnectNum(homepageData.talk_amount);
                    }
                }
            }, throwable -> {
                // On failure the shared handler reports the error, then the category area shows
                // the no-network placeholder.
                RetrofitUtils.handleError(getActivity(), throwable);
                headView.setAskCategory(headView.initNoNet());
            });
    }


    /**
     * Ignores the passed views and checks the bound frame and list, so pulling down starts a
     * refresh only when the list cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(store_house_ptr_frame, lv_article, this.header);
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The spinner is closed after 1800 ms on a timer that does not wait for the request, so it
        // stops even if the load fails or takes longer.
        store_house_ptr_frame.postDelayed(() -> {
            if (store_house_ptr_frame != null) store_house_ptr_frame.refreshComplete();
        }, 1800);
        getAllData(true);
    }

    /**
     * Each resume syncs the title icons, reloads data without the refresh-only parts, and updates
     * the tip view.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateRightIcon();
        getAllData(false);
        mTipView.updateVisibility();
        // The banner starts only while the fragment is shown to the user, which avoids running it
        // for an off-screen tab.
        if (getUserVisibleHint()) {
            LogUtil.d("home page visible");
            startHeadBanner();
        }
    }

    /**
     * Stops the banner whenever the fragment leaves the screen; onResume starts it again if
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopHeadBanner();
    }

    /**
     * Unregisters from EventBus and releases the header view, matching the setup done in
     * onCreateView and init.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("destroyView");
        EventBus.getDefault().unregister(this);
        if (headView != null) headView.onDestroy();
    }

    /**
     * While either player is playing, the play GIF replaces the hotline button; INVISIBLE keeps
     * the hotline's space in the layout, while GONE removes the play button's space.
     */
    private void updateRightIcon() {
        if (MyPlayer.getInstance().isPlaying()
                || CoursePlayer2.INSTANCE.isPlaying()) {
            home_right_play.setVisibility(View.VISIBLE);
            home_center.setVisibility(View.INVISIBLE);
        } else {
            home_right_play.setVisibility(View.GONE);
            home_center.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by EventBus on the main thread for each play-status event, so the title icons follow
     * playback changes made on other screens.
     */
    public void onEventMainThread(UpdatePlayStatusEvent event) {
        updateRightIcon();
    }

    /**
     * Null-safe, so the banner can be stopped or started before the header view exists.
     */
    public void stopHeadBanner() {
        if (headView != null) headView.stopBanner();
    }

    public void startHeadBanner() {
        if (headView != null) headView.startBanner();
    }
}
