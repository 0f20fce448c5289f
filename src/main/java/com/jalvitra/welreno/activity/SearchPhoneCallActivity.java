/*
 * Shows a searchable, paged list of call entries: pressing the keyboard's search action loads page
 * 1 through RetrofitUtils.newCallList, scrolling to the list's end asks for the next page, and
 * pulling down reloads page 1. SearchData is the single loader for all three paths. It shares
 * page, hasMore and the adapter with them, replacing the rows on a fresh search and appending them
 * on load-more. onCreate must set the layout and bind views before init wires the pull-to-refresh
 * header, the load-more footer and the search-key listener, because init reads the bound fields.
 * Most methods first offer their call to PatchProxy and return early when a redirect handles it.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.NewPhoneCallAdapter;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.welreno.ydlcommon.view.DeleteEditTextView;
import com.welreno.phonecall.LoadMoreFooterView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.phonecall.param.CallListParam;
import com.welreno.phonecall.response.CallDoctor;
import com.welreno.ydlcommon.http.RxUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchPhoneCallActivity extends BaseActivity implements PtrHandler, LoadMoreHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.det_search)
    DeleteEditTextView det_search;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(R.id.lin_empty)
    View lin_empty;

    @BindView(R.id.lv_content)
    ListView lv_content;

    NewPhoneCallAdapter adapter;
    LoadMoreFooterView loadMoreFooterView;

    /**
     * When true, the next fresh (not load-more) result scrolls the list to its first row and
     * clears the flag.
     */
    boolean toTop = false;

    /**
     * Last page requested: 0 until the first search, set to 1 by each fresh search and raised by
     * one for each load-more.
     */
    int page = 0;

    /**
     * Cleared when a response is null or carries fewer than 10 listeners; while it is false,
     * load-more closes the footer without calling the server. Each fresh search sets it back to
     * true.
     */
    boolean hasMore = true;

    List<ResponseStruct.TellData> mlist = new ArrayList<>();

    /**
     * Most recent successful response, replaced on every success.
     */
    CallDoctor newCallDor;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the patch redirect reports it can handle this call, PatchProxy runs it instead and
        // the body below is skipped; the same guard opens the other patched methods.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 382, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 382, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and bind
        // must run before init, which uses the bound fields.
        setContentView(R.layout.activity_search_phone_call);
        ButterKnife.bind(this);
        init();
    }


    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 383, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 383, new Class[0], Void.TYPE);
            return;
        }
        // header
        final MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        // The header is registered both as the frame's header view and as a UI handler so it
        // follows the pull; the activity itself decides when a pull may start and what a refresh
        // does.
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        // load view
        loadMoreFooterView = new LoadMoreFooterView(this);
        load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
        load_more_list_view_container.setLoadMoreView(loadMoreFooterView);
        // The activity receives load-more requests in onLoadMore, while the footer view only shows
        // their progress.
        load_more_list_view_container.setLoadMoreHandler(this);

        // The adapter is created here but is attached to the list only on the first search, so the
        // empty view does not appear before the user has searched.
        adapter = new NewPhoneCallAdapter(this);

        //键盘的回车键
        det_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                if (PatchProxy.isSupport(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 380, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 380, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                }
                // The int given to this listener is the editor action id, so this matches the
                // keyboard's search action; other actions do nothing here.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    lv_content.setAdapter(adapter);
                    lv_content.setEmptyView(lin_empty);
                    SearchData(false);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


    }

    @OnClick({R.id.rcb_next, R.id.btn_cancel})
    void click(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 384, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 384, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Both the cancel button and rcb_next close the screen; their clicks arrive through the
        // generated binding class.
        switch (v.getId()) {
            case R.id.rcb_next:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    private void SearchData(boolean isMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 385, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 385, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Example: after page 3 returned only 7 listeners, hasMore is false, so the next load-more
        // just tells the container no more data remains and page stays 3.
        if (isMore && !hasMore) {
            load_more_list_view_container.loadMoreFinish(false, false);
            return;
        }
        if (isMore) {
            page++;
        } else {
            page = 1;
            hasMore = true;
        }
        // The page is sent as a string, together with a fixed "0" and the search field's current
        // text, so a load-more after the field has been edited pages through the new text.
        CallListParam command = new CallListParam("" + page, "0", det_search.getText().toString());
        // The request runs on the io scheduler, RxUtils.resultData unwraps the result, and both
        // callbacks run on the main thread, where the views may be touched.
        RetrofitUtils.newCallList(command).subscribeOn(Schedulers.io()).compose(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {

            // The footer is closed with more data assumed; the hasMore flag set below is what
            // stops later load-more calls.
            load_more_list_view_container.loadMoreFinish(false, true);
            newCallDor = response;
            // Ten counts as a full page: 10 or more listeners keep hasMore true, while fewer mark
            // this as the last page.
            if (newCallDor == null || newCallDor.getListeners().size() < 10) {
                hasMore = false;
            }
            // A fresh search replaces the adapter's rows; a load-more appends to them.
            if (!isMore) {
                adapter.setDataList(newCallDor.getListeners());
            } else if (newCallDor != null) {
                adapter.addDataList(newCallDor.getListeners());
            }

            if (!isMore && toTop) {
                toTop = toTop ? false : true;
                lv_content.requestFocusFromTouch();
                lv_content.setSelection(0);
            }
        }, error -> {
            // A failed load-more gives its page back and closes the footer, so the same page is
            // asked for again on the next scroll to the end.
            if (isMore) {
                page--;
                load_more_list_view_container.loadMoreFinish(false, true);
            }
            RetrofitUtils.handleError(getMContext(), error);
        });
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (PatchProxy.isSupport(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 386, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 386, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        SearchData(true);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 387, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 387, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
        }
        // Checks lv_content rather than the content argument, so a pull can start only when the
        // list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 388, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 388, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }
        // The refresh indicator is closed after a fixed 1800 ms, whether or not the request below
        // has finished or succeeded.
        frame.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 381, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 381, new Class[0], Void.TYPE);
                    return;
                }
                store_house_ptr_frame.refreshComplete();
            }
        }, 1800);
        // Reloads page 1 with the current search text and resets hasMore.
        SearchData(false);
    }
}
