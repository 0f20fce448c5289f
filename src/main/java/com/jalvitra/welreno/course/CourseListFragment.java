/*
 * Shows one tab of a paged course list, chosen by the integer tag passed to newInstance, with
 * pull-to-refresh and load-more. init wires both gestures to this fragment. getData then decides
 * whether a request is allowed and moves the page counter. getCourses fetches that page off the
 * main thread and fills the adapter on the main thread, and onLoadFailed rolls the counter back
 * when a load-more fails. page and hasMore are the shared paging state: a refresh resets them,
 * load-more advances them, and a short page stops further loads; tapping a row opens the course
 * detail in an H5 activity.
 */
package com.jalvitra.welreno.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.manager.LoginHelper;
import com.netease.nim.uikit.ToastUtil;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseListFragment extends Fragment implements PtrHandler, LoadMoreHandler {
  Unbinder unbinder;
  private CourseListAdapter adapter;

  /**
   * Read from the arguments in onCreate. Tags 1 and 2 need a logged-in user and get the empty
   * view, tag 3 does not, and every request sends tagId + 1 to the server.
   */
  private int tagId;
  @BindView(R.id.lv_content)
  ListView lvContent;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
  LoadMoreListViewContainer loadMoreListViewContainer;
  @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
  PtrFrameLayout storeHousePtrFrame;
  @BindView(R.id.tv_empty_prompt)
  TextView tvEmptyPrompt;

  /**
   * One-based number of the last requested page; it stays 0 until the first permitted getData call
   * sets it to 1.
   */
  private int page = 0;
  /**
   * Cleared once a response brings fewer than 20 courses or no data; while false, load-more ends
   * without a request until a refresh sets it back to true.
   */
  private boolean hasMore = true;

  /**
   * Keeps the tag in the arguments bundle so onCreate can read it back, also when the system
   * recreates the fragment.
   */
  public static CourseListFragment newInstance(int tagId) {
    Bundle bundle = new Bundle();
    bundle.putInt("tagId", tagId);
    CourseListFragment fragment = new CourseListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      tagId = getArguments().getInt("tagId");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_course_list, container, false);
    // Binding must come before init, which uses the bound views; the Unbinder is kept for
    // onDestroyView.
    unbinder = ButterKnife.bind(this, v);
    init();
    return v;
  }

  private void init() {
    MaterialHeader header = new MaterialHeader(getActivity());

    int[] colors = getResources().getIntArray(R.array.ydl_colors);
    header.setColorSchemeColors(colors);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
    int padding = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
    header.setPadding(0, padding, 0, padding);
    header.setPtrFrameLayout(storeHousePtrFrame);
    storeHousePtrFrame.setHeaderView(header);
    storeHousePtrFrame.setPtrHandler(this);
    // The header is both the frame's header view and a UI handler, so it follows the pull state as
    // it animates.
    storeHousePtrFrame.addPtrUIHandler(header);

    loadMoreListViewContainer.setLoadMoreHandler(this);

    adapter = new CourseListAdapter(getActivity());
    lvContent.setAdapter(adapter);
    // Only the login-bound tabs show llEmpty when the adapter has no rows.
    if (tagId == 1 || tagId == 2) {
      lvContent.setEmptyView(llEmpty);
    }
    getData(false);
  }

  /**
   * For tags 1 and 2 without login nothing is fetched and the paging state is untouched. Example:
   * with page 2 loaded and 20 items returned, load-more sets page to 3, while a refresh sets page
   * to 1 and hasMore to true.
   */
  private void getData(boolean loadMore) {
    switch (tagId) {
      case 1:
      case 2:
        if (!LoginHelper.getInstance().isLogin()) {
          return;
        }
        break;
      case 3:
        break;
    }
    // Ends the load-more state at once when the last page was already short, without moving page
    // or sending a request.
    if (loadMore && !hasMore) {
      loadMoreListViewContainer.loadMoreFinish(false, false);
      return;
    }
    if (loadMore) {
      page++;
    } else {
      page = 1;
      hasMore = true;
    }
    getCourses(loadMore);
  }

  private void getCourses(boolean loadMore) {
    // Uses the page value that getData has just set.
    Command.GetCourse getCourse = new Command.GetCourse(page, tagId + 1);

    RetrofitUtils.getCourseList(getCourse)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseResponse -> {
          BaseResponse<List<ResponseStruct.Course>> response = baseResponse;
          if (response.code == 0) {
            // Dismisses the host's progress only when the host is a CourseActivity.
            if (getActivity() instanceof CourseActivity) {
              ((CourseActivity) getActivity()).disPro();
            }
            // The null check covers a response that arrives after onDestroyView has unbound the
            // views.
            if (loadMoreListViewContainer != null) {
              loadMoreListViewContainer.loadMoreFinish(false, true);
            }
            try {
              if (response.code == 0 && response.data != null) {
                List<ResponseStruct.Course> courseList = response.data;
                // less than a full page means there is nothing more to load
                if (courseList == null || courseList.size() < 20) {
                  hasMore = false;
                }
                // A refresh replaces the whole list; a load-more appends the new page.
                if (!loadMore) {
                  adapter.setDataList(courseList);
                  adapter.notifyDataSetChanged();
                } else {
                  if (courseList != null) {
                    adapter.addDataList(courseList);
                  }
                }
              } else {
                // A success code with null data empties the list and stops further paging.
                adapter.setDataList(new ArrayList<>());
                adapter.notifyDataSetChanged();
                hasMore=false;
              }
            } catch (Exception e) {
              LogUtil.e(e.toString());
            }
          } else {
            // For a non-zero code the message is toasted and the list is left as it was; a failed
            // load-more gives back its page.
            ToastUtil.toastShort(getActivity(), response.msg);
            onLoadFailed(loadMore);
          }
        }, throwable -> {
          // Network and parse errors take the same rollback path as a non-zero code.
          RetrofitUtils.handleError(getActivity(), throwable);
          onLoadFailed(loadMore);
        });
  }

  /**
   * Only a load-more needs undoing. The page it advanced is given back, so a failed request for
   * page 3 returns page to 2 and the next attempt asks for 3 again; a failed refresh leaves page
   * at 1.
   */
  private void onLoadFailed(boolean loadMore) {
    if (loadMore) {
      page--;
      if (loadMoreListViewContainer != null) {
        loadMoreListViewContainer.loadMoreFinish(false, true);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views and sets their fields to null, which the callbacks above check for.
    unbinder.unbind();
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A pull-down starts only when the list itself is scrolled to its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The refresh indicator closes after a fixed 1800 ms whether or not the request has finished.
    // The null check skips this when the views were unbound in the meantime.
    frame.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (CourseListFragment.this.storeHousePtrFrame != null) {
          CourseListFragment.this.storeHousePtrFrame.refreshComplete();
        }
      }
    }, 1800);
    getData(false);
  }

  @Override
  public void onLoadMore(LoadMoreContainer loadMoreContainer) {
    getData(true);
  }

  @OnItemClick(R.id.lv_content)
  void onItemClick(View view, int position) {
    // position indexes the adapter's data list directly, so that list must match the rows shown.
    ResponseStruct.Course course = adapter.getDataList().get(position);
    if (course != null) {
      H5Params h5Params = new H5Params("https://course-host.example/course/" + course.id, getActivity().getString(R.string.course_detail));
      // Share data is attached only when the course carries a non-empty share URL.
      if (!TextUtils.isEmpty(course.share.getShare_url())) {
        ShareData shareData = new ShareData(course.share.getShare_url(), course.share.getTitle(), course.share.getCover(), course.share.getDesc());
        h5Params.setShareData(shareData);
      }
      // Records a click event with the course name and id before the page opens.
      BuryPointUtils.getInstance().createMap()
          .put("curriculum_name", course.title)
          .put("curriculum_ID", course.id)
          .burryPoint("Curriculum_click");
      NewH5Activity.start(getActivity(), h5Params);
    }
  }
}
