/*
 * Binds the views of the trend detail screen to fields of a TrendsDetailActivity and routes clicks
 * on eleven of them to that activity's doClick method. Both constructors do all the lookups and
 * listener wiring at once, on the UI thread, against a root view. References to the clicked views
 * are kept in this object so that unbind can later detach the listeners and null every injected
 * field. Each listener, and unbind itself, first asks the Robust PatchProxy whether a loaded patch
 * replaces it before running its own body.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.view.MyScrollview;
import com.jalvitra.welreno.trends.view.RecyclerViewForScrollView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Unbinder for TrendsDetailActivity: the constructor fills the activity's view fields and installs
 * click listeners, and unbind undoes both exactly once.
 */
public class TrendsDetailActivity_ViewBinding implements Unbinder {
    // Hot-patch hook, set by the Robust runtime when a patch is loaded
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind; unbind uses null here to tell that
     * bindings are already cleared.
     */
    private TrendsDetailActivity target;
    /**
     * These eleven fields hold the views that got a click listener, so unbind can set each
     * listener back to null; views bound only as fields are not kept here.
     */
    private View viewUserHead;
    private View viewGuanzhu;
    private View viewAdRel;
    private View viewHuati;
    private View viewZanList;
    private View viewLike;
    private View viewChooseEmoji;
    private View viewDisscussSend;
    private View viewBack;
    private View viewRight;
    private View viewShare;

