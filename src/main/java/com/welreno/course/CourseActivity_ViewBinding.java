/*
 * One constructor searches the whole window through the decor view and passes it on to the other
 * constructor, which fills content, leftMenu, ivBack and imgMusic. unbind sets those four fields
 * back to null. The activity's content view must already be set, because every lookup is required
 * and throws when an id is missing or its view has another type.
 */
package com.welreno.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds CourseActivity's views from the decor view.
 */
public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        this.target = target;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.imgMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseActivity target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.content = null;
        target.leftMenu = null;
        target.ivBack = null;
        target.imgMusic = null;
    }
}
