/*
 * Feeds a RecyclerView with trend posts framed by optional header and footer views, laid out by
 * position as headers first, then one row per trend, then footers. Header and footer views are
 * kept in sparse arrays keyed by their view types, so onCreateViewHolder and getItemViewType can
 * tell them apart from trend rows, which all use the default type and one inflated layout.
 * onBindViewHolder fills a trend row through setBasicInfo plus one of three helpers chosen by
 * multitext_type, and fills a footer from the current footerState. Taps are reported to an
 * optional OnItemClickListener, except avatar and link-card taps, which start screens directly.
 * Each method first asks PatchProxy whether changeQuickRedirect routes it elsewhere and, if so,
 * returns the dispatched result instead of running its body.
 */
package com.welreno.dynamic.trendList.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.StringUtils;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrendsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Values of trend.multitext_type that onBindViewHolder switches on; they pick the bind helper
     * and are never returned by getItemViewType.
     */
    public static final int TYPE_PURE_TEXT = 1;
    public static final int TYPE_PURE_PIC = 2;
    public static final int TYPE_TEXT_MERGE_PIC = 3;
    public static final int TYPE_PURE_URL = 4;
    /**
     * Footer states stored in footerState and compared only in onBindViewHolder; they are not view
     * types.
     */
    public static final int FOOTER_STATE_NO_DATA = 201000;
    public static final int FOOTER_STATE_ERROR = 201001;
    public static final int FOOTRE_STATE_LOAD_MORE = 201002;
    public static final int FOOTRE_STATE_INIT = 201003;
    /**
     * Base keys for header and footer view types: the n-th header added, counting from 0, gets
     * 100000 + n and the n-th footer 200000 + n, far above the default type 0 that trend rows get,
     * so a viewType alone tells onCreateViewHolder which kind of row to build.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    /**
     * Consulted at the top of every method: when PatchProxy.isSupport reports a redirect for the
     * method's number, PatchProxy.accessDispatch runs in its place and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnItemClickListener onItemClickListener;
    /**
     * Backing list, held by reference as passed in; addDatas appends to it in place, so the
     * caller's list changes too. It may be null until addDatas creates one.
     */
    private List<TrendsListBean.Trend> mDatas;
    /**
     * Chooses what the footer shows on its next bind; starts at FOOTRE_STATE_INIT, which hides
     * both footer children.
     */
    private int footerState;
    /**
     * Both arrays stay null until the first addHeaderView or addFooterView call; readers either
     * check for null or reach them only when the matching count is above zero.
     */
    private SparseArrayCompat<View> mHeaderViews;
    private SparseArrayCompat<View> mFootViews;
    /**
     * Used to inflate rows, read strings, start screens and build intents; the Activity casts in
     * showUrlType rely on it being an Activity.
     */
    private Context mContext;

    /**
     * The listener may be left null; every callback site checks for null before calling it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes the list by reference without copying and starts the footer in its initial hidden
     * state; no header or footer exists until one is added.
     */
    public TrendsListAdapter(Context context, List<TrendsListBean.Trend> datas) {
        mContext = context;
        mDatas = datas;
        this.footerState = FOOTRE_STATE_INIT;
    }

    /**
     * Swaps the list reference only; no notify call is made here, so the caller must refresh the
     * adapter for the change to show.
     */
    public void setDatas(List<TrendsListBean.Trend> datas) {
        mDatas = datas;
    }

    /**
     * Same as setDatas(List) but also replaces footerState, which the footer shows only when it is
     * next bound.
     */
    public void setDatas(List<TrendsListBean.Trend> datas, int footerState) {
        mDatas = datas;
        this.footerState = footerState;
    }

    /**
     * Appends a page of trends and records the new footer state; a null mDatas is replaced with an
     * empty ArrayList first.
     */
    public void addDatas(List<TrendsListBean.Trend> list, int footerState) {
        if (PatchProxy.isSupport(new Object[]{list, footerState}, this, changeQuickRedirect, false, 1607, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list, footerState}, this, changeQuickRedirect, false, 1607, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.footerState = footerState;
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            // After the append, size + headers - list.size() is the adapter position of the first
            // new row: with one header, ten trends and five added, size is 15, the range starts at
            // 15 + 1 - 5 = 11 and covers positions 11 to 15, pushing the footers down. Only that
            // range is announced, so the footer's new state shows when it is next rebound.
            mDatas.addAll(list);
            //刷新界面
            notifyItemRangeInserted(mDatas.size() + getHeadersCount() - list.size(), list.size());
        }
    }

    /**
     * Like the two-argument overload, but the footer state stays as it was.
     */
    public void addDatas(List<TrendsListBean.Trend> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 1608, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 1608, new Class[]{List.class}, Void.TYPE);
        } else {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            // Same position arithmetic as the two-argument overload; an empty list adds nothing
            // and announces a zero-length range.
            mDatas.addAll(list);
            //刷新界面
            notifyItemRangeInserted(mDatas.size() + getHeadersCount() - list.size(), list.size());

        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    public List<TrendsListBean.Trend> getDatas() {
        return mDatas;
    }

    /**
     * Resolves viewType by looking it up first among header keys, then among footer keys; any
     * other type is a trend row and gets a freshly inflated item_trend_list layout. A header or
     * footer holder wraps the stored view itself rather than inflating anything.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (PatchProxy.isSupport(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1609, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            holder = (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1609, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        } else {

            if (mHeaderViews != null && mHeaderViews.get(viewType) != null) {
                holder = new BaseViewHolder(mHeaderViews.get(viewType), mContext, viewType);
            } else if (mFootViews != null && mFootViews.get(viewType) != null) {
                holder = new BaseViewHolder(mFootViews.get(viewType), mContext, viewType);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_trends_list, parent, false);
                final RecyclerView rcv = view.findViewById(R.id.item_trend_img_rcv);
                // Stops the inner image list from taking part in nested scrolling with the outer
                // list.
                rcv.setNestedScrollingEnabled(false);
                holder = new BaseViewHolder(view, mContext, viewType);
            }
        }
        return holder;
    }

    /**
     * The key is the current header count plus the base, so headers get consecutive keys in the
     * order added; since SparseArrayCompat keeps keys sorted, keyAt(i) in getItemViewType returns
     * the i-th header added. No change is announced here, so a header added after the list is
     * shown appears only on the next refresh.
     */
    public void addHeaderView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1610, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1610, new Class[]{View.class}, Void.TYPE);
        } else {
            if (mHeaderViews == null)
                mHeaderViews = new SparseArrayCompat<>();
            mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);

        }
    }

    /**
     * Mirrors addHeaderView with the footer base: the first footer is keyed 200000, the second
     * 200001, and they appear after the trends in that order.
     */
    public void addFooterView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1611, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1611, new Class[]{View.class}, Void.TYPE);
        } else {
            if (mFootViews == null)
                mFootViews = new SparseArrayCompat<>();
            mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
        }
    }

    /**
     * Zero while no header has been added; the count also serves as the offset from an adapter
     * position to an mDatas index.
     */
    public int getHeadersCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0], Integer.TYPE);
        } else {
            if (mHeaderViews != null) {
                return mHeaderViews.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Zero while no footer has been added, in which case no position is a footer and footerState
     * is never displayed.
     */
    public int getFootersCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1613, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1613, new Class[0], Integer.TYPE);
        } else {
            if (mFootViews != null) {
                return mFootViews.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Headers occupy positions 0 through getHeadersCount() - 1: with two headers, positions 0 and
     * 1 are headers and position 2 is the first trend or footer.
     */
    private boolean isHeaderView(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 1614, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 1614, new Class[]{Integer.TYPE}, Boolean.TYPE);
        } else {
            return position < getHeadersCount();
        }
    }

    /**
     * Every position after the headers and the data is a footer. A null list counts as empty, as
     * in getItemCount.
     */
    private boolean isFooterView(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 1615, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 1615, new Class[]{Integer.TYPE}, Boolean.TYPE);
        } else {
            return position >= (getHeadersCount() + (mDatas == null ? 0 : mDatas.size()));
        }
    }

    /**
     * Headers start at position 0, so the position is used directly with keyAt. The footer index
     * is position minus data size minus headers: with one header, ten trends and one footer,
     * position 11 gives 11 - 10 - 1 = 0 and type 200000. Trend rows fall to the default type, so
     * all of them share one layout and the post kind is handled at bind time.
     */
    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 1616, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 1616, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else {


            return isHeaderView(position) ?
                    mHeaderViews.keyAt(position) :
                    isFooterView(position) ?
                            mFootViews.keyAt(position - (mDatas == null ? 0 : mDatas.size()) - getHeadersCount()) :
                            super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, position}, this, changeQuickRedirect, false, 1617, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, position}, this, changeQuickRedirect, false, 1617, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            LogUtil.i("run in onBindViewHolder " + position);
            // updatePosition runs before the region checks, so header and footer holders also
            // record their position.
            holder.updatePosition(position);
            //if type is header
            if (isHeaderView(position)) {
                // Header views are used exactly as passed to addHeaderView; nothing in them is
                // rebound.
                return;
            } else if (isFooterView(position)) {
                // Footer views are expected to contain R.id.text_con and R.id.pb; each state sets
                // text_con's text and toggles the two. A state outside these four changes nothing,
                // so a recycled footer keeps what it last showed.
                switch (footerState) {
                    case FOOTER_STATE_NO_DATA:
                        holder.setText(R.id.text_con, mContext.getString(R.string.no_more_data_hint))
                                .setVisibility(R.id.text_con, View.VISIBLE).setVisibility(R.id.pb, View.GONE);
                        break;
                    case FOOTER_STATE_ERROR:
                        holder.setVisibility(R.id.text_con, View.VISIBLE).setVisibility(R.id.pb, View.GONE)
                                .setText(R.id.text_con, "数据加载失败");
                        break;
                    case FOOTRE_STATE_LOAD_MORE:
                        holder.setText(R.id.text_con, mContext.getString(R.string.loading_hint))
                                .setVisibility(R.id.pb, View.VISIBLE).setVisibility(R.id.text_con, View.VISIBLE);
                        break;
                    // Hides both children, then falls through into default, which only breaks.
                    case FOOTRE_STATE_INIT:
                        holder.setVisibility(R.id.text_con, View.GONE).setVisibility(R.id.pb, View.GONE);
                    default:
                        break;
                }
            } else {
                // The mDatas index is the position minus headers: with two headers, position 5
                // reads trend 3.
                final TrendsListBean.Trend trend = mDatas.get(position - getHeadersCount());
                // An ad is bound as a text-and-picture post: its type is overwritten with 3 and
                // small_attach is replaced by a one-element list holding adImg, so
                // showTypeContainPic shows that single image. The change is written into the trend
                // object held in mDatas, and small_attach is rebuilt on every bind of the ad.
                if (trend.isAd == 1) {
                    trend.multitext_type = 3;
                    trend.small_attach = new ArrayList<>();
                    trend.small_attach.add(trend.adImg);
                }
                // For ads the discuss and like icons, both counts, the topic tag and the source
                // are hidden; setBasicInfo still writes their values, and non-ad rows turn them
                // back on because the views are recycled.
                holder.setVisibility(R.id.item_trend_discuss_iv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_talk_num, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_zan_num, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.item_trend_zan_iv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.text_trend, trend.isAd == 1 ? View.GONE : View.VISIBLE);

                holder.setVisibility(R.id.item_trend_souce_tv, trend.isAd == 1 ? View.GONE : View.VISIBLE);
                // Types 2 and 3 share one helper; any other value binds no content at all, so the
                // recycled row keeps whatever it showed before apart from the visibility changes
                // above.
                switch (trend.multitext_type) {
                    case TrendsListAdapter.TYPE_PURE_TEXT:
                        showPureTextType(position, holder, trend);
                        break;
                    case TrendsListAdapter.TYPE_PURE_PIC:
                        showTypeContainPic(position, holder, trend);
                        break;
                    case TrendsListAdapter.TYPE_TEXT_MERGE_PIC:
                        showTypeContainPic(position, holder, trend);
                        break;
                    case TrendsListAdapter.TYPE_PURE_URL:
                        showUrlType(position, holder, trend);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * set basic info
     *
     * @param position
     * @param holder
     * @param trend
     */
    private BaseViewHolder setBasicInfo(final int position, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        // Fills the parts shared by every post type and returns the holder, so each type helper
        // calls it first and chains its own setters onto the result.
        if (PatchProxy.isSupport(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1618, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1618, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, BaseViewHolder.class);
        } else {
            //from json
            LogUtil.d("content: " + trend.content);

            String trendContent = trend.content;
            //set Content
            if (!TextUtils.isEmpty(trendContent)) {
                holder.setVisibility(R.id.item_trend_content_tv, View.VISIBLE);
                // Content over 140 characters goes through StringUtils.CustomEmojiSub and is shown
                // with the '...查看全部' tail; a 141-character post takes this branch, while a
                // 140-character one takes the plain branch below with an empty tail.
                if (trendContent.length() > 140) {
                    trendContent = StringUtils.CustomEmojiSub(trendContent);
                    MoonUtil.SetTrendContent(
                            mContext,
                            (TextView) holder.getView(R.id.item_trend_content_tv),
                            trendContent,
                            "",
                            "...查看全部",
                            0);
                    LogUtil.d("get Trend content: " + trendContent);
                } else {

                    MoonUtil.SetTrendContent(mContext, (TextView) holder.getView(R.id.item_trend_content_tv), trendContent, "", "", 0);
                }
            } else {
                // Empty or null content hides the text view, so a recycled row doesn't show an
                // earlier post's text.
                holder.setVisibility(R.id.item_trend_content_tv, View.GONE);
            }

            //设置评论可见性
            showCommentsPart(holder, trend);

            LogUtil.d("head: " + trend.avatar + " pos：" + position);
            LogUtil.d("time: " + trend.time_str + " source: " + trend.from);
            // Zero counts show a label instead of a number: zan_count 0 shows '温暖' and 7 shows
            // '7', comments_count 0 shows '评论'. Only gender '2' picks the female icon; any other
            // value shows the male icon. The source is prefixed with '-' and the topic is wrapped
            // as '#title#'.
            return holder.setHeadImageWithUrl(R.id.item_trend_user_head_iv, trend.avatar)
                    .setText(R.id.item_trend_user_name_tv, trend.name)
                    .setText(R.id.item_trend_time_tv, trend.time_str)
                    .setText(R.id.item_trend_souce_tv, "-" + trend.from)
                    .setText(R.id.item_trend_title_tv, trend.title)
                    .setText(R.id.item_trend_readed_tv, "阅读 " + trend.visit_count)
                    .setText(R.id.text_zan_num, trend.zan_count == 0 ? "温暖" : trend.zan_count + "")
                    .setText(R.id.text_talk_num, trend.comments_count == 0 ? "评论" : trend.comments_count + "")
                    .setText(R.id.text_trend, "#" + trend.topic_title + "#")
                    .setImageResource(R.id.item_trend_zan_iv, trend.is_zan == 1 ? R.mipmap.newsfeed_like_sel : R.mipmap.newsfeed_like)
                    .setImageResource(R.id.item_trend_user_gender_iv, trend.gender.equals("2") ? R.mipmap.female : R.mipmap.male)
                    .setOnClickListener(R.id.item_trend_zan_iv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1602, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1602, new Class[]{View.class}, Void.TYPE);
                            } else {
                                if (onItemClickListener != null) {
                                    // Unlike the other callbacks, the like callback gets the index
                                    // into mDatas (position minus headers), the whole list and the
                                    // item_trend_zan_rel view; the position is the one captured
                                    // when this row was bound.
                                    onItemClickListener.onItemLikeClick(holder.getView(R.id.item_trend_zan_rel), position - getHeadersCount(), mDatas);
                                }
                            }
                        }
                    })
                    .setOnClickListener(R.id.item_trend_discuss_iv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1601, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1601, new Class[]{View.class}, Void.TYPE);
                            } else {
                                if (onItemClickListener != null) {
                                    // The comment and item callbacks get the raw adapter position
                                    // from bind time, headers included, plus the trend's id and
                                    // comment count.
                                    onItemClickListener.onItemCommentClick(Integer.valueOf(trend.id), trend.comments_count, position);
                                }
                            }
                        }
                    })
                    .setOnClickListener(R.id.item_trend_rel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1600, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1600, new Class[]{View.class}, Void.TYPE);
                            } else {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, position);
                                }
                            }
                        }
                    })
                    .setOnClickListener(R.id.item_trend_user_head_iv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1599, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1599, new Class[]{View.class}, Void.TYPE);
                            } else {
                                String uid = trend.uid;
                                // A uid of '0' opens nothing; any other uid starts MembersActivity
                                // with the uid under 'user_id' inside a Bundle stored as the
                                // 'bundle' extra.
                                if (!uid.equals("0")) {
                                    LogUtil.d("start memberActivity uid: " + uid);
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, MembersActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_id", uid);
                                    intent.putExtra("bundle", bundle);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 显示 type:1 状态
     *
     * @param position
     * @param holder
     * @param trend
     */
    private void showPureTextType(final int position, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1619, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1619, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            // Text-only posts hide both the image block and the link card, which a recycled row
            // may have shown for another type.
            setBasicInfo(position, holder, trend)
                    .setVisibility(R.id.item_trend_img_rel, View.GONE)
                    .setVisibility(R.id.item_trend_ad_rel, View.GONE);
        }
    }

    /**
     * 显示 type:2--3 包含图片的 item
     *
     * @param position
     * @param holder
     * @param trend
     */
    private void showTypeContainPic(final int position, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1620, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1620, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            //图片排列
            ItemImageAdapter adapter = new ItemImageAdapter(mContext, trend);
            // A six-column grid whose per-image span comes from ItemImagSpanSizeLookup for this
            // trend; a new adapter and layout manager are built on every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
            gridLayoutManager.setSpanSizeLookup(new ItemImageAdapter.ItemImagSpanSizeLookup(trend));
            // The count label shows only for more than three images: five images show '共5张', while
            // three hide the label even though '共3张' is still set.
            setBasicInfo(position, holder, trend)
                    .setVisibility(R.id.item_trend_img_rel, View.VISIBLE)
                    .setVisibility(R.id.item_trend_ad_rel, View.GONE)
                    .setOnTouchListener(R.id.item_trend_img_rcv, new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 1603, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                                return (boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 1603, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                            } else {
                                // ACTION_UP on the image grid reports an item click, and returning
                                // false leaves the touch unconsumed so the grid still handles it
                                // itself.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, position);
                                    }
                                }
                                return false;
                            }
                        }
                    })
                    .setVisibility(R.id.item_trend_img_num_tv, trend.small_attach.size() > 3 ? View.VISIBLE : View.GONE)
                    .setLayoutManager(R.id.item_trend_img_rcv, gridLayoutManager)
                    .setRcvAdapter(R.id.item_trend_img_rcv, adapter)
                    .setText(R.id.item_trend_img_num_tv, "共" + trend.small_attach.size() + "张");
        }

    }

    /**
     * 显示 type:4 的 item
     *
     * @param position
     * @param holder
     * @param trend
     */
    private void showUrlType(final int position, final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1621, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{position, holder, trend}, this, changeQuickRedirect, false, 1621, new Class[]{Integer.TYPE, BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            // Link posts show the card with trend.ext's cover and title and hide the image block;
            // tapping the card parses ext.url and routes by its parameters.
            setBasicInfo(position, holder, trend)
                    .setVisibility(R.id.item_trend_ad_rel, View.VISIBLE)
                    .setVisibility(R.id.item_trend_img_rel, View.GONE)
                    .setImageWithUrl(R.id.item_trend_ad_iv, trend.ext.cover)
                    .setText(R.id.item_trend_ad_tv, trend.ext.title)
                    .setOnClickListener(R.id.item_trend_ad_rel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1604, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1604, new Class[]{View.class}, Void.TYPE);
                            } else {

                                // StringUtils.IsHttpReturn turns ext.url into a parameter map;
                                // jump_type 'url' picks a page by url_page, 'native' picks one by
                                // native_page, and any other jump_type does nothing.
                                Map<String, String> map = StringUtils.IsHttpReturn(trend.ext.url);
                                String jumpType = map.get("jump_type");
                                if ("url".equals(jumpType)) {
                                    String realUrl = map.get("url");
                                    String urlPage = map.get("url_page");
                                    if ("experts_search".equals(urlPage)) {
                                        // Every in-app branch casts mContext to Activity, so the
                                        // adapter must have been built with an Activity context
                                        // for these taps to open anything.
                                        mContext.startActivity(
                                                DynamicIn.INSTANCE.expertSearchIntent((Activity) mContext, 0, 0, false)
                                        );
                                    } else if ("test_detail".equals(urlPage)) {
                                        // The id is the last '/' segment with every non-digit
                                        // removed and the digits kept in order, so a segment
                                        // 'q12x3' gives 123. A segment with no digits can't be
                                        // parsed; the NumberFormatException is caught and nothing
                                        // opens.
                                        String[] strs = realUrl.split("/");
                                        String lastSegment = strs[strs.length - 1];
                                        try {
                                            int id = Integer.parseInt(lastSegment.replaceAll("[^0-9]*", ""));
                                            mContext.startActivity(
                                                    DynamicIn.INSTANCE.testDetailIntent((Activity) mContext,
                                                            id
                                                    )
                                            );
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("test_result".equals(urlPage)) {
                                        String[] strs = realUrl.split("/");
                                        // Here the segment is first cut at the first '&':
                                        // '45&from=feed' leaves '45' and id 45, so digits in
                                        // trailing parameters don't join the id.
                                        String lastSegment = strs[strs.length - 1].split("&")[0];
                                        try {
                                            int id = Integer.parseInt(lastSegment.replaceAll("[^0-9]*", "")); // need check valid id
                                            mContext.startActivity(
                                                    DynamicIn.INSTANCE.testResultIntent((Activity) mContext,
                                                            id
                                                    )
                                            );
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }

                                    } else if ("test".equals(urlPage)) {
                                        // The 'test' page reuses the test_result parsing but opens
                                        // the test detail screen, as test_detail does.
                                        String[] strs = realUrl.split("/");
                                        String lastSegment = strs[strs.length - 1].split("&")[0];
                                        try {
                                            int id = Integer.parseInt(lastSegment.replaceAll("[^0-9]*", ""));
                                            mContext.startActivity(
                                                    DynamicIn.INSTANCE.testDetailIntent((Activity) mContext,
                                                            id
                                                    )
                                            );
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Any url_page not matched above opens realUrl in
                                        // NewH5Activity.
                                        H5Params h5Params = new H5Params(realUrl, null);
                                        NewH5Activity.start(mContext, h5Params);
                                    }


                                } else if ("native".equals(jumpType)) {
                                    String nativePage = map.get("native_page");
                                    // native_page 'listen' opens the phone call screen and 'fm'
                                    // needs a numeric 'id' parameter; any other value opens
                                    // nothing.
                                    if ("listen".equals(nativePage)) {
                                        mContext.startActivity(
                                                DynamicIn.INSTANCE.phoneCallIntent((Activity) mContext)

                                        );
                                    } else if ("fm".equals(nativePage)) {
                                        String fmIdText = map.get("id");
                                        // A missing or non-numeric "id" parameter makes
                                        // Integer.valueOf throw; as in the url branches, the
                                        // exception is caught and nothing is opened.
                                        try {
                                            int fmId = Integer.valueOf(fmIdText);
                                            mContext.startActivity(
                                                    DynamicIn.INSTANCE.fmDetailIntent((Activity) mContext,
                                                            fmId
                                                    )
                                            );
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Shows the comment block only when the trend carries at least one comment; the block lists
     * the loaded comments and can add a link to all of them.
     */
    private void showCommentsPart(final BaseViewHolder holder, final TrendsListBean.Trend trend) {
        if (PatchProxy.isSupport(new Object[]{holder, trend}, this, changeQuickRedirect, false, 1622, new Class[]{BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, trend}, this, changeQuickRedirect, false, 1622, new Class[]{BaseViewHolder.class, TrendsListBean.Trend.class}, Void.TYPE);
        } else {
            LogUtil.d("comment size: " + trend.comments.size());
            boolean isShowCommentsPart = trend.comments.size() > 0;
            if (isShowCommentsPart) {
                // The '全部N条评论' link shows when the total exceeds the loaded comments or exceeds
                // three: total 5 with 3 loaded shows it, total 4 with 4 loaded shows it, total 3
                // with 3 loaded hides it.
                boolean isShowCommentsNum = Integer.valueOf(trend.comments_count) > trend.comments.size() || Integer.valueOf(trend.comments_count) > 3;

                //评论显示
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                ItemCommentsAdapter adapter = new ItemCommentsAdapter(mContext, trend.comments);
                adapter.setOnItemClickLister(new ItemCommentsAdapter.OnItemClickLister() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        if (PatchProxy.isSupport(new Object[]{view, pos}, this, changeQuickRedirect, false, 1605, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{view, pos}, this, changeQuickRedirect, false, 1605, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                        } else {
                            if (onItemClickListener != null) {
                                // These callbacks read holder.getLayoutPosition() at click time
                                // instead of a bind-time position, so they report where the row
                                // sits when it is tapped.
                                onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, holder.getLayoutPosition());
                            }
                        }
                    }
                });
                holder.setVisibility(R.id.item_trend_discuss_rel, View.VISIBLE)
                        .setVisibility(R.id.item_trend_discuss_num_tv, isShowCommentsNum ? View.VISIBLE : View.GONE)
                        .setLayoutManager(R.id.item_trend_discuss_rcv, layoutManager)
                        .setRcvAdapter(R.id.item_trend_discuss_rcv, adapter)
                        .setText(R.id.item_trend_discuss_num_tv, isShowCommentsNum ? "全部" + trend.comments_count + "条评论" : null)
                        .setOnClickListener(R.id.item_trend_discuss_num_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1606, new Class[]{View.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1606, new Class[]{View.class}, Void.TYPE);
                                } else {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClick(Integer.valueOf(trend.id), trend.comments_count, holder.getLayoutPosition());
                                    }
                                }
                            }
                        });
            } else {
                // With no comments the whole block is hidden, so a recycled row doesn't keep
                // another post's comments.
                holder.setVisibility(R.id.item_trend_discuss_rel, View.GONE);
            }
        }
    }

    /**
     * Rows are headers plus trends plus footers, and a null or empty list adds nothing. Two
     * headers, ten trends and one footer give 13; two headers and one footer with no trends give
     * 3, with the footer at position 2.
     */
    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1623, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1623, new Class[0], Integer.TYPE);
        } else {


            if (mDatas != null && mDatas.size() > 0) {
                return mDatas.size() + getHeadersCount() + getFootersCount();
            } else {
                return getHeadersCount() + getFootersCount();
            }
        }

    }

    /**
     * Receives taps from trend rows; onItemLikeClick is given the mDatas index and the list, the
     * other two callbacks an adapter position with headers counted.
     */
    public interface OnItemClickListener {
        void onItemLikeClick(View view, int position, List<TrendsListBean.Trend> mDatas);

        void onItemClick(int trendId, int commentCount, int position);

        void onItemCommentClick(int trendId, int commentCount, int position);
    }
}
