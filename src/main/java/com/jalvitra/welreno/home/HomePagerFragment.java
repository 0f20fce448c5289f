/*
 * Builds the home screen: a pull-to-refresh list whose footer, adapter and header contents depend
 * on the channel-name prefix, plus a hotline dialog, a now-playing shortcut and a search entry.
 * initDataAndEvent binds the views, registers on the EventBus and calls init, which wires the
 * click handlers and the refresh frame and starts an automatic refresh 100 ms later. Data comes
 * from getAllData, called with true from onRefreshBegin and with false from onResume; its callback
 * fills headView and whichever adapter init created, so init must run before any load. Playback
 * events and onResume both go through updateRightIcon, and the header banner starts on resume and
 * stops on stop.
 */
package com.jalvitra.welreno.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.TestListAdapter;
import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.router.AppIn;
import com.jalvitra.welreno.view.TipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.consultant.data.ConsultantDataManager;
import com.welreno.course.coursePlay.CoursePlayer;
import com.welreno.dynamic.model.TopicBean;
import com.welreno.fm.FMDetailActivity;
import com.welreno.fm.oldplayer.MyPlayer;
import com.welreno.im.IMUtil;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.FixRequestDisallowTouchEventPtrFrameLayout;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own PtrHandler, so the refresh frame asks it whether a pull may start and tells it
 * when a refresh begins. It is also the click listener for the search text and the tip view, and
 * onClick tells these apart by view id.
 */
public class HomePagerFragment extends BaseFragment implements  PtrHandler, View.OnClickListener {

    /**
     * Static hook that this class's PatchProxy guards receive; each anonymous class below declares
     * its own field of the same name for its own guards.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView home_tv;
    ImageView home_center;
    ImageView home_right_play;
    FixRequestDisallowTouchEventPtrFrameLayout store_house_ptr_frame;
    ListView lv_article;
    MaterialHeader header;
    FootViewHomePager footView;
    HomePagerHeadView headView;
    TipView mTipView;
    HomepageData homepageData;
    /**
     * Created in init for ATK_3 channels and for every channel outside the ATK_4, ATK_5, android,
     * ATK_6 and ATK_7 prefixes; it stays null on the others.
     */
    CommonAdapter<TopicBean> adapter;
    /**
     * Created only when the channel starts with android, ATK_6 or ATK_7, and only filled from
     * getAllData's online_doctor list.
     */
    CommonAdapter<OnLineExpert> expertAdapter;
    /**
     * Created only for ATK_5 channels, and mTestListAdapter only for ATK_4 channels; getAllData
     * uses each one only under the same prefix test.
     */
    ATK_5FMListAdapter mATKFMAdapter;
    TestListAdapter mTestListAdapter;
    /**
     * Built in init from the host activity; the hotline dialog's dial button uses it to ask for
     * CALL_PHONE at tap time.
     */
    private RxPermissions rxPermissions;

    View ivTitleDivide;

    @Override
    public int layoutResId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    public void initDataAndEventLazy() {
    }

    @Override
    public void initDataAndEvent() {
        // When PatchProxy reports support for this call, accessDispatch runs in its place and the
        // return skips the original body. The same guard opens every method and anonymous callback
        // below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 167, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 167, new Class[0], Void.TYPE);
            return;
        }
        // These lookups must come before init, which reads home_center, home_right_play,
        // store_house_ptr_frame and lv_article straight away.
        home_tv = (TextView) getRootView().findViewById(R.id.home_tv);
        home_center = (ImageView) getRootView().findViewById(R.id.home_center);
        home_right_play = (ImageView) getRootView().findViewById(R.id.home_right_play);
        lv_article = (ListView) getRootView().findViewById(R.id.lv_article);
        store_house_ptr_frame = (FixRequestDisallowTouchEventPtrFrameLayout) getRootView().findViewById(R.id.store_house_ptr_frame);
        mTipView = (TipView) getRootView().findViewById(R.id.tip_view);

