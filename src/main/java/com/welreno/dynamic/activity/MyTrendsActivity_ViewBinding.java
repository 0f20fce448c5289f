/*
 * Connects MyTrendsActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on three of them to target.click. The one-argument constructor uses the window's
 * decor view as that root. Each click handler, and unbind, first asks PatchProxy whether a
 * replacement is registered for its call. If one is, it dispatches there and returns without
 * running its own body. unbind reverses the binding once; a second call throws.
 */
package com.welreno.dynamic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

public class MyTrendsActivity_ViewBinding implements Unbinder {
    /**
     * Static redirect that unbind hands to PatchProxy; each anonymous click listener declares its
     * own instance field of the same name and passes that instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyTrendsActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View view2131493057;
    private View view2131493124;
    private View view2131493121;

    @UiThread
    public MyTrendsActivity_ViewBinding(MyTrendsActivity target) {
        // Lookups cover the whole window content, so this must run after setContentView; otherwise
        // the required ids are absent and the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTrendsActivity_ViewBinding(final MyTrendsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, using the description string in its
        // message; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'click'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        view2131493057 = view;
        // The debouncing listener ignores further clicks until a posted reset runs, so a rapid
        // double tap reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When PatchProxy reports support for this call signature, the click goes to
                // accessDispatch and target.click is skipped.
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 949, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 949, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        // Views bound without a listener are looked up and type-checked in a single call.
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.relaToolBar = Utils.findRequiredViewAsType(source, R.id.rela_toolBar, "field 'relaToolBar'", RelativeLayout.class);
        target.viewpagerFrag = Utils.findRequiredViewAsType(source, R.id.viewpager_frag, "field 'viewpagerFrag'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.item_topic_detail_new_tv, "field 'itemTopicDetailNewTv' and method 'click'");
        target.itemTopicDetailNewTv = Utils.castView(view, R.id.item_topic_detail_new_tv, "field 'itemTopicDetailNewTv'", TextView.class);
        view2131493124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 950, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 950, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Every clickable view ends in the same target.click, which tells the views apart
                // by id.
                target.click(p0);
            }
        });
        target.itemTopicDetailNewHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_new_hint_tv, "field 'itemTopicDetailNewHintTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_topic_detail_hot_tv, "field 'itemTopicDetailHotTv' and method 'click'");
        target.itemTopicDetailHotTv = Utils.castView(view, R.id.item_topic_detail_hot_tv, "field 'itemTopicDetailHotTv'", TextView.class);
        view2131493121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 951, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 951, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Same dispatch check and fallback as the other two handlers, under its own index.
                target.click(p0);
            }
        });
        target.itemTopicDetailHotHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_hot_hint_tv, "field 'itemTopicDetailHotHintTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The same redirect check covers unbind, so a registered replacement skips all of the
        // clearing below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Void.TYPE);
            return;
        }
        MyTrendsActivity target = this.target;
        // Guards against a second unbind; the target reference is the marker of a live binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        target.imageBack = null;
        target.tvCenterTitle = null;
        target.imageRight = null;
        target.relaToolBar = null;
        target.viewpagerFrag = null;
        target.itemTopicDetailNewTv = null;
        target.itemTopicDetailNewHintTv = null;
        target.itemTopicDetailHotTv = null;
        target.itemTopicDetailHotHintTv = null;

        // The listeners capture target, so removing them breaks the views' path back to the
        // activity.
        view2131493057.setOnClickListener(null);
        view2131493057 = null;
        view2131493124.setOnClickListener(null);
        view2131493124 = null;
        view2131493121.setOnClickListener(null);
        view2131493121 = null;
    }
}
