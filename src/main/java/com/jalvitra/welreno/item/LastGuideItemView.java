/*
 * The last guide page, whose next button leaves the guide for ChooseLoginWayActivity. The
 * constructor inflates ui_item_last_guide and binds the rcb_next click to click, which calls
 * jugeIslogin. jugeIslogin starts ChooseLoginWayActivity and finishes the hosting Activity. Both
 * methods first check the Robust patch redirect.
 */
package com.jalvitra.welreno.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LastGuideItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LastGuideItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_item_last_guide, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rcb_next)
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2317, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2317, new Class[]{View.class}, Void.TYPE);
        } else {
            jugeIslogin();
        }
    }

    void jugeIslogin() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2318, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2318, new Class[0], Void.TYPE);
        } else {
            // getContext() must be an Activity, because it is cast to Activity below to finish it;
            // any other context throws ClassCastException there.
            Intent intent = new Intent(getContext(), ChooseLoginWayActivity.class);
            intent.putExtra("cancel",false);
            // NEW_TASK lets startActivity work from the view's context. Finishing the guide
            // afterwards means back does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            ((Activity) getContext()).finish();
        }
    }
}
