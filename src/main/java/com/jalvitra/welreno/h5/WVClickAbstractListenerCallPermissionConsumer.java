/*
 * Bridges an RxJava permission check back to WVClickAbstractListener. The phone number captured at
 * construction is held until the Consumer receives the check result, and then both go to
 * telAfterCheck. When PatchProxy finds a patch through changeQuickRedirect, accept runs that patch
 * instead.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that passes the stored phone number plus the emitted permission result to
 * telAfterCheck.
 */
public final class WVClickAbstractListenerCallPermissionConsumer implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String tel;

  WVClickAbstractListenerCallPermissionConsumer(WVClickAbstractListener listener, String tel) {
    this.listener = listener;
    this.tel = tel;
  }

  public void accept(Object result) throws Exception {
    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, ')', new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, ')', new Class[]{Object.class}, Void.TYPE);
    } else {
      // The emitted value must be a Boolean or null (null arrives as a null Boolean); any other
      // type fails this cast.
      this.listener.telAfterCheck(this.tel, (Boolean)result);
    }
  }
}
