/*
 * Feeds a RecyclerView with trend posts framed by optional header and footer views. Adapter
 * positions run headers first, then the entries of mDatas, then footers. Header and footer view
 * types are the keys of two SparseArrayCompat maps, and onCreateViewHolder maps a type back to its
 * stored view or else inflates a post row. Binding picks a layout from each post's multitext_type,
 * fills the shared fields through setBasicInfo, and sends taps to an OnItemClickListener or starts
 * other activities directly. Most method bodies and all click handlers first offer the call to
 * PatchProxy with the static changeQuickRedirect; when isSupport is true, accessDispatch runs and
 * the body is skipped.
 */
package com.jalvitra.welreno.trends.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.common.tool.MoonUtil;
import com.jalvitra.welreno.common.tool.StringUtils;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.phonecall.main.PhoneCallActivity;
import com.jalvitra.welreno.test.detail.TestDetailActivity;
import com.jalvitra.welreno.test.result.TestResultActivity;
import com.jalvitra.welreno.trends.members.MembersActivity;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One BaseViewHolder type serves all three kinds of row, so every method checks the position or
 * the view type to tell headers, posts and footers apart.
 */
public class TrendsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Used to inflate rows, to load and clear images through Glide, and as the launcher for every
     * activity started from a tap.
     */
    private Context mContext;
    /**
     * May be null until data arrives. isFooterView and getItemCount count null as empty, and
     * addDatas replaces null with a new ArrayList before appending.
     */
    private List<TrendsListBean.Trend> mDatas;
    /**
     * Each click handler checks this for null, so taps that go through the listener do nothing
     * until it is set.
     */
    private TrendsListAdapter.OnItemClickListener onItemClickListener;
    /**
     * Header view types are this base plus the header's insertion index. For example, the second
     * header added gets type 100001.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    /**
     * Footer view types are this base plus the footer's insertion index, so the first footer gets
     * 200000.
     */
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    public void setOnItemClickListener(TrendsListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Created lazily by addHeaderView. While it is null the adapter reports zero headers.
     */
    private SparseArrayCompat<View> mHeaderViews; // 负责存放添加到头部的各种View
    /**
     * Created lazily by addFooterView. While it is null the adapter reports zero footers.
     */
    private SparseArrayCompat<View> mFootViews; // 负责存放添加到底部的各种View
    /**
     * Holds only the most recently inflated post row; each new post holder overwrites it.
     */
    private View layoutView;
    /**
     * These four values choose what the footer shows when it is bound in onBindViewHolder. Any
     * other value leaves the footer views unchanged.
     */
    public final static int FOOTRE_STATE_LOAD_MORE = 201002;
    public final static int FOOTER_STATE_NO_DATA = 201000;
    public final static int FOOTER_STATE_ERROR = 201001;
    public final static int FOOTRE_STATE_INIT = 201003;

    /**
     * Read only when a footer row is bound. addDatas(list, state) and setDatas(list, state) change
     * it without refreshing the footer row themselves.
     */
    private int footerState;

    public TrendsListAdapter(Context context, List<TrendsListBean.Trend> datas) {
        this.mContext = context;
        this.mDatas = datas;
        footerState = FOOTRE_STATE_INIT;//不显示
    }

    /**
     * Stores the caller's list by reference and sends no notify call, so the rows on screen change
     * only after something else refreshes the adapter.
     */
    public void setDatas(List<TrendsListBean.Trend> datas) {
        this.mDatas = datas;
    }

    /**
     * Same as setDatas(datas), but it also sets the footer state that the next footer bind will
     * show.
     */
    public void setDatas(List<TrendsListBean.Trend> datas, int state) {
        this.mDatas = datas;
        footerState = state;
    }

    /**
     * Appends a page of posts and records the footer state that goes with it. Only the inserted
     * post rows are announced to the RecyclerView.
     */
    public void addDatas(List<TrendsListBean.Trend> list, int state) {
        if (PatchProxy.isSupport(new Object[]{list, new Integer(state)}, this, changeQuickRedirect, false, 3250, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list, new Integer(state)}, this, changeQuickRedirect, false, 3250, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
        } else {
            footerState = state;
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            // list must not be null. Its entries go after the existing posts, before any footer
            // positions.
            mDatas.addAll(list);
            // The first new adapter position is old size + header count. Example: 1 header and 10
            // posts, then 5 more are added: size becomes 15, and 15 + 1 - 5 = 11, so positions 11
            // to 15 are announced.
            notifyItemRangeInserted(mDatas.size() + getHeadersCount() - list.size(), list.size());
        }
    }

    public void addDatas(List<TrendsListBean.Trend> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3251, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3251, new Class[]{List.class}, Void.TYPE);
        } else {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            mDatas.addAll(list);
            // This overload leaves the footer state as it is; its index includes the header offset
            // as above.
            notifyItemRangeInserted(mDatas.size() + getHeadersCount() - list.size(), list.size());
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller show up in the
     * adapter without any notify call.
     */
    public List<TrendsListBean.Trend> getDatas() {
        return mDatas;
    }

    /**
     * A static field, shared by every instance, that is passed to each PatchProxy.isSupport check
     * in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3252, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3252, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        } else {
            BaseViewHolder holder = null;
            LogUtil.i("run in onCreateViewHolder");
            // viewType is first looked up as a header key, then as a footer key. A type found in
            // neither map means a post row.
            if (mHeaderViews != null && mHeaderViews.get(viewType) != null) {
                holder = new BaseViewHolder(mHeaderViews.get(viewType), mContext, viewType);
            } else if (mFootViews != null && mFootViews.get(viewType) != null) {
                holder = new BaseViewHolder(mFootViews.get(viewType), mContext, viewType);
            } else {
                // Post rows are inflated with parent but not attached, so RecyclerView can add
                // them itself.
                layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_trends_list, parent, false);
                RecyclerView rView = (RecyclerView) layoutView.findViewById(R.id.item_trend_img_rcv);
                // Turns off nested scrolling for the image grid inside each post, so it does not
                // take part in the outer list's nested scrolling.
                rView.setNestedScrollingEnabled(false);
                holder = new BaseViewHolder(layoutView, mContext, viewType);
            }
            return holder;
        }
    }

    /**
     * Registers a header that will take the next header position. No notify call is made, so a
     * header added while the list is on screen appears only after a refresh.
     */
    public void addHeaderView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3253, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3253, new Class[]{View.class}, Void.TYPE);
        } else {
            if (mHeaderViews == null) {
                mHeaderViews = new SparseArrayCompat<>();
            }
            // The key is the current count plus the base, so the first header is 100000, the next
            // 100001, and so on. Insertion order equals position order.
            mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
        }
    }

    public void addFooterView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3254, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3254, new Class[]{View.class}, Void.TYPE);
        } else {
            if (mFootViews == null) {
                mFootViews = new SparseArrayCompat<>();
            }
            // Same key scheme as headers, starting from 200000.
            mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
        }
    }

    /**
     * A null map means no header was ever added, so the result is zero.
     */
    public int getHeadersCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3255, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3255, new Class[0], Integer.TYPE);
        } else {
            return mHeaderViews == null ? 0 : mHeaderViews.size();
        }
    }

    public int getFootersCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3256, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3256, new Class[0], Integer.TYPE);
        } else {
            return mFootViews == null ? 0 : mFootViews.size();
        }
    }

    /**
     * Headers take positions 0 to count - 1. With no headers, no position is a header.
     */
    private boolean isHeaderView(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3257, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3257, new Class[]{Integer.TYPE}, Boolean.TYPE);
        } else {
            return position < getHeadersCount() ? true : false;
        }
    }

    private boolean isFooterView(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3258, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3258, new Class[]{Integer.TYPE}, Boolean.TYPE);
        } else {
            // Any position past the headers and posts is a footer. Example: 1 header and 5 posts
            // make positions 6 and up footers. Null data counts as 0 posts.
            return position >= getHeadersCount() + (mDatas == null ? 0 : mDatas.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3259, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3259, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else {
            // Header types come from keyAt(position). Footer types come from keyAt on the footer's
            // own index. Example: 1 header, 5 posts, position 6 gives 6 - 5 - 1 = 0, which is key
            // 200000. Post rows fall back to RecyclerView's default type, 0.
            return isHeaderView(position) ? mHeaderViews.keyAt(position)
                    : isFooterView(position) ? mFootViews.keyAt(position - (mDatas == null ? 0 : mDatas.size()) - getHeadersCount())
                    : super.getItemViewType(position);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 3260, new Class[]{BaseViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 3260, new Class[]{BaseViewHolder.class}, Void.TYPE);
        } else {
            // Header and footer holders may lack the avatar view, hence the null check. For post
            // rows, Glide's pending load into the avatar is cleared so it cannot land on a reused
            // row.
            super.onViewRecycled(holder);
            if (holder.getView(R.id.item_trend_user_head_iv) != null) {
                Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_trend_user_head_iv));
            }
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int pos) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(pos)}, this, changeQuickRedirect, false, 3261, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(pos)}, this, changeQuickRedirect, false, 3261, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            holder.updatePosition(pos);
            // Header views are shown exactly as they were given; nothing is bound into them.
            if (isHeaderView(pos)) {
                return;
            } else if (isFooterView(pos)) {
                // Footer views must contain the text_con and pb ids, because every state except
                // the default case writes to both.
                switch (footerState) {
                    case FOOTER_STATE_NO_DATA:
                        holder.setText(R.id.text_con, mContext.getString(R.string.no_more_data_hint))
                                .setVisibility(R.id.text_con, View.VISIBLE)
                                .setVisibility(R.id.pb, View.GONE);
                        break;
                    case FOOTER_STATE_ERROR:
                        holder.setVisibility(R.id.text_con, View.VISIBLE)
                                .setVisibility(R.id.pb, View.GONE)
                                .setText(R.id.text_con, "数据加载失败");
                        break;
                    case FOOTRE_STATE_LOAD_MORE:
                        holder.setText(R.id.text_con, mContext.getString(R.string.loading_hint))
                                .setVisibility(R.id.pb, View.VISIBLE)
                                .setVisibility(R.id.text_con, View.VISIBLE);
                        break;
                    case FOOTRE_STATE_INIT:
                        holder.setVisibility(R.id.text_con, View.GONE)
                                .setVisibility(R.id.pb, View.GONE);
                        break;
                    default:
                        break;
                }
                return;
            } else {
                // Post index = adapter position minus header count. Example: with 2 headers,
                // position 2 reads mDatas[0].
                final TrendsListBean.Trend trend = mDatas.get(pos - getHeadersCount());
                // An ad post is changed in place, inside the shared list, into a text-plus-picture
                // post whose only image is adImg. small_attach is rebuilt on each bind, so
                // repeated binds keep a single image.
                if (trend.isAd == 1) {
                    trend.multitext_type = TYPE_TEXT_MERGE_PIC;
                    trend.small_attach = new ArrayList<>();
                    trend.small_attach.add(trend.adImg);
                }
                // Ads hide the comment, like, topic and source views. Other posts show them again,
                // since a recycled row may have come from an ad.
                holder.setVisibility(R.id.item_trend_discuss_iv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_talk_num, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_zan_num, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.item_trend_zan_iv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_trend, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.item_trend_souce_tv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                int type = trend.multitext_type;
                // The layout is chosen by multitext_type after the ad rewrite. A type not listed
                // here gets none of the basic info bound, so the row keeps what it showed before.
                switch (type) {
                    case TYPE_PURE_TEXT:
                        showPureTextType(pos, holder, trend);
                        break;
                    case TYPE_PURE_PIC:
                        showTypeContainPic(pos, holder, trend);
                        break;
                    case TYPE_TEXT_MERGE_PIC:
                        showTypeContainPic(pos, holder, trend);
                        break;
                    case TYPE_PURE_URL:
                        showUrlType(pos, holder, trend);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * These match the values of Trend.multitext_type that onBindViewHolder dispatches on. Types 2
     * and 3 share the picture layout.
     */
    public static final int TYPE_PURE_TEXT = 1;
    public static final int TYPE_PURE_PIC = 2;
    public static final int TYPE_TEXT_MERGE_PIC = 3;
    public static final int TYPE_PURE_URL = 4;

    /**
     * Binds the fields that every post layout has, plus the comment preview, and returns the same
     * holder so the caller can chain its own layout-specific settings.
     */
    private BaseViewHolder setBasicInfo(final int pos, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3262, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3262, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, BaseViewHolder.class);
        } else {
            String trendContent = trend.content;
            if (!TextUtils.isEmpty(trendContent)) {
                holder.setVisibility(R.id.item_trend_content_tv, View.VISIBLE);
                // Content longer than 140 characters is first passed through
                // StringUtils.CustomEmojiSub and then given the "...查看全部" suffix. Shorter content
                // is passed as is, with an empty suffix.
                if (trendContent.length() > 140) {
                    trendContent = StringUtils.CustomEmojiSub(trendContent);
                    MoonUtil.SetTrendContent(mContext, (TextView) holder.getView(R.id.item_trend_content_tv), trendContent, "", "...查看全部", 0);
                    LogUtil.d("get Trend content: " + trendContent);
                } else {
                    MoonUtil.SetTrendContent(mContext, (TextView) holder.getView(R.id.item_trend_content_tv), trendContent, "", "", 0);
                }
            } else {
                // Empty or null content hides the text view, so a recycled row does not keep the
                // previous post's text.
                holder.setVisibility(R.id.item_trend_content_tv, View.GONE);
            }
            // The comment preview is bound before the header fields, and both work on the same
            // holder.
            showCommentsPart(holder, trend);
            BaseViewHolder baseViewHolder = holder.setHeadImageWithUrl(R.id.item_trend_user_head_iv, trend.avatar)
                    .setText(R.id.item_trend_user_name_tv, trend.name)
                    .setText(R.id.item_trend_time_tv, trend.time_str)
                    .setText(R.id.item_trend_souce_tv, "-" + trend.from)
                    .setText(R.id.item_trend_title_tv, trend.title)
                    .setText(R.id.item_trend_readed_tv, "阅读 " + trend.visit_count)
                    .setText(R.id.text_zan_num, trend.zan_count == 0 ? "温暖" : "" + trend.zan_count)
                    .setText(R.id.text_talk_num, trend.comments_count == 0 ? "评论" : "" + trend.comments_count)
                    .setText(R.id.text_trend, "#" + trend.topic_title + "#")
                    .setImageResource(R.id.item_trend_zan_iv, trend.is_zan == 1 ? R.mipmap.newsfeed_like_sel : R.mipmap.newsfeed_like)
                    .setImageResource(R.id.item_trend_user_gender_iv, trend.gender.equals("2") ? R.mipmap.female : R.mipmap.male)
                    .setOnClickListener(R.id.item_trend_zan_iv, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3245, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3245, new Class[]{View.class}, Void.TYPE);
                            } else if (onItemClickListener != null) {
                                // Passes the post's index in mDatas (position minus headers), the
                                // like container view and the whole list. pos is the position
                                // captured when the row was bound.
                                onItemClickListener.onItemLikeClick(holder.getView(R.id.item_trend_zan_rel), pos - getHeadersCount(), mDatas);
                            }
                        }
                    }).setOnClickListener(R.id.item_trend_discuss_iv, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3244, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3244, new Class[]{View.class}, Void.TYPE);
                            } else if (onItemClickListener != null) {
                                // Unlike the like callback, this passes the adapter position,
                                // headers included, captured at bind time.
                                onItemClickListener.onItemCommentClick(Integer.valueOf(trend.id), trend.comments_count, pos);
                            }
                        }
                    }).setOnClickListener(R.id.item_trend_rel, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3243, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3243, new Class[]{View.class}, Void.TYPE);
                            } else if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, pos);
                            }
                        }
                    }).setOnClickListener(R.id.item_trend_user_head_iv, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3242, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3242, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            // A uid of "0" opens nothing. Any other uid opens MembersActivity with
                            // the uid as the "user_id" extra.
                            String uid = trend.uid;
                            if (!uid.equals("0")) {
                                LogUtil.d("start memberActivity uid: " + uid);
                                Intent intent = new Intent();
                                intent.setClass(mContext, MembersActivity.class);
                                intent.putExtra("user_id", uid);
                                mContext.startActivity(intent);
                            }
                        }
                    });
            return baseViewHolder;
        }
    }

    /**
     * Text-only layout: the image grid and the link card are both hidden, so a recycled row does
     * not keep them.
     */
    private void showPureTextType(final int pos, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3263, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3263, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            setBasicInfo(pos, holder, trend).setVisibility(R.id.item_trend_img_rel, View.GONE).setVisibility(R.id.item_trend_ad_rel, View.GONE);
        }
    }

    /**
     * Picture layout: a fresh image adapter and grid are attached on every bind, built from this
     * post's small_attach.
     */
    private void showTypeContainPic(final int pos, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3264, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3264, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            final ItemImageAdapter adapter = new ItemImageAdapter(mContext, trend);
            // The grid has 6 spans, and ItemImagSpanSizeLookup decides how many spans each image
            // takes for this post.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
            gridLayoutManager.setSpanSizeLookup(new ItemImageAdapter.ItemImagSpanSizeLookup(trend));
            setBasicInfo(pos, holder, trend)
                    .setVisibility(R.id.item_trend_img_rel, View.VISIBLE)
                    .setVisibility(R.id.item_trend_ad_rel, View.GONE)
                    .setVisibility(R.id.item_trend_img_num_tv, trend.small_attach.size() > 3 ? View.VISIBLE : View.GONE)
                    .setLayoutManager(R.id.item_trend_img_rcv, gridLayoutManager)
                    .setRcvAdapter(R.id.item_trend_img_rcv, adapter)
                    .setText(R.id.item_trend_img_num_tv, "共" + trend.small_attach.size() + "张")
                    .setOnClickListener(R.id.item_trend_img_rel, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3246, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3246, new Class[]{View.class}, Void.TYPE);
                            } else if (onItemClickListener != null) {
                                // A tap on the image area goes to the same onItemClick callback as
                                // a tap on the post body.
                                onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, pos);
                            }
                        }
                    });
        }
    }

    /**
     * Link layout: shows a card with ext.cover and ext.title and hides the image grid. Tapping the
     * card opens a screen chosen from parameters in ext.url.
     */
    private void showUrlType(int pos, BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3265, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(pos), holder, trend}, this, changeQuickRedirect, false, 3265, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            setBasicInfo(pos, holder, trend)
                    .setVisibility(R.id.item_trend_ad_rel, View.VISIBLE)
                    .setVisibility(R.id.item_trend_img_rel, View.GONE)
                    .setImageWithUrl(R.id.item_trend_ad_iv, trend.ext.cover)
                    .setText(R.id.item_trend_ad_tv, trend.ext.title)
                    .setOnClickListener(R.id.item_trend_ad_rel, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3247, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3247, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            // StringUtils.IsHttpReturn turns ext.url into a key-value map. The
                            // keys read below are jump_type, url, url_page, native_page and id.
                            Map<String, String> map = StringUtils.IsHttpReturn(trend.ext.url);
                            String jumpType = map.get("jump_type");
                            // With jump_type "url", url_page picks a native screen. Any other
                            // url_page opens realUrl in NewH5Activity.
                            if ("url".equals(jumpType)) {
                                String realUrl = map.get("url");
                                String urlPage = map.get("url_page");
                                // Opens ExpertSearchActivity with both arguments set to 0.
                                if ("experts_search".equals(urlPage)) {
                                    ExpertSearchActivity.Companion.start(mContext, 0, 0);
                                } else if ("test_detail".equals(urlPage)) {
                                    // The test id is the last path segment with every non-digit
                                    // removed. Example: ".../detail/abc123" gives "abc123", then
                                    // 123. A segment with no digits becomes "", the parse throws,
                                    // and nothing opens.
                                    String[] strs = realUrl.split("/");
                                    String s = strs[strs.length - 1];
                                    try {
                                        int id = Integer.parseInt(s.replaceAll("[^0-9]*", ""));
                                        TestDetailActivity.Companion.start(mContext, id);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("test_result".equals(urlPage)) {
                                    String[] strs = realUrl.split("/");
                                    // Here the last segment is cut at the first '&' before the
                                    // digits are kept. Example: "result42&x=1" gives "result42",
                                    // then 42.
                                    String s = strs[strs.length - 1].split("&")[0];
                                    try {
                                        int id = Integer.parseInt(s.replaceAll("[^0-9]*", ""));
                                        TestResultActivity.Companion.start(mContext, id);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("test".equals(urlPage)) {
                                    // The "test" page reads its id the same way as test_result,
                                    // but it opens the test detail screen.
                                    String[] strs = realUrl.split("/");
                                    String s = strs[strs.length - 1].split("&")[0];
                                    try {
                                        int id = Integer.parseInt(s.replaceAll("[^0-9]*", ""));
                                        TestDetailActivity.Companion.start(mContext, id);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    H5Params h5Params = new H5Params(realUrl, null);
                                    NewH5Activity.start(mContext, h5Params);
                                }
                            } else if ("native".equals(jumpType)) {
                                String nativePage = map.get("native_page");
                                if ("listen".equals(nativePage)) {
                                    Intent intent = new Intent(mContext, PhoneCallActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK is added here so startActivity also
                                    // works when mContext is not an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                } else if ("fm".equals(nativePage)) {
                                    String fmId = map.get("id");
                                    // The "fm" id must be numeric. A missing or non-numeric id
                                    // makes the parse fail, and that click is then ignored.
                                    try {
                                        int fm_idi = Integer.valueOf(fmId);
                                        Intent intent = new Intent(mContext, FMDetailActivity.class);
                                        intent.putExtra("id", fm_idi);
                                        mContext.startActivity(intent);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Shows up to the loaded comments in a nested list, plus an "all comments" link when there are
     * more than it can show. A post with no loaded comments hides the whole section.
     */
    private void showCommentsPart(final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{holder, trend}, this, changeQuickRedirect, false, 3266, new Class[]{BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, trend}, this, changeQuickRedirect, false, 3266, new Class[]{BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
            return;
        }
        // trend.comments must be non-null. An empty list hides the section, which also clears it
        // when a row is recycled.
        boolean isShowCommentsPart = trend.comments.size() > 0 ? true : false;
        if (!isShowCommentsPart) {
            holder.setVisibility(R.id.item_trend_discuss_rel, View.GONE);
        } else {
            // The link shows when the total is larger than the number of comments loaded, or
            // larger than 3. Example: total 5 with 2 loaded gives true; total 3 with 3 loaded
            // gives false.
            boolean isShowCommentsNum = Integer.valueOf(trend.comments_count) > trend.comments.size() ||
                    Integer.valueOf(trend.comments_count) > 3 ? true : false;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ItemCommentsAdapter adapter = new ItemCommentsAdapter(mContext, trend.comments);
            // A tap on any comment in the preview opens the post as a whole. The comment's own pos
            // is not passed on.
            adapter.setOnItemClickLister(new ItemCommentsAdapter.OnItemClickLister() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View view, int pos) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 3248, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 3248, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else if (onItemClickListener != null) {
                        // Uses the holder's layout position at tap time, not the position captured
                        // at bind time, so the value includes headers.
                        onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, holder.getLayoutPosition());
                    }
                }
            });
            holder.setVisibility(R.id.item_trend_discuss_rel, View.VISIBLE)
                    .setVisibility(R.id.item_trend_discuss_num_tv, isShowCommentsNum ? View.VISIBLE : View.GONE)
                    .setLayoutManager(R.id.item_trend_discuss_rcv, layoutManager)
                    .setRcvAdapter(R.id.item_trend_discuss_rcv, adapter)
                    .setText(R.id.item_trend_discuss_num_tv, isShowCommentsNum ? "全部" + trend.comments_count + "条评论" : null)
                    .setOnClickListener(R.id.item_trend_discuss_num_tv, new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3249, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3249, new Class[]{View.class}, Void.TYPE);
                            } else if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, holder.getLayoutPosition());
                            }
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3267, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3267, new Class[0], Integer.TYPE);
        } else {
            // The post count is added only for a non-empty list. Footers are always counted, so a
            // footer row still shows when there are no posts.
            if (mDatas != null && mDatas.size() > 0) {
                return mDatas.size() + getHeadersCount() + getFootersCount();
            } else {
                return getHeadersCount() + getFootersCount();
            }
        }
    }

    /**
     * Callbacks for taps on a post, on its comment icon, and on its like icon. How each position
     * is computed is noted at its call site.
     */
    public interface OnItemClickListener {
        /**
         * Receives the post id, its comment count and the adapter position, headers included, from
         * the post body, the image area and the comment preview.
         */
        void onItemClick(int id, int commentsCount, int pos);

        /**
         * Called only from the comment icon, with the post's adapter position captured at bind
         * time.
         */
        void onItemCommentClick(int id, int commentsCount, int pos);

        /**
         * realPos is an index into trends, the adapter's own list, so the handler can update that
         * post directly; view is the like container.
         */
        void onItemLikeClick(View view, int realPos, List<TrendsListBean.Trend> trends);
    }
}
