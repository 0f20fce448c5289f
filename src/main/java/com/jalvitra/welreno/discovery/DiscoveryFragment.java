/*
 * Shows a web page inside a pull-to-refresh frame, plus a small animated music icon that shows
 * whether any of three players is playing. The page URL goes from newInstance through the fragment
 * arguments into initDataAndEvent, which cleans it and binds the views. onViewCreated then sets up
 * the web view, its JavaScript bridge and the refresh header. Link clicks stay in the view only
 * for the page's own site; a load error swaps in a local error page and sets faild, so the next
 * pull goes back instead of reloading. Playback and login events from the event bus keep the icon
 * and page current, and most methods first forward to a registered replacement through
 * changeQuickRedirect when one exists.
 */
package com.jalvitra.welreno.discovery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welreno.course.coursePlay.CoursePlayer;
import com.welreno.fm.FMDetailActivity;
import com.welreno.fm.oldplayer.MyPlayer;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.TemporaryUtils;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.event.LoginStateEvent;
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent;
import com.welreno.ydlcommon.h5.JavascriptHandler;
import com.welreno.ydlcommon.h5.WebViewClientClickListener;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.view.ProgressWebView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own pull-to-refresh handler: initHead registers this fragment with the frame, which
 * then calls checkCanDoRefresh and onRefreshBegin.
 */
public class DiscoveryFragment extends BaseFragment implements PtrHandler {
    /**
     * Shared hook for the guarded fragment methods, each of which passes its own index (24 to 37)
     * so a replacement can be chosen per method; when one is registered, the call and any result
     * go there and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in onAttach and exposed to page scripts by init, so onAttach has to run before init.
     */
    protected JavascriptHandler jtoJHandle;

    ProgressWebView wvContent;
    PtrFrameLayout storeHousePtrFrame;
    ImageView ivMusic;
    //当前请求的网页
    private String url;
    //当前网页是否请求失败标志
    private boolean faild;

