/*
 * Builds the home page header: a banner pager sized from the screen width, a four-column category
 * grid, a rolling text strip, a row of digit boxes, horizontal course and test lists, and one
 * block whose content depends on the channel name. The constructor inflates the layout, binds
 * views and click handlers, then runs init and initHeadView, which choose which view stubs to
 * inflate from the channel-name prefix. The host then pushes data through the setters.
 * setAskCategory, setCourse and setTest each create their adapter on the first call and pass new
 * data to it on later calls. setTestFirst and setFM only work after initHeadView has inflated the
 * card stub. Most methods first ask PatchProxy whether a replacement exists for their index and,
 * if one does, forward the call instead of running their own body.
 */
package com.jalvitra.welreno.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.HomePagerFM;
import com.jalvitra.welreno.bean.TestData;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxDeviceTool;
import com.welreno.common.tools.RxImageTool;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.course.CourseActivity;
import com.welreno.course.HomeCourseAdapter;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.fm.FMActivity;
import com.welreno.fm.FMDetailActivity;
import com.welreno.phonecall.PhoneCallActivity;
import com.welreno.tests.detail.TestDetailActivity;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.adapter.MyBaseAdapter;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.FixRequestDisallowTouchEventPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：首页头部 HeadView
 */
@SuppressLint("NewApi")
public class HomePagerHeadView extends LinearLayout implements View.OnClickListener {

    /**
     * Static patch hook read by the PatchProxy checks in this class. The two anonymous listeners
     * below have no field of their own, so they read this one too. The integer passed beside it
     * tells which method a patch would replace.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last value given to setTestFirst. On ATK_4 channels a tap on sdv_fm opens this test's
     * detail, and does nothing while it is still null.
     */
    private TestFirst testFirstData;
    /**
     * Last value given to setFM. On channels other than ATK_4, a tap on sdv_fm passes its id to
     * FMDetailActivity and does nothing while it is still null.
     */
    private HomePagerFM toDayHomePagerFM;
    /**
     * The list last passed to setAskCategory, which is the same list the category adapter shows.
     */
    private List<AskCategory> category;
    /**
     * Created by the first setCourse call and kept for later calls.
     */
    private HomeCourseAdapter courseAdapter;
    private List<TestData> testData;

    /**
     * Assigned only in setFm, which runs only for ATK_4 channels, so these stay null otherwise.
     * setTestFirst and setFM dereference them.
     */
    TextView tv_title, tv_anchor;
    ImageView sdv_fm, iv_home_fm;
    /**
     * 头部标题
     */
    ViewStub vs_head;

    /**
     * Inflated only by setFm. A ViewStub can be inflated a single time, after which it leaves the
     * view hierarchy.
     */
    ViewStub vs_hhf;

    /**
     * Inflated in initHeadView for every channel outside ATK_3, ATK_4 and ATK_5.
     */
    ViewStub vs_readmore;

    /**
     * 头部 ViewPager
     */
    public HeadViewPager vp_head_bar;

    /**
     * 问答 Category
     */
    RecyclerView rv_ask_category;

    /**
     * Looper TextView
     */
    LooperTextView ltv;

    /**
     * Looper TextView Layout
     */
    LinearLayout ll_looper;

    /**
     * Connect Num Layout
     */
    LinearLayout connect_num;
    /**
     * Inflated in initHeadView on every channel to create the clickable course section header.
     */
    ViewStub vs_more_course;

    /**
     * 课程
     */
    RecyclerView rvCourse;

    /**
     * 测试卡片
     */
    RecyclerView rv_test;

