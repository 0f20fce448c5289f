/*
 * Looks up a title bar, a web view and a pull-to-refresh frame for MyRedPacketActivity and clears
 * them again in unbind. No click listeners are installed, so unbind only has to null fields.
 */
package com.jalvitra.welreno.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welreno.ydlcommon.view.ProgressWebView;
import com.welreno.ydlcommon.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyRedPacketActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MyRedPacketActivity target;

  @UiThread
  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target) {
    // Searches the decor view, so all three ids must already be in the activity's inflated window
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // This id comes from com.jalvitra.welreno.R while tb_title and store_house_ptr_frame use the
    // imported welreno_atk7 R. Changing either import changes which ids are looked up.
    target.wv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.wv_content, "field 'wv_content'", ProgressWebView.class);
    target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When Robust reports a patch for unbind, the patch runs instead and none of the nulling below
    // happens.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2720, new Class[]{}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2720, new Class[]{}, Void.TYPE);
    } else {
      MyRedPacketActivity target = this.target;
      // target is set only by the constructor and cleared only here, so a repeated unbind fails at
      // this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tb_title = null;
      target.wv_content = null;
      target.store_house_ptr_frame = null;
    }
  }
}
