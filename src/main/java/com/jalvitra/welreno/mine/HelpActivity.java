/*
 * Shows a help screen with three tappable rows, each opening its own activity: about us, customer
 * service and feedback. initDataAndEvent looks up the rows and registers this activity as their
 * click listener. onClick routes by view id and then reports every click to an analytics aspect.
 * onResume toggles a red dot on the about row when local data flags an update. Most methods first
 * ask the Robust hot-patch proxy whether a replacement is installed and, if so, hand the call to
 * it and return without running their own body.
 */
package com.jalvitra.welreno.mine;

import android.content.Intent;
import android.view.View;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.AppDataManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.view.JumpTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the static initializer builds it; onClick uses it to create the join point passed
     * to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    JumpTextView jtv_about_us;
    JumpTextView jtv_feed_back;
    JumpTextView jtv_custom_service;

    static {
        ajc$preClinit();
    }

    // Static join point describing onClick, used by the click tracking aspect
    private static void ajc$preClinit() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 405, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 405, new Class[0], Void.TYPE);
            return;
        }
        Factory factory = new Factory("HelpActivity.java", HelpActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalvitra.welreno.mine.HelpActivity",
                        "android.view.View", "v", "", "void"), 41);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_mine_help;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 402, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 402, new Class[0], Void.TYPE);
            return;
        }
        jtv_about_us = (JumpTextView) findViewById(R.id.jtv_about_us);
        jtv_feed_back = (JumpTextView) findViewById(R.id.jtv_feed_back);
        jtv_custom_service = (JumpTextView) findViewById(R.id.jtv_custom_service);
        jtv_about_us.setOnClickListener(this);
        jtv_feed_back.setOnClickListener(this);
        jtv_custom_service.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 403, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 403, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Built before the switch so the finally block can report the same join point on every
            // exit path.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.jtv_about_us:
                        startActivity(new Intent(this, AboutUsActivity.class));
                        return;
                    case R.id.jtv_custom_service:
                        startActivity(new Intent(this, ContactCustomerServiceActivity.class));
                        return;
                    case R.id.jtv_feed_back:
                        startActivity(new Intent(this, FeedBackActivity.class));
                        return;
                    default:
                        // Views with other ids open nothing, yet the click is still reported by
                        // the finally block.
                        return;
                }
            } finally {
                // Report the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves onClick unchanged even though onClick
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 404, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 404, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Relies on initDataAndEvent having already set jtv_about_us. 0 is View.VISIBLE and 8 is
        // View.GONE, so the dot shows only while an update is flagged.
        if (AppDataManager.INSTANCE.getLocal().hasUpdate()) {
            jtv_about_us.setLeftRedDotVisibility(0);
        } else {
            jtv_about_us.setLeftRedDotVisibility(8);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
