/*
 * Coordinator behavior that moves its view down by as much as an AppBarLayout sibling has moved
 * up, keeping the two offsets in step.
 */
package com.welreno.dynamic.common.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TopicDetailBehavior extends CoordinatorLayout.Behavior<View> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public TopicDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declaring any AppBarLayout a dependency makes the coordinator call onDependentViewChanged
     * whenever that bar moves or resizes.
     */
    @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (PatchProxy.isSupport(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 1112, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 1112, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        }
        // A collapsing bar's top goes negative: a top of -120 gives a translationY of 120, and a
        // top of 0 gives 0.
        float translationY = Math.abs(dependency.getTop());
        child.setTranslationY(translationY);
        // Returning true tells the coordinator that the child's position changed.
        return true;
    }
}
