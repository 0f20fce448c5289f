/*
 * Shows a paged list of FM items in a ListView with pull-to-refresh and load-more, fetching either
 * the full list or the signed-in user's favorites depending on tagId. onCreateView binds the views
 * and calls init, which wires the refresh header, the load-more footer, the adapter and item
 * clicks, then starts the first load. getData owns the paging state: it resets or advances page
 * and hands off to allList or collectList, whose callbacks run on the main thread and replace or
 * append adapter data. Refresh and load-more both route back into getData, so page and hasMore are
 * shared by every request.
 */
package com.jalvitra.welreno.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseFragment;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.adapter.FMListAdapter;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own PtrHandler and LoadMoreHandler; init registers this instance with both
 * containers.
 */
public class FMListViewFragment extends BaseFragment implements PtrHandler, LoadMoreHandler {
    @BindView(R.id.lv_content)
    ListView lv_content;
    //空布局
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    FMListAdapter adapter;
    //tag
    int tagId;

    /**
     * Number of the last requested page: 1 after any refresh, 0 only before the first getData.
     */
    int page = 0;
    /**
     * Cleared once a response has fewer than 20 items or is null. A refresh sets it back to true.
     */
    boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fm_list_view, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * init reads tagId while the view is created, so this must be called before onCreateView; 0
     * loads the full list, 1 loads favorites, and any other value sends no request. Returns this
     * so it can be chained after construction.
     */
    public FMListViewFragment setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    /**
     * Runs once per created view, after ButterKnife has filled the bound fields that every step
     * below uses.
     */
    void init() {
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        // Full width, height wrapped to content (-1 and -2).
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        int size = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, size, 0, size);
        // The header is linked to the frame and also added as a UI handler, so it follows the pull
        // progress as well as being the header view.
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        load_more_list_view_container.setLoadMoreHandler(this);

        adapter = new FMListAdapter(getActivity());
        lv_content.setAdapter(adapter);

        // On the favorites tab the empty layout shows when the adapter has no rows, and the
        // progress dialog only appears when a request will follow, since a signed-out user gets no
        // request below.
        if (tagId == 1) {
            lv_content.setEmptyView(ll_empty);
            //如果是收藏页面则显示dialog
            if (LoginHelper.getInstance().isLogin())
                showProgressDialog(null);
        } else {
            showProgressDialog(null);
        }

        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                // position indexes adapter.mDataList directly; the row's id goes to
                // FMDetailActivity under the key "id" and its name is logged with the "FM_play"
                // event.
                intent.putExtra("id", adapter.mDataList.get(position).id);
                startActivity(intent);
                BuryPointUtils.getInstance().createMap()
                        .put("FM_name", adapter.mDataList.get(position).name)
                        .burryPoint("FM_play");
            }
        });

        //收藏页面未登录时不请求数据
        if (tagId == 1 && !LoginHelper.getInstance().isLogin()) {
            return;
        }

        getData(false);
    }

    void getData(boolean isLoadMore) {
        // Once hasMore is false a load-more sends no request and only finishes the footer, passing
        // false as its second argument where the success path passes true.
        if (isLoadMore && !hasMore) {
            if (load_more_list_view_container != null) {
                load_more_list_view_container.loadMoreFinish(false, false);
            }
            return;
        }

        // page changes before the request is built. A failed load-more steps page back,
        // so the next load-more asks for that page again.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
            hasMore = true;
        }

        // tagId picks the endpoint; for any value besides 0 and 1 page still changes but nothing
        // is fetched.
        switch (tagId) {
            case 0:
                allList(isLoadMore);
                break;
            case 1:
                collectList(isLoadMore);
                break;
            default:
                break;
        }

    }

    /**
     * Fetches one page of favorites on the io scheduler and handles the result on the main thread.
     */
    private void collectList(boolean isLoadMore) {
        Command.GetFavFMs command = new Command.GetFavFMs(page);
        RetrofitUtils.getFavFms(command)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The footer and dialog are finished before the try block, so they are cleared
                    // even if handling the list throws.
                    load_more_list_view_container.loadMoreFinish(false, true);
                    dismissProgressDialog();
                    try {
                        List<ResponseStruct.FM> fms = (List) response;
                        // With a page size of 20, a page of 20 items keeps hasMore true, while 19
                        // items or a null response clears it, so the next load-more stops at the
                        // check in getData.
                        if (fms == null || fms.size() < 20) {
                            hasMore = false;
                        }
                        // A refresh replaces the adapter data, even with null; a load-more appends
                        // only a non-null list.
                        if (!isLoadMore) {
                            adapter.setDataList(fms);
                        } else if (fms != null) {
                            adapter.addDataList(fms);
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                }, throwable -> {
                    // On a load-more error page steps back and the footer is finished so it can load again.
                    if (isLoadMore) {
                        page--;
                        load_more_list_view_container.loadMoreFinish(false, true);
                    }
                    RetrofitUtils.handleError(getActivity(), throwable);

                    dismissProgressDialog();
                });
    }

    /**
     * Same flow as collectList, but for the full FM list.
     */
    private void allList(boolean isLoadMore) {
        Command.GetAllFMs command = new Command.GetAllFMs(page);
        RetrofitUtils.getAllFms(command)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    load_more_list_view_container.loadMoreFinish(false, true);
                    dismissProgressDialog();
                    try {
                        List<ResponseStruct.FM> fms = (List) response;
                        if (fms == null || fms.size() < 20) {
                            hasMore = false;
                        }
                        if (!isLoadMore) {
                            adapter.setDataList(fms);
                        } else if (fms != null) {
                            adapter.addDataList(fms);
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                }, throwable -> {
                    if (isLoadMore) {
                        // For example, if the load-more for page 3 fails, page returns to 2 and
                        // the next load-more asks for 3 again.
                        page--;
                        load_more_list_view_container.loadMoreFinish(false, true);
                    }
                    RetrofitUtils.handleError(getActivity(), throwable);
                    dismissProgressDialog();
                });
    }


    /**
     * Judged on lv_content rather than the content argument, so a pull starts only when the list
     * is scrolled to its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        /*
        内容页可以下拉的条件：</br>
         1.mAdapterView的第一个view是可见的</br>
         2.mAdapterView的top值大于或等于PtrHeader的top值, 如果是这样就可以下拉
       */
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh indicator closes on an 1800 ms timer, whether or not the request has
        // finished by then.
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                store_house_ptr_frame.refreshComplete();
            }
        }, 1800);
        getData(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Each footer trigger advances page by one through getData.
        getData(true);
    }
}
