/*
 * Shows one FM list entry as a cover image, a title and an author/listen-count line, and opens
 * FMDetailActivity for it when tapped. The constructor inflates the layout, binds ButterKnife so
 * taps on R.id.click reach click(), then caches the child views. setData fills those views and
 * keeps the item for click(); until setData is called, taps do nothing.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;

public class ATK_5FMItemView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView sdv_fm;
    private TextView atk_5_fm_title, atk_5_fm_content;
    private ResponseStruct.HomePagerFM data;

    public ATK_5FMItemView(Context context) {
        super(context);
        // Inflation must come first, because both the binding and init() look up child views that
        // exist only once the layout is attached to this view.
        inflate(context, R.layout.ui_atk_5_fm_item, this);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // When PatchProxy reports a redirect for this call, the dispatched version runs instead
        // and the body below is skipped; the other methods here use the same guard.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3811, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3811, new Class[0], Void.TYPE);
            return;
        }
        sdv_fm = (ImageView) findViewById(R.id.sdv_fm);
        atk_5_fm_title = (TextView) findViewById(R.id.atk_5_fm_title);
        atk_5_fm_content = (TextView) findViewById(R.id.atk_5_fm_content);
    }

    public void setData(ResponseStruct.HomePagerFM data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 3812, new Class[]{ResponseStruct.HomePagerFM.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 3812, new Class[]{ResponseStruct.HomePagerFM.class}, Void.TYPE);
            return;
        }
        // data must be non-null, since its fields are read without a check; the stored reference
        // is what click() later reads the id from.
        this.data = data;
        GlideApp.with(getContext()).load(data.image_url).placeholder(R.mipmap.default_img).centerCrop().into(sdv_fm);
        atk_5_fm_title.setText(data.name);
        atk_5_fm_content.setText("主播：" + data.author + "    收听：" + data.hits);
    }

    @OnClick(R.id.click)
    void click() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3813, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3813, new Class[0], Void.TYPE);
        } else if (data != null) {
            Intent intent = new Intent(getContext(), FMDetailActivity.class);
            intent.putExtra("id", data.id);
            // The flag is needed because the view's context need not be an Activity, and starting
            // an activity from any other context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