    /**
     * Keeps the URL in the arguments bundle under "url" rather than in a field, so it is still
     * there when the system recreates the fragment; initDataAndEvent reads it back with the same
     * key.
     */
    public static DiscoveryFragment newInstance(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, null, changeQuickRedirect, true, 24, new Class[]{String.class}, DiscoveryFragment.class)) {
            return (DiscoveryFragment) PatchProxy.accessDispatch(new Object[]{url}, null, changeQuickRedirect, true, 24, new Class[]{String.class}, DiscoveryFragment.class);
        }
        DiscoveryFragment f = new DiscoveryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        f.setArguments(bundle);
        return f;
    }

    @Override public void onAttach(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 25, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 25, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        super.onAttach(activity);

        // The bridge gets its click listener from the common router for this activity, so calls
        // from the page are handled by whatever listener that router returns.
        WebViewClientClickListener clientClickListener = YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().getDiscoveryWebListener(getActivity());

        jtoJHandle = new JavascriptHandler(clientClickListener);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void initDataAndEventLazy() {

    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26, new Class[0], Void.TYPE);
            return;
        }
        // Binds the views and URL that init and the icon logic use; this has to have run before
        // onViewCreated calls init, or wvContent is still null there.
        wvContent = (ProgressWebView) getRootView().findViewById(R.id.wv_content);
        storeHousePtrFrame = (PtrFrameLayout) getRootView().findViewById(R.id.store_house_ptr_frame);
        ivMusic = (ImageView) getRootView().findViewById(R.id.ivMusic);
        // A missing argument leaves url null: the cleanup below is skipped, and
        // shouldOverrideUrlLoading then sends every link out because no site host can be derived.
        // With a value, "a??b" becomes "a?b" before getSuffix is applied.
        url = getArguments().getString("url");
        //把重复的问号合并为一个
        if (url != null) url = TemporaryUtils.getSuffix(url.replace("??", "?"));
        //注册事件总线
        EventBus.getDefault().register(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 27, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 27, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        // init relies on the views and url set in initDataAndEvent and on jtoJHandle from
        // onAttach, and it also wires the refresh header through initHead.
        init();

        // Checks the FM player first, then the course player; if neither is playing, the tap only
        // hides the icon instead of opening a screen. The FM id travels inside a nested bundle
        // under the extra key "bundle".
        ivMusic.setOnClickListener(v -> {
            if (MyPlayer.getInstance().isPlaying()) {
                Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", MyPlayer.getInstance().getFmId());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }else if(CoursePlayer.INSTANCE.isPlaying()){
                CoursePlayer.INSTANCE.startCoursePlayActivity(getActivity(),1);
            }else {
                ivMusic.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();

        // Updates the icon on every resume because playback may have started or stopped while
        // another screen was in front.
        updateRightIcon();
    }

    //在播放时，前面的音乐图标闪动
    public void onEventMainThread(UpdatePlayStatusEvent event) {
        // By the event bus naming rule, onEventMainThread handlers run on the main thread, so the
        // icon can be changed directly here.
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 29, new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 29, new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE);
            return;
        }

        updateRightIcon();
    }

    private void updateRightIcon() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], Void.TYPE);
            return;
        }
        // Any of the three players counts, including the phone-call player, whose class is also
        // named MyPlayer but comes from another package; the GIF is loaded again on each call that
        // finds playback.
        if (MyPlayer.getInstance().isPlaying() || CoursePlayer.INSTANCE.isPlaying() || com.welreno.phonecall.MyPlayer.getInstance().isPlaying()) {
            GlideApp.with(getContext()).asGif().load(R.mipmap.music).into(ivMusic);
            ivMusic.setVisibility(View.VISIBLE);
        } else {
            ivMusic.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up scripts, the bridge, link routing, error handling and downloads before the first
     * loadUrl, so the first page already runs under these settings.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], Void.TYPE);
            return;
        }
        WebSettings webSettings = wvContent.getSettings();

        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // Pages that declare no charset are decoded as GBK; the local error page below passes
        // utf-8 explicitly and is not affected.
        webSettings.setDefaultTextEncodingName("GBK");

        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Every page loaded into this view can call this object as javascriptHandler, so the link
        // filter below decides which pages get it.
        wvContent.addJavascriptInterface(jtoJHandle, "javascriptHandler");
        SensorsDataAPI.sharedInstance().showUpX5WebView(wvContent, false);
        wvContent.setWebViewClient(new WebViewClient() {
            // Separate hook for the client's own guarded methods, which use indices 21 to 23.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 21, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 21, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                }
                // Pages of the page's own site (its host or a sibling, e.g. m.app.example beside
                // h2.app.example) open here with the bridge; any other site opens in a browser.
                String host = Uri.parse(url).getHost();
                // The site comes from the fragment's starting URL, not from the page now shown, so
                // browsing deeper never changes which hosts are allowed.
                String site = DiscoveryFragment.this.url == null ? null : Uri.parse(DiscoveryFragment.this.url).getHost();
                // Drops only the first label, and only when the host has two or more dots: for
                // h2.app.example, indexOf gives 2 and lastIndexOf gives 6, so site becomes
                // app.example; app.example has one dot and stays whole.
                if (site != null && site.indexOf('.') != site.lastIndexOf('.')) site = site.substring(site.indexOf('.') + 1);
                // The leading dot in the endsWith test means m.app.example matches app.example but
                // myapp.example does not; both sides are compared without regard to case. A URL
                // with no host, such as a mailto: link, goes to the else branch.
                if (host != null && site != null && (host.equalsIgnoreCase(site) || host.toLowerCase().endsWith("." + site.toLowerCase()))) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Catching here means a link that no installed app can open does not crash
                        // the fragment; the link is then just ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches keeps the view from also loading the URL itself,
                // since the own-site branch has already called loadUrl.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (PatchProxy.isSupport(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 22, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 22, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE);
                    return;
                }
                // Cancelling stops the load instead of going on with a certificate that failed the
                // check.
                handler.cancel();//证书校验失败时取消加载
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 23, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 23, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                    return;
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Set before the error page loads, so that the next pull-to-refresh leaves this
                // local page with goBack instead of reloading it.
                faild = true;
                if (wvContent != null) {
                    // Replaces the failed page with a static notice in the same view;
                    // onRefreshBegin relies on goBack to leave it again.
                    wvContent.loadDataWithBaseURL(null, "<!doctype html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<title>加载错误</title>\n" +
                            "</head>\n" +
                            "\n" +
                            "<body>\n" +
                            "\t<p>网页加载失败</p>\n" +
                            "</body>\n" +
                            "<ml>", "text/html", "utf-8", null);
                }

            }
        });

        wvContent.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Only http and https download links are passed on to another app; a null URL or
                // any other scheme is dropped without notice.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });

        // 加载需要显示的网页

        wvContent.loadUrl(url);

        initHead();
    }

    private void initHead() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], Void.TYPE);
            return;
        }
        final MaterialHeader header = new MaterialHeader(getActivity());

        // The header spinner cycles through the ydl_colors array, and default_dis_size pads it
        // equally at the top and bottom.
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);

        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int d = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, d, 0, d);
        // The header is tied in three ways: it knows its frame, it is the frame's header view, and
        // it receives pull progress as a UI handler so it can animate; the fragment decides when a
        // pull may start.
        header.setPtrFrameLayout(storeHousePtrFrame);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.setPtrHandler(this);
        storeHousePtrFrame.addPtrUIHandler(header);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 33, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 33, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
        }
        // Tests wvContent rather than the content argument, so a pull starts only while the web
        // view itself is scrolled to the top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, wvContent, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 34, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 34, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }
        // Waits 1500 ms, then ends the refresh animation and acts: if the last load failed, the
        // flag is cleared and goBack leaves the local error page for the previous entry; otherwise
        // the current page reloads.
        frame.postDelayed(() -> {
            storeHousePtrFrame.refreshComplete();
            if (faild) {
                faild = false;
                wvContent.goBack();
            } else {
                wvContent.reload();
            }

        }, 1500);
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Matches the registration in initDataAndEvent, so a destroyed view stops receiving
        // playback and login events.
        EventBus.getDefault().unregister(this);
    }


    //登录登出事件的处理
    public void onEvent(LoginStateEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 36, new Class[]{LoginStateEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 36, new Class[]{LoginStateEvent.class}, Void.TYPE);
            return;
        }
        // A plain onEvent handler runs on the thread that posted the event, so the reload is moved
        // to the main thread through a one-item Observable; the empty error handler drops any
        // failure silently.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> wvContent.reload(), throwable -> {
                });
    }

    /**
     * Builds a javascript: URL (s = "refresh()" gives "javascript:refresh()") and posts it to the
     * view's queue, so the script runs on the UI thread whatever thread calls this; any failure is
     * only printed.
     */
    public void callJSFunc(String s) {
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 37, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 37, new Class[]{String.class}, Void.TYPE);
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("javascript:");
        sb.append(s);
        wvContent.post(() -> {
            try {
                wvContent.loadUrl(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