    /**
     * Context given to the constructor, used to start several activities. Other paths use
     * getContext(), which for a view built this way returns the same object.
     */
    private Context context;
    /**
     * Target of the "all categories" entry. It is the last default category URL, and gotToSearch
     * opens it directly in the H5 page.
     */
    private static final String All_TYPE = "https://h2.consult.example/experts/cates";
    /**
     * Prefix of the default search URLs. initNoNet parses the integer that follows it into
     * cate_id.
     */
    private static final String SEARCH_PAGE = "https://h2.consult.example/experts/search2?cat=";
    /**
     * Eight default titles, paired by index with cate_ids and cate_urls. initNoNet reads indexes 0
     * to 7, so all three arrays must keep at least eight entries. gotToSearch matches the last
     * title literally.
     */
    private String[] cate_titles = {"恋爱情感","情绪压力","个人成长","性心理","人际关系","解梦","就业辅导","全部类别"};
    /**
     * Local drawable for each default category. A nonzero value makes CategoryAdapter show this
     * drawable instead of loading cover_url.
     */
    private int[] cate_ids = {R.drawable.icon_category_lahy,R.drawable.icon_category_qxyl,R.drawable.icon_category_grcz,R.drawable.icon_category_xxl,
            R.drawable.icon_category_rjgx, R.drawable.icon_category_jm,R.drawable.icon_category_zcgx,R.drawable.icon_category_qblb};
    /**
     * Index 1, for example, is SEARCH_PAGE + "27", which gives cate_id 27. The last entry is
     * All_TYPE and carries no number.
     */
    private String[] cate_urls = {SEARCH_PAGE + "1",SEARCH_PAGE + "27",SEARCH_PAGE + "26",SEARCH_PAGE + "24",SEARCH_PAGE + "228",SEARCH_PAGE + "25",SEARCH_PAGE + "22",All_TYPE};
    private CategoryAdapter categoryAdapter;
    private TestAdapter testAdapter;

    /**
     * Views are looked up before init runs because init and initHeadView use vp_head_bar, rv_test,
     * rvCourse and rv_ask_category. Every view registered here sends its clicks to onClick below.
     */
    public HomePagerHeadView(Context context) {
        super(context);
        this.context = context;
        // Attaches the layout's views as children of this LinearLayout so the findViewById calls
        // below can resolve them.
        inflate(context, R.layout.ui_home_pager_head_view, this);
        vp_head_bar = findViewById(R.id.vp_head_bar);
        rv_ask_category = findViewById(R.id.rv_ask_category);
        ltv = findViewById(R.id.ltv);
        ll_looper = findViewById(R.id.ll_looper);
        ll_phone_call = findViewById(R.id.ll_phone_call);
        connect_num = findViewById(R.id.connect_num);
        ll_advise = findViewById(R.id.ll_advise);
        ll_tell_worry = findViewById(R.id.ll_tell_worry);
        vs_more_course = findViewById(R.id.vs_more_course);
        rvCourse = findViewById(R.id.rv_course);
        rv_test = findViewById(R.id.rv_test);
        vs_head = findViewById(R.id.vs_head);
        vs_hhf = findViewById(R.id.vs_hhf);
        vs_readmore = findViewById(R.id.vs_readmore);
        // This view has no field. It shares a case with ll_phone_call in onClick, so both open the
        // phone-call screen.
        findViewById(R.id.ll_phoneCall).setOnClickListener(this);
        ll_phone_call.setOnClickListener(this);
        ll_tell_worry.setOnClickListener(this);
        ll_advise.setOnClickListener(this);
        findViewById(R.id.ll_find).setOnClickListener(this);
        init();
    }

    /**
     * Assigned in the constructor and used only to register this view as their click listener.
     */
    View ll_phone_call, ll_advise, ll_tell_worry;

