/*
 * Fills and clears the view fields of a RecommendTrendAdViewHolder2. The constructor looks up each
 * of the eight views in the source view by id and stores it in the holder; unbind nulls them all
 * and drops the holder, so it can run only once. Before its own work, unbind lets PatchProxy take
 * the call instead.
 */
package com.welreno.dynamic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

public class RecommendTrendAdViewHolder2_ViewBinding implements Unbinder {
    /**
     * Static and shared by all instances; PatchProxy.isSupport checks it on each unbind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecommendTrendAdViewHolder2 target;

    @UiThread
    public RecommendTrendAdViewHolder2_ViewBinding(RecommendTrendAdViewHolder2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with that id is missing or not of the given
        // class; the quoted field name goes into that error message.
        target.itemRecommendTrendUserHeadIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_head_iv, "field 'itemRecommendTrendUserHeadIv'", ImageView.class);
        target.itemRecommendTrendUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_name_tv, "field 'itemRecommendTrendUserNameTv'", TextView.class);
        target.itemRecommendTrendUserGenderIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_user_gender_iv, "field 'itemRecommendTrendUserGenderIv'", ImageView.class);
        target.itemRecommendTrendTimeTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_time_tv, "field 'itemRecommendTrendTimeTv'", TextView.class);
        target.itemRecommendTrendTitleTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_title_tv, "field 'itemRecommendTrendTitleTv'", TextView.class);
        target.itemRecommendTrendContentTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_content_tv, "field 'itemRecommendTrendContentTv'", TextView.class);
        target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
        target.itemRecommendTrendReadedTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_trend_readed_tv, "field 'itemRecommendTrendReadedTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When PatchProxy.isSupport is true, accessDispatch handles the call and the return skips
        // the clearing, so target stays set.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1034, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1034, new Class[0], Void.TYPE);
            return;
        }

        RecommendTrendAdViewHolder2 target = this.target;
        // A second unbind finds target null and throws, which keeps clearing to a single call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRecommendTrendUserHeadIv = null;
        target.itemRecommendTrendUserNameTv = null;
        target.itemRecommendTrendUserGenderIv = null;
        target.itemRecommendTrendTimeTv = null;
        target.itemRecommendTrendTitleTv = null;
        target.itemRecommendTrendContentTv = null;
        target.ivAdImg = null;
        target.itemRecommendTrendReadedTv = null;
    }
}
