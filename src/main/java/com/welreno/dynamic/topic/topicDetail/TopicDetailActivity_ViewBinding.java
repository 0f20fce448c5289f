/*
 * Binds the views of a TopicDetailActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's doClick. The constructor looks up each view by id under a source
 * view and casts it where a class is given. It stores the view on the target, and for each
 * clickable view it keeps its own reference so the listener can be removed later. unbind reverses
 * this once: it nulls the activity's fields and detaches the listeners. Each public method and
 * each listener first offers its call to PatchProxy, which may run a replacement body through
 * changeQuickRedirect instead.
 */
package com.welreno.dynamic.topic.topicDetail;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Read by every PatchProxy guard in this class, including those inside the anonymous listeners.
   * Whether a method runs its own body or a dispatched one depends on what PatchProxy.isSupport
   * decides from this field and the number the method passes.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The activity being bound, set by the constructor and cleared by unbind. unbind's null check on
   * it makes a second unbind throw IllegalStateException.
   */
  private TopicDetailActivity target;

  /**
   * Each of these seven fields holds one clickable view found in the constructor, so unbind can
   * still reach it and detach its listener after the activity's fields have been nulled.
   */
  private View topicDetailFocusView;

  private View topicDetailUsersRelView;

  private View itemTopicDetailNewRelView;

  private View itemTopicDetailHotRelView;

  private View topicDetailTitleBackIvView;

  private View topicDetailTitleTopRightTvView;

  private View publishTrendBtnView;

  /**
   * Binds against the window's decor view, so every id below must already be in the activity's
   * content. Call it only after the content view is set, or the required lookups throw.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root can be passed as source, for example a separately inflated view. Lookups search only
   * beneath it.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not of the given class. A layout change therefore fails at bind time rather than leaving
    // a null field for later.
    target.mTopicDetailTopBgIv = Utils.findRequiredViewAsType(source, R.id.topic_detail_top_bg_iv, "field 'mTopicDetailTopBgIv'", ImageView.class);
    target.mTopicDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_title_tv, "field 'mTopicDetailTitleTv'", TextView.class);
    target.mTopicDetailSurveyTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_survey_tv, "field 'mTopicDetailSurveyTv'", TextView.class);
    target.mTopicDetailVisitNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_visit_num_tv, "field 'mTopicDetailVisitNumTv'", TextView.class);
    target.mTopicDetailVisitZjTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_visit_zj_tv, "field 'mTopicDetailVisitZjTv'", TextView.class);
    target.mTopicDetailTrendNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_trend_num_tv, "field 'mTopicDetailTrendNumTv'", TextView.class);
    // Views with a click binding are fetched untyped first and then cast. The same instance is
    // stored on the activity and also kept here for removing the listener.
    view = Utils.findRequiredView(source, R.id.topic_detail_focus_tv, "field 'mTopicDetailFocusTv' and method 'doClick'");
    target.mTopicDetailFocusTv = Utils.castView(view, R.id.topic_detail_focus_tv, "field 'mTopicDetailFocusTv'", TextView.class);
    topicDetailFocusView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled in the same frame, then calls doClick. All seven bindings forward to the activity's
    // single doClick, which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The seven listeners pass the numbers 1461 to 1467, one each, along with
        // changeQuickRedirect. When PatchProxy accepts the number, the dispatched body runs and
        // the activity's doClick is skipped.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1461, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1461, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    target.mTopicDetailUsersNumTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_users_num_tv, "field 'mTopicDetailUsersNumTv'", TextView.class);
    target.mTopicDetailUsersRcv = Utils.findRequiredViewAsType(source, R.id.topic_detail_users_rcv, "field 'mTopicDetailUsersRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topic_detail_users_rel, "field 'mTopicDetailUsersRel' and method 'doClick'");
    target.mTopicDetailUsersRel = Utils.castView(view, R.id.topic_detail_users_rel, "field 'mTopicDetailUsersRel'", RelativeLayout.class);
    topicDetailUsersRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1462, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1462, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    target.mTopicDetailTopRel = Utils.findRequiredViewAsType(source, R.id.topic_detail_top_rel, "field 'mTopicDetailTopRel'", RelativeLayout.class);
    target.mItemTopicDetailNewTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_new_tv, "field 'mItemTopicDetailNewTv'", TextView.class);
    // Found without a class check, so any view under this id is accepted and stored as is.
    target.mItemTopicDetailNewHintTv = Utils.findRequiredView(source, R.id.item_topic_detail_new_hint_tv, "field 'mItemTopicDetailNewHintTv'");
    view = Utils.findRequiredView(source, R.id.item_topic_detail_new_rel, "field 'mItemTopicDetailNewRel' and method 'doClick'");
    target.mItemTopicDetailNewRel = Utils.castView(view, R.id.item_topic_detail_new_rel, "field 'mItemTopicDetailNewRel'", RelativeLayout.class);
    itemTopicDetailNewRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1463, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1463, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    target.mItemTopicDetailHotTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_hot_tv, "field 'mItemTopicDetailHotTv'", TextView.class);
    // Like the hint view of the new tab, this one is bound without a class check.
    target.mItemTopicDetailHotHintTv = Utils.findRequiredView(source, R.id.item_topic_detail_hot_hint_tv, "field 'mItemTopicDetailHotHintTv'");
    view = Utils.findRequiredView(source, R.id.item_topic_detail_hot_rel, "field 'mItemTopicDetailHotRel' and method 'doClick'");
    target.mItemTopicDetailHotRel = Utils.castView(view, R.id.item_topic_detail_hot_rel, "field 'mItemTopicDetailHotRel'", RelativeLayout.class);
    itemTopicDetailHotRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1464, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1464, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    target.mTopicDetailTypeLin = Utils.findRequiredViewAsType(source, R.id.topic_detail_type_lin, "field 'mTopicDetailTypeLin'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTopicDetailVp = Utils.findRequiredViewAsType(source, R.id.topic_detail_vp, "field 'mTopicDetailVp'", ViewPager.class);
    target.mSwl = Utils.findRequiredViewAsType(source, R.id.swl, "field 'mSwl'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mMineNextIv = Utils.findRequiredViewAsType(source, R.id.mine_next_iv, "field 'mMineNextIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_detail_title_back_iv, "field 'mTopicDetailTitleBackIv' and method 'doClick'");
    target.mTopicDetailTitleBackIv = Utils.castView(view, R.id.topic_detail_title_back_iv, "field 'mTopicDetailTitleBackIv'", ImageView.class);
    topicDetailTitleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1465, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1465, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    // The cast on the next line requires an ImageView at this id. Any other view class here fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.topic_detail_title_top_right_tv, "field 'mTopicDetailTitleTopRightTv' and method 'doClick'");
    target.mTopicDetailTitleTopRightTv = Utils.castView(view, R.id.topic_detail_title_top_right_tv, "field 'mTopicDetailTitleTopRightTv'", ImageView.class);
    topicDetailTitleTopRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1466, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1466, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    // The cast on the next line requires a FloatingActionButton at this id.
    view = Utils.findRequiredView(source, R.id.publish_trend_btn, "field 'mPublishTrendBtn' and method 'doClick'");
    target.mPublishTrendBtn = Utils.castView(view, R.id.publish_trend_btn, "field 'mPublishTrendBtn'", FloatingActionButton.class);
    publishTrendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1467, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1467, new Class[]{View.class}, Void.TYPE);
        } else {
          target.doClick(p0);
        }
      }
    });
    // The last two lookups have no click handling. divideLine is taken as a plain View.
    target.topTrendsRcv = Utils.findRequiredViewAsType(source, R.id.top_trends_rcv, "field 'topTrendsRcv'", RecyclerView.class);
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
  }

  /**
   * A second call throws IllegalStateException. As the CallSuper annotation requires, subclasses
   * overriding this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // unbind can be replaced as a whole through PatchProxy with number 1468. In that case none of
    // the clearing below happens here.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1468, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1468, new Class[0], Void.TYPE);
    } else {
      TopicDetailActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target before resetting the fields makes the guard above fire on any later call.
      this.target = null;

      // After this, code that reads any of these activity fields gets null, so nothing may touch
      // the views through them once unbind has run.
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
      target.topTrendsRcv = null;
      target.divideLine = null;

      // Each anonymous listener holds the activity captured in the constructor. Detaching the
      // listeners keeps a view that lives on elsewhere from keeping the activity reachable.
      topicDetailFocusView.setOnClickListener(null);
      topicDetailFocusView = null;
      topicDetailUsersRelView.setOnClickListener(null);
      topicDetailUsersRelView = null;
      itemTopicDetailNewRelView.setOnClickListener(null);
      itemTopicDetailNewRelView = null;
      itemTopicDetailHotRelView.setOnClickListener(null);
      itemTopicDetailHotRelView = null;
      topicDetailTitleBackIvView.setOnClickListener(null);
      topicDetailTitleBackIvView = null;
      topicDetailTitleTopRightTvView.setOnClickListener(null);
      topicDetailTitleTopRightTvView = null;
      publishTrendBtnView.setOnClickListener(null);
      publishTrendBtnView = null;
    }
  }
}