    /**
     * Sizes the banner from the screen width, runs the channel-specific stub setup, and gives each
     * RecyclerView its layout manager.
     */
    void init() {
        // If a patch is registered for index 199, the call is forwarded to it and the local body
        // is skipped. Every guard in this class follows the same pattern with its own index.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 199, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 199, new Class[]{}, Void.TYPE);
        } else {
            int with = RxDeviceTool.getScreenWidth(getContext());
            // For example, a screen 1080 px wide gives 1080 / 2.27 = 475.7, which the int cast
            // truncates to a banner 475 px high.
            int height = (int) (with / 2.27);
            initHeadView();
            vp_head_bar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            rv_test.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The course list scrolls sideways and keeps a fixed size, so item changes do not
            // trigger a re-measure of the list itself.
            rvCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvCourse.setHasFixedSize(true);
            SnapHelper snapHelper = new LinearSnapHelper();
            // LinearSnapHelper makes a fling on the course list settle with the item closest to
            // the centre aligned to the centre.
            snapHelper.attachToRecyclerView(rvCourse);
            // Four columns, so the eight default categories from initNoNet fill two rows.
            rv_ask_category.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_ask_category.setHasFixedSize(true);
        }
    }

    /**
     * Chooses the header layout by channel prefix. It must run only once per view, because each
     * stub it inflates is gone from the hierarchy afterwards and a second findViewById would
     * return null.
     */
    private void initHeadView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 200, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 200, new Class[]{}, Void.TYPE);
        } else {
            ViewStub vs_more_course = findViewById(R.id.vs_more_course);
            // The course header is inflated on every channel. Tapping it opens CourseActivity with
            // an empty bundle under the key "bundle".
            View courseHead = vs_more_course.inflate();
            courseHead.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("bundle", bundle);
                getContext().startActivity(intent);
            });
            // ATK_3, ATK_4 and ATK_5 share this branch, ATK_6 and ATK_7 take the next one, and any
            // other channel falls to the final else.
            if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")||YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")||YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")) {
                if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_3")) {
                    // ATK_3 shows the test list only when global info and its info are loaded and
                    // login_hide_wx is 0. A null at either level hides the list.
                    if (AppIn.INSTANCE.getGlobalInfo()!=null&&AppIn.INSTANCE.getGlobalInfo().info!=null&&AppIn.INSTANCE.getGlobalInfo().info.login_hide_wx == 0) {//显示
                        rv_test.setVisibility(VISIBLE);
                    } else {
                        rv_test.setVisibility(GONE);
                    }
                } else {
                    ViewStub vs_head = findViewById(R.id.vs_head);
                    // The head stub holds the section title and an "all" button. The icon and text
                    // are set per channel below.
                    View fm_head = vs_head.inflate();
                    TextView all = fm_head.findViewById(R.id.all_test);
                    TextView tv_test_title = fm_head.findViewById(R.id.tv_test_title);
                    if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {
                        // Only ATK_4 inflates the card stub, which is what makes setTestFirst and
                        // setFM usable.
                        setFm();
                        tv_test_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ceshi), null, null, null);
                    } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {
                        tv_test_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fm), null, null, null);
                        tv_test_title.setText("每日电台");
                    }
                    // The button reads the channel again when tapped. ATK_4 opens the full test
                    // list and ATK_5 opens FMActivity.
                    all.setOnClickListener(view -> {
                        if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {//所有测试
                            TestListActivity.Companion.start(context);
                        } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {//电台
                            Intent intent1 = new Intent(getContext(), FMActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                            // view's context is not an Activity.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent1);
                        }
                    });
                }
            } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_6") || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_7")) {
                // ATK_6 and ATK_7 swap lin_body for lin_body2 and hide the test list. They then
                // reuse the readmore stub as an online-experts header whose button starts
                // ExpertSearchActivity with category 0.
                findViewById(R.id.lin_body).setVisibility(GONE);
                findViewById(R.id.lin_body2).setVisibility(VISIBLE);
                rv_test.setVisibility(GONE);
                ViewStub vs_readmore = findViewById(R.id.vs_readmore);
                View mReadmore = vs_readmore.inflate();
                ((TextView) mReadmore.findViewById(R.id.text_title)).setText("在线专家");
                TextView tv_more_article = mReadmore.findViewById(R.id.tv_more_article);
                tv_more_article.setOnClickListener(view -> ExpertSearchActivity.Companion.start(getContext(),0, "首页底部更多按钮", 0));
            }else  {
                // Every other channel hides the test list and inflates the same header. Its button
                // builds the Intent by hand and tags it with FROM_ONLINE_EXPERT as the source
                // page.
                rv_test.setVisibility(GONE);
                ViewStub vs_readmore = findViewById(R.id.vs_readmore);
                View mReadmore = vs_readmore.inflate();
                ((TextView) mReadmore.findViewById(R.id.text_title)).setText("在线专家");
                TextView tv_more_article = mReadmore.findViewById(R.id.tv_more_article);
                tv_more_article.setOnClickListener(view -> {
                    Intent intent = new Intent(context,ExpertSearchActivity.class);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_CATEGORY(), 0);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_SHOW_TYPE(),0);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_FROM_PAGE(),ExpertSearchActivity.Companion.getFROM_ONLINE_EXPERT());
                    context.startActivity(intent);
                });
            }
        }
    }

    /**
     * Inflates the card stub and stores the card views that setTestFirst and setFM later fill.
     */
    private void setFm() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 201, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 201, new Class[]{}, Void.TYPE);
        } else {
            ViewStub vs_hhf = findViewById(R.id.vs_hhf);
            View rl_vs_hhs = vs_hhf.inflate();
            sdv_fm = rl_vs_hhs.findViewById(R.id.sdv_fm);
            // The card tap reads the channel when tapped. ATK_4 opens testFirstData's detail;
            // otherwise FMDetailActivity receives toDayHomePagerFM's id inside a "bundle" extra.
            // Until the matching setter has run, the tap does nothing.
            sdv_fm.setOnClickListener(view -> {
                if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {
                    if (testFirstData != null) {
                        TestDetailActivity.Companion.start(context, testFirstData.getId());
                    }
                } else {
                    if (toDayHomePagerFM != null) {
                        Intent intent = new Intent(getContext(), FMDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", toDayHomePagerFM.id);
                        intent.putExtra("bundle", bundle);
                        getContext().startActivity(intent);
                    }
                }
            });
            tv_title = rl_vs_hhs.findViewById(R.id.tv_title);
            tv_anchor = rl_vs_hhs.findViewById(R.id.tv_anchor);
            iv_home_fm = rl_vs_hhs.findViewById(R.id.iv_home_fm);
            // The small icon always opens the full FM list. setTestFirst hides it because the card
            // then shows a test.
            iv_home_fm.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), FMActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            });
        }
    }


    /**
     * 当无网的时候初始化问答分类数据
     */
    public List<AskCategory> initNoNet() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 202, new Class[]{}, List.class)) {
            return (List<AskCategory>) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 202, new Class[]{}, List.class);
        } else {
            // Builds the offline category list from the three parallel arrays, one entry per
            // index, all of type 1.
            List<AskCategory> categories = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                AskCategory askCategory = new AskCategory();
                askCategory.cate_title = cate_titles[i];
                askCategory.ids = cate_ids[i];
                askCategory.url = cate_urls[i];
                // Type 1 sends a tap from setAskCategory's listener to gotToSearch.
                askCategory.type = 1;
                // For SEARCH_PAGE + "27" the substring after the prefix is "27", so cate_id
                // becomes 27. The All_TYPE entry fails startsWith and leaves cate_id unset.
                if (cate_urls[i].startsWith(SEARCH_PAGE)) askCategory.cate_id = Integer.parseInt(cate_urls[i].substring(SEARCH_PAGE.length()));
                categories.add(askCategory);
            }
            return categories;
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches header clicks by view id. Each case records a Business_module event with its
        // business name before leaving the page.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 203, new Class[]{android.view.View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 203, new Class[]{android.view.View.class}, Void.TYPE);
        } else {
		/* 方法实现 */
            switch (view.getId()) {
                // No break here, so ll_phoneCall falls through and behaves the same as
                // ll_phone_call.
                case R.id.ll_phoneCall:

                case R.id.ll_phone_call://倾诉热线
                    BuryPointUtils.getInstance().createMap().put("business_name", "倾诉热线").burryPoint("Business_module");
                    Intent intent1 = new Intent(getContext(), PhoneCallActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent1);
                    break;

                // No break here, so ll_find falls through and behaves the same as ll_advise.
                case R.id.ll_find://找专家

                case R.id.ll_advise://找专家
                    BuryPointUtils.getInstance().createMap().put("business_name", "找专家").burryPoint("Business_module");
                    UMEventUtils.um_experrecommend(getContext());
                    Intent intent = new Intent(context, ExpertSearchActivity.class);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_CATEGORY(), 0);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_SHOW_TYPE(),0);
                    // FROM_FIND_EXPERT tells the search screen it was opened from this entry
                    // rather than from the online-experts button, which sends FROM_ONLINE_EXPERT.
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_FROM_PAGE(),ExpertSearchActivity.Companion.getFROM_FIND_EXPERT());
                    context.startActivity(intent);
                    break;

                case R.id.ll_tell_worry://在线问答
                    BuryPointUtils.getInstance().createMap().put("business_name", "在线问答").burryPoint("Business_module");
                    // Logged-in users go to PublishTrendActivity with an empty bundle. Others are
                    // sent to ChooseLoginWayActivity and do not reach the publish screen.
                    if (AppIn.INSTANCE.isLogin()) {
                        Intent intent2 = new Intent();
                        Bundle bundle = new Bundle();
                        intent2.putExtra("bundle", bundle);
                        intent2.setClass(getContext(), PublishTrendActivity.class);
                        getContext().startActivity(intent2);
                    } else {
                        Intent intent22 = new Intent(context, ChooseLoginWayActivity.class);
                        intent22.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent22);
                    }
                    break;

            }
        }
    }

    /**
     * 由于 HeadView 内嵌了 HeadViewPager，所以需要单独处理一些需要解决的事务
     */
    public void fixTouch(FixRequestDisallowTouchEventPtrFrameLayout layout) {
        if (PatchProxy.isSupport(new Object[]{layout}, this, changeQuickRedirect, false, 204, new Class[]{FixRequestDisallowTouchEventPtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{layout}, this, changeQuickRedirect, false, 204, new Class[]{FixRequestDisallowTouchEventPtrFrameLayout.class}, Void.TYPE);
        } else {
            // Hands the pull-to-refresh container to the banner pager, which handles the touch
            // interplay between them.
            vp_head_bar.fixTouch(layout);
        }
    }


    /**
     * 设置第一个测试
     */
    public void setTestFirst(TestFirst testFirstData) {
        if (PatchProxy.isSupport(new Object[]{testFirstData}, this, changeQuickRedirect, false, 205, new Class[]{TestFirst.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{testFirstData}, this, changeQuickRedirect, false, 205, new Class[]{TestFirst.class}, Void.TYPE);
        } else {
            // Requires a non-null argument and the card views created by setFm. It fills the card
            // with the test's title and image and hides the FM list icon.
            this.testFirstData = testFirstData;
            tv_title.setText(testFirstData.getTitle());
            GlideApp.with(getContext()).load(testFirstData.getImg()).placeholder(R.mipmap.default_img).centerCrop().into(sdv_fm);
            iv_home_fm.setVisibility(GONE);
        }
    }


    /**
     * 设置电台数据
     */
    public void setFM(HomePagerFM toDayHomePagerFM) {
        if (PatchProxy.isSupport(new Object[]{toDayHomePagerFM}, this, changeQuickRedirect, false, 206, new Class[]{HomePagerFM.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{toDayHomePagerFM}, this, changeQuickRedirect, false, 206, new Class[]{HomePagerFM.class}, Void.TYPE);
        } else {
            // Requires a non-null argument and the card views created by setFm. It shows the name,
            // image and author, with a fixed prefix before the author.
            this.toDayHomePagerFM = toDayHomePagerFM;
            tv_title.setText(toDayHomePagerFM.name);
            GlideApp.with(getContext()).load(toDayHomePagerFM.image_url).placeholder(R.mipmap.default_img).centerCrop().into(sdv_fm);
            tv_anchor.setText("主播 : " + toDayHomePagerFM.author);
        }
    }


    /**
     * 课程
     */
    public void setCourse(List<Course> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 207, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 207, new Class[]{List.class}, Void.TYPE);
        } else {
            // The first call creates the adapter and attaches it. Later calls hand the new list to
            // the existing adapter.
            if (courseAdapter == null) {
                courseAdapter = new HomeCourseAdapter(getContext(), list);
                rvCourse.setAdapter(courseAdapter);
            } else {
                courseAdapter.setCourses(list);
            }
            // The listener is replaced on every call, so the list it captures is the one just
            // given and positions match the adapter's current data.
            courseAdapter.setOnItemClickListener((view, position) -> {
                Course course = list.get(position);
                // The detail URL ends with the course id. Share data is attached only when the
                // share URL is non-empty, and course.share must not be null.
                H5Params h5Params = new H5Params("https://h2.consult.example/course/" + course.id, getContext().getString(R.string.course_detail));
                if (!TextUtils.isEmpty(course.share.getShare_url())) {
                    ShareData shareData = new ShareData(course.share.getShare_url(), course.share.getTitle(), course.share.getCover(), course.share.getDesc());
                    h5Params.setShareData(shareData);
                }
                // A null title is recorded as an empty string so the event map never holds null
                // for it.
                BuryPointUtils.getInstance().createMap()
                        .put("curriculum_name", course.title == null ? "" : course.title)
                        .put("curriculum_ID", course.id)
                        .burryPoint("Curriculum_click");
                NewH5Activity.start(getContext(), h5Params);
            });
        }
    }


    /**
     * 设置测试
     */
    public void setTest(List<TestData> testData) {
        if (PatchProxy.isSupport(new Object[]{testData}, this, changeQuickRedirect, false, 208, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{testData}, this, changeQuickRedirect, false, 208, new Class[]{List.class}, Void.TYPE);
        } else {
            this.testData = testData;
            // A null or empty list hides the test row. Otherwise the row is shown and the adapter
            // is created or given the new data.
            if (testData != null && testData.size() != 0) {
                if (rv_test.getVisibility() == View.GONE) {
                    rv_test.setVisibility(VISIBLE);
                }
                if (testAdapter == null) {
                    testAdapter = new TestAdapter(getContext(), testData, new MyBaseAdapter.OnItemClickListener<TestData>() {

                        @Override
                        public void onItemClickListener(View view, int position, TestData data) {
                            if (PatchProxy.isSupport(new Object[]{view, new Integer(position), data}, this, changeQuickRedirect, false, 189, new Class[]{android.view.View.class, Integer.TYPE, TestData.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view, new Integer(position), data}, this, changeQuickRedirect, false, 189, new Class[]{android.view.View.class, Integer.TYPE, TestData.class}, Void.TYPE);
                            } else {
                                // Strips one trailing '?': for example, a URL ending "a=1?"
                                // becomes "a=1". The change is written back into the item, so it
                                // persists for later taps.
                                if (data.url.endsWith("?")) {
                                    data.url = data.url.substring(0, data.url.length() - 1);
                                }
                                // Whatever the position, this opens data.url in NewH5Activity and
                                // adds share data when shareData.url is non-empty. shareData
                                // itself must not be null.
                                if (testData.size() != 0 && position == testData.size() - 1) {
                                    H5Params h5Params = new H5Params(data.url, getContext().getString(R.string.course_detail));
                                    if (!TextUtils.isEmpty(data.shareData.url)) {
                                        ShareData shareData = new ShareData(data.shareData.url, data.shareData.title, data.shareData.img, "");
                                        h5Params.setShareData(shareData);
                                    }
                                    NewH5Activity.start(getContext(), h5Params);
                                } else {
                                    H5Params h5Params = new H5Params(data.url, getContext().getString(R.string.course_detail));
                                    if (!TextUtils.isEmpty(data.shareData.url)) {
                                        ShareData shareData = new ShareData(data.shareData.url, data.shareData.title, data.shareData.img, "");
                                        h5Params.setShareData(shareData);
                                    }
                                    NewH5Activity.start(getContext(), h5Params);
                                }
                            }
                        }
                    });
                    rv_test.setAdapter(testAdapter);
                } else {
                    testAdapter.setData(testData);
                }
            } else {
                rv_test.setVisibility(GONE);
            }
        }
    }


    /**
     * @param list ， Looper 数据
     */
    public void setLooper(List<SaleData> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 209, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 209, new Class[]{List.class}, Void.TYPE);
        } else {
            // The rolling strip is shown only when the list has items, and is hidden for null or
            // empty lists.
            if (list != null && list.size() > 0) {
                ll_looper.setVisibility(View.VISIBLE);
                ltv.setTipList(list);
            } else {
                ll_looper.setVisibility(GONE);
            }
        }
    }

    public void setAskCategoryVisit(boolean visit) {
        // The boolean is passed to the patch check boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.isSupport(new Object[]{new Byte(visit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 210, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 210, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            rv_ask_category.setVisibility(visit ? View.VISIBLE : View.GONE);
        }
    }

    public void setLooperVisit(boolean visit) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 211, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 211, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            ll_looper.setVisibility(visit ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置问答分类
     */
    public void setAskCategory(List<AskCategory> categoryList) {
        if (PatchProxy.isSupport(new Object[]{categoryList}, this, changeQuickRedirect, false, 212, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{categoryList}, this, changeQuickRedirect, false, 212, new Class[]{List.class}, Void.TYPE);
        } else {
            // categoryList must be non-null because size() is read right away. An empty list hides
            // the grid.
            this.category = categoryList;
            if (category.size() == 0) {
                rv_ask_category.setVisibility(GONE);
            } else {
                if (rv_ask_category.getVisibility() == GONE) {
                    rv_ask_category.setVisibility(VISIBLE);
                }
                if (categoryAdapter == null) {
                    // The listener records a modelClick event for every tap, then acts on the
                    // category type.
                    categoryAdapter = new CategoryAdapter(getContext(), category, new MyBaseAdapter.OnItemClickListener<AskCategory>() {

                        @Override
                        public void onItemClickListener(View view, int position, AskCategory category) {
                            if (PatchProxy.isSupport(new Object[]{view, new Integer(position), category}, this, changeQuickRedirect, false, 190, new Class[]{android.view.View.class, Integer.TYPE, AskCategory.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view, new Integer(position), category}, this, changeQuickRedirect, false, 190, new Class[]{android.view.View.class, Integer.TYPE, AskCategory.class}, Void.TYPE);
                            } else {
                                LogUtil.d("AskCategory title: " + category.cate_title + " type: " + category.type + " id:" + category.cate_id);
                                BuryPointUtils.getInstance().createMap().put("model_name", category.cate_title == null ? "" : category.cate_title)
                                        .put("model_ID", category.cate_id)
                                        .burryPoint("modelClick");
                                // Types 1 and 2 go to search, type 3 opens a topic with cate_id as
                                // a string, and type 4 opens the phone-call screen. Any other type
                                // records the event and does nothing else.
                                switch (category.type) {
                                    case 1:
                                    case 2:  //搜索
                                        gotToSearch(category);
                                        break;

                                    case 3:   //话题 Id
                                        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                                        intent.putExtra("topic_id", String.valueOf(category.cate_id));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(intent);
                                        break;
                                    case 4:  //打开倾诉热线
                                        Intent intent2 = new Intent(getContext(), PhoneCallActivity.class);
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(intent2);
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }
                    });
                    rv_ask_category.setAdapter(categoryAdapter);
                } else {
                    categoryAdapter.setData(category);
                }
            }
        }
    }

    public void gotToSearch(AskCategory category) {
        if (PatchProxy.isSupport(new Object[]{category}, this, changeQuickRedirect, false, 213, new Class[]{AskCategory.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{category}, this, changeQuickRedirect, false, 213, new Class[]{AskCategory.class}, Void.TYPE);
        } else {
            // Removes a single trailing '?' from the category URL and stores the result back on
            // the item.
            if (category.url.endsWith("?")) {
                category.url = category.url.substring(0, category.url.length() - 1);
            }
            // Either spelling matches. The default last entry, for example, opens All_TYPE in the
            // H5 page with a null title.
            if ("全部类别".equals(category.cate_title) || "全部分类".equals(category.cate_title)) {
                H5Params h5Params = new H5Params(All_TYPE, null);
                NewH5Activity.start(getContext(), h5Params);
            } else {
                UMEventUtils.um_search(getContext());
                // For example, the default entry with cate_id 27 opens expert search with 27 and
                // its own title as the source label.
                ExpertSearchActivity.Companion.start(context, category.cate_id, category.cate_title, 0);
            }
        }
    }

    /**
     * 设置提醒数字
     */
    public void setConnectNum(String connectNum) {
        if (PatchProxy.isSupport(new Object[]{connectNum}, this, changeQuickRedirect, false, 214, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{connectNum}, this, changeQuickRedirect, false, 214, new Class[]{String.class}, Void.TYPE);
        } else {
            // One LayoutParams object is shared by all digit views, giving each one a 1 dp right
            // margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = RxImageTool.dp2px(1);
            // Clearing first makes repeated calls replace the digits instead of appending to them.
            connect_num.removeAllViews();
            // Creates one boxed TextView per character: "1024" gives four boxes. An empty string
            // leaves the row empty, and a null string throws.
            for (int i = 0; i < connectNum.length(); i++) {
                TextView textView = new TextView(getContext());
                // Opaque ARGB colour; the leading ff is the alpha.
                textView.setTextColor(0xff3fca6a);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                textView.setText(String.valueOf(connectNum.charAt(i)));
                textView.setBackground(getResources().getDrawable(R.drawable.home_connectnum_bg));
                connect_num.addView(textView);
            }
        }
    }


    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 215, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 215, new Class[]{}, Void.TYPE);
        } else {
            // Stops the banner pager's work when the host is destroyed. The null check keeps this
            // harmless if the view lookup failed.
            if (vp_head_bar != null)
                vp_head_bar.onCancel();
        }
    }

    public void startBanner() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 216, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 216, new Class[]{}, Void.TYPE);
        } else {
            // Starts and stops banner cycling on the pager, usually paired with the host's
            // visibility.
            if (vp_head_bar != null)
                vp_head_bar.startBanner();
        }
    }

    public void stopBanner() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 217, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 217, new Class[]{}, Void.TYPE);
        } else {
            if (vp_head_bar != null)
                vp_head_bar.stopBanner();
        }
    }


    /**
     * Binds AskCategory items to an icon and a title and forwards taps with the bound position.
     */
    public static class CategoryAdapter extends MyBaseAdapter<AskCategory> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CategoryAdapter(Context context, List<AskCategory> data) {
            super(context, data);
        }

        public CategoryAdapter(Context context, List<AskCategory> data, OnItemClickListener<AskCategory> listener) {
            super(context, data, listener);
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 192, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class)) {
                return (MyViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 192, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
            } else {
                // The holder is built with the two view ids that onBindViewHolder later fetches
                // through getView.
                View view = LayoutInflater.from(context).inflate(R.layout.home_rv_category, null);
                return new MyViewHolder(view,
                        R.id.category_iv,
                        R.id.category_tv
                );
            }
        }

        @Override
        public void onBindViewHolder(MyViewHolder view, int position) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 193, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 193, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE);
            } else {
                AskCategory category = data.get(position);
                ImageView iv = (ImageView) getView(view, R.id.category_iv);
                TextView tv = (TextView) getView(view, R.id.category_tv);
                // A nonzero ids value shows a bundled drawable, as for initNoNet entries. Zero
                // loads cover_url through Glide.
                if (category.ids != 0) {
                    iv.setImageDrawable(context.getResources().getDrawable(category.ids));
                } else {
                    Glide.with(context).load(category.cover_url).into(iv);
                }
                tv.setText(category.cate_title);

                // The listener is reattached on every bind and captures that bind's position and
                // item.
                view.itemView.setOnClickListener(view1 -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(view1, position, category);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 194, new Class[]{}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 194, new Class[]{}, Integer.TYPE)).intValue() : data.size();
        }
    }


    /**
     * Binds TestData items to a cover image and a title, and adds outer margins to the ends of the
     * row.
     */
    public static class TestAdapter extends MyBaseAdapter<TestData> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TestAdapter(Context context, List<TestData> data, OnItemClickListener<TestData> listener) {
            super(context, data, listener);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 196, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class)) {
                return (MyViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 196, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.ui_hphv_test_item, null);
                return new MyViewHolder(view,
                        R.id.main,
                        R.id.iv_content,
                        R.id.tv_title
                );
            }
        }


        @Override
        public void onBindViewHolder(MyViewHolder view, int position) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 197, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 197, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE);
            } else {
                TestData test = data.get(position);
                RelativeLayout main = (RelativeLayout) getView(view, R.id.main);
                ImageView imageView = (ImageView) getView(view, R.id.iv_content);
                TextView tv = (TextView) getView(view, R.id.tv_title);
                // ATK_4 channels load the image from test.url. All others use cover_url.
                if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {
                    GlideApp.with(context).load(test.url).placeholder(R.mipmap.default_img).centerCrop().into(imageView);
                } else {
                    GlideApp.with(context).load(test.cover_url).placeholder(R.mipmap.default_img).centerCrop().into(imageView);
                }
                // The first item gets a 15 dp left margin and the last a 15 dp right margin.
                // Because of the else-if, a single-item list gets only the left margin.
                if (position == 0) {
                    LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) main.getLayoutParams();
                    paramTest.leftMargin = RxImageTool.dp2px(15);
                    main.setLayoutParams(paramTest);
                } else if (position == data.size() - 1) {
                    LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) main.getLayoutParams();
                    paramTest.rightMargin = RxImageTool.dp2px(15);
                    main.setLayoutParams(paramTest);
                }
                tv.setText(test.title);
                // Taps are forwarded with the position and item captured at bind time.
                view.itemView.setOnClickListener(view1 -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(view1, position, test);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 198, new Class[]{}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 198, new Class[]{}, Integer.TYPE)).intValue() : data.size();
        }
    }

}
