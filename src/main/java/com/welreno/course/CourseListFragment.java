/*
 * Shows one category of courses as a paged list with pull-to-refresh, load-more paging, an
 * optional free/paid toggle and empty or no-network states. onCreate reads tagId and childType
 * from the arguments. Once the view exists and the tab is visible, lazyLoad styles the toggle and
 * init wires the refresh header, load-more footer and adapter before requesting page 1. Refresh,
 * toggle clicks and load-more all go through getData, which moves the shared page and hasMore
 * counters before getCourses fetches on an IO thread and applies the result on the main thread.
 * Tapping a row opens the course detail page in a web screen and records a click event.
 */
package com.welreno.course;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.course.courseNew.LoadMoreView;
import com.welreno.course.courseNew.courseList.BaseLazyFragment;
import com.welreno.course.coursePlay.common.net.Command;
import com.welreno.course.coursePlay.common.net.RetrofitUtils;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.course.router.CourseIn;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Acts as its own PtrHandler and LoadMoreHandler, so the refresh frame and the list container call
 * back into checkCanDoRefresh, onRefreshBegin and onLoadMore.
 */
public class CourseListFragment extends BaseLazyFragment implements PtrHandler,
        LoadMoreHandler {

    /**
     * Read by every PatchProxy check in this class, including the one inside the refresh Runnable.
     * Each method first asks PatchProxy whether a replacement exists and, if so, hands over its
     * arguments and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.lv_content)
    ListView lvContent;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    private CourseListAdapter adapter;
    /**
     * Last page number requested. It is 0 until the first request, which resets it to 1, and each
     * load-more adds one.
     */
    private int page = 0;
    /**
     * Cleared when a page returns fewer than 20 items or no items; a refresh sets it true again.
     */
    private boolean hasMore = true;

    @BindView(R.id.iv_empty_view)
    ImageView ivEmptyView;

    @BindView(R.id.tv_empty)
    TextView emptyTv;
    /**
     * Set in afterViewCreated and cleared at the end of lazyLoad, so setup and the first request
     * happen once per created view.
     */
    private boolean isPrepared;

    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type_free)
    TextView payTypeFree;
    @BindView(R.id.tv_paied_type)
    TextView paiedCourse;


    /**
     * Values 1 and 2 require a logged-in user before any request. Values of 10 or more send
     * childType with the request; smaller ones send tagId + 1.
     */
    private int tagId;


    /**
     * 子分类（1免费课，2付费课）
     */
    private int childType = -1;

    /**
     * Leaves childType out of the arguments. onCreate then reads it with getInt, which yields 0,
     * so neither toggle branch in lazyLoad applies and the toggle keeps its layout visibility.
     */
    public static CourseListFragment newInstance(int id) {
        if (PatchProxy.isSupport(new Object[]{id}, null, changeQuickRedirect, true, 2648, new Class[]{int.class}, CourseListFragment.class)) {
            return (CourseListFragment) PatchProxy.accessDispatch(new Object[]{id}, null, changeQuickRedirect, true, 2648, new Class[]{int.class}, CourseListFragment.class);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", id);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores both values for onCreate to read back. Passing 1 or 2 as childType shows the
     * free/paid toggle with that side selected.
     */
    public static CourseListFragment newInstance(int id, int childType) {
        if (PatchProxy.isSupport(new Object[]{id, childType}, null, changeQuickRedirect, true, 2649, new Class[]{int.class, int.class}, CourseListFragment.class)) {
            return (CourseListFragment) PatchProxy.accessDispatch(new Object[]{id, childType}, null, changeQuickRedirect, true, 2649, new Class[]{int.class, int.class}, CourseListFragment.class);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", id);
        bundle.putInt("childType", childType);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2650, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2650, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments, tagId stays 0 and childType keeps -1; with arguments, a missing key
        // reads as 0.
        if (getArguments() != null) {
            tagId = getArguments().getInt("tagId");
            childType = getArguments().getInt("childType");
        }

    }

    @Override
    public void afterViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 2651, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 2651, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        isPrepared = true;
        LogUtil.i("afterViewCreated id: " + tagId);
        // Outside lazy mode, visibility is forced on so the first load starts right away instead
        // of waiting for the tab to be shown.
        if (!isUseLazyMode) {
            isVisible = true;
        }
        lazyLoad();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public void lazyLoad() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2652, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2652, new Class[0], Void.TYPE);
            return;
        }
        // Both flags must hold, so the first call made after the view exists and the tab is
        // visible does the work; earlier calls return without effect.
        if (!isPrepared || !isVisible) {
            return;
        }

        LogUtil.i("lazy load tagid: " + tagId);
        // The selected side gets white text and the other grey, matching what doClick sets when
        // the user switches.
        if (childType == 2) {//付费
            llPayType.setVisibility(View.VISIBLE);
            payTypeFree.setSelected(false);
            payTypeFree.setTextColor(Color.parseColor("#909599"));
            paiedCourse.setSelected(true);
            paiedCourse.setTextColor(Color.parseColor("#ffffff"));
        } else if (childType == 1) {//免费
            llPayType.setVisibility(View.VISIBLE);
            payTypeFree.setSelected(true);
            payTypeFree.setTextColor(Color.parseColor("#ffffff"));
            paiedCourse.setSelected(false);
            paiedCourse.setTextColor(Color.parseColor("#909599"));
        }
        init();
        // Cleared after init so a later call does not stack another header, footer and adapter
        // onto the same views.
        isPrepared = false;
    }


    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2653, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2653, new Class[0], Void.TYPE);
            return;
        }
        // Builds the pull-to-refresh header with the app's color set and vertical padding. It is
        // registered both as the frame's header view and as a UI handler so it animates with the
        // pull.
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int paddingSizes = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, paddingSizes, 0, paddingSizes);
        header.setPtrFrameLayout(storeHousePtrFrame);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.setPtrHandler(this);
        storeHousePtrFrame.addPtrUIHandler(header);
        // The footer starts in its loading state, and this fragment is told when the list reaches
        // its end.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        loadMoreListViewContainer.setLoadMoreView(loadMoreView);
        loadMoreListViewContainer.setLoadMoreUIHandler(loadMoreView);
        loadMoreView.onLoading(loadMoreListViewContainer);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        // A new adapter replaces any earlier one, and the first request loads page 1.
        adapter = new CourseListAdapter(getActivity());
        lvContent.setAdapter(adapter);
        getData(false);
    }

    private void getData(final boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2654, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2654, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // Tags 1 and 2 need a login. When the user is logged out, the call returns without
        // touching page, hasMore or the footer, so the list stays as it is.
        switch (tagId) {
            case 1:
            case 2:
                if (!CourseIn.INSTANCE.isLogin()) {
                    return;
                }
                break;
            default:
                break;
        }
        // After the last page, the footer is told there is nothing more and no request is made.
        if (isLoadMore && !hasMore) {
            loadMoreListViewContainer.loadMoreFinish(false, false);
            return;
        }
        // Example: after a refresh, page is 1, and two load-mores send pages 2 and 3. If the
        // page-3 request fails, onLoadFailed sets page back to 2 so the next scroll retries page
        // 3.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
            hasMore = true;
        }
        getCourses(isLoadMore);

    }

    private void getCourses(final boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2655, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2655, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        Command.GetCourse getCourse;
        // Example: tagId 12 with childType 2 sends (page, 12, 2), while tagId 3 sends (page, 4)
        // and ignores childType. The toggle therefore only changes results for tags of 10 or more.
        if (tagId >= 10) {
            getCourse = new Command.GetCourse(page, tagId, childType);
        } else {
            getCourse = new Command.GetCourse(page, (tagId + 1));
        }

        // The request runs on an IO thread and both consumers run on the main thread, so they can
        // touch views directly.
        RetrofitUtils.getCourseList(getCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<List<Course>>>() {
                    @Override
                    public void accept(BaseResponse<List<Course>> resp)
                            throws Exception {
                        // A non-zero code counts as a failure: the server message is shown and a
                        // load-more gives back its page.
                        if (resp.code != 0) {
                            ToastUtil.toastShort(getActivity(), resp.msg);
                            onLoadFailed(isLoadMore);
                        } else {
                            // Any success first shows the list and hides the empty views.
                            // showEmptyView below may switch them back when no items came.
                            lvContent.setVisibility(View.VISIBLE);
                            emptyTv.setVisibility(View.GONE);
                            ivEmptyView.setVisibility(View.GONE);
                            if (getActivity() instanceof CourseActivity) {
                                ((CourseActivity) getActivity()).disPro();
                            }
                            // Ends the footer's loading state with more still allowed. A later
                            // load-more after hasMore is cleared finishes it with no more instead.
                            if (loadMoreListViewContainer != null) {
                                loadMoreListViewContainer.loadMoreFinish(false,
                                        true);
                            }
                            try {
                                // An empty or missing first page clears the list and shows the
                                // empty state. On a load-more request the items shown before are
                                // kept and paging simply ends.
                                if (resp.code == 0 && resp.data != null
                                        && resp.data.size() > 0) {
                                    List<Course> list = resp.data;
                                    // A page shorter than 20 is taken as the last one: 20 items
                                    // leaves hasMore true, while 7 items clears it.
                                    if (list == null || list.size() < 20) {
                                        hasMore = false;
                                    }
                                    // A refresh replaces the whole list; a load-more appends the
                                    // new page to what is shown.
                                    if (!isLoadMore) {
                                        adapter.setDataList(list);
                                        adapter.notifyDataSetChanged();

                                    } else {
                                        if (list != null) {
                                            adapter.addDataList(list);

                                        }

                                    }

                                } else {
                                    if (!isLoadMore) {
                                        adapter.setDataList(new ArrayList<Course>());
                                        adapter.notifyDataSetChanged();
                                    }
                                    hasMore = false;
                                    showEmptyView();
                                }
                            } catch (Exception e) {
                                LogUtil.e(e.toString());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // Timeouts, refused connections and unknown hosts are treated as network
                        // loss; any other error goes to the shared handler.
                        if (throwable instanceof TimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            // With items already on screen, the list is left as it is and only a
                            // load-more page is rolled back.
                            if (adapter.mDataList != null && adapter.mDataList.size() > 0) {
                                // it mean load more fun ,,we dont handle check net at adapter
                                onLoadFailed(isLoadMore);
                            } else {
                                // With nothing on screen and the view still present, the
                                // no-network image and a message asking the user to pull down to
                                // retry replace the list.
                                if (parentView != null) {
                                    emptyTv.setVisibility(View.VISIBLE);
                                    ivEmptyView.setVisibility(View.VISIBLE);
                                    lvContent.setVisibility(View.GONE);
                                    emptyTv.setText("网络不给力哦，下拉刷新重试");
                                    ivEmptyView.setImageResource(R.mipmap.no_net);
                                }
                            }
                        } else {
                            // Other errors are reported through RetrofitUtils and roll back a
                            // load-more page. The list or the no-courses state is then shown,
                            // depending on whether items remain.
                            RetrofitUtils.handleError(getActivity(), throwable);
                            onLoadFailed(isLoadMore);
                            showEmptyView();
                        }
                    }
                });
    }

    // A failed load-more gives back its page and ends the footer's loading state.
    private void onLoadFailed(boolean isLoadMore) {
        // A failed refresh changes nothing here: page stays at 1 and hasMore stays as getData set
        // it.
        if (isLoadMore) {
            page--;
            if (loadMoreListViewContainer != null) {
                loadMoreListViewContainer.loadMoreFinish(false, true);
            }
        }
    }

    private void showEmptyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2656, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2656, new Class[0], Void.TYPE);
            return;
        }
        // After onDestroyView clears parentView, the view is gone and nothing is updated.
        if (getParentView() == null) {
            return;
        }
        // Items already loaded stay visible. Only an empty adapter shows the blank image with a
        // message that there are no matching courses yet.
        if (adapter.mDataList != null && adapter.mDataList.size() > 0) {
            lvContent.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
            ivEmptyView.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.VISIBLE);
            ivEmptyView.setVisibility(View.VISIBLE);
            lvContent.setVisibility(View.GONE);
            ivEmptyView.setImageResource(R.mipmap.blank);
            emptyTv.setText("还没有相应的课程哦~");
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2657, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2657, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue();
        }
        // Checks the list itself rather than the passed content view, so a pull starts only when
        // the list cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 2658, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 2658, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }
        // The header closes after a fixed 1800 ms whether or not the reload has finished. The null
        // check covers a view destroyed in the meantime.
        frame.postDelayed(new Runnable() {


            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2647, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2647, new Class[0], Void.TYPE);
                    return;
                }
                if (storeHousePtrFrame != null) {
                    storeHousePtrFrame.refreshComplete();
                }
            }
        }, 1800);

        // Reloads from page 1 and allows paging again.
        getData(false);
    }

    @OnClick({R.id.tv_pay_type_free, R.id.tv_paied_type})
    void doClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2659, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2659, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Tapping the side that is already selected does nothing. Otherwise childType switches,
        // the colors swap and the list reloads from page 1.
        if (view.getId() == R.id.tv_paied_type) {
            if (paiedCourse.isSelected()) {
                return;
            }
            childType = 2;
            payTypeFree.setSelected(false);
            payTypeFree.setTextColor(Color.parseColor("#909599"));
            paiedCourse.setSelected(true);
            paiedCourse.setTextColor(Color.parseColor("#ffffff"));
            getData(false);
        } else if (view.getId() == R.id.tv_pay_type_free) {
            if (payTypeFree.isSelected()) {
                return;
            }
            childType = 1;
            payTypeFree.setSelected(true);
            payTypeFree.setTextColor(Color.parseColor("#ffffff"));
            paiedCourse.setSelected(false);
            paiedCourse.setTextColor(Color.parseColor("#909599"));
            getData(false);
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (PatchProxy.isSupport(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 2660, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 2660, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        // Goes through getData, which stops at the last page and otherwise advances page.
        getData(true);
    }

    @OnItemClick(R.id.lv_content)
    void onItemClick(View view, int pos) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 2661, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 2661, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // pos is used directly as an index into the adapter's list.
        Course model = adapter.getDataList().get(pos);
        // Opens the detail page, built from the course id and titled with the course_detail
        // string. Share data is attached only when the course has a non-empty share URL.
        if (model != null) {

            //课程详情  h5
            H5Params h5Params = new H5Params("https://h5.course-site.example/course/" + model.id, getActivity().getString(R.string.course_detail));
            if (!TextUtils.isEmpty(model.share.getShare_url())) {
                ShareData shareData = new ShareData(model.share.getShare_url(), model.share.getTitle(), model.share.getCover(), model.share.getDesc());
                h5Params.setShareData(shareData);
            }
            NewH5Activity.start(getActivity(), h5Params);


            // Records the click with the course title, or an empty string when it has none, and
            // the course id.
            BuryPointUtils.getInstance().createMap()
                    .put("curriculum_name", model.title == null ? "" : model.title)
                    .put("curriculum_ID", Integer.valueOf(model.id))
                    .burryPoint("Curriculum_click");
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2662, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2662, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        LogUtil.i("destroy view id: " + tagId);
        // Clearing parentView makes showEmptyView and the no-network branch skip view updates when
        // a response arrives after the view is gone.
        parentView = null;
    }
}
