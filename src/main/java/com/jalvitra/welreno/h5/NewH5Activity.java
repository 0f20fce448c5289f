/*
 * Shows a web page described by the H5Params in the launching intent, inside a WebView with a
 * title bar, pull-to-refresh and a JavaScript bridge. The static start methods put the params, and
 * optionally startType and rightText, into the intent. onCreate reads them, registers on EventBus,
 * builds the bridge, then runs initView before init, because init and initHead use the views that
 * initView looks up. Back presses, the title-bar back image and page loads all go through back()
 * or the WebViewClient, which step through WebView history before finishing. Files the page asks
 * for are returned through uploadMessage or uploadMessageAboveL in onActivityResult, and EventBus
 * events reload the page or close the screen with a result.
 */
package com.jalvitra.welreno.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.event.BlackEvent;
import com.jalvitra.welreno.common.event.LoginStateEvent;
import com.jalvitra.welreno.common.event.RefreshEvent;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.PopUtils;
import com.jalvitra.welreno.common.tool.ShareActionCallBack;
import com.jalvitra.welreno.common.tool.ShareMoreBean;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.safePrivate.SafeTipView;
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.ProgressWebView;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PtrHandler so that the pull-to-refresh frame asks this activity whether the page may
 * be pulled down and what to do when a refresh starts.
 */
public class NewH5Activity extends BaseActivity implements PtrHandler {

