/*
 * Binds a TopicDetailActivity's layout to the activity's fields and sends taps on seven of those
 * views to the activity's doClick, then undoes all of it in unbind. The constructor finds each
 * view by id under the source root and checks it against the field's type. Views with a click
 * handler are also kept in fields of this class, so unbind can detach their listeners after it
 * clears the activity's fields. Every listener, and unbind itself, first asks PatchProxy whether a
 * replacement is registered through changeQuickRedirect and, if one is, runs that instead of the
 * normal body. A binding can be unbound only once.
 */
package com.jalvitra.welreno.trends.topic.topicDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Static and shared by every instance; each PatchProxy.isSupport call below receives it to
   * decide whether a replacement body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private TopicDetailActivity target;

  /**
   * These seven fields hold the clickable views only so that unbind can remove their listeners.
   * The activity's own fields for the same views are cleared separately.
   */
  private View focusTvView;
  private View usersRelView;
  private View newRelView;
  private View hotRelView;
  private View titleBackIvView;
  private View titleTopRightTvView;
  private View publishTrendBtnView;

  /**
   * Searches the activity's whole window decor view, so every bound id must already be in the
   * inflated content. Binding before the content view is set makes the first required lookup
   * throw.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mTopicDetailTopBgIv = Utils.findRequiredViewAsType(source, R.id.topic_detail_top_bg_iv, "field 'mTopicDetailTopBgIv'", ImageView.class);
    target.mTopicDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_title_tv, "field 'mTopicDetailTitleTv'", TextView.class);
    target.mTopicDetailSurveyTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_survey_tv, "field 'mTopicDetailSurveyTv'", TextView.class);
    target.mTopicDetailVisitNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_visit_num_tv, "field 'mTopicDetailVisitNumTv'", TextView.class);
    target.mTopicDetailVisitZjTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_visit_zj_tv, "field 'mTopicDetailVisitZjTv'", TextView.class);
    target.mTopicDetailTrendNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_trend_num_tv, "field 'mTopicDetailTrendNumTv'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the plain View, castView checks its
    // type for the field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.topic_detail_focus_tv, "field 'mTopicDetailFocusTv' and method 'doClick'");
    target.mTopicDetailFocusTv = Utils.castView(view, R.id.topic_detail_focus_tv, "field 'mTopicDetailFocusTv'", TextView.class);
    focusTvView = view;
    // DebouncingOnClickListener lets a burst of repeated taps through only once before calling its
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // If isSupport reports a registered replacement, accessDispatch runs it and target.doClick
        // is skipped. Otherwise the tapped view v goes to the activity's single doClick, which all
        // seven listeners share.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3202, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3202, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    target.mTopicDetailUsersNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_users_num_tv, "field 'mTopicDetailUsersNumTv'", TextView.class);
    target.mTopicDetailUsersRcv = Utils.findRequiredViewAsType(source, R.id.topic_detail_users_rcv, "field 'mTopicDetailUsersRcv'", RecyclerView.class);
    // The whole users row gets its own listener, separate from the focus text above it.
    view = Utils.findRequiredView(source, R.id.topic_detail_users_rel, "field 'mTopicDetailUsersRel' and method 'doClick'");
    target.mTopicDetailUsersRel = Utils.castView(view, R.id.topic_detail_users_rel, "field 'mTopicDetailUsersRel'", RelativeLayout.class);
    usersRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3203, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3203, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    target.mTopicDetailTopRel = Utils.findRequiredViewAsType(source, R.id.topic_detail_top_rel, "field 'mTopicDetailTopRel'", RelativeLayout.class);
    target.mItemTopicDetailNewTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_new_tv, "field 'mItemTopicDetailNewTv'", TextView.class);
    target.mItemTopicDetailNewHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_new_hint_tv, "field 'mItemTopicDetailNewHintTv'", TextView.class);
    // The "new" row uses the same find, cast, keep and listen steps as the focus text, with its
    // own PatchProxy constant.
    view = Utils.findRequiredView(source, R.id.item_topic_detail_new_rel, "field 'mItemTopicDetailNewRel' and method 'doClick'");
    target.mItemTopicDetailNewRel = Utils.castView(view, R.id.item_topic_detail_new_rel, "field 'mItemTopicDetailNewRel'", RelativeLayout.class);
    newRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3204, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3204, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    target.mItemTopicDetailHotTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_hot_tv, "field 'mItemTopicDetailHotTv'", TextView.class);
    target.mItemTopicDetailHotHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_hot_hint_tv, "field 'mItemTopicDetailHotHintTv'", TextView.class);
    // The "hot" row follows the same pattern as the "new" row.
    view = Utils.findRequiredView(source, R.id.item_topic_detail_hot_rel, "field 'mItemTopicDetailHotRel' and method 'doClick'");
    target.mItemTopicDetailHotRel = Utils.castView(view, R.id.item_topic_detail_hot_rel, "field 'mItemTopicDetailHotRel'", RelativeLayout.class);
    hotRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3205, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3205, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    target.mTopicDetailTypeLin = Utils.findRequiredViewAsType(source, R.id.topic_detail_type_lin, "field 'mTopicDetailTypeLin'", LinearLayout.class);
    // The app bar, pager, refresh layout, toolbar and collapsing toolbar are bound without
    // listeners, so only the activity's fields refer to them.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTopicDetailVp = Utils.findRequiredViewAsType(source, R.id.topic_detail_vp, "field 'mTopicDetailVp'", ViewPager.class);
    target.mSwl = Utils.findRequiredViewAsType(source, R.id.swl, "field 'mSwl'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mMineNextIv = Utils.findRequiredViewAsType(source, R.id.mine_next_iv, "field 'mMineNextIv'", ImageView.class);
    // The back icon in the title bar also goes to doClick; the binding attaches no other handler
    // to it.
    view = Utils.findRequiredView(source, R.id.topic_detail_title_back_iv, "field 'mTopicDetailTitleBackIv' and method 'doClick'");
    target.mTopicDetailTitleBackIv = Utils.castView(view, R.id.topic_detail_title_back_iv, "field 'mTopicDetailTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3206, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3206, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_detail_title_top_right_tv, "field 'mTopicDetailTitleTopRightTv' and method 'doClick'");
    // Although the id and field end in "Tv", the view is cast to ImageView, so the layout must
    // declare an ImageView-compatible widget under that id.
    target.mTopicDetailTitleTopRightTv = Utils.castView(view, R.id.topic_detail_title_top_right_tv, "field 'mTopicDetailTitleTopRightTv'", ImageView.class);
    titleTopRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3207, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3207, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
    // The floating action button is the last clickable view. It has to be a FloatingActionButton,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.publish_trend_btn, "field 'mPublishTrendBtn' and method 'doClick'");
    target.mPublishTrendBtn = Utils.castView(view, R.id.publish_trend_btn, "field 'mPublishTrendBtn'", FloatingActionButton.class);
    publishTrendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3208, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3208, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(v);
        }
      }
    });
  }

  /**
   * Whenever a replacement is registered, it runs instead of the whole body, and the early return
   * skips all the clearing below.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Void.TYPE);
      return;
    }
    // The target is read into a local and the field is set to null before anything else is
    // cleared. On a second call target is already null, so the call throws "Bindings already
    // cleared." and leaves the fields alone.
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so nothing in the
    // activity points at views after unbind.
    target.mTopicDetailTopBgIv = null;
    target.mTopicDetailTitleTv = null;
    target.mTopicDetailSurveyTv = null;
    target.mTopicDetailVisitNumTv = null;
    target.mTopicDetailVisitZjTv = null;
    target.mTopicDetailTrendNumTv = null;
    target.mTopicDetailFocusTv = null;
    target.mTopicDetailUsersNumTv = null;
    target.mTopicDetailUsersRcv = null;
    target.mTopicDetailUsersRel = null;
    target.mTopicDetailTopRel = null;
    target.mItemTopicDetailNewTv = null;
    target.mItemTopicDetailNewHintTv = null;
    target.mItemTopicDetailNewRel = null;
    target.mItemTopicDetailHotTv = null;
    target.mItemTopicDetailHotHintTv = null;
    target.mItemTopicDetailHotRel = null;
    target.mTopicDetailTypeLin = null;
    target.mAppBar = null;
    target.mTopicDetailVp = null;
    target.mSwl = null;
    target.mToolbar = null;
    target.collapsingToolbarLayout = null;
    target.mMineNextIv = null;
    target.mTopicDetailTitleBackIv = null;
    target.mTopicDetailTitleTopRightTv = null;
    target.mPublishTrendBtn = null;

    // Each listener captured the final target, so removing the listeners stops the views from
    // keeping the activity alive. Nulling the kept views then lets this binding release them too.
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    usersRelView.setOnClickListener(null);
    usersRelView = null;
    newRelView.setOnClickListener(null);
    newRelView = null;
    hotRelView.setOnClickListener(null);
    hotRelView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    titleTopRightTvView.setOnClickListener(null);
    titleTopRightTvView = null;
    publishTrendBtnView.setOnClickListener(null);
    publishTrendBtnView = null;
  }
}