        // Pairs with the unregister in onDestroyView; while registered, UpdatePlayStatusEvent
        // posts reach onEventMainThread.
        EventBus.getDefault().register(this);
        home_tv.setOnClickListener(this);
        mTipView.setOnCloseListener(this);
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 168, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 168, new Class[0], Void.TYPE);
            return;
        }
        rxPermissions = new RxPermissions(getActivity());

        // Only a logged-in user is cached. Appending an empty string turns the numeric uid into
        // the string key that saveYDLUser takes, along with the nickname and avatar.
        if (AppIn.INSTANCE.isLogin()) {
            UserInfoCache.getInstance().saveYDLUser(AppIn.INSTANCE.getUserInfo().getUid() + "", AppIn.INSTANCE.getUserInfo().getNick_name(), AppIn.INSTANCE.getUserInfo().getHead());
        }
        home_center.setOnClickListener(v -> {
            try {
                // The number that is dialled falls back to a fixed default when the global info
                // or its info is null.
                String s = YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ? "400-000-0000" : YdlCommonOut.INSTANCE.getGlobalInfo().info.tel; // 拨打的电话号码
                String con = "\n400-000-0000\n早8:30-凌晨2:00"; // 提示框里的内容
                // When global info is present, the message becomes tel plus a newline plus
                // work_time, so the number shown matches the number s that is dialled.
                if (!(YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null)) {
                    con = YdlCommonOut.INSTANCE.getGlobalInfo().info.tel + "\n" + YdlCommonOut.INSTANCE.getGlobalInfo().info.work_time;
                }
                // The dial button asks for CALL_PHONE only when tapped. If granted, an ACTION_CALL
                // intent with "tel:" plus s starts; with no global info that is
                // "tel:400-000-0000". If refused, a long toast is shown. The cancel callback is
                // empty.
                new CommonDialog(getActivity())
                        .setTitle("欢迎致电示例平台客服热线")
                        .setMessage(con)
                        .setLeftOnclick("取消", v1 -> { })
                        .setRightClick("拨打", v2 -> rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                                + s));
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.toastLong(getActivity(), "未授予拨打电话权限，无法拨打电话");
                                    }
                                })).show();
            } catch (Exception e) {
                // Only failures while reading the global info or building the dialog land here.
                // The dial callback runs later, on a tap, outside this try.
                e.printStackTrace();
            }
        });
        // The play shortcut shows an animated GIF; updateRightIcon decides whether it is visible.
        GlideApp.with(getContext()).asGif().load(R.mipmap.music).into(home_right_play);
        home_right_play.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 160, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 160, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The FM player is checked before the course player. The FM detail screen receives
                // a Bundle under the "bundle" extra holding the FM id as "id". If neither player
                // is playing, the icon hides itself because it was left visible.
                if (MyPlayer.getInstance().isPlaying()) {
                    Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", MyPlayer.getInstance().getFmId());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else if (CoursePlayer.INSTANCE.isPlaying()) {
                    CoursePlayer.INSTANCE.startCoursePlayActivity(getActivity(), 2);
                } else {
                    home_right_play.setVisibility(View.GONE);
                }
            }
        });


        // The refresh header takes its spinner colours from ydl_colors and the same
        // default_dis_size padding above and below.
        header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);

        // Adding the header as a UI handler lets it follow the pull and refresh states, while this
        // fragment, as PtrHandler, decides when a pull may start and what a refresh loads.
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        // autoRefresh(true) leads to onRefreshBegin and so to getAllData(true). It is posted 100
        // ms later so that it runs after the rest of init has set up the header view and the
        // adapter that the load fills.
        store_house_ptr_frame.postDelayed(() -> {
            if (store_house_ptr_frame != null) store_house_ptr_frame.autoRefresh(true);
        }, 100);

        headView = new HomePagerHeadView(getActivity());

        footView = new FootViewHomePager(getActivity());
        // The header view goes in before any adapter is set. ATK_3 channels get no footer.
        lv_article.addHeaderView(headView);
        if (!YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")) {
            lv_article.addFooterView(footView);
        }
        headView.fixTouch(store_house_ptr_frame);
        // The prefix tests run in order, and the same order is repeated in getAllData. For
        // example, "ATK_4a" uses the test list, "ATK_5a" the FM list and "ATK_3a" the plain
        // TextView adapter. "android_x", "ATK_6a" and "ATK_7a" use the expert list, and any other
        // name, such as "other_store", uses the topic list.
        if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")){
            mTestListAdapter = new TestListAdapter(getActivity());
            lv_article.setAdapter(mTestListAdapter);
        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {
            mATKFMAdapter = new ATK_5FMListAdapter(getActivity());
            lv_article.setAdapter(mATKFMAdapter);
        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")) {
            adapter = new CommonAdapter<TopicBean>() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 162, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                        return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 162, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                    }
                    // Every row is a new, empty TextView and convertView is never reused; for this
                    // channel getAllData only calls notifyDataSetChanged on it.
                    return new TextView(HomePagerFragment.this.getContext());
                }
            };
            lv_article.setAdapter(adapter);
        } else if (!YdlCommonOut.INSTANCE.getChannelName().startsWith("android") && !YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_7")
                && !YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_6")) {
            adapter = new CommonAdapter<TopicBean>() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 165, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                        return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 165, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                    }
                    View converView;
                    // A recycled row is reused when one is passed in, so a HomeTopicListItemView
                    // is only built for new rows. setData rebinds it to the current position each
                    // time. The cast holds because this adapter is the only one that puts views
                    // into the list.
                    if (convertView == null) {
                        converView = new HomeTopicListItemView(getActivity());
                    } else {
                        converView = convertView;
                    }
                    ((HomeTopicListItemView) converView).setData(mDataList.get(position));
                    return converView;
                }
            };
            lv_article.setAdapter(adapter);
        } else {
            expertAdapter = new CommonAdapter<OnLineExpert>() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 164, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                        return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 164, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                    }
                    View converView;
                    if (convertView == null) {
                        converView = new HomeExpertListItemView(getActivity());
                    } else {
                        converView = convertView;
                    }
                    ((HomeExpertListItemView) converView).setData(mDataList.get(position));
                    // The listener is set again on every bind so that it uses the position the row
                    // now shows. It records a Chat_click event with the expert id and name, or ""
                    // when either is null, and then opens a chat with that expert's toUid.
                    converView.setOnClickListener(v -> {
                        BuryPointUtils.getInstance().createMap()
                                .put("expert_entrance", "在线专家")
                                .put("expert_ID", mDataList.get(position).id == null ? "" : mDataList.get(position).id)
                                .put("expert_name", mDataList.get(position).name == null ? "" : mDataList.get(position).name)
                                .burryPoint("Chat_click");
                        chat(mDataList.get(position).toUid);
                    });
                    return converView;
                }
            };
            lv_article.setAdapter(expertAdapter);
        }
    }

    /**
     * Opens the IM chat with uid through IMUtil, passing 3, 0 and null. The cast requires the host
     * activity to be a BaseActivity.
     */
    public void chat(String uid) {
        if (PatchProxy.isSupport(new Object[]{uid}, this, changeQuickRedirect, false, 169, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uid}, this, changeQuickRedirect, false, 169, new Class[]{String.class}, Void.TYPE);
            return;
        }
        IMUtil.startChat((BaseActivity) getActivity(), uid, 3, 0, null);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 170, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 170, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
            case R.id.home_tv:
                LogUtil.d("home page expert search");
                // Opens expert search with the true flag and the from-home-search source constant.
                ExpertSearchActivity.Companion.start(getActivity(), true, ExpertSearchActivity.Companion.getFROM_HOME_SREARCH());
                break;
            case R.id.tip_view:
                // The notice page opens only when global info, its info and a non-empty notice_url
                // all exist; otherwise the tap does nothing.
                if (!(YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ||
                        TextUtils.isEmpty(YdlCommonOut.INSTANCE.getGlobalInfo().info.notice_url))) {
                    H5Params h5Params = new H5Params(YdlCommonOut.INSTANCE.getGlobalInfo().info.notice_url, null);
                    NewH5Activity.start(getActivity(), h5Params);
                }
                break ;
            default:
                break;
        }
    }

    /**
     * Requests the home page data, unwraps it with RxUtils.resultData and moves to the main thread
     * before the callback touches any view. isRefresh chooses how much of the header is rebuilt.
     */
    private void getAllData(boolean isRefresh) {
        if (PatchProxy.isSupport(new Object[]{(byte) (isRefresh ? 1 : 0)}, this, changeQuickRedirect, false, 171, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 171, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        AppDataManager.INSTANCE.getHttp().getHomePageData(new HomePageParam())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homepageData -> {
                    // Hot-search keywords go to the consultant cache on every successful load,
                    // before any branching.
                    ConsultantDataManager.INSTANCE.getRam().setHotSearch(homepageData.keywords_data);
                    // Only the refresh path sets the looper from sale_data, cuts hot_course to
                    // four items and fills vp_head_bar with focus_list. The resume path leaves the
                    // looper and the banner unchanged and passes hot_course uncut. For example,
                    // with six courses a refresh shows subList(0, 4) and a resume passes all six.
                    if (isRefresh) {
                        // A home_cate_sale_flag of 1 shows the category grid and the looper; any
                        // other value hides both. An empty category list is replaced by the
                        // initNoNet placeholder.
                        if (homepageData.home_cate_sale_flag == 1) {
                            if (homepageData.ask_category_data.size() == 0) {
                                headView.setAskCategory(headView.initNoNet());
                            } else {
                                headView.setAskCategory(homepageData.ask_category_data);
                            }
                            headView.setLooper(homepageData.sale_data);
                        } else {
                            headView.setAskCategoryVisit(false);
                            headView.setLooperVisit(false);
                        }
                        if (homepageData.hot_course != null && homepageData.hot_course.size() > 4) {
                            homepageData.hot_course = homepageData.hot_course.subList(0, 4);
                        }
                        headView.setCourse(homepageData.hot_course);
                        headView.vp_head_bar.setData(homepageData.focus_list);
                        // These prefix tests match init's, so each adapter used here is the one
                        // init created. ATK_4, ATK_5, ATK_3 and expert channels clear the header
                        // test section. ATK_4 also sets test_first.
                        if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")){
                            headView.setTest(null);
                            mTestListAdapter.setDataList(homepageData.test_data);
                            headView.setTestFirst(homepageData.test_first);
                        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {
                            headView.setTest(null);
                            mATKFMAdapter.setDataList(homepageData.fms);
                        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")){
                            headView.setTest(null);
                            adapter.notifyDataSetChanged();
                        } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("android") || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_6")
                                || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_7")) {
                            headView.setTest(null);
                            expertAdapter.update(homepageData.online_doctor);
                        } else {
                            adapter.setDataList(homepageData.topics_data);
                        }
                        // The talk count is refreshed on both paths after the list data.
                        headView.setConnectNum(homepageData.talk_amount);
                    } else {
                        // Resume path: the same category handling as a refresh, but without the
                        // looper, focus banner or course cut.
                        if (homepageData.home_cate_sale_flag == 1) {
                            if (homepageData.ask_category_data.size() == 0) {
                                headView.setAskCategory(headView.initNoNet());
                            } else {
                                headView.setAskCategory(homepageData.ask_category_data);
                            }
                        } else {
                            headView.setAskCategoryVisit(false);
                            headView.setLooperVisit(false);
                        }
                        headView.setCourse(homepageData.hot_course);

                        if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")){
                            headView.setTest(null);
                            mTestListAdapter.setDataList(homepageData.test_data);
                            headView.setTestFirst(homepageData.test_first);
                        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {//FM
                            headView.setTest(null);
                            mATKFMAdapter.setDataList(homepageData.fms);
                        }else if(YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")){//话题
                            headView.setTest(null);
                            adapter.notifyDataSetChanged();
                        }else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("android") || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_6")
                                || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_7")){//专家
                            headView.setTest(null);
                            expertAdapter.update(homepageData.online_doctor);
                        } else{//默认
                            adapter.setDataList(homepageData.topics_data);
                        }

                        headView.setConnectNum(homepageData.talk_amount);
                    }
                }, new ThrowableConsumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(@NotNull String it) {
                        if (PatchProxy.isSupport(new Object[]{it}, this, changeQuickRedirect, false, 166, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{it}, this, changeQuickRedirect, false, 166, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        ToastHelper.Companion.show(it);
                        headView.setAskCategory(headView.initNoNet());
                    }
                });
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when PtrDefaultHandler finds the list can be pulled down. It
        // checks the fragment's own frame, list and header fields rather than the arguments passed
        // in.
        return PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 172, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 172, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue() : PtrDefaultHandler.checkContentCanBePulledDown(store_house_ptr_frame, lv_article, this.header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 173, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 173, new Class[]{PtrFrameLayout.class}, Void.TYPE);
        } else {
            // The spinner is closed after a fixed 1800 ms, whether or not the request has
            // returned; getAllData(true) starts right after the timer is posted. This guard uses
            // else instead of return, so a dispatched patch skips both.
            store_house_ptr_frame.postDelayed(() -> {
                if (store_house_ptr_frame != null) {
                    store_house_ptr_frame.refreshComplete();
                }
            }, 1800);
            getAllData(true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 174, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 174, new Class[0], Void.TYPE);
            return;
        }
        // Each resume updates the play icon, reloads the data without the refresh-only parts and
        // updates the tip view's visibility.
        super.onResume();
        // 首页播放图标
        updateRightIcon();
        getAllData(false);
        mTipView.updateVisibility();
        // The header banner starts only while the fragment is user-visible; onStop stops it.
        if (getUserVisibleHint()) {
            LogUtil.d("home page visible");
            startHeadBanner();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 175, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 175, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        stopHeadBanner();
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 176, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 176, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        LogUtil.d("destroyView");
        // Unregistering here matches the register in initDataAndEvent. The header view is only
        // released if init created it.
        EventBus.getDefault().unregister(this);
        if (headView != null) {
            headView.onDestroy();
        }
    }

    private void updateRightIcon() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 177, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 177, new Class[0], Void.TYPE);
        } else if (MyPlayer.getInstance().isPlaying() || CoursePlayer.INSTANCE.isPlaying()) {
            home_right_play.setVisibility(View.VISIBLE);
            home_center.setVisibility(View.INVISIBLE);
        } else {
            home_right_play.setVisibility(View.GONE);
            home_center.setVisibility(View.VISIBLE);
        }
    }


    /**
     * EventBus delivers UpdatePlayStatusEvent here on the main thread, so the icon swap can touch
     * views directly.
     */
    public void onEventMainThread(UpdatePlayStatusEvent updatePlayStatusEvent) {
        if (PatchProxy.isSupport(new Object[]{updatePlayStatusEvent}, this, changeQuickRedirect, false, 178, new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updatePlayStatusEvent}, this, changeQuickRedirect, false, 178, new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE);
        } else {
            updateRightIcon();
        }
    }

    /**
     * The null check covers calls made before init has created headView.
     */
    public void stopHeadBanner() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 179, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 179, new Class[0], Void.TYPE);
        } else if (headView != null) headView.stopBanner();
    }

    /**
     * Called from onResume only when the fragment is user-visible; like stopHeadBanner, it does
     * nothing until init has created headView.
     */
    public void startHeadBanner() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 180, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 180, new Class[0], Void.TYPE);
        } else if (headView != null) headView.startBanner();
    }
}
