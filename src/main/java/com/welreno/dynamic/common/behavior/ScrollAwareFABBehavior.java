/*
 * Coordinator behavior that hides a floating action button on downward scrolling (positive dy) and
 * shows it again on upward scrolling. onStartNestedScroll opts into vertical nested scrolls.
 * onNestedScroll then compares each consumed vertical delta with a threshold of 10 and checks the
 * button's visibility before calling show or hide. Both run a 200 ms scale-and-fade animation on
 * the view's single ViewPropertyAnimator, so each cancels whatever is running and installs its own
 * listener.
 */
package com.welreno.dynamic.common.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This two-argument constructor lets a layout attach the behavior by class name; both
     * arguments are ignored.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
            FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        if (PatchProxy.isSupport(new Object[]{coordinatorLayout, child, directTargetChild, target, new Integer(nestedScrollAxes)}, this, changeQuickRedirect, false, 1108, new Class[]{CoordinatorLayout.class, FloatingActionButton.class, View.class, View.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{coordinatorLayout, child, directTargetChild, target, new Integer(nestedScrollAxes)}, this, changeQuickRedirect, false, 1108, new Class[]{CoordinatorLayout.class, FloatingActionButton.class, View.class, View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Accepting an exactly vertical nested scroll is what makes onNestedScroll get called; a
        // scroll on both axes fails the equality test and falls back to the parent's answer.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout,
            FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed) {
        if (PatchProxy.isSupport(new Object[]{coordinatorLayout, child, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed)}, this, changeQuickRedirect, false, 1109, new Class[]{CoordinatorLayout.class, FloatingActionButton.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{coordinatorLayout, child, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed)}, this, changeQuickRedirect, false, 1109, new Class[]{CoordinatorLayout.class, FloatingActionButton.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed);

        // The threshold filters small jitter: dyConsumed 15 on a visible button hides it, -15 on a
        // non-visible one shows it, and 5 or -5 does nothing. The button stays VISIBLE while hide
        // animates, so further large positive deltas restart hide from its current scale.
        if (dyConsumed > 10 && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed < -10 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    private void show(final View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1110, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1110, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Cancelling a running hide marks its listener as cancelled, so that hide's end callback
        // does not set the view INVISIBLE after this show has begun.
        view.animate().cancel();
        // Resetting alpha and scale to zero makes the grow animation start from nothing even when
        // a hide was interrupted halfway.
        view.setAlpha(0f);
        view.setScaleY(0f);
        view.setScaleX(0f);
        // setListener replaces hide's listener, because the animator keeps one listener across
        // animations.
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(200).setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationStart(Animator animation) {
                        if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 1105, new Class[]{Animator.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 1105, new Class[]{Animator.class}, Void.TYPE);
                            return;
                        }
                        // Visibility is raised at the start so the growing button is drawn;
                        // nothing more is needed at the end.
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override public void onAnimationEnd(Animator animation) {

                    }
                });
    }

    private void hide(final View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1111, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1111, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Cancels any show in progress; unlike show, hide shrinks from the current scale and alpha
        // instead of resetting them.
        view.animate().cancel();
        view.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(new FastOutLinearInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    // Set by onAnimationCancel and reset at each start, so a cancelled hide leaves
                    // the view alone when onAnimationEnd follows the cancel.
                    private boolean mCancelled;

                    @Override public void onAnimationStart(Animator animation) {
                        if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 1106, new Class[]{Animator.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 1106, new Class[]{Animator.class}, Void.TYPE);
                            return;
                        }
                        // The button is kept VISIBLE for the whole shrink so the animation can be
                        // seen, and onNestedScroll treats it as visible until the end.
                        view.setVisibility(View.VISIBLE);
                        mCancelled = false;
                    }

                    @Override public void onAnimationCancel(Animator animation) {
                        mCancelled = true;
                    }

                    @Override public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 1107, new Class[]{Animator.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 1107, new Class[]{Animator.class}, Void.TYPE);
                            return;
                        }
                        if (mCancelled) return;

                        // INVISIBLE rather than GONE keeps the button's layout space, and it lets
                        // the != VISIBLE check in onNestedScroll allow a later show.
                        view.setVisibility(View.INVISIBLE);
                    }
                });
    }
}