    /**
     * Request code that chooseTime passes when the page asks for the order time picker.
     */
    public static final int ORDER_TIME_REQUEST_CODE = 110;
    protected ProgressWebView wv_content;
    protected TitleBar tb_title;
    protected PtrFrameLayout store_house_ptr_frame;
    /**
     * Read from the PARAMS extra in onCreate; when it is null the activity finishes before any
     * view is set up, so every later method treats it as non-null.
     */
    H5Params h5Params;
    /**
     * Read from the "purl" extra in init. Null or empty picks a direct share; any other value
     * opens the share sheet with an extra trends item that carries this URL.
     */
    protected String purl;
    public final static String PARAMS = "h5Params";
    protected SafeTipView safeTipView;
    protected JavascriptHandler jtoJHandle;
    private int startType = 0; //activity启动方式，0：默认标准启动 1：自定义左右两边按钮与从下至上动画启动
    /**
     * Read from the intent and used only when startType is 1; the two-argument start never sets
     * it, so it can be null then.
     */
    private String rightText = "";
    /**
     * Passed to each PatchProxy.isSupport check at the top of the methods below; when that check
     * is true, PatchProxy.accessDispatch runs instead and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected PopupWindow popupWindow;//更多菜单popupwindow

    /**
     * Opens the page with startType left at its default of 0. A Context that is not an Activity
     * gets FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside an
     * activity.
     */
    public static void start(Context context, H5Params params) {
        if (PatchProxy.isSupport(new Object[]{context, params}, null, changeQuickRedirect, true, 1334, new Class[]{Context.class, H5Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, params}, null, changeQuickRedirect, true, 1334, new Class[]{Context.class, H5Params.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, NewH5Activity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(PARAMS, params);
            context.startActivity(intent);
        }
    }

    /**
     * 自定义左右按钮启动Activity
     */
    public static void start(Activity activity, H5Params params, int startType, String rightText) {
        if (PatchProxy.isSupport(new Object[]{activity, params, new Integer(startType), rightText}, null, changeQuickRedirect, true, 1335, new Class[]{Activity.class, H5Params.class, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, params, new Integer(startType), rightText}, null, changeQuickRedirect, true, 1335, new Class[]{Activity.class, H5Params.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(activity, NewH5Activity.class);
        intent.putExtra("startType", startType);
        intent.putExtra("rightText", rightText);
        intent.putExtra(PARAMS, params);
        activity.startActivity(intent);
        // With startType 1 the new screen slides up from the bottom; the close paths in onCreate
        // and back() use the matching activity_open_down exit animation.
        if (startType == 1)
            activity.overridePendingTransition(R.anim.activity_open_up, 0);
    }

    /**
     * Same as the two-argument start but with a result; startType stays 0, so the normal back
     * image is shown.
     */
    public static void startForResult(Activity activity, H5Params params, int requestCode) {
        if (PatchProxy.isSupport(new Object[]{activity, params, new Integer(requestCode)}, null, changeQuickRedirect, true, 1336, new Class[]{Activity.class, H5Params.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, params, new Integer(requestCode)}, null, changeQuickRedirect, true, 1336, new Class[]{Activity.class, H5Params.class, Integer.TYPE}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, NewH5Activity.class);
            intent.putExtra(PARAMS, params);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 自定义左右按钮启动Activity并返回结果
     */
    public static void startForResult(Activity activity, H5Params params, int requestCode, int startType, String rightText) {
        if (PatchProxy.isSupport(new Object[]{activity, params, new Integer(requestCode), new Integer(startType), rightText}, null, changeQuickRedirect, true, 1337, new Class[]{Activity.class, H5Params.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, params, new Integer(requestCode), new Integer(startType), rightText}, null, changeQuickRedirect, true, 1337, new Class[]{Activity.class, H5Params.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(activity, NewH5Activity.class);
        intent.putExtra(PARAMS, params);
        intent.putExtra("startType", startType);
        intent.putExtra("rightText", rightText);
        activity.startActivityForResult(intent, requestCode);
        if (startType == 1)
            activity.overridePendingTransition(R.anim.activity_open_up, 0);
    }


    /**
     * Reads the intent before anything else, because all later setup depends on h5Params. With no
     * params it shows a short toast and finishes without registering on EventBus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1338, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1338, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_new);
        h5Params = (H5Params) getIntent().getSerializableExtra(PARAMS);
        startType = getIntent().getIntExtra("startType", 0);
        rightText = getIntent().getStringExtra("rightText");
        if (h5Params == null) {
            ToastUtil.toastShort(mContext, "参数错误");
            finish();
            return;
        }
        // Registered before the page loads so that refresh, login and black events reach this
        // screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // wvClickAbstractListener is a field initializer, so it is already built when onCreate
        // runs, and the bridge gets a non-null listener.
        jtoJHandle = new JavascriptHandler(wvClickAbstractListener);
        initView();
        init();
        // For startType 1 the left text is hidden and rightText becomes a close button that
        // finishes with the slide-down animation. This listener is set after init, so when share
        // data exists it comes after the share listener that init put on the same right text.
        if (startType == 1) {//从下至上动画启动
            tb_title.setImageVis(0);
            tb_title.setLeftTextVisible(View.GONE);
            tb_title.setmRightText(rightText);
            tb_title.setOnRightTextClick(((textView, isLeft) -> {
                finish();
                overridePendingTransition(0, R.anim.activity_open_down);
            }));
        }
    }


    /**
     * Looks up the title bar, WebView, refresh frame and safety tip view; init and initHead
     * dereference these fields, so this must run first.
     */
    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1339, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1339, new Class[0], Void.TYPE);
            return;
        }
        tb_title = (TitleBar) findViewById(R.id.tb_title);

        tb_title.setPaddingLeft(10);
        wv_content = (ProgressWebView) findViewById(R.id.wv_content);
        //神策设置webview：
        SensorsDataAPI.sharedInstance().showUpWebView(wv_content, false);
        store_house_ptr_frame = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        safeTipView = (SafeTipView) findViewById(R.id.safe_tip_view);
    }

    /**
     * Configures the title bar and the WebView, then loads the start URL and attaches the refresh
     * header. It must run after initView, and it is the only place the web clients and the JS
     * bridge are installed.
     */
    @SuppressLint({"WrongConstant",  "AddJavascriptInterface", "SetJavaScriptEnabled"})
    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1340, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1340, new Class[0], Void.TYPE);
            return;
        }
        purl = getIntent().getStringExtra("purl");
        //是否显示更多功能
        if (h5Params.isShowMenu()) {
            tb_title.setRightImageListener(view -> {
                // The popup is kept in a field so that onBackPressed can dismiss it before leaving
                // the screen.
                popupWindow = PopUtils.showMoreItem(mContext, tb_title.getRootView(), 0, 0);
            });
            tb_title.setRightImageIfShouldSee();
        } else
            tb_title.setRightImageIfNoSee();

        // A share button appears only when the params carry share data with a non-null share URL.
        if (h5Params.getShareData() != null && h5Params.getShareData().getShare_url() != null) {
            tb_title.setRightIcon(getResources().getDrawable(R.drawable.share));
            tb_title.setOnRightTextClick((view, isLeft) -> {
                // With no purl, the stored title, URL, description and cover are shared directly.
                // On the "文章详情" page a callback also records the outcome under "Share", where
                // share_what is the title, a comma, then the articalParams extra: title "A" with
                // extra "id=3" gives "A,id=3", and a missing extra gives "A,null".
                if ("".equals(purl) || purl == null) {
                    ShareUtils.INSTANCE.share(mContext, h5Params.getShareData().getTitle(), h5Params.getShareData().getShare_url(), h5Params.getShareData().getDesc(), h5Params.getShareData().getCover());
                    if ("文章详情".equals(tb_title.getTitle()) ) {
                        LogUtil.d("artical share");
                        ShareUtils.INSTANCE.setCallBack(new ShareActionCallBack() {
                            @Override
                            public void onShareSuccessed(@NotNull SHARE_MEDIA share_media) {
                                LogUtil.d("artical share Successed: " + share_media);
                                String params = getIntent().getStringExtra("articalParams");
                                BuryPointUtils.getInstance()
                                        .createMap().put("share_where", share_media.toString()).put("share_what", h5Params.getShareData().getTitle() + "," + params).put("share_succeed", true)
                                        .burryPoint("Share");
                                LogUtil.d("artical params: " + params);
                            }
                            @Override
                            public void onShareFailed(@NotNull SHARE_MEDIA share_media, @NotNull Throwable throwable) {
                                LogUtil.d("artical share Failed: " + share_media);
                                String params = getIntent().getStringExtra("articalParams");
                                LogUtil.d("artical params: " + params);
                                BuryPointUtils.getInstance()
                                        .createMap().put("share_where", share_media.toString()).put("share_what", h5Params.getShareData().getTitle() + "," + params).put("share_succeed", false)
                                        .burryPoint("Share");
                            }
                        });
                    }

                } else {
                    // With a purl, the share sheet gets one extra item. It sends a user who is not
                    // logged in to ChooseLoginWayActivity; otherwise it opens PublishTrendActivity
                    // with the URL, cover and title under the "Test_" keys.
                    List<ShareMoreBean> shareMoreBeanList = new ArrayList<>();
                    shareMoreBeanList.add(new ShareMoreBean(R.drawable.pop_dongtai, getString(R.string.trends), () -> {
                        if (!LoginHelper.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
                        } else {
                            Intent intentp = new Intent();
                            intentp.setClass(mContext, PublishTrendActivity.class);
                            intentp.putExtra("Test_url", purl);
                            intentp.putExtra("Test_cover", h5Params.getShareData().getCover());
                            intentp.putExtra("Test_title", h5Params.getShareData().getTitle());
                            startActivity(intentp);
                        }
                    }));
                    ShareUtils.INSTANCE.share(mContext, h5Params.getShareData().getTitle(), h5Params.getShareData().getShare_url(), h5Params.getShareData().getDesc(), h5Params.getShareData().getCover(), shareMoreBeanList);
                }
            });
        }

        // The title from the params is used only when it is non-empty and showUrlTitle is off. In
        // every other case the page's own title is written in later by onPageFinished or
        // back("top").
        if (!TextUtils.isEmpty(h5Params.getTitle()) && !h5Params.getShowUrlTitle()) {
            tb_title.setTitle(h5Params.getTitle());
        }
        tb_title.setImage(getResources().getDrawable(R.mipmap.backydl2x));

        // JavaScript must be on for the bridge below to work. GBK becomes the text encoding for
        // pages that declare none.
        WebSettings setting = wv_content.getSettings();
        setting.setJavaScriptEnabled(true);  //支持js
        setting.setDefaultTextEncodingName("GBK");
        wv_content.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // First back-image handler, used until a page finishes loading and the WebViewClient or
        // back("top") replaces it. A screen opened from the splash clears
        // MainActivity.isSplashActivity and starts MainActivity before finishing.
        tb_title.setImageListener(v -> {
            if (h5Params.isSplash()) {
                MainActivity.isSplashActivity = false;
                MainActivity.start(mContext);
                finish();
            } else {
                finish();
            }
        });
        if (startType != 1)
            tb_title.setImageVis(1);
        // Page scripts reach the bridge under the name "javascriptHandler"; JavascriptHandler
        // forwards to wvClickAbstractListener.
        wv_content.addJavascriptInterface(jtoJHandle, "javascriptHandler");
        wv_content.setWebChromeClient(new WebChromeClient() {
            // Drives the WebView's own progress bar: 40 shows the bar at 40, and 100 hides it
            // until the next load reports less than 100 and shows it again.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 1304, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 1304, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (newProgress == 100) {
                    wv_content.getProgressbar().setVisibility(View.GONE);
                } else {
                    if (wv_content.getProgressbar().getVisibility() == View.GONE) {
                        wv_content.getProgressbar().setVisibility(View.VISIBLE);
                    }
                    wv_content.getProgressbar().setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Mirrors the page title into the WebView. The "我的订单" title also shows the safety tip
            // with location "orderList", and onResume refreshes that tip later.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (PatchProxy.isSupport(new Object[]{view, title}, this, changeQuickRedirect, false, 1305, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, title}, this, changeQuickRedirect, false, 1305, new Class[]{WebView.class, String.class}, Void.TYPE);
                    return;
                }
                super.onReceivedTitle(view, title);
                wv_content.setTitle(title);
                if ("我的订单".equals(title)) {
                    safeTipView.setVisibility(View.VISIBLE);
                    safeTipView.updateVisibility();
                    safeTipView.setLocation("orderList");
                }
            }

            //旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // The older WebView file-chooser entry points all store the single-Uri callback
                // and open the image picker; onActivityResult answers them.
                if (PatchProxy.isSupport(new Object[]{valueCallback}, this, changeQuickRedirect, false, 1306, new Class[]{ValueCallback.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{valueCallback}, this, changeQuickRedirect, false, 1306, new Class[]{ValueCallback.class}, Void.TYPE);
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // acceptType is ignored; the picker always asks for images.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                if (PatchProxy.isSupport(new Object[]{valueCallback, acceptType}, this, changeQuickRedirect, false, 1307, new Class[]{ValueCallback.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{valueCallback, acceptType}, this, changeQuickRedirect, false, 1307, new Class[]{ValueCallback.class, String.class}, Void.TYPE);
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // acceptType and capture are ignored, as in the other overloads.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (PatchProxy.isSupport(new Object[]{valueCallback, acceptType, capture}, this, changeQuickRedirect, false, 1308, new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{valueCallback, acceptType, capture}, this, changeQuickRedirect, false, 1308, new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE);
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // Returning true takes charge of filePathCallback, so onActivityResultAboveL must hand
            // it a value, or null, once the picker returns.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (PatchProxy.isSupport(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false, 1309, new Class[]{WebView.class, ValueCallback.class, FileChooserParams.class}, Boolean.TYPE)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false, 1309, new Class[]{WebView.class, ValueCallback.class, FileChooserParams.class}, Boolean.TYPE);
                }
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // Two client variants: with showUrlTitle every in-app link is loaded by hand and the title
        // follows each page through back("top"); without it, WebView loads in-app links itself and
        // onPageFinished rebuilds the back controls.
        if (h5Params.getShowUrlTitle()) {
            wv_content.setWebViewClient(new WebViewClient() {
                //这个方法是跳转到新Url的事件处理，如果返回true，表示不跳转到这个Url，而选择自己在这个方法中进行处理
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Outside web links go to the browser. Any other URL is loaded in this
                    // WebView, and true is returned in both cases, so WebView never loads the link
                    // by itself.
                    if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 1310, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 1310, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                    }
                    if (!openOutside(url)) {
                        wv_content.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (PatchProxy.isSupport(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 1311, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 1311, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                        return;
                    }
                    super.onPageStarted(view, url, favicon);
                }

                // shouldClearHistory is set by the refresh and login events; clearing once the
                // reloaded page has finished removes the older entries, and the flag is reset so
                // that later pages keep their history. back("top") then updates the title and back
                // handler without navigating.
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 1312, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 1312, new Class[]{WebView.class, String.class}, Void.TYPE);
                        return;
                    }
                    if (shouldClearHistory) {
                        wv_content.clearHistory();
                        shouldClearHistory = false;
                    }
                    back("top");
                }

                //WebView加载网页资源发生ssl错误时调用该方法
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling the handler stops the load of a page that fails its SSL check.
                    if (PatchProxy.isSupport(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 1313, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 1313, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE);
                        return;
                    }
                    handler.cancel();
                }

                // Marks the load as failed and shows an inline error page; loadFailed makes the
                // next pull-to-refresh go back instead of reloading this error page.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 1314, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 1314, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                        return;
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    loadFailed = true;
                    tb_title.setTitle("加载错误");
                    wv_content.loadDataWithBaseURL(null, "<!doctype html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<title>加载错误</title>\n" +
                            "</head>\n" +
                            "\n" +
                            "<body>\n" +
                            "\t<p>网页加载失败</p>\n" +
                            "</body>\n" + "<ml>", "text/html", "utf-8", null);
                }
            });
        } else {
            wv_content.setWebViewClient(new WebViewClient() {
                // true means openOutside already sent the link to the browser; false lets WebView
                // load it in place.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return openOutside(url);
                }

                // After each page, any pending history clear runs first. With history, the title
                // bar shows the page title and "关闭", and the back image steps back or finishes
                // when no history is left. Without history, the plain back icon returns and
                // leaving follows the splash rule. The back image is shown only when startType is
                // not 1.
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 1317, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 1317, new Class[]{WebView.class, String.class}, Void.TYPE);
                        return;
                    }
                    if (shouldClearHistory) {
                        wv_content.clearHistory();
                        shouldClearHistory = false;
                    }
                    if (wv_content.canGoBack()) {
                        tb_title.setTitle(wv_content.getTitle());
                        tb_title.setmLeftText("关闭");
                        tb_title.setImageListener(v -> {
                            if (wv_content.canGoBack())
                                wv_content.goBack();
                            else
                                finish();
                        });
                        if (startType != 1)
                            tb_title.setImageVis(1);
                    } else {
                        tb_title.setImage(getResources().getDrawable(R.mipmap.backydl2x));
                        tb_title.setmLeftText("");
                        tb_title.setImageListener(v -> {
                            if (h5Params.isSplash()) {
                                MainActivity.isSplashActivity = false;
                                MainActivity.start(mContext);
                                finish();
                            } else {
                                finish();
                            }
                        });
                        if (startType != 1)
                            tb_title.setImageVis(1);
                    }
                }

