/*
 * Loads one reply and the trend it answers, using the reply id and trend id carried by the
 * launching intent. It shows the trend's author, text and counts, the avatars of users who liked
 * the trend, and then the reply below them. initDataAndEvent binds the views, wires the
 * pull-to-refresh header and the horizontal avatar list, and starts the first fetch; each later
 * pull runs that same fetch. mReplyInfo holds the last successful response and gates every click
 * except back, so no action runs before data has arrived. Every request joins one
 * CompositeDisposable, which onDestroy clears so late results stop reaching the views.
 */
package com.welreno.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.ExpertBuild;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.dynamic.model.TrendsReplyBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.thank.ThankActivity;
import com.welreno.dynamic.trendsDetail.CommonAdapter;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.view.BaseViewHolder;
import com.welreno.ydlcommon.view.FixRequestDisallowTouchEventPtrFrameLayout;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 动态回复详情: one reply with the trend it answers, opened from a message about the reply. The
 * reply can be liked, answered (on the trend's detail screen), shared with its trend, and an
 * expert's reply rewarded or the expert chatted with.
 */
public class TrendsReplyInfoActivity extends BaseActivity implements PtrHandler {
    /**
     * These keys are shared by newIntent and initDataAndEvent; if the strings differ, both ids
     * arrive as null.
     */
    private static final String KEY_REPLY_ID = "reply_id";
    private static final String KEY_AID = "aid";

    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R2.id.image_right)
    ImageView imageRight;
    @BindView(R2.id.rela_toolBar)
    RelativeLayout relaToolBar;
    @BindView(R2.id.item_recommend_trend_user_head)
    ImageView itemRecommendTrendUserHead;
    @BindView(R2.id.img_sex)
    ImageView imgSex;
    @BindView(R2.id.item_trend_user_head)
    RelativeLayout itemTrendUserHead;
    @BindView(R2.id.text_userName)
    TextView textUserName;
    @BindView(R2.id.text_time)
    TextView textTime;
    @BindView(R2.id.item_recommend_trend_user_rel)
    RelativeLayout itemRecommendTrendUserRel;
    @BindView(R2.id.text_content)
    TextView textContent;
    @BindView(R2.id.item_recommend_trend_zannum_tv)
    TextView itemRecommendTrendZannumTv;
    @BindView(R2.id.recy_ico_list)
    RecyclerView recyIcoList;
    @BindView(R2.id.text_talk_num)
    TextView textTalkNum;
    @BindView(R2.id.item_recommend_trend_user_head_iv)
    ImageView itemRecommendTrendUserHeadIv;
    @BindView(R2.id.text_zixunshi)
    TextView textZixunshi;
    @BindView(R2.id.item_trend_user_head_rel)
    RelativeLayout itemTrendUserHeadRel;
    @BindView(R2.id.text_reply_userName)
    TextView textReplyUserName;
    @BindView(R2.id.comment_sex_iv)
    ImageView comment_sex_iv;
    @BindView(R2.id.text_reply_time)
    TextView textReplyTime;
    @BindView(R2.id.text_chat)
    TextView textChat;
    @BindView(R2.id.text_comment_content)
    TextView textCommentContent;
    @BindView(R2.id.iv_shang)
    ImageView ivShang;
    @BindView(R2.id.img_comment_zan)
    ImageView imgCommentZan;
    @BindView(R2.id.img_comment_share)
    ImageView imgCommentShare;
    @BindView(R2.id.item_recommend_trend_zan_rel)
    RelativeLayout itemRecommendTrendZanRel;
    @BindView(R2.id.text_recver)
    TextView textRecver;
    @BindView(R2.id.lin_content)
    LinearLayout linContent;
    @BindView(R2.id.store_house_ptr_frame)
    FixRequestDisallowTouchEventPtrFrameLayout storeHousePtrFrame;
    @BindView(R2.id.img_tip)
    ImageView imgTip;
    @BindView(R2.id.rela_nullTip)
    RelativeLayout relaNullTip;
    @BindView(R2.id.lin_comment)
    LinearLayout linComment;
    @BindView(R2.id.tv_null_tip)
    TextView tvNullTip;

    /**
     * Both ids come from the intent and are sent with every fetch. aid is also appended to the
     * share link and parsed as an int to open the trend's detail screen.
     */
    private String replyId;
    private String aid;
    /**
     * This field is set only by a response whose comment is non-null, so any code past the null
     * check on mReplyInfo can use comment freely. The trend in active may still be null.
     */
    private TrendsReplyBean mReplyInfo;
    /**
     * Shows the head pictures of users who liked the trend; it starts empty and is refilled by
     * showReplyInfo.
     */
    private CommonAdapter<TrendsDetailInfoBean.ZanImg> zanAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The caller's two ids travel as string extras under the keys above.
     */
    public static Intent newIntent(Activity activity, String replyId, String aid) {
        Intent intent = new Intent(activity, TrendsReplyInfoActivity.class);
        intent.putExtra(KEY_REPLY_ID, replyId);
        intent.putExtra(KEY_AID, aid);
        return intent;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_trends_reply_info;
    }

    @Override
    public void initDataAndEvent() {
        // Binding must come first, because every later line reads bound views.
        ButterKnife.bind(this);
        replyId = getIntent().getStringExtra(KEY_REPLY_ID);
        aid = getIntent().getStringExtra(KEY_AID);
        tvCenterTitle.setText("回复详情");
        imageRight.setVisibility(View.GONE);

        // The header serves both as the frame's header view and as a UI handler, so it animates
        // with the pull. The activity itself, as PtrHandler, decides when a pull may start and
        // what it reloads.
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.ydl_colors));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(storeHousePtrFrame);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(this);

        // A horizontal row of avatars; convert loads each ZanImg's head url into the item's image.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyIcoList.setLayoutManager(layoutManager);
        zanAdapter = new CommonAdapter<TrendsDetailInfoBean.ZanImg>(this, R.layout.item_circleimg, new ArrayList<TrendsDetailInfoBean.ZanImg>()) {
            @Override
            public void convert(BaseViewHolder holder, int position, TrendsDetailInfoBean.ZanImg data, int viewType) {
                holder.setHeadImageWithUrl(R.id.img_ico, data.head);
            }
        };
        recyIcoList.setAdapter(zanAdapter);
        // The first load runs without a pull; later loads come from onRefreshBegin.
        fetchReplyInfo();
    }

    /**
     * The request runs on an io thread and delivers on the main thread, so both callbacks may
     * touch views. The subscription is kept so onDestroy can dispose it.
     */
    private void fetchReplyInfo() {
        mDisposables.add(RetrofitUtils.trendsReplyInfo(new Command.TrendsReplyInfo(replyId, aid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReplyInfoFetched, this::onReplyInfoFailed));
    }

    /**
     * Success needs code 0, non-null data and a non-null comment; anything else shows the tip. For
     * example, code 0 with data but no comment shows the server's msg, or the built-in deleted
     * notice when msg is empty. A failed response leaves any earlier mReplyInfo in place.
     */
    final void onReplyInfoFetched(BaseResponse<TrendsReplyBean> response) {
        // The pull animation ends before either branch, so the header never stays spinning.
        storeHousePtrFrame.refreshComplete();
        if (response.code == 0 && response.data != null && response.data.comment != null) {
            mReplyInfo = response.data;
            showReplyInfo();
        } else {
            showNullTip(TextUtils.isEmpty(response.msg) ? "该回复已被删除" : response.msg);
        }
    }

    /**
     * A network or parsing error shows a tip that invites a pull to retry, and the throwable is
     * passed on to RetrofitUtils.handleError.
     */
    final void onReplyInfoFailed(Throwable throwable) {
        storeHousePtrFrame.refreshComplete();
        showNullTip("加载失败，下拉刷新重试");
        RetrofitUtils.handleError(this, throwable);
    }

    /**
     * Swaps the trend and reply areas for the tip area; showReplyInfo switches them back.
     */
    private void showNullTip(String tip) {
        tvNullTip.setText(tip);
        relaNullTip.setVisibility(View.VISIBLE);
        linContent.setVisibility(View.GONE);
        linComment.setVisibility(View.GONE);
    }

    /**
     * Fills every view from mReplyInfo, so the caller must already have set it with a non-null
     * comment.
     */
    private void showReplyInfo() {
        relaNullTip.setVisibility(View.GONE);
        linContent.setVisibility(View.VISIBLE);
        linComment.setVisibility(View.VISIBLE);

        // When active is null, the trend views keep whatever they showed before.
        TrendsDetailInfoBean.TrendBody trend = mReplyInfo.active;
        if (trend != null) {
            GlideApp.with(this).load(trend.header).placeholder(R.drawable.head_place_hold_pic)
                    .error(R.drawable.head_place_hold_pic).circleCrop().into(itemRecommendTrendUserHead);
            // A gender of 1 shows the male icon; any other value, including 0, shows the female
            // icon.
            imgSex.setImageResource(trend.gender == 1 ? R.mipmap.male : R.mipmap.female);
            textUserName.setText(trend.name);
            textTime.setText(trend.time_str);
            MoonUtil.identifyFaceExpression(this, textContent, trend.content, 0);
            // A zero count shows a word label instead of a number: zan_count 0 shows the label,
            // while 5 shows "5". The same rule applies to reply_count on the next line.
            itemRecommendTrendZannumTv.setText(trend.zan_count == 0 ? "温暖" : String.valueOf(trend.zan_count));
            textTalkNum.setText(trend.reply_count == 0 ? "评论" : String.valueOf(trend.reply_count));
        }
        // When members is null, the avatar row keeps its previous list.
        if (mReplyInfo.members != null) {
            zanAdapter.setDatas(mReplyInfo.members);
            zanAdapter.notifyDataSetChanged();
        }

        CommentBean reply = mReplyInfo.comment;
        GlideApp.with(this).load(reply.getHeader()).placeholder(R.drawable.head_place_hold_pic)
                .error(R.drawable.head_place_hold_pic).circleCrop().into(itemRecommendTrendUserHeadIv);
        textReplyUserName.setText(reply.getName());
        comment_sex_iv.setImageResource(reply.getGender() == 1 ? R.mipmap.male : R.mipmap.female);
        textReplyTime.setText(reply.getTime_str());
        MoonUtil.identifyFaceExpression(this, textCommentContent, reply.getContent(), 0);
        // user_type 2 marks an expert reply, and only then are the expert tag, chat and reward
        // controls visible. onclick uses the same value to choose the expert page over the member
        // page.
        int expertVisibility = reply.getUser_type() == 2 ? View.VISIBLE : View.GONE;
        textZixunshi.setVisibility(expertVisibility);
        textChat.setVisibility(expertVisibility);
        ivShang.setVisibility(expertVisibility);
        // An is_zan of 1 shows the selected like icon; any other value shows the plain one.
        imgCommentZan.setImageResource(reply.getIs_zan() == 1 ? R.mipmap.reply_zan_sel : R.mipmap.reply_zan);
    }

    /**
     * The annotation takes R2 ids, while the body compares against R ids.
     */
    @OnClick({R2.id.image_back, R2.id.item_trend_user_head, R2.id.item_trend_user_head_rel, R2.id.text_chat,
            R2.id.iv_shang, R2.id.img_comment_zan, R2.id.img_comment_share, R2.id.text_recver})
    public void onclick(View v) {
        int id = v.getId();
        // Back works before data arrives; every other action returns early until mReplyInfo is
        // set.
        if (id == R.id.image_back) {
            finish();
            return;
        }
        if (mReplyInfo == null) {
            return;
        }
        CommentBean reply = mReplyInfo.comment;
        // Tapping the trend's author opens that author's member page, unless no trend was
        // returned.
        if (id == R.id.item_trend_user_head) {
            if (mReplyInfo.active != null) {
                openMember(mReplyInfo.active.uid);
            }
        } else if (id == R.id.item_trend_user_head_rel) {
            if (reply.getUser_type() == 2) {
                H5Params h5Params = new H5Params("https://h2.sample-host.example/experts/" + reply.getDoctor_id(), null);
                h5Params.setShareData(reply.getShare_data());
                NewH5Activity.start(this, h5Params);
            } else {
                openMember(String.valueOf(reply.getUid()));
            }
        } else if (!DynamicIn.INSTANCE.isLogin()) {
            startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
        } else if (id == R.id.text_chat) {
            // Fetches the expert behind the reply's uid; onExpertFetched then opens a chat
            // session.
            mDisposables.add(RetrofitUtils.getExpert(new Command.GetExpert(reply.getUid(), 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onExpertFetched, throwable -> RetrofitUtils.handleError(this, throwable)));
        } else if (id == R.id.iv_shang) {
            // The reward screen receives the reply id under the extra "answerId".
            Intent thankIntent = new Intent(this, ThankActivity.class);
            thankIntent.putExtra("answerId", reply.getId());
            startActivity(thankIntent);
        } else if (id == R.id.img_comment_zan) {
            // Sends a like request of type "3" with the reply id as a string; onZanResult sets the
            // icon from the answer.
            mDisposables.add(RetrofitUtils.zanAction(new Command.ZanAction("3", String.valueOf(reply.getId())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onZanResult, throwable -> RetrofitUtils.handleError(this, throwable)));
        } else if (id == R.id.img_comment_share) {
            // Shares the trend's title and content with a link built from aid. Nothing happens
            // when no trend was returned.
            if (mReplyInfo.active != null) {
                ShareUtils.INSTANCE.share(this, mReplyInfo.active.title, "http://m.sample-host.example/ask/" + aid,
                        mReplyInfo.active.content, "http://static.sample-host.example/mobile/images/share_logo.png");
            }
        } else if (id == R.id.text_recver) {
            // Opens the trend's detail screen with aid parsed as an int and the reply's id and
            // name, so the answer is written there.
            TrendsDetailActivity.start(this, Integer.valueOf(aid), 2, reply.getId(), reply.getName(), true);
        }
    }

    /**
     * A null uid or "0" opens nothing. The id is passed as "user_id" inside a Bundle stored under
     * the extra "bundle".
     */
    private void openMember(String uid) {
        if (uid == null || "0".equals(uid)) {
            return;
        }
        Intent intent = new Intent(this, MembersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Code 0 starts a chat session with the returned expert data; any other code only shows the
     * server's msg.
     */
    final void onExpertFetched(BaseResponse<ExpertBuild> response) {
        if (response.code == 0) {
            DynamicIn.INSTANCE.startP2PSession(this, response.data);
        } else {
            YdlCommonOut.INSTANCE.showToast(response.msg);
        }
    }

    /**
     * The icon follows the status the server returns rather than toggling locally, so a second tap
     * still matches the server's state.
     */
    final void onZanResult(BaseResponse<ZanResult> response) {
        if (response.code == 0) {
            imgCommentZan.setImageResource(response.data.status == 1 ? R.mipmap.reply_zan_sel : R.mipmap.reply_zan);
        } else {
            YdlCommonOut.INSTANCE.showToast(response.msg);
        }
    }

    /**
     * A pull may start only when PtrDefaultHandler finds the content unable to scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull repeats the first load's path, and onReplyInfoFetched or onReplyInfoFailed ends
        // it.
        fetchReplyInfo();
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests first keeps their callbacks from touching views of a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
