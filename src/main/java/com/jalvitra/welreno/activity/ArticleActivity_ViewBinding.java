/*
 * Connects the four annotated view fields of ArticleActivity to views found under a root view, and
 * clears them again. The constructor assigns every field, and unbind nulls both the fields and its
 * own target reference, so it can run only once per binding.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.SlidingTabLayout;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ArticleActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ArticleActivity target;

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the exception ButterKnife throws when a view is missing
        // or has the wrong type.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.stl_tab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stl_tab'", SlidingTabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.ll_main = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 170, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 170, new Class[0], Void.TYPE);
            return;
        }

        ArticleActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.stl_tab = null;
        target.vp_content = null;
        target.ll_main = null;
    }
}
