/*
 * Binds the seven views of a HomeExpertListItemView to its fields and releases them on unbind. The
 * constructor searches source for each id, checks the view's type and writes it into target. No
 * listeners are set, so unbind only clears the target reference and nulls the fields. A binding
 * can be unbound once, and the Robust patch redirect can take over unbind before its body runs.
 */
package com.jalvitra.welreno.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lankton.flowlayout.FlowLayout;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeExpertListItemView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomeExpertListItemView target;

    @UiThread
    public HomeExpertListItemView_ViewBinding(HomeExpertListItemView target) {
        // With no separate source, the item's own view tree is searched.
        this(target, target);
    }

    @UiThread
    public HomeExpertListItemView_ViewBinding(HomeExpertListItemView target, View source) {
        this.target = target;

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        // text_name is looked up in the welreno_atk7 R class, matching the field's @BindView
        // annotation; the other ids use the base R class.
        target.textName = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.text_name, "field 'textName'", TextView.class);
        target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
        // lin_lab must be a FlowLayout because setData adds tag labels to it; any other type
        // throws here.
        target.linLab = Utils.findRequiredViewAsType(source, R.id.lin_lab, "field 'linLab'", FlowLayout.class);
        target.textCallNum = Utils.findRequiredViewAsType(source, R.id.text_callNum, "field 'textCallNum'", TextView.class);
        target.textGoods = Utils.findRequiredViewAsType(source, R.id.text_goods, "field 'textGoods'", TextView.class);
        target.textChat = Utils.findRequiredViewAsType(source, R.id.text_chat, "field 'textChat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2316, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2316, new Class[0], Void.TYPE);
        } else {

            // Reading and clearing the target before nulling the fields makes a repeated unbind
            // fail fast with IllegalStateException.
            HomeExpertListItemView target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.imgHead = null;
            target.textName = null;
            target.textCity = null;
            target.linLab = null;
            target.textCallNum = null;
            target.textGoods = null;
            target.textChat = null;

        }
    }
}
