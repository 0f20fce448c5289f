/*
 * The constructor fills the row's ivHead, tvTitle, tvPopularity and tvPrice from source, which
 * must already hold the row's layout, because each lookup throws when an id is missing or its view
 * is not the declared type. unbind nulls the same four fields.
 */
package com.welreno.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the course row's views (the R2 ids of CourseListItemView, looked up by their R.id names).
 */
public class CourseListItemView_ViewBinding implements Unbinder {
    private CourseListItemView target;

    @UiThread
    public CourseListItemView_ViewBinding(CourseListItemView target, View source) {
        this.target = target;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListItemView target = this.target;
        // The target reference is dropped first, so a second unbind fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivHead = null;
        target.tvTitle = null;
        target.tvPopularity = null;
        target.tvPrice = null;
    }
}
