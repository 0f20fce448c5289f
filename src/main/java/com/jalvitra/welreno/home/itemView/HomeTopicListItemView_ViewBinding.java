/*
 * Connects the views of a HomeTopicListItemView layout to the item's fields and sends clicks on
 * its two row containers to the item's onclick method. The constructor looks up each view by id in
 * source, checks its type and stores it on target. It also keeps the two clickable containers here
 * so that unbind can detach their listeners. unbind undoes the constructor: it clears the target
 * reference first, then nulls every field and listener, so it can run only once per binding. Each
 * method and click handler first offers the call to the Robust patch redirect and runs its own
 * body only when no patch takes it.
 */
package com.jalvitra.welreno.home.itemView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeTopicListItemView_ViewBinding implements Unbinder {
    /**
     * When this is null, PatchProxy.isSupport returns false and each method below runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomeTopicListItemView target;
    /**
     * Kept only so unbind can remove the click listener set on the rela_body container;
     * relaContentView does the same for rela_content.
     */
    private View relaBodyView;
    private View relaContentView;

    @UiThread
    public HomeTopicListItemView_ViewBinding(HomeTopicListItemView target) {
        // Uses the item itself as the tree to search, for an item that inflated its own layout.
        this(target, target);
    }

    @UiThread
    public HomeTopicListItemView_ViewBinding(final HomeTopicListItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // type, and the message names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textGuanzhu = Utils.findRequiredViewAsType(source, R.id.text_Guanzhu, "field 'textGuanzhu'", TextView.class);
        target.textTrendsNum = Utils.findRequiredViewAsType(source, R.id.text_trendsNum, "field 'textTrendsNum'", TextView.class);
        target.textReadNum = Utils.findRequiredViewAsType(source, R.id.text_ReadNum, "field 'textReadNum'", TextView.class);
        target.textGuanzhuNum = Utils.findRequiredViewAsType(source, R.id.text_guanzhuNum, "field 'textGuanzhuNum'", TextView.class);
        // rela_body is first found as a plain View because it needs both a typed field and a click
        // listener; the cast then checks that it is a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.rela_body, "field 'relaBody' and method 'onclick'");
        target.relaBody = Utils.castView(view, R.id.rela_body, "field 'relaBody'", RelativeLayout.class);
        relaBodyView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a patch takes this handler, the click goes to the patch instead of to
                // target.onclick.
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1497, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1497, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(p0);
                }
            }
        });

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        // text_name is resolved from the welreno_atk7 R class, so that id must exist in the
        // inflated layout.
        target.textName = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.text_name, "field 'textName'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        target.textDes = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'textDes'", TextView.class);
        // Both containers feed the same onclick, which receives the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.rela_content, "field 'relaContent' and method 'onclick'");
        target.relaContent = Utils.castView(view, R.id.rela_content, "field 'relaContent'", RelativeLayout.class);
        relaContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1498, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1498, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(p0);
                }
            }
        });

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target.topic_trend_num_tv = Utils.findRequiredViewAsType(source, R.id.topic_trend_num_tv, "field 'topic_trend_num_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1499, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1499, new Class[0], Void.TYPE);
        } else {

            // The target is copied to a local and the field cleared before any other work, so a
            // second unbind finds null and throws.
            HomeTopicListItemView target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.title = null;
            target.textGuanzhu = null;
            target.textTrendsNum = null;
            target.textReadNum = null;
            target.textGuanzhuNum = null;
            target.relaBody = null;
            target.imgHead = null;
            target.textName = null;
            target.textTime = null;
            target.textDes = null;
            target.relaContent = null;
            target.imgBg = null;
            target.topic_trend_num_tv = null;

            // Detaching the listeners releases the anonymous handlers, which hold a reference to
            // target.
            relaBodyView.setOnClickListener(null);
            relaBodyView = null;
            relaContentView.setOnClickListener(null);
            relaContentView = null;

        }
    }
}
