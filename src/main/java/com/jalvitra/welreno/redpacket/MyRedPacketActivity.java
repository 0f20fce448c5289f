/*
 * initDataAndEvent binds the views first. It then turns on JavaScript, keeps navigation inside the
 * web view, builds a MaterialHeader in the app's colours and attaches it to the pull-to-refresh
 * frame, and loads the record page last. As the frame's PtrHandler, this activity decides whether
 * a pull may start and what happens when it does. onDestroy releases the bindings.
 */
package com.jalvitra.welreno.redpacket;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvitra.welreno.AppConstants;
import com.jalvitra.welreno.R;
import com.tencent.smtt.sdk.WebViewClient;
import com.welreno.ydlcommon.TemporaryUtils;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.view.ProgressWebView;
import com.welreno.ydlcommon.view.TitleBar;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * The user's red packets: the red packet record page (AppConstants.REDPOCKET_RECORD, with the
 * user's query suffix) in a web view that reloads when pulled down. Opened from the mine tab and
 * AppRouterImpl.myRedPockIntent; its views are bound by MyRedPacketActivity_ViewBinding.
 */
public class MyRedPacketActivity extends BaseActivity implements PtrHandler {
    TitleBar tb_title;
    ProgressWebView wv_content;
    PtrFrameLayout store_house_ptr_frame;
    private Unbinder unbinder;

    @Override
    public int layoutResId() {
        return R.layout.activity_my_red_packet;
    }

    @Override
    public void initDataAndEvent() {
        // This must run before any view field is used, because tb_title, wv_content and
        // store_house_ptr_frame stay null until it does.
        unbinder = ButterKnife.bind(this);
        wv_content.getSettings().setJavaScriptEnabled(true);
        // links inside the record page open in this view
        wv_content.setWebViewClient(new WebViewClient());
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.ydl_colors));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);
        // The header serves as both the frame's header view and a UI handler, so it follows the
        // pull's progress and the end of the refresh.
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        wv_content.loadUrl(TemporaryUtils.getSuffix(AppConstants.REDPOCKET_RECORD));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the web view cannot scroll further up. A pull inside a
        // scrolled page scrolls the page instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, wv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        wv_content.reload();
        // The header closes at once and does not wait for the reloaded page to finish.
        frame.refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the base class has finished destroying.
        unbinder.unbind();
    }
}
