/*
 * Help menu screen with three JumpTextView entries: customer service, about us and feedback. A
 * click on any of them goes to click, which opens the matching activity by view id. On every
 * resume the screen reads the app settings and shows or hides a red dot on the about-us entry,
 * depending on whether an update is flagged. Each method first offers the call to a Robust patch
 * through PatchProxy.
 */
package com.jalvitra.welreno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.manager.AppSettingSP;
import com.jalvitra.welreno.manager.moudle.AppSettingBean;
import com.jalvitra.welreno.me.activity.AboutUsActivity;
import com.jalvitra.welreno.me.activity.FeedBackActivity;
import com.jalvitra.welreno.view.JumpTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HelpActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by ButterKnife.bind in onCreate; reading it before that, or after unbinding, yields
     * null.
     */
    @BindView(R.id.jtv_custom_service)
    JumpTextView jtv_custom_service;

    @BindView(R.id.jtv_about_us)
    JumpTextView jtv_about_us;

    @BindView(R.id.jtv_feed_back)
    JumpTextView jtv_feed_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 246, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 246, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mine_help);
            ButterKnife.bind(this);
        }
    }

    /**
     * The listeners that HelpActivity_ViewBinding installs call this with the clicked view.
     */
    @OnClick({R.id.jtv_about_us, R.id.jtv_feed_back, R.id.jtv_custom_service})
    void click(View view)
    {
		if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 247, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 247, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Views whose id matches none of the cases fall to default and are ignored.
        switch (view.getId())
        {
            case R.id.jtv_custom_service:
                // Each entry starts a new activity on top of this one; this screen stays in the
                // back stack.
                startActivity(new Intent(mContext, ContactCustomerServiceActivity.class));
                break;
            case R.id.jtv_about_us:

                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.jtv_feed_back:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 248, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 248, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Read on each resume rather than once, so the dot reflects the current setting after the
        // user returns from another screen, such as AboutUsActivity.
        AppSettingBean as = AppSettingSP.Companion.instance().getAppSettings();
        if (as.getHasUpdate()) {
            // GONE also removes the dot's space from the layout, whereas INVISIBLE would keep it.
            jtv_about_us.setLeftRedDotVisibility(View.VISIBLE);
        } else {
            jtv_about_us.setLeftRedDotVisibility(View.GONE);
        }
    }

}
