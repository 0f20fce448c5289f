/*
 * Connects CourseActivity's four view fields to views in its layout and clears them again. The
 * one-argument constructor searches from the activity's decor view. Each lookup fails when the id
 * is missing or the view has the wrong type. unbind nulls the fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.jalvitra.welreno.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        this.target = target;

        // The quoted field name is what the lookup reports if the view is missing or of another
        // type.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.stlTabs = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.stl_tabs, "field 'stlTabs'", TabLayout.class);
        target.imgMusic = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.img_music, "field 'imgMusic'", ImageView.class);
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1112, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1112, new Class[0], Void.TYPE);
        } else {
            CourseActivity target = this.target;
            // target doubles as the bound flag: null means unbind already ran.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.vpContent = null;
            target.tbTitle = null;
            target.stlTabs = null;
            target.imgMusic = null;
        }
    }
}
