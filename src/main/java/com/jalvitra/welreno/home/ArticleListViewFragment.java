/*
 * Shows one tag's articles in a pull-to-refresh list with load-more, requesting pages of 20 from
 * the article API. init wires the refresh header, load-more footer and adapter, then loads the
 * first page. Refresh and load-more both go through getData, which keeps page and hasMore.
 * Successful results arrive on the main thread through
 * ArticleListViewFragmentArticlesLoadedConsumer, which hands them to onArticlesLoaded to replace
 * or append rows; errors roll back a load-more page and show a toast. tagId is read by the first
 * request in init, so setTagId is called before initDataAndEvent runs.
 */
package com.jalvitra.welreno.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.ArticleParam;
import com.jalvitra.welreno.bean.ArticlesData;
import com.jalvitra.welreno.data.AppDataManager;
import com.welreno.phonecall.LoadMoreFooterView;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class ArticleListViewFragment extends BaseFragment implements PtrHandler, LoadMoreHandler {
    /**
     * Tag whose articles are requested; also matched against the response's tag list to find
     * articleType.
     */
    int tagId;
    /**
     * Last requested 1-based page; it stays 0 until the first request sets it to 1.
     */
    int page = 0;
    /**
     * Cleared when a page comes back short or empty; while false, load-more finishes without
     * sending a request.
     */
    boolean hasMore = true;
    PtrFrameLayout store_house_ptr_frame;
    LoadMoreListViewContainer load_more_list_view_container;
    ListView lv_content;
    ArticleListAdapter adapter;
    LoadMoreFooterView loadMoreFooterView;
    /**
     * Name of the tag whose tag_id equals tagId, taken from the latest response that listed it.
     */
    private String articleType;

    @Override
    public int layoutResId() {
        return R.layout.fragment_article_list_view;
    }

    @Override
    public void initDataAndEvent() {

        store_house_ptr_frame = (PtrFrameLayout) getRootView().findViewById(R.id.store_house_ptr_frame);
        load_more_list_view_container = (LoadMoreListViewContainer) getRootView().findViewById(R.id.load_more_list_view_container);
        lv_content = (ListView)getRootView().findViewById(com.jalvitra.welreno_atk7.R.id.lv_content);
        init();
    }

    @Override
    public void initDataAndEventLazy() {
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ArticleListViewFragment setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    void init() {
        // The header serves as both the refresh view and a UI handler, so it receives pull
        // progress and animates with the ydl_colors scheme.
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);

        loadMoreFooterView = new LoadMoreFooterView(getActivity());
        load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
        load_more_list_view_container.setLoadMoreView(loadMoreFooterView);
        load_more_list_view_container.setLoadMoreHandler(this);
        adapter = new ArticleListAdapter(getActivity());
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClick(position);
            }
        });
        // The first load is treated as a refresh, so page becomes 1 and hasMore is reset.
        getData(false);
    }

    /**
     * Example: after page 2 has loaded, a load-more requests page 3; if that request fails, page
     * drops back to 2, so the next load-more retries page 3.
     */
    void getData(final boolean loadMore) {
        // The footer is told that loading has finished with no more data.
        if (loadMore && !hasMore) {
            load_more_list_view_container.loadMoreFinish(false, false);
            return;
        }
        // Load-more advances to the next page; a refresh restarts at page 1 and resets hasMore.
        if (loadMore) {
            page++ ;
        } else {
            page = 1;
            hasMore = true;
        }
        // The page size of 20 sent here matches the short-page check in onArticlesLoaded.
        AppDataManager.INSTANCE.getHttp().getArticleList(new ArticleParam(20, page, tagId))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleListViewFragmentArticlesLoadedConsumer(this, loadMore)
                        , new ThrowableConsumer() {
                            @Override
                            public void accept(@NotNull String s) {
                                // Only a load-more failure undoes the increment and reopens the
                                // footer; a failed refresh leaves page at 1 and only shows the
                                // message.
                                if (loadMore) {
                                    page--;
                                    load_more_list_view_container.loadMoreFinish(false, true);
                                }
                                ToastHelper.Companion.show(s);
                            }
                        });

    }

    // Handles a page of articles: remembers the tag name, tracks whether more pages exist and fills the list
    final void onArticlesLoaded(boolean loadMore, ArticlesData d) throws Exception {
        // The footer is reset with more data available on every success, refresh included; the
        // hasMore field then decides whether the next load-more actually requests anything.
        load_more_list_view_container.loadMoreFinish(false, true);
        if(d != null && d.tags != null){
            for (int i = 0; i < d.tags.size(); i++) {
                // If several tags share tagId, the last one in the list wins.
                if(d.tags.get(i).tag_id == tagId){
                    articleType = d.tags.get(i).name;
                }
            }
        }
        // A page with fewer than 20 articles marks the end; e.g. 13 articles on page 3 means page
        // 4 is never requested.
        if (d == null || d.articles.size() < 20) {
            hasMore = false;
        }
        // A refresh replaces all rows, while a load-more appends to them.
        if (!loadMore) {
            adapter.setDataList(d.articles);
        } else if (d != null) {
            adapter.addDataList(d.articles);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // The header closes after 1800 ms on a timer, not when the request completes.
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                store_house_ptr_frame.refreshComplete();
            }
        }, 1800);
        getData(false);
    }

    void itemClick(int position) {
        // Unlike the adapter's row listener, this attaches share data even when m_url is empty.
        String jump_url = adapter.mDataList.get(position).h_url;
        H5Params h5Params = new H5Params(jump_url, null);
        ShareData shareData = new ShareData(adapter.mDataList.get(position).m_url,adapter.mDataList.get(position).title,adapter.mDataList.get(position).img_url,adapter.mDataList.get(position).title);
        h5Params.setShareData(shareData);
        NewH5Activity.start(getActivity(), h5Params);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getData(true);
    }
}
