/*
 * RxJava consumer that hands a loaded FMDetail to FMDetailActivity.showLoadedDetail. Unless a
 * patch takes over, each value it receives is cast to FMDetail, so the stream feeding it must emit
 * only that type.
 */
package com.welreno.fm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.fm.response.FMDetail;

import io.reactivex.functions.Consumer;

public final class FMDetailActivityDetailLoadedConsumer implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held strongly, so the activity stays reachable for as long as this consumer is.
     */
    private final FMDetailActivity activity;

    FMDetailActivityDetailLoadedConsumer(FMDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3122, new Class[]{Object.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3122, new Class[]{Object.class}, Void.TYPE);
      } else {
        activity.showLoadedDetail((FMDetail) o);
      }
    }
}
