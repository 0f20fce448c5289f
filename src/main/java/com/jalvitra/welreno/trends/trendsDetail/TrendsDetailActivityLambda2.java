/*
 * Hands every touch event, with the view that got it, to TrendsDetailActivity.handleTouch and
 * returns that method's boolean, unless PatchProxy reports a replacement for onTouch, whose result
 * is returned in its place.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda2 implements View.OnTouchListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity activity;

    TrendsDetailActivityLambda2(TrendsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned boolean follows the View.OnTouchListener contract: true tells Android the event
     * was consumed, so the view's own touch handling is skipped for it.
     */
    @Override
  public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1){return PatchProxy.isSupport(new java.lang.Object[]{arg0,arg1},this,changeQuickRedirect,false,3433,new java.lang.Class[]{android.view.View.class,android.view.MotionEvent.class},boolean.class) ? (boolean) PatchProxy.accessDispatch(new java.lang.Object[]{arg0,arg1},this,changeQuickRedirect,false,3433,new java.lang.Class[]{android.view.View.class,android.view.MotionEvent.class},boolean.class) :     activity.handleTouch(arg0, arg1);
    }
}
