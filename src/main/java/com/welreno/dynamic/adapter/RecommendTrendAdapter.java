/*
 * Binds a list of RecommendedTrend records to a RecyclerView feed that mixes four row layouts:
 * plain trend posts, posts with an ad banner, standalone ad rows and a load-more footer.
 * getItemViewType chooses the layout for each record, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it, building a fresh image-grid adapter and comment adapter
 * for post rows. Most clicks are passed to six optional listener interfaces registered through the
 * setters. The set...Event helpers attach view listeners only when the matching callback is
 * already set at bind time, and each reports the row position read at click time. The backing list
 * mDatas is shared with callers and is extended or replaced by the add and update methods, which
 * then notify the RecyclerView.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreno.dynamic.R;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.common.view.WrapGridLayoutManager;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.RecommendTrendImage;
import com.welreno.dynamic.model.RecommendedDiscuss;
import com.welreno.dynamic.model.RecommendedTrend;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.StringUtils;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.utils.Utils;
import com.welreno.ydlcommon.view.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RecommendTrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * The constructor and updateDate store the caller's list reference, so getItemViewType,
     * onBindViewHolder and getItemCount read that same list, and any outside change to it needs a
     * notify call before it shows.
     */
    protected List<RecommendedTrend> mDatas;
    /**
     * Overwritten on every bind of a post row (TYPE_ONE or TYPE_TWO), so it holds the comment
     * adapter of whichever such row was bound last. It starts out null, so updateDisscussDate
     * needs at least one post row to have been bound first.
     */
    private RecommendDicussAdapter dicussAdapter;
    protected LayoutInflater mInflater;
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; the values only need to be distinct, and each must pair with one holder
     * class in both switches.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_LODE_MORE = 2;
    private static final int TYPE_THREE=3;

    /**
     * Each callback stays null until its setter runs. Rows bound while a callback is null get no
     * view listener for it.
     */
    private OnItemClickLister mOnItemClickLister;
    private OnZanClickLister mOnZanClickLister;
    private OnDiscussClickLister mOnDiscussClickLister;
    private OnHeadClickLister mOnHeadClickLister;
    private OnImgClickLister mOnImgClickLister;
    private OnAdClickLister mOnAdClickLister;


    /**
     * Call the setters before rows are bound. Handlers are attached inside onBindViewHolder, so
     * rows already on screen pick up a new listener only when they are rebound.
     */
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        mOnItemClickLister = onItemClickLister;
    }

    //点赞
    public void setmOnZanClickLister(OnZanClickLister onZanClickLister) {
        mOnZanClickLister = onZanClickLister;
    }

    //评论
    public void setmDiscussClickLister(OnDiscussClickLister onDiscussClickLister) {
        mOnDiscussClickLister = onDiscussClickLister;
    }

    //头像点击
    public void setmOnHeadClickLister(OnHeadClickLister onHeadClickLister) {
        mOnHeadClickLister = onHeadClickLister;
    }

    //图片
    public void setOnImgClickLister(OnImgClickLister onImgClickLister) {
        mOnImgClickLister = onImgClickLister;
    }

    //广告点击
    public void setOnAdClickLister(OnAdClickLister onAdClickLister) {
        mOnAdClickLister = onAdClickLister;
    }

    /**
     * The inflater comes from the same context that is later used for Glide loads, drawables and
     * the H5 launch.
     */
    public RecommendTrendAdapter(List<RecommendedTrend> mDatas, Context mContext) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates the layout for the given view type with attachToRoot false, which leaves attaching
     * to the RecyclerView. A type outside the four constants would leave viewHolder null, but
     * getItemViewType returns only those four.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_ONE:
                view = mInflater.inflate(R.layout.item_recommend_trend, parent, false);
                viewHolder = new RecommendTrendViewHolder(view);
                break;
            case TYPE_TWO:
                view = mInflater.inflate(R.layout.item_recommend_trend_ad, parent, false);
                viewHolder = new RecommendTrendAdViewHolder(view);
                break;
            case TYPE_THREE:
                view =  mInflater.inflate(R.layout.item_recommend_trend_ad2, parent, false);
                viewHolder = new RecommendTrendAdViewHolder2(view);
                break;
            case TYPE_LODE_MORE:
                view = mInflater.inflate(R.layout.item_trend_load_more, parent, false);
                viewHolder = new TrendLoadMoreViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * The ad flag is checked first, so a record with getIsAd() == 1 becomes a standalone ad row
     * even if its trend_type is "4" or "load_more". Otherwise trend_type "4" selects the banner
     * post, "load_more" the footer, and any other value, null included, a plain post. Calling
     * equals on the literal keeps a null trend_type from throwing.
     */
    @Override
    public int getItemViewType(int position) {
        RecommendedTrend recommendedTrend = mDatas.get(position);
        if(recommendedTrend.getIsAd() == 1){
            return TYPE_THREE;
        }else if ("4".equals(recommendedTrend.getTrend_type())) {
            return TYPE_TWO;
        } else if ("load_more".equals(recommendedTrend.getTrend_type())) {
            return TYPE_LODE_MORE;
        } else {
            return TYPE_ONE;
        }
    }

    /**
     * Reads the shared fields once, then switches on getItemViewType rather than on holderIn's
     * class. Each cast below therefore depends on onCreateViewHolder having built the holder for
     * the same type at this position. Holders are recycled, so every view that a branch sets only
     * under a condition keeps the previous row's value in the other case.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderIn, int position) {
        final RecommendedTrend recommendedTrend = mDatas.get(position);
        String trend_id = recommendedTrend.getTrend_id();
        String user_name = recommendedTrend.getUser_name();
        String up_flag = recommendedTrend.getUp_flag();
        // Concatenating with an empty string always yields a String, so a null content becomes the
        // text null and the length checks below cannot throw.
        String trend_content = "" + recommendedTrend.getTrend_content();
        // Wraps the topic in hash marks; for example, topic abc becomes #abc#.
        String trend_topic = "#" + recommendedTrend.getTrend_topic() + "#";
        String user_gender = recommendedTrend.getUser_gender();
        String user_head = recommendedTrend.getUser_head();
        String souce = recommendedTrend.getSouce();
        final String trend_title = recommendedTrend.getTrend_title();
        String time = recommendedTrend.getPublish_time();
        // The read count is shown after a fixed label and a space; for example, a count of 12
        // shows the label followed by 12.
        String read_num = "阅读 " + recommendedTrend.getRead_num();
        String is_zan = recommendedTrend.getIs_zan();


        switch (getItemViewType(position)) {

            case TYPE_ONE:
                final RecommendTrendViewHolder holder = (RecommendTrendViewHolder) holderIn;
                // A new vertical layout manager is set on the nested comment list at each bind,
                // because a layout manager can belong to only one RecyclerView at a time.
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                holder.trend_discuss_rcv.setLayoutManager(linearLayoutManager);

                List<RecommendTrendImage> recommendTrendImages = new ArrayList<>();
                List<RecommendTrendImage> recommendTrendBigImages = new ArrayList<>();
                List<RecommendedDiscuss> recommendedDiscusses = new ArrayList<>();
                recommendedDiscusses.clear();
                recommendedDiscusses = recommendedTrend.getTrednDiscuss();

                final int DiscussNum = recommendedTrend.getDiscussNum();
                // up_flag "2" puts the newsfeed_icon_zhiding image in front of the title through
                // Utils.textValueOf. Any other value, null included, shows the plain title.
                if ("2".equals(up_flag)) {
                    holder.trend_title_tv.setText(Utils.textValueOf(R.mipmap.newsfeed_icon_zhiding, trend_title));
                } else {
                    holder.trend_title_tv.setText(trend_title);
                }
                holder.user_name_tv.setText(user_name);
                holder.trend_souce_tv.setText(" - " + souce);


                // Any exception thrown while the Glide request is built is logged, so the rest of
                // the row still binds. circleCrop shapes the avatar, and the same placeholder
                // covers both loading and failure.
                try {

                    GlideApp.with(mContext)
                            .load(user_head)
                            .circleCrop()
                            .placeholder(R.drawable.head_place_hold_pic)
                            .error(R.drawable.head_place_hold_pic)
                            .into(holder.user_head_iv);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only genders "1" and "2" set an icon. For any other value the gender view keeps
                // whatever the recycled holder last showed.
                if ("1".equals(user_gender)) {//男
                    holder.user_gender_iv.setImageResource(R.mipmap.male);
                } else if ("2".equals(user_gender)) {//女
                    holder.user_gender_iv.setImageResource(R.mipmap.female);
                }
                holder.time_tv.setText(time);
                //带“...查看全部”
                if (trend_content.length() > 70) {
                    String trend_content1 = StringUtils.CustomEmojiSub(trend_content);
                    MoonUtil.SetTrendContent(mContext, holder.trend_content_tv, "" + trend_content1, "", "...查看全部", 0);
                } else {
                    MoonUtil.SetTrendContent(mContext, holder.trend_content_tv, trend_content, "", "", 0);
                }
                holder.text_trend.setText(trend_topic);
                holder.trend_readed_tv.setText(read_num);

                // Integer.valueOf throws NumberFormatException for null or non-numeric text. That
                // exception is caught, and the counter then keeps its earlier text. A count of 3
                // shows 3, while 0 or a negative count shows the fixed word instead.
                try {
                    if (Integer.valueOf(recommendedTrend.getZan_num()) > 0) {
                        holder.text_zan_num.setText(recommendedTrend.getZan_num());
                    } else {
                        holder.text_zan_num.setText("温暖");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // is_zan "1" selects the highlighted like icon; anything else, null included,
                // selects the plain one.
                if ("1".equals(is_zan)) {
                    holder.item_recommend_trend_zan_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.newsfeed_like_sel));
                } else {
                    holder.item_recommend_trend_zan_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.newsfeed_like));
                }


                recommendTrendImages.clear();
                recommendTrendBigImages.clear();
                // Both lists come from the trend record. trendImages decides the grid shape and
                // the count label, and the big-image list is passed to the image adapter alongside
                // it.
                recommendTrendBigImages = recommendedTrend.getTrendBigImages();
                recommendTrendImages = recommendedTrend.getTrendImages();


                dicussAdapter = new RecommendDicussAdapter(recommendedDiscusses, mContext);



                // Grid shape by image count. More than 3 (for example 5) gives three columns plus
                // the count label containing 5. Exactly 3 gives three columns, and 2 gives two
                // columns. 1 gives two columns with a filler item. 0 hides the whole image area
                // and uses one column.
                if (recommendTrendImages.size() > 3) {
                    holder.trend_img_rel.setVisibility(View.VISIBLE);
                    holder.trend_img_num_tv.setVisibility(View.VISIBLE);
                    holder.trend_img_num_tv.setText("共" + recommendTrendImages.size() + "张");
                    holder.trend_img_rcv.setLayoutManager(new WrapGridLayoutManager(mContext, 3));
                } else if (recommendTrendImages.size() == 3) {
                    holder.trend_img_rel.setVisibility(View.VISIBLE);
                    holder.trend_img_num_tv.setVisibility(View.GONE);
                    holder.trend_img_rcv.setLayoutManager(new WrapGridLayoutManager(mContext, 3));
                } else if (recommendTrendImages.size() == 2) {
                    holder.trend_img_rel.setVisibility(View.VISIBLE);
                    holder.trend_img_num_tv.setVisibility(View.GONE);
                    holder.trend_img_rcv.setLayoutManager(new WrapGridLayoutManager(mContext, 2));
                } else if (recommendTrendImages.size() == 1) {
                    holder.trend_img_rel.setVisibility(View.VISIBLE);
                    holder.trend_img_num_tv.setVisibility(View.GONE);
                    // 单张图片时补一个占位项，按两列排布
                    RecommendTrendImage trendImanull = new RecommendTrendImage("no");
                    recommendTrendImages.add(trendImanull);

                    holder.trend_img_rcv.setLayoutManager(new WrapGridLayoutManager(mContext, 2));
                } else {
                    holder.trend_img_num_tv.setVisibility(View.GONE);
                    holder.trend_img_rel.setVisibility(View.GONE);
                    holder.trend_img_rcv.setLayoutManager(new WrapGridLayoutManager(mContext, 1));
                }
                // Built after the filler item may have been appended, so the image adapter sees
                // the padded list for the single-image case.
                final RecommendTrendImgAdapter trendImgAdapter = new RecommendTrendImgAdapter(recommendTrendImages, recommendTrendBigImages, mContext, trend_id);
                trendImgAdapter.updateDate(recommendTrendImages, recommendTrendBigImages);
                holder.trend_img_rcv.setAdapter(trendImgAdapter);

                // The comment area is shown only when DiscussNum is positive. The "全部N条评论" label
                // is shown only when the count is above 5, for example "全部8条评论". For 1 to 5 the
                // label is hidden.
                if (DiscussNum > 0) {
                    holder.trend_discuss_rel.setVisibility(View.VISIBLE);
                    if (DiscussNum > 5) {
                        holder.trend_discuss_num_tv.setVisibility(View.VISIBLE);
                        holder.trend_discuss_num_tv.setText("全部" + DiscussNum + "条评论");
                    } else {
                        holder.trend_discuss_num_tv.setVisibility(View.GONE);
                    }
                    // The comment action shows the count, for example 8. With no comments the else
                    // branch shows the fixed word instead.
                    holder.text_talk_num.setText(""+DiscussNum);
                    // The comment adapter is attached only when comments exist. With none, the
                    // hidden list keeps whatever adapter it had from an earlier row.
                    holder.trend_discuss_rcv.setAdapter(dicussAdapter);
                } else {
                    holder.trend_discuss_rel.setVisibility(View.GONE);
                    holder.text_talk_num.setText("评论");
                }


                // Wiring comes after both adapters exist, because setUpItemEvent and setImgEvent
                // register callbacks on the comment and image adapters built above.
                setUpItemEvent(holder, dicussAdapter);
                setImgEvent(holder, trendImgAdapter);
                setDiscussUpEvent(holder);
                setZanUpEvent(holder);
                setHeadUpEvent(holder);


                break;

            case TYPE_TWO:
                // Banner post: same header, like and comment handling as TYPE_ONE, but with no
                // image grid and no separate topic view, plus an ad image and caption.
                final RecommendTrendAdViewHolder holdertwo = (RecommendTrendAdViewHolder) holderIn;

                WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                holdertwo.trend_discuss_rcv.setLayoutManager(linearLayoutManager2);

                List<RecommendedDiscuss> recommendedDiscusses2 = new ArrayList<>();
                recommendedDiscusses2.clear();
                recommendedDiscusses2 = recommendedTrend.getTrednDiscuss();

                dicussAdapter = new RecommendDicussAdapter(recommendedDiscusses2, mContext);


                // Read before any views are set, and used for the same comment-area rules as the
                // plain post.
                final int DiscussNum1 = recommendedTrend.getDiscussNum();
                if ("2".equals(up_flag)) {
                    holdertwo.trend_title_tv.setText(Utils.textValueOf(R.mipmap.newsfeed_icon_zhiding, trend_title));
                } else {
                    holdertwo.trend_title_tv.setText(trend_title);
                }
                holdertwo.user_name_tv.setText(user_name);
                holdertwo.trend_souce_tv.setText(" - " + souce);

                //使用Glide框架加载图片

                GlideApp.with(mContext)
                        .load(user_head)
                        .circleCrop()
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .into(holdertwo.user_head_iv);

                if ("1".equals(user_gender)) {//男
                    holdertwo.user_gender_iv.setImageResource(R.mipmap.male);
                } else if ("2".equals(user_gender)) {//女
                    holdertwo.user_gender_iv.setImageResource(R.mipmap.female);
                }
                holdertwo.time_tv.setText(time);

                // The threshold here is 100 rather than 70, and trend_topic is passed into
                // SetTrendContent so it is rendered with the content itself.
                if (trend_content.length() > 100) {
                    String trend_content2 = StringUtils.CustomEmojiSub(trend_content);
                    MoonUtil.SetTrendContent(mContext, holdertwo.trend_content_tv, "" + trend_content2, trend_topic, "...查看全部", 0);
                } else {
                    MoonUtil.SetTrendContent(mContext, holdertwo.trend_content_tv, trend_content, trend_topic, "", 0);
                }


                holdertwo.trend_readed_tv.setText(read_num);

                try {
                    if (Integer.valueOf(recommendedTrend.getZan_num()) > 0) {
                        holdertwo.text_zan_num.setText(recommendedTrend.getZan_num());
                    } else {
                        holdertwo.text_zan_num.setText("温暖");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if ("1".equals(is_zan)) {
                    holdertwo.item_recommend_trend_zan_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.newsfeed_like_sel));
                } else {
                    holdertwo.item_recommend_trend_zan_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.newsfeed_like));
                }

                if (DiscussNum1 > 0) {
                    holdertwo.trend_discuss_rel.setVisibility(View.VISIBLE);
                    if (DiscussNum1 > 5) {
                        holdertwo.trend_discuss_num_tv.setVisibility(View.VISIBLE);
                        holdertwo.trend_discuss_num_tv.setText("全部" + DiscussNum1 + "条评论");
                    } else {
                        holdertwo.trend_discuss_num_tv.setVisibility(View.GONE);
                    }
                    holdertwo.text_talk_num.setText(""+DiscussNum1);
                    holdertwo.trend_discuss_rcv.setAdapter(dicussAdapter);
                } else {
                    holdertwo.trend_discuss_rel.setVisibility(View.GONE);
                    holdertwo.text_talk_num.setText("评论");
                }

                //广告部分
                String ad_img = recommendedTrend.getAd_img();
                String jump_title = recommendedTrend.getJump_title();

                // The banner image comes from getAd_img, with default_img covering both loading
                // and failure; the jump title becomes its caption.
                GlideApp.with(mContext)
                        .load(ad_img)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .into(holdertwo.trend_ad_iv);

                holdertwo.trend_ad_tv.setText(jump_title);


                // setAdEvent is wired only in this branch, because only this holder has the
                // trend_ad_rel banner.
                setAdEvent(holdertwo);
                setDiscussUpEvent(holdertwo);
                setUpItemEvent(holdertwo, dicussAdapter);
                setZanUpEvent(holdertwo);
                setHeadUpEvent(holdertwo);

                break;
            case TYPE_THREE:
                // Standalone ad row. It fills the user, title, content and read-count views and
                // the ad image, and binds no like or comment controls.
                RecommendTrendAdViewHolder2 holderThree = (RecommendTrendAdViewHolder2) holderIn;
                holderThree.itemRecommendTrendUserNameTv.setText(user_name);
                holderThree.itemRecommendTrendTitleTv.setText(trend_title);

                GlideApp.with(mContext)
                        .load(user_head)
                        .circleCrop()
                        .placeholder(R.drawable.head_place_hold_pic)
                        .error(R.drawable.head_place_hold_pic)
                        .into(holderThree.itemRecommendTrendUserHeadIv);

                if ("1".equals(user_gender)) {//男
                    holderThree.itemRecommendTrendUserGenderIv.setImageResource(R.mipmap.male);
                } else if ("2".equals(user_gender)) {//女
                    holderThree.itemRecommendTrendUserGenderIv.setImageResource(R.mipmap.female);
                }
                holderThree.itemRecommendTrendTimeTv.setText(time);
                //带“...查看全部”
                if (trend_content.length() > 70) {
                    String trend_content1 = StringUtils.CustomEmojiSub(trend_content);
                    MoonUtil.SetTrendContent(mContext, holderThree.itemRecommendTrendContentTv, "" + trend_content1, "", "...查看全部", 0);
                } else {
                    MoonUtil.SetTrendContent(mContext, holderThree.itemRecommendTrendContentTv, trend_content, "", "", 0);
                }
                holderThree.itemRecommendTrendReadedTv.setText(read_num);
                // Loads getAdImg, a different accessor from the getAd_img used by the banner post.
                GlideApp.with(mContext).load(recommendedTrend.getAdImg()).placeholder(R.mipmap.default_img).into(holderThree.ivAdImg);
                // This row click is attached on every bind, whether or not any callback is set. It
                // opens NewH5Activity with the trend's url and share data, then reports the click
                // for getFocId on an io thread, ignoring both the result and any error. The lambda
                // captures recommendedTrend, so it opens the record bound here.
                holderThree.itemView.setOnClickListener(v -> {
                    H5Params h5Params = new H5Params(recommendedTrend.getUrl(), null, recommendedTrend.getShare());
                    NewH5Activity.start(mContext,h5Params);
                    RetrofitUtils.adClickCount(new Command.AdClickCount(recommendedTrend.getFocId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {

                    },throwable -> {

                    });
                });
                // The position is read at click time through holderIn, as in the helper methods
                // below, so it stays correct after rows shift without a rebind.
                if(mOnHeadClickLister!=null){
                    holderThree.itemRecommendTrendUserHeadIv.setOnClickListener(v -> {
                        int layoutPosition = holderIn.getLayoutPosition();
                        mOnHeadClickLister.onClick(holderThree.itemRecommendTrendUserHeadIv, layoutPosition);
                    });
                }
                break;

            case TYPE_LODE_MORE:

                TrendLoadMoreViewHolder holderloadmore = (TrendLoadMoreViewHolder) holderIn;
                // The footer text comes from getLoadMoreHint. Its whole row forwards to
                // mOnItemClickLister through the single-argument setUpItemEvent.
                String load_more_hint = recommendedTrend.getLoadMoreHint();
                holderloadmore.load_more_tv.setText(load_more_hint);
                setUpItemEvent(holderloadmore);
                break;

        }


    }

    @Override
    public int getItemCount() {
        // The load-more footer is itself a record in mDatas, so it is included in this count.
        return mDatas.size();
    }

    /**
     * Always appends data at the end, then reports an insert at position. The two agree only when
     * position equals the size before the add; for example, with 10 items, position must be 10.
     */
    public void addData(int position, RecommendedTrend data) {
        mDatas.add(data);
        notifyItemInserted(position);
    }

    /**
     * Appends to the end and reports the range as inserted starting at position; null or empty
     * input does nothing.
     */
    public void addDatas(int position, List<RecommendedTrend> datas) {
        if (datas != null && datas.size() > 0) {
            mDatas.addAll(datas);
            notifyItemRangeInserted(position, datas.size());
        }
    }

    /**
     * Appends the items and redraws every row instead of reporting a range insert. Null or empty
     * input does nothing.
     */
    public void addDatas(List<RecommendedTrend> datas) {
        if (datas != null && datas.size() > 0) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the live backing list itself. Edits made through it need a notify call before they
     * show.
     */
    public List<RecommendedTrend> getmDatas() {
        return mDatas;
    }

    /**
     * Swaps in the caller's list and redraws all rows. dicussAdapter keeps pointing at its old
     * comment adapter until the next post row is bound.
     */
    public void updateDate(List<RecommendedTrend> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    //更新数据
    public void updateDisscussDate(List<RecommendedDiscuss> datas) {
        dicussAdapter.updateDate(datas);
    }

    /**
     * Handles row and comment clicks. text is the row's read-count view, or null for the footer
     * row.
     */
    public interface OnItemClickLister {
        void onItemClick(View v, TextView text, int pos);
    }

    /**
     * Receives the like icon and the like-count view so the callee can change them in place. A
     * JSONException it throws is caught and logged by setZanUpEvent.
     */
    public interface OnZanClickLister {
        void onClick(ImageView v, TextView text, int pos) throws JSONException;
    }

    public interface OnDiscussClickLister {
        void onDicussClick(View v, TextView text, int pos);
    }

    public interface OnHeadClickLister {
        void onClick(View v, int pos);
    }

    /**
     * pos is the row's layout position, and imgpos is the index reported by the image adapter for
     * the tapped image.
     */
    public interface OnImgClickLister {
        void onImgClick(View v, TextView text, int pos, int imgpos);
    }

    public interface OnAdClickLister {
        void onClick(View v, TextView text, int pos);
    }

    /**
     * Footer click. The TextView argument is null because the footer row has no read-count view.
     */
    public void setUpItemEvent(final TrendLoadMoreViewHolder holder) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, null, layoutPosition);
                }
            });
        }
    }

    /**
     * Registers on the image adapter rather than on a view. The row position is read from the
     * holder at click time, and the image index comes from the adapter callback.
     */
    public void setImgEvent(final RecommendTrendViewHolder holder, final RecommendTrendImgAdapter adapter) {
        if (mOnImgClickLister != null) {
            adapter.setOnItemClickLister(new RecommendTrendImgAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int inpos) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnImgClickLister.onImgClick(v, holder.trend_readed_tv, layoutPosition, inpos);
                }
            });
        }
    }


    /**
     * Both the whole row and each comment in its nested list forward to the same callback with the
     * row's position. For a comment, v is the clicked comment view and the comment index inpos is
     * not passed on.
     */
    public void setUpItemEvent(final RecommendTrendViewHolder holder, final RecommendDicussAdapter adapter) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, holder.trend_readed_tv, layoutPosition);
                }
            });

            adapter.setOnItemClickLister(new RecommendDicussAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int inpos) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(v, holder.trend_readed_tv, layoutPosition);
                }
            });

        }
    }

    /**
     * Same wiring as the plain-post overload. Overloading on the holder class is needed because
     * the two holder types are separate classes with their own fields.
     */
    public void setUpItemEvent(final RecommendTrendAdViewHolder holder, final RecommendDicussAdapter adapter) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, holder.trend_readed_tv, layoutPosition);
                }
            });

            adapter.setOnItemClickLister(new RecommendDicussAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int inpos) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(v, holder.trend_readed_tv, layoutPosition);
                }
            });

        }
    }

    /**
     * Banner taps forward trend_ad_rel as the view, plus the read-count view and the row's
     * position at click time.
     */
    public void setAdEvent(final RecommendTrendAdViewHolder holder) {
        if (mOnAdClickLister != null) {
            holder.trend_ad_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnAdClickLister.onClick(holder.trend_ad_rel, holder.trend_readed_tv, layoutPosition);
                }
            });

        }
    }

    /**
     * Tapping the comment icon forwards the icon, the read-count view and the row position read at
     * click time.
     */
    public void setDiscussUpEvent(final RecommendTrendViewHolder holder) {
        if (mOnDiscussClickLister != null) {
            holder.item_recommend_trend_discuss_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnDiscussClickLister.onDicussClick(v, holder.trend_readed_tv, layoutPosition);
                }
            });

        }
    }

    /**
     * Same comment-icon wiring for the banner post holder.
     */
    public void setDiscussUpEvent(final RecommendTrendAdViewHolder holder) {
        if (mOnDiscussClickLister != null) {
            holder.item_recommend_trend_discuss_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnDiscussClickLister.onDicussClick(v, holder.trend_readed_tv, layoutPosition);
                }
            });

        }
    }

    /**
     * Passes the like icon and the like-count view so the callee can toggle both. A JSONException
     * from the callback is logged, so it does not propagate out of the click handler.
     */
    public void setZanUpEvent(final RecommendTrendViewHolder holder) {
        if (mOnZanClickLister != null) {
            holder.item_recommend_trend_zan_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    try {
                        mOnZanClickLister.onClick(holder.item_recommend_trend_zan_iv, holder.text_zan_num, layoutPosition);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Same like-icon wiring for the banner post holder, with the same JSONException handling.
     */
    public void setZanUpEvent(final RecommendTrendAdViewHolder holder) {
        if (mOnZanClickLister != null) {
            holder.item_recommend_trend_zan_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    try {
                        mOnZanClickLister.onClick(holder.item_recommend_trend_zan_iv, holder.text_zan_num, layoutPosition);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Avatar taps forward the avatar view and the row position read at click time.
     */
    public void setHeadUpEvent(final RecommendTrendViewHolder holder) {
        if (mOnHeadClickLister != null) {
            holder.user_head_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnHeadClickLister.onClick(holder.user_head_iv, layoutPosition);
                }
            });

        }
    }

    /**
     * Same avatar wiring for the banner post holder.
     */
    public void setHeadUpEvent(final RecommendTrendAdViewHolder holder) {
        if (mOnHeadClickLister != null) {
            holder.user_head_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnHeadClickLister.onClick(holder.user_head_iv, layoutPosition);
                }
            });

        }
    }
}
