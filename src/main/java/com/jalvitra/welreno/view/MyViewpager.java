/*
 * ViewPager whose touch handling catches IllegalArgumentException from the base class, prints the
 * stack trace and reports the event as not handled instead of letting the exception propagate.
 * Each override first defers to a registered PatchProxy replacement if one exists.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyViewpager extends ViewPager {
  public static ChangeQuickRedirect changeQuickRedirect;

  public MyViewpager(Context context) {
    super(context);
  }

  public MyViewpager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3950, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3950, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
    }
    try {
      return super.onTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      // Returning false reports the failed event as not consumed.
      return false;
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3951, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3951, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
    }
    try {
      return super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      // Returning false means the pager does not intercept, so the gesture stays with the child
      // views.
      return false;
    }
  }


}
