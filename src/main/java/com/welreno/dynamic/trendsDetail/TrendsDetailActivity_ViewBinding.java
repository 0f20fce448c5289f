/*
 * Binds the views of a trend-detail screen to fields of a TrendsDetailActivity and routes clicks
 * on eleven views to the activity's single doClick(View) method. The constructor looks up each
 * view by resource id inside a source view and assigns it to the activity. For each clickable view
 * it also keeps the view in a private field and installs a debouncing listener. unbind() reverses
 * this by nulling every activity field, detaching each listener and dropping each kept view, and
 * it may run only once per binding. Every listener, and unbind() itself, first asks PatchProxy
 * whether a redirect applies through changeQuickRedirect, and if so dispatches there instead of
 * running its normal body.
 */
package com.welreno.dynamic.trendsDetail;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.common.emoji.EmoticonPickerView;
import com.welreno.ydlcommon.view.widgets.MyScrollview;
import com.welreno.ydlcommon.view.widgets.RecyclerViewForScrollView;

import me.relex.circleindicator.CircleIndicator;

public class TrendsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Static hook read by the PatchProxy guard in unbind(). Each anonymous listener declares its own
   * instance field with the same name, which shadows this one inside that listener's doClick.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Activity whose fields this binding fills. unbind() sets it to null, which lets a second
   * unbind() call be detected and rejected.
   */
  private TrendsDetailActivity target;
  /**
   * This field and the View fields after it hold only the views that received a click listener, so
   * unbind() can detach each listener. Views bound only to an activity field need no such handle.
   */
  private View ivUserHeadView;
  private View tvGuanzhuView;
  private View relTrendAdView;
  private View tvHuatiView;
  private View linZanListView;
  private View ivLikeView;
  private View ivChooseEmojiView;
  private View sendView;
  private View imageBackView;
  private View imageRightView;
  private View imgShareView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set and must contain every required id, or the lookups below throw.
   */
  @UiThread
  public TrendsDetailActivity_ViewBinding(TrendsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and any required id that is missing from source, or whose view has the
   * wrong class, throws at once, leaving the activity's later fields unassigned. The quoted
   * strings only name the field or method in that error message.
   */
  @UiThread
  public TrendsDetailActivity_ViewBinding(final TrendsDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, spanning its lookup, its cast into the activity field
    // and the registration of its listener.
    View view;
    target.tvTrendInfoTitle = Utils.findRequiredViewAsType(source, R.id.item_trend_info_title, "field 'tvTrendInfoTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.text_userName, "field 'tvUserName'", TextView.class);
    // Clickable views are fetched untyped first, so the same View object can be stored in
    // ivUserHeadView and given a listener before it is cast for the typed activity field.
    view = Utils.findRequiredView(source, R.id.item_recommend_trend_user_head_iv, "field 'ivUserHead' and method 'doClick'");
    target.ivUserHead = Utils.castView(view, R.id.item_recommend_trend_user_head_iv, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener forwards to doClick(View) but drops clicks that arrive before a
    // re-enable posted after the previous accepted click has run, and that state is shared by all
    // such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Instance field that shadows the outer static changeQuickRedirect, so this listener's
      // redirect check uses its own hook.
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When PatchProxy reports a redirect for this listener's integer key, the click goes to
        // accessDispatch and target.doClick is skipped. Each listener passes a different key,
        // which is how the redirects are told apart.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1764, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1764, new Class[]{View.class}, void.class);
        } else {
          // All eleven listeners call the same target.doClick, so the activity can tell the
          // clicked view apart only by inspecting v.
          target.doClick(v);
        }
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'ivSex'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'tvTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.item_recommend_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_guanzhu, "field 'tvGuanzhu' and method 'doClick'");
    target.tvGuanzhu = Utils.castView(view, R.id.text_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1767, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1767, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'tvContent'", TextView.class);
    target.rcvZanListImag = Utils.findRequiredViewAsType(source, R.id.recy_ico_list, "field 'rcvZanListImag'", RecyclerView.class);
    // The whole ad row container receives the click, not only the image and title bound just after
    // it.
    view = Utils.findRequiredView(source, R.id.item_recommend_trend_ad_rel, "field 'relTrendAd' and method 'doClick'");
    target.relTrendAd = Utils.castView(view, R.id.item_recommend_trend_ad_rel, "field 'relTrendAd'", RelativeLayout.class);
    relTrendAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1768, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1768, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_ad_iv, "field 'ivAd'", ImageView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_ad_tv, "field 'tvAdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_huati, "field 'tvHuati' and method 'doClick'");
    target.tvHuati = Utils.castView(view, R.id.text_huati, "field 'tvHuati'", TextView.class);
    tvHuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1769, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1769, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_readed_tv, "field 'tvReadNum'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_zannum_tv, "field 'tvZanNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.text_talk_num, "field 'tvCommentNum'", TextView.class);
    target.rcvCommentsList = Utils.findRequiredViewAsType(source, R.id.talk_recyView, "field 'rcvCommentsList'", RecyclerViewForScrollView.class);
    target.linNullTip = Utils.findRequiredViewAsType(source, R.id.lin_nullTip, "field 'linNullTip'", LinearLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.swl = Utils.findRequiredViewAsType(source, R.id.trend_detail_swl, "field 'swl'", SwipeRefreshLayout.class);
    target.relNotExist = Utils.findRequiredViewAsType(source, R.id.rela_nullTip, "field 'relNotExist'", RelativeLayout.class);
    target.ivZanListMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'ivZanListMore'", ImageView.class);
    target.rcvContentImags = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'rcvContentImags'", RecyclerViewForScrollView.class);
    // The container around the like list is what takes the click. The RecyclerView and the
    // more-arrow image inside it are bound to fields only and get no listener.
    view = Utils.findRequiredView(source, R.id.lin_zan_list1, "field 'linZanList' and method 'doClick'");
    target.linZanList = Utils.castView(view, R.id.lin_zan_list1, "field 'linZanList'", LinearLayout.class);
    linZanListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1770, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1770, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_wennuan, "field 'ivLike' and method 'doClick'");
    target.ivLike = Utils.castView(view, R.id.img_wennuan, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1771, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1771, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.edCommentContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edCommentContent'", EditText.class);
    target.linCommentSend = Utils.findRequiredViewAsType(source, R.id.trend_disscuss_send_lin, "field 'linCommentSend'", LinearLayout.class);
    target.linBottomLikeShare = Utils.findRequiredViewAsType(source, R.id.trend_disscuss_bottom_img_lin, "field 'linBottomLikeShare'", LinearLayout.class);
    target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
    // The emoji toggle only routes the click to doClick. The picker view bound just above is a
    // plain field with no listener.
    view = Utils.findRequiredView(source, R.id.publish_emoji_iv, "field 'ivChooseEmoji' and method 'doClick'");
    target.ivChooseEmoji = Utils.castView(view, R.id.publish_emoji_iv, "field 'ivChooseEmoji'", ImageView.class);
    ivChooseEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1772, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1772, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollview.class);
    target.tvShowAllComment = Utils.findRequiredViewAsType(source, R.id.text_show_all, "field 'tvShowAllComment'", TextView.class);
    target.flAds = Utils.findRequiredViewAsType(source, R.id.fl_ads, "field 'flAds'", FrameLayout.class);
    target.vpAds = Utils.findRequiredViewAsType(source, R.id.vp_ads, "field 'vpAds'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments, "field 'tvNoComments'", TextView.class);
    // From here on, views are bound to doClick only and no activity field receives them. The kept
    // reference in sendView, imageBackView, imageRightView or imgShareView is therefore the only
    // handle unbind() has on each of them.
    view = Utils.findRequiredView(source, R.id.trend_disscuss_send_tv, "method 'doClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1773, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1773, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'doClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1774, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1774, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "method 'doClick'");
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // Keys are not assigned in binding order, so match a key to its view by reading the
        // listener rather than by counting listeners.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1765, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1765, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'doClick'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1766, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1766, new Class[]{View.class}, void.class);
        } else {
          target.doClick(v);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a redirect is present, the entire body is skipped, including the already-cleared check
    // and all of the clearing below.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1775, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1775, new Class[0], void.class);
      return;
    }
    // Copied to a local before this.target is nulled, so the clearing below still reaches the
    // activity.
    TrendsDetailActivity target = this.target;
    // A second call finds target null and throws, instead of dereferencing view handles that the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be collected while the activity object
    // lives on. Any activity code that reads these fields after unbinding gets null.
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

    // Each listener is removed before its handle is dropped, because every anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    relTrendAdView.setOnClickListener(null);
    relTrendAdView = null;
    tvHuatiView.setOnClickListener(null);
    tvHuatiView = null;
    linZanListView.setOnClickListener(null);
    linZanListView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivChooseEmojiView.setOnClickListener(null);
    ivChooseEmojiView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
