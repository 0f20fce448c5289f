/*
 * RxJava consumer that passes a favourite result to FMDetailActivity.showFavouriteStatus. Unless a
 * patch takes over, each value it receives is cast to FavFM, so the stream feeding it must emit
 * only that type.
 */
package com.welreno.fm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.fm.response.FavFM;

import io.reactivex.functions.Consumer;

public final class FMDetailActivityFavouriteResultConsumer implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held strongly, so the activity stays reachable for as long as this consumer is.
     */
    private final FMDetailActivity activity;

    FMDetailActivityFavouriteResultConsumer(FMDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3123, new Class[]{Object.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3123, new Class[]{Object.class}, Void.TYPE);
      } else {
        activity.showFavouriteStatus((FavFM) o);
      }
    }
}
