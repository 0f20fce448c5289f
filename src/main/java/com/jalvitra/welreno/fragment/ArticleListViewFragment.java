/*
 * Shows a paged list of articles for one tag, with pull-to-refresh at the top and a load-more
 * footer at the bottom, and opens a tapped article as an in-app web page with share data.
 * onCreateView binds the views, then init wires the header, footer and adapter and loads the first
 * page. Both gestures end in getData, which asks for 20 articles per page on an IO thread and
 * applies the reply on the main thread. The shared fields page and hasMore decide which page comes
 * next and whether load-more still calls the server.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.adapter.ArticleListAdapter;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.view.LoadMoreFooterView;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArticleListViewFragment extends Fragment implements
        PtrHandler, LoadMoreHandler {

    /**
     * Hook for Robust hot patches: each method here first asks PatchProxy whether a patch is
     * installed for it, and if so runs the patch instead of the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(com.jalvitra.welreno.R.id.lv_content)
    ListView lv_content;
    ArticleListAdapter adapter;
    LoadMoreFooterView loadMoreFooterView;
    /**
     * Last page requested; 0 until the first load, set to 1 on each refresh and moved up or down
     * by one for load-more.
     */
    int page = 0;
    /**
     * Cleared when a reply holds no data or fewer than 20 articles; while false, load-more
     * finishes at once without a request. A refresh's reply sets it back to true.
     */
    boolean hasMore = true;
    /**
     * Tag whose articles are requested and whose name is picked out of the reply's tag list.
     */
    int tagId;
    /**
     * Name of the tag matching tagId, filled in from each successful reply.
     */
    private String articleType = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1180, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1180, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            View root = inflater.inflate(com.jalvitra.welreno.R.layout.fragment_article_list_view, container, false);
            ButterKnife.bind(this, root);
            init();
            return root;
        }
    }

    /**
     * Returns this for chaining; it must be called before the view is created, because init starts
     * the first request with the current tagId.
     */
    public ArticleListViewFragment setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1181, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1181, new Class[0], Void.TYPE);
        } else {
            // The header is set as the frame's header view and also added as a UI handler, so it
            // both sits above the list and follows the pull; -1 and -2 are MATCH_PARENT and
            // WRAP_CONTENT.
            MaterialHeader header = new MaterialHeader(getActivity());
            int[] colors = getResources().getIntArray(com.jalvitra.welreno.R.array.ydl_colors);
            header.setColorSchemeColors(colors);
            header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
            int padding = (int) getActivity().getResources().getDimension(com.jalvitra.welreno.R.dimen.default_dis_size);
            header.setPadding(0, padding, 0, padding);
            header.setPtrFrameLayout(store_house_ptr_frame);
            store_house_ptr_frame.setHeaderView(header);
            store_house_ptr_frame.setPtrHandler(this);
            store_house_ptr_frame.addPtrUIHandler(header);

            // The same footer serves as the load-more view and its UI handler, so it is told each
            // state that loadMoreFinish reports.
            loadMoreFooterView = new LoadMoreFooterView(getActivity());
            load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
            load_more_list_view_container.setLoadMoreView(loadMoreFooterView);

            load_more_list_view_container.setLoadMoreHandler(this);

            adapter = new ArticleListAdapter(getActivity());
            lv_content.setAdapter(adapter);

            // Taps hand the list position to itemClick, which reads that index from the adapter's
            // data list.
            lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (PatchProxy.isSupport(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 1177, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 1177, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                    } else {
                        itemClick(i);
                    }
                }
            });

            // The first page is requested as a refresh as soon as the views are ready, so page
            // becomes 1.
            getData(false);
        }
    }

    /**
     * Loads one page. With isLoadMore false it starts over at page 1; with true it asks for the
     * next page unless hasMore is false. Example: a refresh returns 20 articles, so hasMore stays
     * true; load-more asks for page 2 and gets 7, so hasMore turns false; the next load-more stops
     * at the branch below and page stays 2.
     */
    void getData(boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1182, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1182, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isLoadMore && !hasMore) {
            // No request is made; the footer is only told there is nothing more to load.
            load_more_list_view_container.loadMoreFinish(false, false);
        } else {
            if (isLoadMore) {
                page++;
            } else {
                page = 1;
            }
            // This page size of 20 must match the 20 used below to decide hasMore.
            Command.GetArticleList cmd = new Command.GetArticleList(20, page, tagId);
            // The request runs on the IO scheduler while both callbacks run on the main thread,
            // since they touch the footer and the adapter.
            RetrofitUtils.getArticleList(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseResponse<ResponseStruct.ArticlesData>>() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(BaseResponse<ResponseStruct.ArticlesData> response) {
                            if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 1178, new Class[]{BaseResponse.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 1178, new Class[]{BaseResponse.class}, Void.TYPE);
                            } else {
                                try {
                                    // The footer is released before the reply is read, so it stops
                                    // loading even if reading the reply throws below.
                                    load_more_list_view_container.loadMoreFinish(false, true);
                                    ResponseStruct.ArticlesData data = response.data;
                                    if (data != null && data.tags != null) {
                                        // Every tag is checked, so if several match tagId the last
                                        // one's name is kept.
                                        for (int i = 0; i < data.tags.size(); i++)
                                            if (data.tags.get(i).tag_id == tagId) {
                                                articleType = data.tags.get(i).name;
                                                LogUtil.d("get artical type name: " + articleType);
                                            }
                                    }
                                    // Only a refresh resets hasMore; a load-more reply can only
                                    // clear it.
                                    if (!isLoadMore)
                                        hasMore = true;
                                    if (data == null || data.articles.size() < 20)
                                        hasMore = false;
                                    // A refresh replaces the whole list with page 1, while
                                    // load-more appends its page; an exception in this block is
                                    // caught and logged here, not passed to the error callback.
                                    if (!isLoadMore) {
                                        adapter.setDataList(data.articles);
                                    } else {
                                        if (data != null) {
                                            adapter.addDataList(data.articles);
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtil.d(e.getMessage());
                                }
                            }
                        }
                    }, new Action1() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Object throwable) {
                            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1176, new Class[]{Object.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1176, new Class[]{Object.class}, Void.TYPE);
                            } else {
                                // Network errors go to shared handling. The footer is closed and a
                                // failed page is requested again on the next load-more.
                                if (isLoadMore) {
                                    // Example: a failed request for page 3 sets page back to 2, so
                                    // the next load-more asks for 3 again; a failed refresh leaves
                                    // page at 1.
                                    page--;
                                }
                                load_more_list_view_container.loadMoreFinish(false, true);
                                onGetDataError((Throwable) throwable);
                            }
                        }
                    });
        }
    }

    final void onGetDataError(Throwable throwable) {
        RetrofitUtils.handleError(getActivity(), throwable);
    }

    /**
     * Whether a pull may start is judged from lv_content rather than the content view passed in,
     * so a refresh begins only when the list cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1183, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1183, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue() : PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    /**
     * Refreshes page 1. A timer closes the header 1800 ms later, independent of the reply, so it
     * closes on time whether the request succeeds, fails or is still running.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 1184, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 1184, new Class[]{PtrFrameLayout.class}, Void.TYPE);
        } else {
            frame.postDelayed(new Runnable() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1179, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1179, new Class[0], Void.TYPE);
                    } else {
                        store_house_ptr_frame.refreshComplete();
                    }
                }
            }, 1800);

            getData(false);
        }
    }

    /**
     * Opens the article at position in NewH5Activity: h_url is the page to load, while m_url,
     * title, img_url and title again make up the share data. position must be a valid index in
     * adapter.mDataList.
     */
    void itemClick(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1185, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1185, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            H5Params params = new H5Params(adapter.mDataList.get(position).h_url, null);
            ShareData shareData = new ShareData(adapter.mDataList.get(position).m_url,
                    adapter.mDataList.get(position).title, adapter.mDataList.get(position).img_url,
                    adapter.mDataList.get(position).title);
            params.setShareData(shareData);
            NewH5Activity.start(getActivity(), params);
        }
    }

    /**
     * Called by the container when the list reaches its end; getData decides whether a request is
     * actually made.
     */
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (PatchProxy.isSupport(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 1186, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 1186, new Class[]{LoadMoreContainer.class}, Void.TYPE);
        } else {
            getData(true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1187, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1187, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }
}