                // Leaves the SSL error to the default WebViewClient handling.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (PatchProxy.isSupport(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 1318, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 1318, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE);
                        return;
                    }
                    super.onReceivedSslError(view, handler, error);
                }

                // Same failure handling as the other client: error title, loadFailed set, inline
                // error page.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 1319, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 1319, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                        return;
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    tb_title.setTitle("加载错误");
                    loadFailed = true;
                    if (wv_content != null)
                        wv_content.loadDataWithBaseURL(null, "<!doctype html>\n" +
                                "<html>\n" +
                                "<head>\n" +
                                "<meta charset=\"utf-8\">\n" +
                                "<title>加载错误</title>\n" +
                                "</head>\n" +
                                "\n" +
                                "<body>\n" +
                                "\t<p>网页加载失败</p>\n" +
                                "</body>\n" + "<ml>", "text/html", "utf-8", null);
                }
            });
        }
        // Download links with an http or https scheme are handed to any app that views them; other
        // schemes are ignored.
        wv_content.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        // The start URL goes through loadUrl, so it gets the login suffix.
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

    /**
     * Set by RefreshEvent and LoginStateEvent, then consumed and reset by the next onPageFinished.
     */
    private boolean shouldClearHistory = false;

    /**
     * Only code 1 reloads. The flag is set right after the load is started, so the finished
     * callback that comes later sees it.
     */
    public void onEvent(RefreshEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1341, new Class[]{RefreshEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1341, new Class[]{RefreshEvent.class}, Void.TYPE);
            return;
        }
        if (event.code == 1) {
            loadUrl(h5Params.getUrl());
            shouldClearHistory = true;
        }

    }

    /**
     * Any login state change reloads the start URL with a fresh suffix and clears history once it
     * has loaded.
     */
    public void onEvent(LoginStateEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1342, new Class[]{LoginStateEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1342, new Class[]{LoginStateEvent.class}, Void.TYPE);
            return;
        }
        loadUrl(h5Params.getUrl());
        shouldClearHistory = true;

    }

    /**
     * Prefixes the code with "javascript:", so "foo()" runs as "javascript:foo()". The load is
     * posted to the WebView's thread, so callers on other threads, such as bridge calls, can use
     * it; a failing load is printed, not thrown.
     */
    public void callJSFunc(String js) {
        if (PatchProxy.isSupport(new Object[]{js}, this, changeQuickRedirect, false, 1343, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{js}, this, changeQuickRedirect, false, 1343, new Class[]{String.class}, Void.TYPE);
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("javascript:").append(js);
        wv_content.post(() -> {
            try {
                wv_content.loadUrl(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Every load of the params URL passes through LoginHelper.getSuffix first; links followed
     * inside the page call wv_content.loadUrl directly and skip this.
     */
    public void loadUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 1344, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 1344, new Class[]{String.class}, Void.TYPE);
            return;
        }
        wv_content.loadUrl(LoginHelper.getInstance().getSuffix(url));
    }

    /**
     * Builds the material refresh header: full width (-1) and content height (-2), with
     * default_dis_size padding at top and bottom. Adding the header as a UI handler lets it
     * animate with the pull, and this activity decides when a refresh starts.
     */
    private void initHead() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1345, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1345, new Class[0], Void.TYPE);
            return;
        }
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, (int) getResources().getDimension(R.dimen.default_dis_size), 0, (int) getResources().getDimension(R.dimen.default_dis_size));
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
    }

    /**
     * Passes the WebView rather than the frame's content view, so a pull starts a refresh only
     * when the page itself is scrolled to the top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        if (PatchProxy.isSupport(new Object[]{ptrFrameLayout, view, view1}, this, changeQuickRedirect, false, 1346, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ptrFrameLayout, view, view1}, this, changeQuickRedirect, false, 1346, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
        }
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, wv_content, view1);
    }

    /**
     * The indicator stays for 1800 ms, then closes. If the last load failed, the WebView goes back
     * from the error page and the flag clears; otherwise the current page reloads.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if (PatchProxy.isSupport(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 1347, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 1347, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }
        ptrFrameLayout.postDelayed(() -> {
            store_house_ptr_frame.refreshComplete();
            if (loadFailed) {
                loadFailed = false;
                wv_content.goBack();
            } else
                wv_content.reload();
        }, 1800);
    }

    /**
     * On a change, the cache is cleared including disk files, history is dropped, and the start
     * URL is loaded again.
     */
    public void onEvent(BlackEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1348, new Class[]{BlackEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1348, new Class[]{BlackEvent.class}, Void.TYPE);
            return;
        }
        if (event.isChange()) {
            wv_content.clearCache(true);
            wv_content.clearHistory();
            loadUrl(h5Params.getUrl());
        }
    }

    /**
     * Handles calls that the page makes through the bridge. Closing finishes the screen, and IM
     * loading does nothing here.
     */
    WVClickAbstractListener wvClickAbstractListener = new WVClickAbstractListener(this) {
        @Override
        protected void onH5Close() {
            finish();
        }

        @Override
        protected void onLoadIm(String groupId, String group_data) {
        }

        // Reads "time" as a long and passes it on as text: {"time": 42} opens the picker with
        // "42". A missing key does nothing, and a value that is not a number is only printed.
        @Override
        public void chooseTime(JSONObject obj) {
            if (obj.has("time")) {
                try {
                    final long createtime = obj.getLong("time");
                    OrderChooseTimeActivity.start(NewH5Activity.this, ORDER_TIME_REQUEST_CODE, String.valueOf(createtime));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * "top" only updates the title bar after a page load; any other action, such as "key" from
     * onKeyDown, acts at once. With history, it shows "关闭" and either binds the back image to
     * goBack ("top") or goes back now.
     */
    public void back(String action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect, false, 1349, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect, false, 1349, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (wv_content.canGoBack()) {
            tb_title.setmLeftText("关闭");
            if ("top".equals(action)) {
                tb_title.setTitle(wv_content.getTitle());
                tb_title.setImageListener(v -> wv_content.goBack());
            } else
                wv_content.goBack();
            if (startType != 1)
                tb_title.setImageVis(1);
        } else {
            // No history left: the plain back icon returns. "top" binds the icon to leave, using
            // the splash rule; other actions leave at once, and a startType 1 screen slides down
            // on the way out.
            tb_title.setImage(getResources().getDrawable(R.mipmap.backydl2x));
            tb_title.setmLeftText("");
            if ("top".equals(action)) {
                tb_title.setTitle(wv_content.getTitle());
                tb_title.setImageListener(v -> {
                    if (h5Params.isSplash()) {
                        MainActivity.isSplashActivity = false;
                        MainActivity.start(mContext);
                        finish();
                    } else {
                        finish();
                    }
                });
            } else {
                if (h5Params.isSplash()) {
                    MainActivity.isSplashActivity = false;
                    MainActivity.start(mContext);
                    finish();
                } else {
                    finish();
                    if (startType == 1)//从下至上动画启动
                        overridePendingTransition(0, R.anim.activity_open_down);
                }
            }
            if (startType != 1)
                tb_title.setImageVis(1);
        }
    }

    /**
     * Set by either client's onReceivedError, read and reset by onRefreshBegin.
     */
    private boolean loadFailed;

    /**
     * An open more-menu popup is dismissed first, so the screen stays open for that press.
     */
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1350, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1350, new Class[0], Void.TYPE);
        } else if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same value as the literal 10000 that openImageChooserActivity and onActivityResult use.
     */
    protected static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Single-Uri callback from the older openFileChooser overloads.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; when both are set, this one is answered.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Asks for any openable image through the system chooser; the answer comes back to
     * onActivityResult under request code 10000.
     */
    private void openImageChooserActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1351, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1351, new Class[0], Void.TYPE);
            return;
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    /**
     * Handles the picker result and two other request codes, then forwards every result to
     * UMShareAPI so that the share SDK gets its callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 1352, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 1352, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // When no callback is waiting, it returns without forwarding to UMShareAPI or super.
        if (requestCode == 10000) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // null when the picker was cancelled or returned no intent; the waiting page then gets
            // null and treats it as no file chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 33) {
            // Request 33 with RESULT_OK leaves the screen, going through MainActivity when opened
            // from the splash.
            if (resultCode == RESULT_OK) {
                if (h5Params.isSplash()) {
                    MainActivity.isSplashActivity = false;
                    MainActivity.start(mContext);
                    finish();
                } else {
                    finish();
                }
            }
        } else if (requestCode == 55) {
            // Request 55 with RESULT_OK shows the course success toast and reloads the page.
            if (resultCode == RESULT_OK) {
                ToastUtil.toastShort(this, getString(R.string.attend_course_success));
                wv_content.reload();
            }
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Gathers the chosen files into a Uri array for the newer callback, then clears it so a later
     * chooser can store a new one.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 1353, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 1353, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        if (requestCode != 10000 || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result fills one entry per clip item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any clip list: a result with two clip items and a data
                // string gives a one-element array holding only the data string.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // null is passed on cancel or when the intent is missing, which tells the page that
        // nothing was picked.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * The back key is consumed here and sent to back("key"), which steps through page history
     * before leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (PatchProxy.isSupport(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1354, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1354, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back("key");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters from EventBus so that events no longer reach a destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1355, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1355, new Class[0], Void.TYPE);
        } else {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }
    }

    /**
     * EventBus delivers this on the main thread. The activity sets result code 45 with the message
     * under "msg", then leaves, going through MainActivity when opened from the splash.
     */
    public void onEventMainThread(WVClickAbstractListener.SendResult sendResult) {
        if (PatchProxy.isSupport(new Object[]{sendResult}, this, changeQuickRedirect, false, 1356, new Class[]{WVClickAbstractListener.SendResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sendResult}, this, changeQuickRedirect, false, 1356, new Class[]{WVClickAbstractListener.SendResult.class}, Void.TYPE);
            return;
        }
        LogUtil.d("onEventMainThread");
        Intent intent = new Intent();
        intent.putExtra("msg", sendResult.message);
        setResult(45, intent);
        if (h5Params.isSplash()) {
            MainActivity.isSplashActivity = false;
            MainActivity.start(mContext);
            finish();
        } else {
            finish();
        }

    }

    /**
     * On each return, the order-page safety tip is refreshed. When the menu is shown, its icon is
     * switched according to the static unread-message flag in MsgReceiveHelper.
     */
    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1357, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1357, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            if ("我的订单".equals(tb_title.getTitle())) {
                safeTipView.updateVisibility();
            }
            //更新未读消息红点图标
            if (h5Params.isShowMenu()) {
                if (MsgReceiveHelper.isHasUnread) {
                    tb_title.setImage_right(getResources().getDrawable(R.drawable.more12r));
                } else {
                    tb_title.setImage_right(getResources().getDrawable(R.drawable.more12x));
                }
            }

        }
    }
}
