/*
 * Shows the About screen: the installed version, links to a website introduction page and a user
 * agreement page, and a version update row. initDataAndEvent binds the views and then calls init,
 * which prints the installed version name and registers an update listener. That listener stores
 * the fetched VersionData in version and sets isLoad when needUpdate reports a newer release.
 * onResume shows or hides a red dot from a locally stored update flag. Clicking the update row
 * clears that flag and then shows either a toast or an ApkUpdateDialog built from the stored
 * version, so the dialog depends on the listener having already run.
 */
package com.jalvitra.welreno.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UpdateUtil;
import com.jalvitra.welreno.data.AppDataManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.data.VersionData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.utils.ApkUpdateDialog;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static join point that describes onClick. It is built once by the static initializer, and
     * onClick uses it to report each click to the click tracking aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Hot-patch redirect. Every method checks it through PatchProxy with its own index, and when a
     * patch is registered the patched code runs in place of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    TitleBar tb_title;
    ImageView iv_logo;
    TextView tv_version;
    JumpTextView jtv_net_protocol;
    JumpTextView jtv_user_protocol;
    JumpTextView jtv_version_update;
    RelativeLayout rl_version_update;
    TextView tv_update_point;
    /**
     * Set to true only when the listener finds that the fetched version needs an update. It starts
     * false, so a click on the update row before any result arrives shows the hint toast instead
     * of the dialog.
     */
    private boolean isLoad;
    private UpdateUtil updateUtil;
    /**
     * Last VersionData delivered to the listener, possibly null. loadLatestVersion hands it to
     * ApkUpdateDialog.
     */
    private VersionData version;

    JumpTextView jtv_encourage_us;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready by the first click.
        ajc$preClinit();
    }

    // Builds the static join point used by the click tracking aspect
    private static void ajc$preClinit() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 306, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 306, new Class[0], Void.TYPE);
        } else {
            // The factory is keyed on the source file name and the class. The static part it
            // builds records the execution of onClick(View v), which returns void.
            Factory factory = new Factory("AboutUsActivity.java", AboutUsActivity.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.jalvitra.welreno.mine.AboutUsActivity",
                            "android.view.View", "v", "", "void"), 137);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 300, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 300, new Class[0], Void.TYPE);
            return;
        }
        // The title bar id comes from the com.welreno.im resource class, while every other view id
        // comes from the app's own R.
        tb_title = (TitleBar) findViewById(com.welreno.im.R.id.tb_title);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        tv_version = (TextView) findViewById(R.id.tv_version);
        jtv_net_protocol = (JumpTextView) findViewById(R.id.jtv_net_protocol);
        jtv_user_protocol = (JumpTextView) findViewById(R.id.jtv_user_protocol);

        jtv_version_update = (JumpTextView) findViewById(R.id.jtv_version_update);
        tv_update_point = (TextView) findViewById(R.id.tv_update_point);
        rl_version_update = (RelativeLayout) findViewById(R.id.rl_version_update);

        jtv_encourage_us= (JumpTextView) findViewById(R.id.jtv_encourage_us);

        // Only these three rows get this activity as their click listener, so they are the only
        // views onClick's switch can receive.
        jtv_net_protocol.setOnClickListener(this);
        jtv_user_protocol.setOnClickListener(this);
        jtv_version_update.setOnClickListener(this);
        // init must run after the lookups above, because it writes into tv_version and the
        // listener writes into jtv_version_update and tv_update_point.
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE);
            return;
        }
        updateUtil = UpdateUtil.getInstance();
        // Appends the version name to the label text from the layout. For example, "Version "
        // followed by "3.2.0" gives "Version 3.2.0".
        tv_version.setText(tv_version.getText().toString() + updateUtil.getAppVersionName(this));
        checkUp();
    }

    private void checkUp() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 302, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 302, new Class[0], Void.TYPE);
        } else {
            // UpdateUtil reports back through one of two callbacks: setUpdateData with the fetched
            // data, or onFailed.
            updateUtil.setUpdateListener(this, new UpdateUtil.VersionUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void setUpdateData(VersionData versionData) {
                    if (PatchProxy.isSupport(new Object[]{versionData}, this, changeQuickRedirect, false, 298, new Class[]{VersionData.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{versionData}, this, changeQuickRedirect, false, 298, new Class[]{VersionData.class}, Void.TYPE);
                        return;
                    }
                    // The field is assigned before the null check, so a null result also replaces
                    // any earlier version.
                    AboutUsActivity.this.version = versionData;
                    // With no data, the row shows the installed version name, and isLoad and the
                    // update point keep their previous state.
                    if (versionData == null) {
                        AboutUsActivity.this.jtv_version_update.setRightText(AboutUsActivity.this.updateUtil.getAppVersionName(AboutUsActivity.this));
                        return;
                    }
                    // A null ver leaves the right text unchanged, but it is still passed to
                    // needUpdate below.
                    if (AboutUsActivity.this.version.ver != null) {
                        AboutUsActivity.this.jtv_version_update.setRightText(AboutUsActivity.this.version.ver);
                    }
                    boolean isUpdate = AboutUsActivity.this.updateUtil.needUpdate(AboutUsActivity.this.getMContext(), AboutUsActivity.this.version.ver);
                    // A newer version shows the point and enables the dialog path in onClick.
                    // Otherwise the point is hidden and clicks only toast.
                    if (isUpdate) {
                        AboutUsActivity.this.tv_update_point.setVisibility(View.VISIBLE);
                        AboutUsActivity.this.isLoad = true;
                        return;
                    }
                    AboutUsActivity.this.tv_update_point.setVisibility(View.GONE);
                    AboutUsActivity.this.isLoad = false;
                }

                @Override
                public void onFailed() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 299, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 299, new Class[0], Void.TYPE);
                    } else {
                        // The text change is posted through runOnUiThread, so the view is touched
                        // on the main thread whichever thread called onFailed.
                        AboutUsActivity.this.runOnUiThread(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 297, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 297, new Class[0], Void.TYPE);
                                } else {
                                    // On failure the row falls back to the installed version name,
                                    // and isLoad keeps whatever value it had.
                                    AboutUsActivity.this.jtv_version_update.setRightText(AboutUsActivity.this.updateUtil.getAppVersionName(AboutUsActivity.this));
                                }
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 303, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 303, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // The flag is read from the local store on every resume. Because onClick clears it, the
        // dot disappears on the next resume after the update row is clicked.
        if (AppDataManager.INSTANCE.getLocal().hasUpdate()) {
            jtv_version_update.setLeftRedDotVisibility(View.VISIBLE);
        } else {
            jtv_version_update.setLeftRedDotVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The outer try passes any throwable, checked ones included, through sneakyThrow, so the
        // method can keep its signature without throws.
        try {
            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 304, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 304, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The join point is built only after the patch check, so a patched click never reaches
            // the tracking aspect.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.jtv_version_update:
                        // The stored update flag is cleared on every click of this row, whether or
                        // not an update is available.
                        AppDataManager.INSTANCE.getLocal().putUpdate(false);
                        // With no known update, the update_hint toast is shown and no dialog
                        // opens.
                        if (!this.isLoad) {
                            ToastUtil.toastShort(this, getString(R.string.update_hint));
                            return;
                        }
                        loadLatestVersion();
                        return;
                    case R.id.jtv_net_protocol:
                        // Fixed web pages open in the in-app H5 activity, with the given string as
                        // the page title.
                        H5Params h5Params = new H5Params("http://www.mind-app.example/about", "网站介绍");
                        NewH5Activity.start(this, h5Params);
                        return;
                    case R.id.jtv_user_protocol:
                        H5Params h5Params2 = new H5Params("http://www.mind-app.example/agreement/reg", "用户协议");
                        NewH5Activity.start(this, h5Params2);
                        return;
                    default:
                        return;
                }
            } finally {
                // Runs on every exit from the switch, including the early returns and any thrown
                // exception, so each click that reaches this point is reported.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw only gives the catch block a statement that
            // ends it.
            throw sneakyThrow(throwable);
        }
    }

    private void loadLatestVersion() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 305, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 305, new Class[0], Void.TYPE);
        } else {
            // A new dialog is built on each call. It is reached only when isLoad is true, which
            // the listener sets only after it has stored a non-null version.
            new ApkUpdateDialog(this).setData(this.version).show();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // unchanged without being declared.
        throw (T) thrown;
    }

}
