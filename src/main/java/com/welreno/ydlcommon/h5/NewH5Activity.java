/*
 * Shows one H5 page, described by the H5Params in the launching Intent, inside a com.tencent.smtt
 * WebView with a custom title bar, pull-to-refresh and share and more menus. initDataAndEvent
 * reads the extras and builds the JavascriptHandler; initView then finds the views, and init sets
 * up the title bar, WebView clients, downloads and the pull header before the first load. After
 * each page finishes, the back image and a left "关闭" text are rewired by whether the WebView can
 * go back, and the back key runs the same logic through back. The fields loadFailed,
 * shouldClearHistory and the share fields carry state between WebView callbacks, EventBus events,
 * JS callbacks and activity results.
 */
package com.welreno.ydlcommon.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.TemporaryUtils;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.BlackEvent;
import com.welreno.ydlcommon.event.LoginStateEvent;
import com.welreno.ydlcommon.event.RefreshEvent;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.share.ShareActionCallBack;
import com.welreno.ydlcommon.share.ShareMoreBean;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.tool.PopUtils;
import com.welreno.ydlcommon.view.ProgressWebView;
import com.welreno.ydlcommon.view.SafeTipView;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewH5Activity extends BaseActivity implements PtrHandler {
    /**
     * Intent extra key for the Serializable H5Params; initDataAndEvent finishes the screen at once
     * when it is absent.
     */
    public static final String PARAMS = "h5Params";
    /**
     * Request code of the image chooser; onActivityResult uses it to route the result to whichever
     * file callback is pending.
     */
    protected static final int FILE_CHOOSER_RESULT_CODE = 10000;
    public static final int ORDER_TIME_REQUEST_CODE = 110;
    /**
     * File callback from the single-Uri openFileChooser hooks; set when a chooser opens, answered
     * and nulled in onActivityResult.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Array file callback from onShowFileChooser; onActivityResultAboveL answers it once and then
     * nulls it.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    private H5Params h5Params;
    /**
     * Set by onReceivedError; onRefreshBegin reads and resets it to choose between going back and
     * reloading.
     */
    private boolean loadFailed;
    protected SafeTipView safeTipView;
    /**
     * 更多弹窗
     */
    protected PopupWindow popupWindow;
    /**
     * 0:普通界面跳入  1:底部弹窗打开
     */
    private int startType = 0;
    private String rightText = "";
    /**
     * 控制标题栏显示
     */
    protected TitleBar tb_title;
    protected ProgressWebView wv_content;
    protected String shareDesc;
    protected String shareUrl;
    /**
     * Link used by the "trends" share item; it starts as the "purl" Intent extra and showShareMenu
     * can replace it, and share offers that item only when it is non-empty.
     */
    protected String purl;
    protected String shareTitle;
    private String cover;
    /**
     * Set after an event reloads the start URL; the next onPageFinished clears history and resets
     * it, so the reloaded page has no back entries.
     */
    private boolean shouldClearHistory = false;
    /**
     * 成功后跳转的页面
     */
    public String successPage;
    /**
     * Created in initDataAndEvent before init, because init registers it on the WebView as
     * "javascriptHandler".
     */
    protected JavascriptHandler jtoJHandle;
    protected PtrFrameLayout store_house_ptr_frame;


    public static void start(Context context, H5Params h5Params) {
        Intent intent = new Intent(context, NewH5Activity.class);
        // A Context that is not an Activity has no task of its own, so the new activity must start
        // in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAMS, h5Params);
        context.startActivity(intent);
    }

    public static void start(Context context, H5Params h5Params, TellData tellData) {
        Intent intent = new Intent(context, NewH5Activity.class);
        intent.putExtra(PARAMS, h5Params);
        // Optional TellData; initDataAndEvent uses an empty TellData when this extra is missing.
        intent.putExtra("tell_data", tellData);
        context.startActivity(intent);
    }

    /**
     * @param activity
     * @param h5Params
     * @param startType 0:普通界面跳入  1:底部弹窗打开
     * @param rightText 当startType为1时才有用  右上角文字  通常为关闭
     */
    public static void start(Activity activity, H5Params h5Params, int startType, String rightText) {
        Intent intent = new Intent(activity, NewH5Activity.class);
        intent.putExtra("startType", startType);
        intent.putExtra("rightText", rightText);
        intent.putExtra(PARAMS, h5Params);
        activity.startActivity(intent);
        // Bottom-sheet mode slides the page up; the close handlers play the matching slide-down
        // animation.
        if (startType == 1) {
            activity.overridePendingTransition(R.anim.activity_open_up, 0);
        }
    }

    public static void startForResult(Activity activity, H5Params h5Params, int requestCode) {
        Intent intent = new Intent(activity, NewH5Activity.class);
        intent.putExtra(PARAMS, h5Params);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity
     * @param h5Params
     * @param requestCode
     * @param startType   0:普通界面跳入  1:底部弹窗打开
     * @param rightText   当startType为1时才有用  右上角文字  通常为关闭
     */
    public static void startForResult(Activity activity, H5Params h5Params, int requestCode, int startType, String rightText) {
        Intent intent = new Intent(activity, NewH5Activity.class);
        intent.putExtra(PARAMS, h5Params);
        intent.putExtra("startType", startType);
        intent.putExtra("rightText", rightText);
        activity.startActivityForResult(intent, requestCode);
        // Same slide-up as the non-result overload when the page opens in bottom-sheet mode.
        if (startType == 1) {
            activity.overridePendingTransition(R.anim.activity_open_up, 0);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_h5_new;
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void initDataAndEvent() {
        // The web listener is fetched before the null check, so it is built even when the screen
        // is about to close.
        h5Params = (H5Params) getIntent().getSerializableExtra(PARAMS);
        TellData tellData = (TellData) getIntent().getSerializableExtra("tell_data");
        if (tellData == null) {
            tellData = new TellData();
        }
        WebViewClientClickListener webListener = YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().getH5WebListener(this, tellData);
        startType = getIntent().getIntExtra("startType", 0);
        rightText = getIntent().getStringExtra("rightText");
        // Without params there is nothing to load; the method returns before EventBus registration
        // and view setup.
        if (h5Params == null) {
            ToastUtil.toastShort(NewH5Activity.this, "参数错误");
            finish();
            return;
        }
        // Registration is needed for the onEvent methods; onDestroy undoes it.
        EventBus.getDefault().register(this);
        jtoJHandle = new JavascriptHandler(webListener);
        // initView must come first because init uses tb_title, wv_content and
        // store_house_ptr_frame.
        initView();
        init();

        // Runs after init so bottom-sheet mode overrides the default title bar: the right text
        // closes the page with the slide-down animation, and init skips its setImageVis call.
        if (startType == 1) {
            tb_title.setImageVis(View.VISIBLE);
            tb_title.setLeftTextVisible(View.GONE);
            tb_title.setmRightText(rightText);
            tb_title.setOnRightTextClick((v, isRightImg) -> {
                finish();
                overridePendingTransition(0, R.anim.activity_open_down);
            });
        }
    }

    /**
     * H5回调的showShare，设置分享内容并显示分享按钮
     *
     * @param p
     */
    public void showShareMenu(H5JsBean.H5JsCmd.Params p) {
        // Copies the share block of a JS command into the share fields; nothing happens when it
        // has no share block, and the share icon is set up later on the main thread.
        LogUtil.d("showShareMenu");
        if (p.getShare() != null) {
            LogUtil.d("params.getShare() not null");
            purl = p.getShare().getUrl();
            shareUrl = p.getShare().getShare_url();
            shareTitle = p.getShare().getTitle();
            shareDesc = p.getShare().getDesc();
            cover = p.getShare().getCover();
            LogUtil.d("title: " + shareTitle + " url: " + shareUrl + " desc: " + shareDesc + " cover: " + cover);
            // 切到主线程设置分享按钮
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initShareMenu();
                }
            });
        }
    }

    /**
     * 标题栏
     */
    private void initView() {
        tb_title = findViewById(R.id.tb_title);
        tb_title.setPaddingLeft(20);
        wv_content = findViewById(R.id.wv_content);
        // Passes the WebView to the SensorsData SDK with a false flag.
        SensorsDataAPI.sharedInstance().showUpX5WebView(wv_content,false);
        store_house_ptr_frame = findViewById(R.id.store_house_ptr_frame);
        safeTipView = findViewById(R.id.safe_tip_view);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @SuppressLint({"WrongConstant", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    void init() {
        // purl starts from the Intent extra; showShareMenu may replace it once the page sends
        // share data.
        purl = getIntent().getStringExtra("purl");
        // With the menu on, the right image opens a more popup, kept in popupWindow so
        // onBackPressed can dismiss it.
        if (h5Params.isShowMenu()) {
            tb_title.setRightImageListener((v) -> {
                popupWindow = PopUtils.showMoreItem(this, tb_title.getRootView(), 0, 0);
            });
            tb_title.setRightImageIfShouldSee();
        } else {
            tb_title.setRightImageIfNoSee();
        }
        // Share data present at launch shows the share icon at once, but only when it has a
        // share_url; otherwise the page must send it through showShareMenu.
        if(null!=h5Params.getShareData() && null!=h5Params.getShareData().getShare_url()){
            shareUrl = h5Params.getShareData().getShare_url();  //需要立即分享的shareUrl
            shareTitle = h5Params.getShareData().getTitle();  //需要立即分享的shareTitle
            shareDesc = h5Params.getShareData().getDesc();  //需要立即分享的shareDesc
            cover = h5Params.getShareData().getCover();  //需要立即分享的cover
            initShareMenu();
        }
        // The title from params is used only when the title is not taken from the page; in that
        // mode back("top") sets it from the WebView.
        if (!TextUtils.isEmpty(h5Params.getTitle()) && !h5Params.getShowUrlTitle()) {
            tb_title.setTitle(h5Params.getTitle());
        }
        tb_title.setImage(getResources().getDrawable(R.drawable.backydl2x));
        WebSettings setting = wv_content.getSettings();
        // 启用JavaScript
        setting.setJavaScriptEnabled(true);
        // 设置默认文字编码
        setting.setDefaultTextEncodingName("GBK");
        // 设置滚动条的样式，SCROLLBARS_INSIDE_OVERLAY：滚动条叠加在 View 的右边或底部，不需要占用 View 的空间
        wv_content.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Default back action; onPageFinished and back replace it as history changes. Splash pages
        // open the main screen before finishing so the app does not just close.
        tb_title.setImageListener(v -> {
            if (h5Params.isSplash()) {
                YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startMain(NewH5Activity.this, false);
                finish();
            } else {
                finish();
            }
        });
        if (startType != 1) {
            tb_title.setImageVis(1);
        }


        // Exposes jtoJHandle to page scripts under the name javascriptHandler; openOutside keeps
        // links to other hosts out of this WebView.
        wv_content.addJavascriptInterface(jtoJHandle, "javascriptHandler");
        wv_content.setWebChromeClient(new WebChromeClient() {
            // Hides the bar at 100 percent; any lower value shows it again if hidden and sets its
            // progress, so a new load after a finished one is shown.
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    wv_content.getProgressbar().setVisibility(View.GONE);
                } else {
                    if (wv_content.getProgressbar().getVisibility() == View.GONE)
                        wv_content.getProgressbar().setVisibility(View.VISIBLE);
                    wv_content.getProgressbar().setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only this title turns the safe tip view on; onResume later refreshes it while
                // the title bar still shows the same text.
                wv_content.setTitle(title);
                if ("我的订单".equals(title)) {
                    safeTipView.setVisibility(View.VISIBLE);
                    safeTipView.updateVisibility();
                    safeTipView.setLocation("orderList");
                }
            }

            // 5.0以下
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Stores the callback for onActivityResult; it stays unanswered until the chooser
                // returns.
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // 5.0以下
            public void openFileChooser(ValueCallback uploadMsg,
                                        String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // 5.0以下
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // 5.0及以上
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this activity now owns the callback and will
                // answer it, which onActivityResultAboveL does.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // Two WebViewClient versions: this one loads in-app links itself and sets the title bar
        // through back("top"), the other lets the WebView navigate and updates the bar inline.
        if (h5Params.getShowUrlTitle()) {
            wv_content.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url) {
                    // Always returns true, so the WebView never navigates on its own; links kept
                    // inside are loaded here by hand.
                    if (!openOutside(url)) {
                        wv_content.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (shouldClearHistory) {
                        wv_content.clearHistory();
                        shouldClearHistory = false;
                    }

                    // "top" only refreshes the title bar after each page; it does not navigate.
                    back("top");
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling the handler stops the load instead of continuing past a
                    // certificate error.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Records the failure so a pull-to-refresh goes back instead of reloading; the
                    // error page is loaded as local HTML with no base URL.
                    loadFailed = true;
                    tb_title.setTitle("加载错误");
                    String errorHtml = "<!doctype html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<title>加载错误</title>\n" +
                            "</head>\n" +
                            "\n" +
                            "<body>\n" +
                            "\t<p>网页加载失败</p>\n" +
                            "</body>\n" +
                            "<ml>";
                    wv_content.loadDataWithBaseURL(null, errorHtml, "text/html", "utf-8", null);
                }
            });
        } else {
            wv_content.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // false lets the WebView load links on allowed hosts; true means openOutside
                    // already sent the link to another app.
                    return openOutside(url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (shouldClearHistory) {
                        wv_content.clearHistory();
                        shouldClearHistory = false;
                    }
                    // With history, the back image steps back a page and the left text reads "关闭";
                    // on the first page it restores the default image and exit action.
                    if (wv_content.canGoBack()) {
                        tb_title.setTitle(wv_content.getTitle());
                        tb_title.setmLeftText("关闭");
                        // The listener checks canGoBack again at click time, because history may
                        // have changed since this page finished.
                        tb_title.setImageListener(v -> {
                            if (wv_content.canGoBack()) {
                                wv_content.goBack();
                            } else {
                                finish();
                            }
                        });
                        if (startType != 1) {
                            tb_title.setImageVis(1);
                        }

                    } else {
                        tb_title.setImage(getResources().getDrawable(R.drawable.backydl2x));
                        tb_title.setmLeftText("");
                        tb_title.setImageListener(v -> {
                            if (h5Params.isSplash()) {
                                YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startMain(NewH5Activity.this, false);
                                finish();
                            } else {
                                finish();
                            }
                        });
                        if (startType != 1) {
                            tb_title.setImageVis(1);
                        }
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    // The default handler runs first; cancel stops the load either way.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    tb_title.setTitle("加载错误");
                    loadFailed = true;
                    String errorHtml = "<!doctype html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<title>加载错误</title>\n" +
                            "</head>\n" +
                            "\n" +
                            "<body>\n" +
                            "\t<p>网页加载失败</p>\n" +
                            "</body>\n" +
                            "<ml>";
                    // Null check before loading the error page; the other client loads it without
                    // one.
                    if (wv_content != null) {
                        wv_content.loadDataWithBaseURL(null, errorHtml, "text/html", "utf-8", null);
                    }
                }
            });
        }
        wv_content.setDownloadListener((url, userAgent, contentDisposition, mimetype,
                                        contentLength) -> {
            // Downloads do not happen in the WebView: http and https links go to an outside app
            // through ACTION_VIEW, and other schemes are ignored.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url)));
            }
        });
        // First load of the start URL, after every client and listener is set so its callbacks are
        // handled.
        loadUrl(h5Params.getUrl());
        LogUtil.d(h5Params.getUrl());
        initHead();
    }

    /**
     * A web link to a host other than the app's own sites opens in the browser, so that no outside
     * page runs with the JS bridge; true when it was opened there.
     */
    private boolean openOutside(String url) {
        String host = Uri.parse(url).getHost();
        if ((url.startsWith("http://") || url.startsWith("https://")) && (host == null || !host.endsWith(".example"))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    private void initShareMenu(){
        tb_title.setRightIcon(getResources().getDrawable(R.drawable.share));  //有分享才显示
        // Replaces any earlier right-text listener, including the bottom-sheet close action, so
        // the right item now shares.
        tb_title.setOnRightTextClick((v, isRightImg) -> {
            share();
        });
        LogUtil.d("setSeccessful");
    }

    public void onEvent(RefreshEvent refreshEvent) {
        // Only code 1 reloads; other codes are ignored.
        if (refreshEvent.code == 1) {
            loadUrl(h5Params.getUrl());
            shouldClearHistory = true;
        }
    }

    /**
     * Reloads the start URL on any login state change, so the page reflects the new session.
     */
    public void onEvent(LoginStateEvent loginStateEvent) {
        loadUrl(h5Params.getUrl());
        shouldClearHistory = true;
    }

    /**
     * 调用H5中的JS方法
     *
     * @param method js方法名
     */
    public void callJSFunc(final String method) {
        // Runs the given JS by loading it as a javascript: URL; for example "refresh()" becomes
        // "javascript:refresh()". Posting to the view runs it on the view's thread, and any
        // exception is printed instead of thrown.
        final StringBuffer sb = new StringBuffer("javascript:");
        sb.append(method);
        wv_content.post(() -> {
            try {
                wv_content.loadUrl(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    public void loadUrl(String url) {
        // Every load of the params URL passes through TemporaryUtils.getSuffix; links loaded in
        // shouldOverrideUrlLoading and JS calls skip it.
        wv_content.loadUrl(TemporaryUtils.getSuffix(url));
    }

    /**
     * 初始化加载动画
     */
    private void initHead() {
        // Builds the pull header and links it both ways with the frame: the header is the frame's
        // header view and a UI handler, and this activity is its PtrHandler.
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = {getResources().getColor(R.color.google_green)};
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets the pull start only when the WebView, rather than the frame's content view, can be
        // pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, wv_content,
                header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Ends the spinner after 1800 ms, then goes back past the error page if the last load
        // failed, or else reloads the current page.
        frame.postDelayed(() -> {
            store_house_ptr_frame.refreshComplete();
            if (loadFailed) {
                loadFailed = false;
                wv_content.goBack();
            } else {
                wv_content.reload();
            }
        }, 1800);
    }

    public void onEvent(BlackEvent event) {
        // Cache and history are cleared before the reload so no old page stays reachable by going
        // back.
        if (event.isChange()) {
            wv_content.clearCache(true);
            wv_content.clearHistory();
            loadUrl(h5Params.getUrl());
        }
    }

    // type为"top"时只更新标题栏，否则执行返回
    public void back(String type) {
        // Shared by onPageFinished ("top") and the back key ("key"); any type other than "top"
        // navigates. With history it goes back one page; otherwise it closes the screen, opening
        // the main screen first for splash pages.
        if (wv_content.canGoBack()) {
            tb_title.setmLeftText("关闭");
            tb_title.setLeftTextVisible(View.VISIBLE);
            // "top" only rewires the back image to go back, so a tap does what the back key does.
            if ("top".equals(type)) {
                tb_title.setTitle(wv_content.getTitle());
                tb_title.setImageListener(v -> wv_content.goBack());
            } else {
                wv_content.goBack();
            }
            if (startType != 1) {
                tb_title.setImageVis(1);
            }
        } else {
            tb_title.setImage(getResources().getDrawable(R.drawable.backydl2x));
            tb_title.setmLeftText("");
            // On the first page "top" sets the exit action, while other types exit now.
            if ("top".equals(type)) {
                tb_title.setTitle(wv_content.getTitle());
                tb_title.setImageListener(v -> {
                    if (h5Params.isSplash()) {
                        YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startMain(NewH5Activity.this, false);
                        finish();
                    } else {
                        finish();
                    }
                });
            } else {
                if (h5Params.isSplash()) {
                    YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startMain(NewH5Activity.this, false);
                    finish();
                } else {
                    finish();
                    // Bottom-sheet mode closes with the slide-down animation, to match the
                    // slide-up it opened with.
                    if (startType == 1) {
                        NewH5Activity.this.overridePendingTransition(0, R.anim.activity_open_down);
                    }
                }
            }
            if (startType != 1) {
                tb_title.setImageVis(1);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // An open more popup takes the back press first; only a second press reaches the default
        // handler.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Session cookies are removed each time the page is closed, so the next H5 page starts
        // without them.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    private void openImageChooserActivity() {
        // Only openable image content is offered; the result comes back to onActivityResult under
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    /**
     * 选择文件后回调  包含选择相册回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles chooser results, then codes 33 and 55; every result, including the chooser's, is
        // also passed to UMShareAPI and then the base class.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // No pending callback means there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled or empty result becomes null, which tells the page that no file was
            // chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback is checked first; only one of the two is expected to be pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 33 && resultCode == RESULT_OK) {
            // Code 33 opens successPage, if set, with an empty title, then closes this page.
            if (!TextUtils.isEmpty(successPage)) {
                start(NewH5Activity.this, new H5Params(successPage, ""));
            }

            if (h5Params.isSplash()) {
                YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startMain(NewH5Activity.this, false);
                finish();
            } else {
                finish();
            }
        } else if (requestCode == 55 && resultCode == RESULT_OK) {
            //报名课程成功
            ToastUtil.toastShort(NewH5Activity.this, getString(R.string.attend_course_success));
            // Code 55 shows a toast and reloads so the page shows the new state.
            wv_content.reload();
        }
        /**
         * 分享
         */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Only the chooser result is handled, and only while the array callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-pick fills one Uri per clip item; for example three picked images give
                // an array of three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the Intent also has a data string, its one Uri replaces the clip array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Answers with null when cancelled, then drops the callback so a later result can't answer
        // it twice.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through back("key") and is consumed, so WebView history is
        // walked before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back("key");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initDataAndEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the safe tip when returning to the page with that title.
        if ("我的订单".equals(tb_title.getTitle())) {
            safeTipView.updateVisibility();
        }

        // With the menu on, the more icon is swapped for the unread variant each time the page
        // comes back.
        if (h5Params.isShowMenu()) {
            if (YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().isHasUnread()) {
                tb_title.setImage_right(getResources().getDrawable(R.drawable.more12r));
            } else {
                tb_title.setImage_right(getResources().getDrawable(R.drawable.more12x));
            }
        }
    }

    private void share() {

        LogUtil.d("share");
        // With purl set, a "trends" item is added that asks for login first and otherwise starts
        // posting the page with its cover and title.
        if (!TextUtils.isEmpty(purl)) {  //有purl时可以发表动态
            List<ShareMoreBean> shareMoreBeanList = new ArrayList<>();
            shareMoreBeanList.add(new ShareMoreBean(R.drawable.pop_dongtai, getString(R.string.trends), () -> {
                if (!YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().isLogin()) {
                    YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startChooseLoginWay(NewH5Activity.this);
                } else {
                    YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().startPublishTrend(NewH5Activity.this, purl, cover, shareTitle);
                }
            }));
            ShareUtils.INSTANCE.share(this, shareTitle, shareUrl, shareDesc, cover, shareMoreBeanList);
            LogUtil.d("title: " + shareTitle + " url: " + shareUrl + " desc: " + shareDesc + " cover: " + cover);
        } else {
            LogUtil.d("title: " + shareTitle + " url: " + shareUrl + " desc: " + shareDesc + " cover: " + cover);
            ShareUtils.INSTANCE.share(this, shareTitle, shareUrl, shareDesc, cover);
            // Only pages titled "文章详情" get a callback, which records success or failure with the
            // channel, the title and the "articalParams" extra.
            if ("文章详情".equals(tb_title.getTitle())) { //只能在文章详情页面统计
                LogUtil.d("artical share");
                ShareUtils.INSTANCE.setCallBack(new ShareActionCallBack() {
                    @Override
                    public void onShareSuccessed(@NotNull SHARE_MEDIA media) {
                        LogUtil.d("artical share Successed: " + media);
                        // The extra is read when the callback fires, not when sharing starts.
                        String params = getIntent().getStringExtra("articalParams");
                        BuryPointUtils.getInstance().createMap()
                                .put("share_where", media.toString())
                                .put("share_what", shareTitle + "," + params)
                                .put("share_succeed", true)
                                .burryPoint("Share");
                        LogUtil.d("artical params: " + params);
                    }

                    @Override
                    public void onShareFailed(@NotNull SHARE_MEDIA media, @NotNull Throwable t) {
                        LogUtil.d("artical share Failed: " + media);
                        String params = getIntent().getStringExtra("articalParams");
                        LogUtil.d("artical params: " + params);
                        BuryPointUtils.getInstance().createMap()
                                .put("share_where", media.toString())
                                .put("share_what", shareTitle + "," + params)
                                .put("share_succeed", false)
                                .burryPoint("Share");
                    }
                });
            }
        }
    }
}
