/*
 * Binds TrendsReplyInfoActivity's view fields to views found by id under a root view, and sends
 * clicks on eight of them to the activity's single onclick(View) handler. The two-argument
 * constructor does every lookup in one pass. It keeps each clickable view in a private field so
 * that unbind can later detach that view's listener. Each click listener, and unbind itself, first
 * asks PatchProxy whether the redirect held in the static changeQuickRedirect takes over that
 * call; only if not does the normal body run. The required order is to construct once after the
 * activity's layout exists and then call unbind once, because a second unbind throws.
 */
package com.welreno.dynamic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.ydlcommon.view.FixRequestDisallowTouchEventPtrFrameLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner releases every binding made here through one
 * unbind call.
 */
public class TrendsReplyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Shared by all instances and by the anonymous listeners below, which declare no field of this
     * name and so resolve to this one; every patchable call site checks it before running its
     * normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in the constructor and cleared only by unbind, which treats null here as proof that it
     * has already run.
     */
    private TrendsReplyInfoActivity target;
    /**
     * Each of these eight fields keeps one view that received a click listener, solely so unbind
     * can remove that listener again; views bound without a listener get no such field.
     */
    private View view2131493057;
    private View view2131493154;
    private View view2131493156;
    private View view2131493495;
    private View view2131493183;
    private View view2131493067;
    private View view2131493066;
    private View view2131493509;

    /**
     * Uses the window's decor view as the search root, so every id below must already be inside
     * the activity's content; construct after the layout has been set, or the first required
     * lookup fails.
     */
    @UiThread
    public TrendsReplyInfoActivity_ViewBinding(TrendsReplyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run eagerly in a fixed order; if a required id is absent or its view has another
     * type, ButterKnife throws and the fields after that point stay unassigned. source can be any
     * root view that contains all of these ids.
     */
    @UiThread
    public TrendsReplyInfoActivity_ViewBinding(final TrendsReplyInfoActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it carries the found view into castView, the private
        // field and setOnClickListener, then the next clickable lookup overwrites it.
        View view;
        // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType
        // because the untyped View is also needed for the listener; the description names both the
        // field and the method, so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onclick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        this.view2131493057 = view;
        // ButterKnife's debouncing listener decides which clicks reach doClick, so rapid repeated
        // taps do not each call onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes its own method number, 964 here and rising to 971 for the
                // last, so a redirect can replace one listener without touching the others; the
                // arrays describe the single View argument and the void return.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 964,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 964,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    // Every listener calls this same handler, and the clicked view v is the only
                    // thing that tells it which of the eight sources fired.
                    target.onclick(v);
                }
            }
        });
        // Views that only need a reference are found and cast in one step and are not kept
        // privately, so unbind only has to null them on the target.
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.relaToolBar = Utils.findRequiredViewAsType(source, R.id.rela_toolBar, "field 'relaToolBar'", RelativeLayout.class);
        target.itemRecommendTrendUserHead = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_head, "field 'itemRecommendTrendUserHead'", ImageView.class);
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.item_trend_user_head, "field 'itemTrendUserHead' and method 'onclick'");
        target.itemTrendUserHead = Utils.castView(view, R.id.item_trend_user_head, "field 'itemTrendUserHead'", RelativeLayout.class);
        this.view2131493154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 965,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 965,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_userName, "field 'textUserName'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        target.itemRecommendTrendUserRel = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_rel, "field 'itemRecommendTrendUserRel'", RelativeLayout.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.itemRecommendTrendZannumTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_zannum_tv, "field 'itemRecommendTrendZannumTv'", TextView.class);
        target.recyIcoList = Utils.findRequiredViewAsType(source, R.id.recy_ico_list, "field 'recyIcoList'", RecyclerView.class);
        target.textTalkNum = Utils.findRequiredViewAsType(source, R.id.text_talk_num, "field 'textTalkNum'", TextView.class);
        target.itemRecommendTrendUserHeadIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_head_iv, "field 'itemRecommendTrendUserHeadIv'", ImageView.class);
        target.textZixunshi = Utils.findRequiredViewAsType(source, R.id.text_zixunshi, "field 'textZixunshi'", TextView.class);
        // itemTrendUserHead and itemTrendUserHeadRel are separate ids with separate listeners, yet
        // both end in the same onclick call.
        view = Utils.findRequiredView(source, R.id.item_trend_user_head_rel, "field 'itemTrendUserHeadRel' and method 'onclick'");
        target.itemTrendUserHeadRel = Utils.castView(view, R.id.item_trend_user_head_rel, "field 'itemTrendUserHeadRel'", RelativeLayout.class);
        this.view2131493156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 966,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 966,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        target.textReplyUserName = Utils.findRequiredViewAsType(source, R.id.text_reply_userName, "field 'textReplyUserName'", TextView.class);
        target.comment_sex_iv = Utils.findRequiredViewAsType(source, R.id.comment_sex_iv, "field 'comment_sex_iv'", ImageView.class);
        target.textReplyTime = Utils.findRequiredViewAsType(source, R.id.text_reply_time, "field 'textReplyTime'", TextView.class);
        // Clickable views come in the same order as the private fields are declared, so each field
        // matches one assignment here (view2131493495 is text_chat, for instance).
        view = Utils.findRequiredView(source, R.id.text_chat, "field 'textChat' and method 'onclick'");
        target.textChat = Utils.castView(view, R.id.text_chat, "field 'textChat'", TextView.class);
        this.view2131493495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 967,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 967,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        target.textCommentContent = Utils.findRequiredViewAsType(source, R.id.text_comment_content, "field 'textCommentContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_shang, "field 'ivShang' and method 'onclick'");
        target.ivShang = Utils.castView(view, R.id.iv_shang, "field 'ivShang'", ImageView.class);
        this.view2131493183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 968,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 968,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        // img_comment_zan and img_comment_share are stored in view2131493067 and view2131493066;
        // when editing, match each private field to its view by the assignment, not by the numeric
        // order of the names.
        view = Utils.findRequiredView(source, R.id.img_comment_zan, "field 'imgCommentZan' and method 'onclick'");
        target.imgCommentZan = Utils.castView(view, R.id.img_comment_zan, "field 'imgCommentZan'", ImageView.class);
        this.view2131493067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 969,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 969,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_comment_share, "field 'imgCommentShare' and method 'onclick'");
        target.imgCommentShare = Utils.castView(view, R.id.img_comment_share, "field 'imgCommentShare'", ImageView.class);
        this.view2131493066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 970,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 970,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        target.itemRecommendTrendZanRel = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_zan_rel, "field 'itemRecommendTrendZanRel'", RelativeLayout.class);
        // Last clickable view; its listener uses method number 971, one below the number unbind
        // checks.
        view = Utils.findRequiredView(source, R.id.text_recver, "field 'textRecver' and method 'onclick'");
        target.textRecver = Utils.castView(view, R.id.text_recver, "field 'textRecver'", TextView.class);
        this.view2131493509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 971,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 971,
                            new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(v);
                }
            }
        });
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        // Bound with the exact type FixRequestDisallowTouchEventPtrFrameLayout, so the layout must
        // declare that class or a subclass of it, or the cast check throws.
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", FixRequestDisallowTouchEventPtrFrameLayout.class);
        target.imgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageView.class);
        target.relaNullTip = Utils.findRequiredViewAsType(source, R.id.rela_nullTip, "field 'relaNullTip'", RelativeLayout.class);
        target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
        target.tvNullTip = Utils.findRequiredViewAsType(source, R.id.tv_null_tip, "field 'tvNullTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Method number 972 lets a redirect replace the whole of unbind, and in that case none of
        // the clearing below runs.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 972,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 972,
                    new Class[0], Void.TYPE);
        } else {
            // Copied to a local before the field is cleared, so the nulling below can still reach
            // the activity.
            TrendsReplyInfoActivity target = this.target;
            // A repeated call finds null and throws, so each binding can be released only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;
            // Nulls every bound field on the activity so it no longer references these views; code
            // in the activity that reads them after unbind will get null.
            target.imageBack = null;
            target.tvCenterTitle = null;
            target.imageRight = null;
            target.relaToolBar = null;
            target.itemRecommendTrendUserHead = null;
            target.imgSex = null;
            target.itemTrendUserHead = null;
            target.textUserName = null;
            target.textTime = null;
            target.itemRecommendTrendUserRel = null;
            target.textContent = null;
            target.itemRecommendTrendZannumTv = null;
            target.recyIcoList = null;
            target.textTalkNum = null;
            target.itemRecommendTrendUserHeadIv = null;
            target.textZixunshi = null;
            target.itemTrendUserHeadRel = null;
            target.textReplyUserName = null;
            target.comment_sex_iv = null;
            target.textReplyTime = null;
            target.textChat = null;
            target.textCommentContent = null;
            target.ivShang = null;
            target.imgCommentZan = null;
            target.imgCommentShare = null;
            target.itemRecommendTrendZanRel = null;
            target.textRecver = null;
            target.linContent = null;
            target.storeHousePtrFrame = null;
            target.imgTip = null;
            target.relaNullTip = null;
            target.linComment = null;
            target.tvNullTip = null;

            // Listeners are removed after the target's fields are cleared. Each anonymous listener
            // captured target, so detaching it stops the view from keeping the activity reachable.
            // All eight fields are non-null here because a completed constructor set each of them.
            this.view2131493057.setOnClickListener(null);
            this.view2131493057 = null;
            this.view2131493154.setOnClickListener(null);
            this.view2131493154 = null;
            this.view2131493156.setOnClickListener(null);
            this.view2131493156 = null;
            this.view2131493495.setOnClickListener(null);
            this.view2131493495 = null;
            this.view2131493183.setOnClickListener(null);
            this.view2131493183 = null;
            this.view2131493067.setOnClickListener(null);
            this.view2131493067 = null;
            this.view2131493066.setOnClickListener(null);
            this.view2131493066 = null;
            // Removing the listener and then nulling the field drops this binding's last reference
            // to a clickable view.
            this.view2131493509.setOnClickListener(null);
            this.view2131493509 = null;
        }
    }
}
