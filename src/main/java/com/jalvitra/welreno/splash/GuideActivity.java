/*
 * Shows a full-screen onboarding pager of four pages: three cropped guide images followed by a
 * LastGuideItemView whose button leaves the guide. initDataAndEvent looks up the GuideViewPager in
 * the layout named by layoutResId and then calls init, which builds the pages and hands them to
 * the pager, so the lookup must run first or setData would hit a null field. Each method here
 * except layoutResId first asks PatchProxy whether a replacement is registered through
 * changeQuickRedirect; if so it dispatches there instead of running its own body.
 */
package com.jalvitra.welreno.splash;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.GuideViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until initDataAndEvent assigns it, so init depends on that call having run first.
     */
    GuideViewPager gvp_page;

    @Override
    public int layoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initDataAndEvent() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 544, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 544, new Class[0], Void.TYPE);
            return;
        }

        gvp_page = (GuideViewPager) findViewById(R.id.gvp_page);
        init();
    }

    void init() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 545, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 545, new Class[0], Void.TYPE);
            return;
        }

        // Passing the fullscreen flag as both value and mask sets only that bit and leaves the
        // other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // List order is display order; only the last entry has a button, which ends the guide.
        List<View> vs = new ArrayList<View>();
        ImageView s1 = new ImageView(this);
        ImageView s2 = new ImageView(this);
        ImageView s3 = new ImageView(this);
        // Built with this activity as its Context, which its click handler later casts to Activity
        // in order to finish this screen.
        LastGuideItemView s4 = new LastGuideItemView(this);

        s1.setImageResource(R.drawable.guide_1);
        s2.setImageResource(R.drawable.guide_2);
        s3.setImageResource(R.drawable.guide_3);

        s1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        s2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        s3.setScaleType(ImageView.ScaleType.CENTER_CROP);

        vs.add(s1);
        vs.add(s2);
        vs.add(s3);
        vs.add(s4);

        gvp_page.setData(vs);
    }

    @Override
    public void onResume() {

        // On the dispatch branch this method does not call super.onResume().
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 546, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 546, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {

        // As in onResume, super.onPause() runs only when no dispatch happens.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 547, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 547, new Class[0], Void.TYPE);
        } else {
            super.onPause();
        }
    }
}