    /**
     * Binds against the activity's window decor view, so setContentView must already have run or
     * the required lookups below will fail.
     */
    @UiThread
    public TrendsDetailActivity_ViewBinding(TrendsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups against source; any view id missing from that tree, or a view of another
     * type, stops construction with an exception from ButterKnife's Utils, so the layout and the
     * field types here must stay in step.
     */
    @UiThread
    public TrendsDetailActivity_ViewBinding(final TrendsDetailActivity target, View source) {
        // Stored before any lookup so the listeners created below can reach the activity through
        // the captured parameter and unbind can later find it.
        this.target = target;

        // The quoted string names the field only for the error message if the id is absent or the
        // view has the wrong type; it has no effect on binding.
        target.tvTrendInfoTitle = Utils.findRequiredViewAsType(source, R.id.item_trend_info_title, "field 'tvTrendInfoTitle'", TextView.class);
        // Resolves its id through com.jalvitra.welreno_atk7.R while the other lookups use this
        // package's R, so this id must exist in the layout under that class's value.
        target.tvUserName = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.text_userName, "field 'tvUserName'", TextView.class);
        // For views that are both a field and a click target the lookup is split: findRequiredView
        // gets the plain View for the listener, then castView checks and casts it for the field,
        // so one object serves both roles.
        View view = Utils.findRequiredView(source, R.id.item_recommend_trend_user_head_iv, "field 'ivUserHead' and method 'doClick'");
        target.ivUserHead = Utils.castView(view, R.id.item_recommend_trend_user_head_iv, "field 'ivUserHead'", ImageView.class);
        // Kept so unbind can detach this view's listener; without it the listener would keep the
        // activity reachable after unbinding.
        viewUserHead = view;
        // DebouncingOnClickListener from ButterKnife drops rapid repeat clicks and calls doClick
        // only for clicks it accepts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener class has its own redirect field, so a patch can replace the
            // handler of one view without touching the others.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // isSupport decides whether a loaded patch takes over this call; each listener
                // passes its own integer constant together with the argument array and signature
                // so PatchProxy can match it.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3543, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3543, new Class[]{View.class}, void.class);
                } else {
                    // Every listener in this class calls the same target.doClick, so the activity
                    // must tell the clicked view apart, for example by v.getId().
                    target.doClick(v);
                }
            }
        });
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'ivSex'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'tvTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.item_recommend_from, "field 'tvFrom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_guanzhu, "field 'tvGuanzhu' and method 'doClick'");
        target.tvGuanzhu = Utils.castView(view, R.id.text_guanzhu, "field 'tvGuanzhu'", TextView.class);
        viewGuanzhu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3546, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3546, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        // Plain field bindings like this one need no listener and are not kept in this class;
        // unbind only nulls them on the activity.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'tvContent'", TextView.class);
        target.rcvZanListImag = Utils.findRequiredViewAsType(source, R.id.recy_ico_list, "field 'rcvZanListImag'", RecyclerView.class);
        // Same split lookup as the head image: the RelativeLayout is both the field relTrendAd and
        // a click source.
        view = Utils.findRequiredView(source, R.id.item_recommend_trend_ad_rel, "field 'relTrendAd' and method 'doClick'");
        target.relTrendAd = Utils.castView(view, R.id.item_recommend_trend_ad_rel, "field 'relTrendAd'", RelativeLayout.class);
        viewAdRel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3547, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3547, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_ad_iv, "field 'ivAd'", ImageView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_ad_tv, "field 'tvAdTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_huati, "field 'tvHuati' and method 'doClick'");
        target.tvHuati = Utils.castView(view, R.id.text_huati, "field 'tvHuati'", TextView.class);
        viewHuati = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3548, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3548, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_readed_tv, "field 'tvReadNum'", TextView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_zannum_tv, "field 'tvZanNum'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.text_talk_num, "field 'tvCommentNum'", TextView.class);
        // RecyclerViewForScrollView is a project class; castView fails if the layout declares a
        // plain RecyclerView under this id.
        target.rcvCommentsList = Utils.findRequiredViewAsType(source, R.id.talk_recyView, "field 'rcvCommentsList'", RecyclerViewForScrollView.class);
        target.linNullTip = Utils.findRequiredViewAsType(source, R.id.lin_nullTip, "field 'linNullTip'", LinearLayout.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        target.swl = Utils.findRequiredViewAsType(source, R.id.trend_detail_swl, "field 'swl'", SwipeRefreshLayout.class);
        target.relNotExist = Utils.findRequiredViewAsType(source, R.id.rela_nullTip, "field 'relNotExist'", RelativeLayout.class);
        target.ivZanListMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'ivZanListMore'", ImageView.class);
        target.rcvContentImags = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'rcvContentImags'", RecyclerViewForScrollView.class);
        // The id here ends in 1 while the field is linZanList; the id string, not the field name,
        // decides which view is found.
        view = Utils.findRequiredView(source, R.id.lin_zan_list1, "field 'linZanList' and method 'doClick'");
        target.linZanList = Utils.castView(view, R.id.lin_zan_list1, "field 'linZanList'", LinearLayout.class);
        viewZanList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3549, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3549, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_wennuan, "field 'ivLike' and method 'doClick'");
        target.ivLike = Utils.castView(view, R.id.img_wennuan, "field 'ivLike'", ImageView.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3550, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3550, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        target.edCommentContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edCommentContent'", EditText.class);
        target.linCommentSend = Utils.findRequiredViewAsType(source, R.id.trend_disscuss_send_lin, "field 'linCommentSend'", LinearLayout.class);
        target.linBottomLikeShare = Utils.findRequiredViewAsType(source, R.id.trend_disscuss_bottom_img_lin, "field 'linBottomLikeShare'", LinearLayout.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
        view = Utils.findRequiredView(source, R.id.publish_emoji_iv, "field 'ivChooseEmoji' and method 'doClick'");
        target.ivChooseEmoji = Utils.castView(view, R.id.publish_emoji_iv, "field 'ivChooseEmoji'", ImageView.class);
        viewChooseEmoji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3551, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3551, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        // MyScrollview is a project class; the layout must declare this exact type under
        // myScrollView.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollview.class);
        target.tvShowAllComment = Utils.findRequiredViewAsType(source, R.id.text_show_all, "field 'tvShowAllComment'", TextView.class);
        target.flAds = Utils.findRequiredViewAsType(source, R.id.fl_ads, "field 'flAds'", FrameLayout.class);
        target.vpAds = Utils.findRequiredViewAsType(source, R.id.vp_ads, "field 'vpAds'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
        target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments, "field 'tvNoComments'", TextView.class);
        // This and the next three views are only click targets: the description names just the
        // method, no activity field is set, and the view is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.trend_disscuss_send_tv, "method 'doClick'");
        viewDisscussSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3552, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3552, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back, "method 'doClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3553, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3553, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        // Same pattern as the back button; the activity's doClick sees the same View v the
        // listener receives and so must use its id to branch.
        view = Utils.findRequiredView(source, R.id.image_right, "method 'doClick'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // This constant is not in the same order as the others in this class; each one
                // only has to match what the patch side expects for this listener.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3544, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3544, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
        // Last listener bound; if any earlier required lookup threw, no listener from that point
        // on was installed and the object was never returned.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'doClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3545, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3545, new Class[]{View.class}, void.class);
                } else {
                    target.doClick(v);
                }
            }
        });
    }

    /**
     * Idempotence is not offered: a second call throws, so the activity must call this once,
     * typically when it is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        // When a patch handles unbind, the early return skips all clearing below, leaving the
        // patched code responsible for it.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3554, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3554, new Class[0], void.class);
            return;
        }
        // Copied to a local so the field can be cleared before the clearing work; the local keeps
        // the activity reachable for the assignments that follow.
        TrendsDetailActivity target = this.target;
        // Null here means unbind already ran, since only unbind sets the field to null after
        // construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call fails at the check above even if a later step in this
        // call throws.
        this.target = null;

        // Nulls every field the constructor set, including those that also got listeners, so the
        // activity holds no views after unbinding and any later access must check for null.
        target.tvTrendInfoTitle = null;
        target.tvUserName = null;
        target.ivUserHead = null;
        target.ivSex = null;
        target.tvTime = null;
        target.tvFrom = null;
        target.tvGuanzhu = null;
        target.tvContent = null;
        target.rcvZanListImag = null;
        target.relTrendAd = null;
        target.ivAd = null;
        target.tvAdTitle = null;
        target.tvHuati = null;
        target.tvReadNum = null;
        target.tvZanNum = null;
        target.tvCommentNum = null;
        target.rcvCommentsList = null;
        target.linNullTip = null;
        target.linContent = null;
        target.swl = null;
        target.relNotExist = null;
        target.ivZanListMore = null;
        target.rcvContentImags = null;
        target.linZanList = null;
        target.linComment = null;
        target.ivLike = null;
        target.edCommentContent = null;
        target.linCommentSend = null;
        target.linBottomLikeShare = null;
        target.mEmoticonPickerView = null;
        target.ivChooseEmoji = null;
        target.myScrollView = null;
        target.tvShowAllComment = null;
        target.flAds = null;
        target.vpAds = null;
        target.circleIndicator = null;
        target.tvNoComments = null;

        // Each kept view drops its listener before its reference is nulled; the listeners capture
        // the activity, so without this the views would still point back to it.
        viewUserHead.setOnClickListener(null);
        viewUserHead = null;
        viewGuanzhu.setOnClickListener(null);
        viewGuanzhu = null;
        viewAdRel.setOnClickListener(null);
        viewAdRel = null;
        viewHuati.setOnClickListener(null);
        viewHuati = null;
        viewZanList.setOnClickListener(null);
        viewZanList = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewChooseEmoji.setOnClickListener(null);
        viewChooseEmoji = null;
        viewDisscussSend.setOnClickListener(null);
        viewDisscussSend = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        // The share view is the last of the eleven kept views; any new listener added in the
        // constructor needs a matching pair of lines here.
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
