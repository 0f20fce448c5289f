/*
 * Builds the home page header: a banner pager sized from the screen width, header sections
 * inflated from ViewStubs depending on the channel prefix in C.FFROM, horizontal course and test
 * lists, a four-column category grid, a scrolling ticker and a boxed connection counter. The
 * constructor inflates the layout, binds views and runs init, which picks the stubs once. Data
 * arrives later through the public setters, each of which creates its adapter on the first call
 * and hands new data to it afterwards. Clicks route to activities or to an H5 page, and the banner
 * lifecycle is forwarded through startBanner, stopBanner and onDestroy.
 */
package com.jalvitra.welreno.home.itemView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMActivity;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.adapter.MyBaseAdapter;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.ImageLoaderUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.course.CourseActivity;
import com.jalvitra.welreno.course.HomeCourseAdapter;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.phonecall.main.PhoneCallActivity;
import com.jalvitra.welreno.test.detail.TestDetailActivity;
import com.jalvitra.welreno.test.list.view.TestListActivity;
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.jalvitra.welreno.view.LooperTextView;
import com.netease.nim.uikit.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class HomePagerHeadView extends LinearLayout {

    /**
     * Category search URLs are this prefix followed by a numeric id; initNoNet parses the id back
     * out by stripping exactly this prefix, so the format here and that parse must change
     * together.
     */
    private static final String SEARCH_PAGE = Constant.HOME_SEARCH + "?cat=";
    /**
     * Used both as the eighth fallback category URL and as the page gotToSearch opens for the
     * all-categories entry; it does not start with SEARCH_PAGE, so initNoNet parses no id for it.
     */
    private static final String All_TYPE = "https://h2.example/experts/cates";
    @BindView(R.id.vp_head_bar)
    public HeadViewPager vp_head_bar;
    @BindView(R.id.vs_head)
    ViewStub vs_head;
    /**
     * These four views are assigned only in setFm, so they stay null on every channel path that
     * does not call it, and setTestFirst and setFM dereference them.
     */
    ImageView sdv_fm;
    ImageView iv_home_fm;
    TextView tv_title;
    TextView tv_anchor;
    @BindView(R.id.vs_hhf)
    ViewStub vs_hhf;
    @BindView(R.id.vs_more_course)
    ViewStub vs_more_course;
    @BindView(R.id.vs_readmore)
    ViewStub vs_readmore;
    @BindView(R.id.ll_phone_call)
    View ll_phone_call;
    @BindView(R.id.ll_tell_worry)
    View ll_tell_worry;
    @BindView(R.id.ll_advise)
    View ll_advise;
    @BindView(R.id.ll_looper)
    LinearLayout ll_looper;
    @BindView(R.id.ltv)
    LooperTextView ltv;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.rv_test)
    RecyclerView rv_test;
    @BindView(R.id.connect_num)
    LinearLayout connect_num;
    private List<ResponseStruct.TestData> testData;
    private TestAdapter testAdapter;
    private CategoryAdapter categoryAdapter;
    private List<ResponseStruct.AskCategory> category;
    private HomeCourseAdapter courseAdapter;


    /**
     * cate_titles, cate_ids and cate_urls are parallel arrays read with the same index in
     * initNoNet; all three must keep eight entries to match its loop bound.
     */
    private String[] cate_titles = {"恋爱情感", "情绪压力", "个人成长", "性心理", "人际关系", "解梦", "就业辅导", "全部类别"};


    private int[] cate_ids = {R.mipmap.icon_category_lahy, R.mipmap.icon_category_qxyl,
            R.mipmap.icon_category_grcz, R.mipmap.icon_category_xxl, R.mipmap.icon_category_rjgx,
            R.mipmap.icon_category_jm, R.mipmap.icon_category_zcgx, R.mipmap.icon_category_qblb};
    /**
     * Each entry yields its category id after parsing, for example SEARCH_PAGE + "27" gives
     * cate_id 27.
     */
    private String[] cate_urls = {
            SEARCH_PAGE + "1",
            SEARCH_PAGE + "27",
            SEARCH_PAGE + "26",
            SEARCH_PAGE + "24",
            SEARCH_PAGE + "228",
            SEARCH_PAGE + "25",
            SEARCH_PAGE + "22",
            All_TYPE};

    @BindView(R.id.rv_ask_category)
    RecyclerView rv_ask_category;
    private Context context;

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind can find the annotated
     * views, and init needs those bound fields.
     */
    public HomePagerHeadView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.ui_home_pager_head_view, this);
        ButterKnife.bind(this);
        init();
    }

    /***
     * 初始化
     */
    void init() {
        // The banner height keeps a fixed 2.27 width-to-height ratio, truncated to int; for a 1080
        // px wide screen, 1080 / 2.27 ≈ 475.77 gives a height of 475.
        int w = SizeUtil.getScreenWidth(getContext());
        int h = (int) (w / 2.27);
        initHeadView();
        vp_head_bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, h));
        rv_test.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCourse.setHasFixedSize(true);
        // Makes the course list settle with the nearest item snapped into place after a fling,
        // instead of stopping at any offset.
        SnapHelper snapHelper1 = new LinearSnapHelper();
        snapHelper1.attachToRecyclerView(rvCourse);
        // Four columns, so the eight fallback categories from initNoNet fill two rows.
        rv_ask_category.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_ask_category.setHasFixedSize(true);

    }

    @SuppressLint("WrongConstant")
    private void initHeadView() {
        // This local shadows the bound field. ViewStub.inflate replaces the stub in its parent, so
        // this method can run only once per instance; a second inflate of the same stub fails.
        ViewStub vs_more_course = ((ViewStub) findViewById(R.id.vs_more_course));
        View course_head = vs_more_course.inflate();
        course_head.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CourseActivity.class);
            getContext().startActivity(intent);
        });
        // 根据渠道号选择头部内容
        if (!C.FFROM.startsWith("ATK_4") && !C.FFROM.startsWith("ATK_5") && !C.FFROM.startsWith("ATK_3")
                && !C.FFROM.startsWith("ATK_6") && !C.FFROM.startsWith("ATK_7")) {
            {
                // Channels whose prefix is none of ATK_3 to ATK_7 hide the test list and inflate
                // an online-experts header. Its "more" button opens expert search with category 0,
                // show type 0 and the online-expert source.
                rv_test.setVisibility(View.GONE);// 不显示Test列表
                ViewStub vsReadmore = (ViewStub) findViewById(R.id.vs_readmore);
                View v = vsReadmore.inflate();
                TextView title = (TextView) v.findViewById(com.jalvitra.welreno_atk7.R.id.text_title);
                title.setText("在线专家");
                TextView btnMoreExpert = (TextView) v.findViewById(R.id.tv_more_article);
                btnMoreExpert.setOnClickListener(view -> {
                    Intent intent = new Intent(context, ExpertSearchActivity.class);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_CATEGORY(), 0);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_SHOW_TYPE(), 0);
                    intent.putExtra(ExpertSearchActivity.Companion.getEXTRA_FROM_PAGE(), ExpertSearchActivity.Companion.getFROM_ONLINE_EXPERT());
                    context.startActivity(intent);
                });
            }
        } else {
            // ATK_3 only hides the test list; apart from the course header, it inflates no extra
            // stub.
            if (C.FFROM.startsWith("ATK_3")) {
                rv_test.setVisibility(View.GONE);
            } else {
                // ATK_4 and ATK_5 share the vs_head section. ATK_4 also inflates the FM/test card
                // through setFm and uses the test icon, while ATK_5 switches to the radio icon and
                // the daily radio title without calling setFm.
                if (C.FFROM.startsWith("ATK_4") || C.FFROM.startsWith("ATK_5")) {
                    ViewStub vs_head = (ViewStub) findViewById(R.id.vs_head);
                    View fmHead = vs_head.inflate();
                    TextView mTvMore = (TextView) fmHead.findViewById(R.id.all_test);
                    TextView testTitle = (TextView) fmHead.findViewById(R.id.tv_test_title);
                    if (C.FFROM.startsWith("ATK_4")) {
                        setFm();
                        testTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ceshi),
                                null, null, null);
                    } else if (C.FFROM.startsWith("ATK_5")) {
                        testTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fm),
                                null, null, null);
                        testTitle.setText("每日电台");
                    }
                    // The channel is checked again on click: ATK_4 opens the test list and ATK_5
                    // opens the FM list.
                    mTvMore.setOnClickListener(v -> {
                        if (C.FFROM.startsWith("ATK_4")) {
                            TestListActivity.Companion.start(context);
                        } else if (C.FFROM.startsWith("ATK_5")) {
                            Intent intent = new Intent(getContext(), FMActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        }
                    });
                } else {
                    // Only ATK_6 and ATK_7 reach this branch, since the outer test admitted ATK_3
                    // to ATK_7 and the earlier checks took ATK_3, ATK_4 and ATK_5. It swaps
                    // lin_body for lin_body2 and adds the online-experts header.
                    findViewById(R.id.lin_body).setVisibility(View.GONE);
                    findViewById(R.id.lin_body2).setVisibility(View.VISIBLE);
                    rv_test.setVisibility(View.GONE);// 不显示Test列表
                    ViewStub vsReadmore = (ViewStub) findViewById(R.id.vs_readmore);
                    View v = vsReadmore.inflate();
                    TextView title = (TextView) v.findViewById(com.jalvitra.welreno_atk7.R.id.text_title);
                    title.setText("在线专家");
                    TextView btnMoreExpert = (TextView) v.findViewById(R.id.tv_more_article);
                    btnMoreExpert.setOnClickListener(view -> ExpertSearchActivity.Companion.start(getContext(), 0, 0));
                }
            }
        }
    }

    /**
     * ATK_4 设置FM
     */
    private void setFm() {
        // Inflates the FM/test card and is the only place sdv_fm, tv_title, tv_anchor and
        // iv_home_fm get assigned; setTestFirst and setFM require it to have run.
        ViewStub vs_hhf = (ViewStub) findViewById(R.id.vs_hhf);
        View rl_vs_hhs = vs_hhf.inflate();
        sdv_fm = (ImageView) rl_vs_hhs.findViewById(R.id.sdv_fm);
        // The image click checks the channel: ATK_4 opens the detail of testFirstData, otherwise
        // it opens the FM detail with toDayHomePagerFM's id. The null checks make clicks before
        // data arrives do nothing.
        sdv_fm.setOnClickListener((v) -> {
            if (C.FFROM.startsWith("ATK_4")) {
                if (testFirstData != null)
                    TestDetailActivity.Companion.start(context, testFirstData.getId());
            } else {
                if (toDayHomePagerFM != null) {
                    Intent intent = new Intent(getContext(), FMDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", toDayHomePagerFM.id);
                    getContext().startActivity(intent);
                }

            }
        });
        tv_title = (TextView) rl_vs_hhs.findViewById(R.id.tv_title);
        tv_anchor = (TextView) rl_vs_hhs.findViewById(R.id.tv_anchor);
        iv_home_fm = (ImageView) rl_vs_hhs.findViewById(R.id.iv_home_fm);
        // Opens the FM list; setTestFirst hides this button.
        iv_home_fm.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), FMActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
    }

    /**
     * Builds the eight built-in categories for use when no server data is available. Each gets
     * type 1, so a click goes through gotToSearch, and a local drawable id, so CategoryAdapter
     * shows a bundled icon instead of loading cover_url.
     */
    public List<ResponseStruct.AskCategory> initNoNet() {
        List<ResponseStruct.AskCategory> categories = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ResponseStruct.AskCategory askCategory = new ResponseStruct.AskCategory();
            askCategory.cate_title = cate_titles[i];
            askCategory.ids = cate_ids[i];
            askCategory.url = cate_urls[i];
            askCategory.type = 1;
            // Only URLs that start with the search prefix carry an id, for example "…?cat=228"
            // gives cate_id 228. The all-categories entry uses All_TYPE, so its cate_id keeps the
            // default value of the AskCategory class.
            if (cate_urls[i].startsWith(SEARCH_PAGE)) askCategory.cate_id = Integer.parseInt(cate_urls[i].substring(SEARCH_PAGE.length()));
            categories.add(askCategory);
        }
        return categories;
    }

    /**
     * Both ll_find and ll_advise lead to expert search, and both ll_phone_call and ll_phoneCall
     * lead to the phone call page. Each case first records a Business_module tracking event with
     * its business name.
     */
    @OnClick({R.id.ll_find, R.id.ll_phone_call, R.id.ll_tell_worry, R.id.ll_advise, R.id.ll_phoneCall})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_find:
            case R.id.ll_advise:
                BuryPointUtils.getInstance().createMap().put("business_name", "找专家").burryPoint("Business_module");
                UMEventUtils.um_experrecommend(getContext());
                // Marks the search as coming from the find-expert entry, unlike the online-experts
                // header, which uses FROM_ONLINE_EXPERT.
                Intent i = new Intent(context, ExpertSearchActivity.class);
                i.putExtra(ExpertSearchActivity.Companion.getEXTRA_CATEGORY(), 0);
                i.putExtra(ExpertSearchActivity.Companion.getEXTRA_SHOW_TYPE(), 0);
                i.putExtra(ExpertSearchActivity.Companion.getEXTRA_FROM_PAGE(), ExpertSearchActivity.Companion.getFROM_FIND_EXPERT());
                context.startActivity(i);
                break;
            case R.id.ll_phone_call:
            case R.id.ll_phoneCall:
                BuryPointUtils.getInstance().createMap().put("business_name", "倾诉热线").burryPoint("Business_module");
                Intent intent = new Intent(getContext(), PhoneCallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            case R.id.ll_tell_worry:
                BuryPointUtils.getInstance().createMap().put("business_name", "在线问答").burryPoint("Business_module");
                // Asking a question needs a login: a guest is sent to the login choice page, and a
                // logged-in user goes straight to the publish page.
                if (!LoginHelper.getInstance().isLogin()) {
                    Intent intent1 = new Intent(context, ChooseLoginWayActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(getContext(), PublishTrendActivity.class);
                    getContext().startActivity(intent2);
                }
                break;
        }

    }

    /**
     * Passes the enclosing pull-to-refresh layout on to the banner pager, which does the touch
     * handling itself.
     */
    public void fixTouch(FixRequestDisallowTouchEventPtrFrameLayout fixRequestDisallowTouchEventPtrFrameLayout) {
        vp_head_bar.fixTouch(fixRequestDisallowTouchEventPtrFrameLayout);
    }

    /**
     * Set by setTestFirst and read by the image click handler from setFm.
     */
    private ResponseStruct.TestFirst testFirstData;

    @SuppressLint("WrongConstant")
    public void setTestFirst(ResponseStruct.TestFirst testFirstData) {
        this.testFirstData = testFirstData;
        tv_title.setText(testFirstData.getTitle());
        GlideApp.with(getContext()).load(testFirstData.getImg()).placeholder(R.mipmap.default_img).centerCrop().into(sdv_fm);
        iv_home_fm.setVisibility(View.GONE);
    }

    private ResponseStruct.HomePagerFM toDayHomePagerFM;

    /**
     * Same precondition as setTestFirst. It fills the card with the programme name, image and the
     * anchor line prefixed by "主播 : ", and keeps the item so the image click can open its detail.
     */
    public void setFM(ResponseStruct.HomePagerFM toDayHomePagerFM) {
        this.toDayHomePagerFM = toDayHomePagerFM;
        tv_title.setText(toDayHomePagerFM.name);
        GlideApp.with(getContext()).load(toDayHomePagerFM.image_url).placeholder(R.mipmap.default_img).centerCrop().into(sdv_fm);
        tv_anchor.setText("主播 : " + toDayHomePagerFM.author);
    }

    /**
     * The first call creates and attaches the adapter; later calls hand the new list to setCourses
     * so the RecyclerView keeps its adapter.
     */
    public void setCourse(List<ResponseStruct.Course> courses) {
        if (courseAdapter == null) {
            courseAdapter = new HomeCourseAdapter(getContext(), courses);
            rvCourse.setAdapter(courseAdapter);
        } else {
            courseAdapter.setCourses(courses);
        }
        // The listener is registered again on every call, so the lambda reads from the list of the
        // latest call, and position indexes into that list.
        courseAdapter.setOnItemClickListener((view, position) -> {
            ResponseStruct.Course course = courses.get(position);
            H5Params h5Params = new H5Params("https://h2.example/course/" +
                    course.id, getContext().getString(R.string.course_detail));
            if (!TextUtils.isEmpty(course.share.getShare_url())) {
                ShareData shareData = new ShareData(course.share.getShare_url(),
                        course.share.getTitle(),
                        course.share.getCover(),
                        course.share.getDesc());
                h5Params.setShareData(shareData);
            }
            // The tracking event with the course name and id is sent before the H5 page starts.
            BuryPointUtils.getInstance().createMap().put("curriculum_name", course.title).put("curriculum_ID", course.id)
                    .burryPoint("Curriculum_click");
            NewH5Activity.start(getContext(), h5Params);
        });

    }

    @SuppressLint("WrongConstant")
    public void setTest(List<ResponseStruct.TestData> testData) {
        this.testData = testData;
        if (testData == null || testData.size() == 0) {
            rv_test.setVisibility(GONE);
            return;
        }
        if (rv_test.getVisibility() == GONE)
            rv_test.setVisibility(VISIBLE);
        if (testAdapter == null) {
            testAdapter = new TestAdapter(getContext(), testData, new MyBaseAdapter.OnItemClickListener<ResponseStruct.TestData>() {
                @Override
                public void onItemClickListener(View view, int i, ResponseStruct.TestData data) {
                    if (data.url.endsWith("?")) data.url = data.url.substring(0, data.url.length() - 1);
                    if (testData.size() != 0 && i == testData.size() - 1) {
                        H5Params h5Params = new H5Params(data.url, getContext().getString(R.string.course_detail));
                        if (!TextUtils.isEmpty(data.shareData.url)) {
                            ShareData shareData = new ShareData(data.shareData.url,
                                    data.shareData.title,
                                    data.shareData.img,
                                    "");
                            h5Params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), h5Params);
                    } else {
                        H5Params h5Params = new H5Params(data.url, getContext().getString(R.string.course_detail));
                        if (!TextUtils.isEmpty(data.shareData.url)) {
                            ShareData shareData = new ShareData(data.shareData.url,
                                    data.shareData.title,
                                    data.shareData.img,
                                    "");
                            h5Params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), h5Params);
                    }
                }
            });
            rv_test.setAdapter(testAdapter);
        } else {
            testAdapter.setData(testData);
        }
    }

    @SuppressLint("WrongConstant")
    public void setLooper(List<ResponseStruct.SaleData> list) {
        if (list != null && list.size() > 0) {
            ll_looper.setVisibility(View.VISIBLE);
            ltv.setTipList(list);
        } else {
            ll_looper.setVisibility(View.GONE);
        }
    }

    @SuppressLint("WrongConstant")
    public void setAskCategoryVisit(boolean b) {
        rv_ask_category.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void setLooperVisit(boolean b) {
        ll_looper.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void setAskCategory(List<ResponseStruct.AskCategory> categoryList) {
        this.category = categoryList;
        if (category.size() == 0)
            rv_ask_category.setVisibility(GONE);
        else {
            if (rv_ask_category.getVisibility() == GONE)
                rv_ask_category.setVisibility(VISIBLE);
            if (categoryAdapter == null) {
                categoryAdapter = new CategoryAdapter(getContext(), category, new MyBaseAdapter.OnItemClickListener<ResponseStruct.AskCategory>() {
                    @Override
                    public void onItemClickListener(View view, int i, ResponseStruct.AskCategory data) {
                        LogUtil.d("AskCategory title: " + data.cate_title + " type: " + data.type + " id:" + data.cate_id);
                        // Every click is tracked with the category title and id before dispatch,
                        // including clicks on types that the switch does not handle.
                        BuryPointUtils.getInstance().createMap().put("model_name", data.cate_title).put("model_ID", data.cate_id).burryPoint("modelClick");
                        // Types 1 and 2 open expert search, 3 opens a topic detail, and 4 opens
                        // the phone call page; any other type is only logged and tracked.
                        switch (data.type) {
                            case 1:
                            case 2:
                                gotToSearch(data);
                                break;
                            case 3:
                                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                                // The topic id is passed as a string, for example cate_id 15 gives
                                // "15".
                                intent.putExtra("topic_id", String.valueOf(data.cate_id));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent);
                                break;
                            case 4:
                                Intent intent2 = new Intent(getContext(), PhoneCallActivity.class);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent2);
                                break;
                        }

                    }
                });
                rv_ask_category.setAdapter(categoryAdapter);
            } else {
                categoryAdapter.setData(category);
            }
        }

    }

    /***
     * 跳转搜索专家页面
     */
    public void gotToSearch(ResponseStruct.AskCategory data) {
        if (data.url.endsWith("?")) data.url = data.url.substring(0, data.url.length() - 1);
        if ("全部类别".equals(data.cate_title) || "全部分类".equals(data.cate_title)) {
            H5Params h5Params = new H5Params(All_TYPE, null);
            NewH5Activity.start(getContext(), h5Params);
        } else {
            UMEventUtils.um_search(getContext());
            ExpertSearchActivity.Companion.start(context, data.cate_id);
        }

    }

    @SuppressLint("NewApi")
    public void setConnectNum(String s) {
        // One params object with a 1 dp right margin is shared by every box, so all boxes use the
        // same spacing.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.rightMargin = SizeUtil.dp2px(getContext(), 1);
        connect_num.removeAllViews();
        for (int i = 0; i < s.length(); i++) {
            TextView textView = new TextView(getContext());
            // A fixed opaque ARGB text colour for each digit.
            textView.setTextColor(0xff3fca6a);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(lp);
            textView.setText(String.valueOf(s.charAt(i)));
            textView.setBackground(getResources().getDrawable(R.drawable.home_connectnum_bg));
            connect_num.addView(textView);
        }
    }

    /**
     * Horizontal test cards showing an image and a title. On ATK_4 the image comes from the item's
     * url field, on other channels from cover_url.
     */
    static public class TestAdapter extends MyBaseAdapter<ResponseStruct.TestData> {

        public TestAdapter(Context context, List<ResponseStruct.TestData> data,
                           OnItemClickListener<ResponseStruct.TestData> mOnItemClickListener) {
            super(context, data, mOnItemClickListener);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root's layout_ attributes are not turned into
            // layout params here.
            View v = LayoutInflater.from(context).inflate(R.layout.ui_hphv_test_item, null);
            return new MyViewHolder(v, R.id.main, R.id.iv_content, R.id.tv_title);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final ResponseStruct.TestData test = data.get(position);
            RelativeLayout main = (RelativeLayout) getView(holder, R.id.main);
            ImageView imageView = (ImageView) getView(holder, R.id.iv_content);
            TextView tv = (TextView) getView(holder, R.id.tv_title);
            if (C.FFROM.startsWith("ATK_4"))
                GlideApp.with(context).load(test.url).placeholder(R.mipmap.default_img).centerCrop().into(imageView);
            else
                GlideApp.with(context).load(test.cover_url).placeholder(R.mipmap.default_img).centerCrop().into(imageView);

            // The first card gets a 15 dp left margin and the last a 15 dp right margin, so the
            // list is inset from the screen edges. A single card matches the first branch, so it
            // only gets the left margin.
            if (position == 0) {
                LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) main.getLayoutParams();
                paramTest.leftMargin = SizeUtil.dp2px(imageView.getContext(), 15);
                main.setLayoutParams(paramTest);
            } else if (position == data.size() - 1) {
                LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) main.getLayoutParams();
                paramTest.rightMargin = SizeUtil.dp2px(imageView.getContext(), 15);
                main.setLayoutParams(paramTest);
            }
            tv.setText(test.title);
            // The click passes the position and item captured at bind time to the listener that
            // setTest supplied.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, position, test);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Grid cells for ask categories. A non-zero drawable id, as set by initNoNet, shows a bundled
     * icon; otherwise the icon is loaded from cover_url.
     */
    static public class CategoryAdapter extends MyBaseAdapter<ResponseStruct.AskCategory> {

        public CategoryAdapter(Context context, List<ResponseStruct.AskCategory> data,
                               OnItemClickListener<ResponseStruct.AskCategory> mOnItemClickListener) {
            super(context, data, mOnItemClickListener);
        }

        public CategoryAdapter(Context context, List<ResponseStruct.AskCategory> data) {
            super(context, data);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.home_rv_category, null);
            return new MyViewHolder(v, R.id.category_iv, R.id.category_tv);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final ResponseStruct.AskCategory category = data.get(position);
            ImageView iv = (ImageView) getView(holder, R.id.category_iv);
            TextView tv = (TextView) getView(holder, R.id.category_tv);
            if (category.ids != 0)
                iv.setImageDrawable(context.getResources().getDrawable(category.ids));
            else
                ImageLoaderUtils.loadImage(category.cover_url, iv);
            tv.setText(category.cate_title);
            // Each click forwards the bound position and category to the listener from
            // setAskCategory, which dispatches on the category type.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, position, category);
                }
            });
        }


        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /***
     * 页面关闭时停止轮播图轮播
     */
    public void onDestroy() {
        if (vp_head_bar != null) {
            vp_head_bar.onCancel();
        }
    }

    public void startBanner() {
        if (vp_head_bar != null) {
            vp_head_bar.startBanner();
        }
    }

    public void stopBanner() {
        if (vp_head_bar != null) {
            vp_head_bar.stopBanner();
        }
    }
}
