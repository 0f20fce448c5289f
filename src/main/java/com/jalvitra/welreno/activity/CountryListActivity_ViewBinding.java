/*
 * Fills CountryListActivity's list field from the inflated layout and clears it again on unbind.
 * Unbind nulls the stored target first, so calling it a second time throws instead of clearing
 * twice.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CountryListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CountryListActivity target;

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target) {
        // With no explicit root, the view is looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id, or if that view is not a ListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.country_lv, "field 'mListView'", ListView.class);
    }

    @CallSuper
    public void unbind() {
        // When a hot patch is installed for this method, PatchProxy runs the patch in place of the
        // body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 197, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 197, new Class[0], Void.TYPE);
        } else if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            CountryListActivity target = this.target;
            this.target = null;
            target.mListView = null;
        }
    }
}
