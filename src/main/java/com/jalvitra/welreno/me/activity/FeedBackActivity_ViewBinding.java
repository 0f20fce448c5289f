/*
 * Binds FeedBackActivity's two fields, et_feed_back and tb_title, from a root view, and clears
 * them again in unbind; no listeners are attached. The one-argument constructor uses the window's
 * decor view, so the content view must be set first. unbind may run only once, because it nulls
 * target and throws on a second call.
 */
package com.jalvitra.welreno.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FeedBackActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FeedBackActivity target;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;
        target.et_feed_back = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'et_feed_back'", EditText.class);
        target.tb_title = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2469, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2469, new Class[0], Void.TYPE);
            return;
        }
        FeedBackActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_feed_back = null;
        target.tb_title = null;
    }
}
