/*
 * On creation, the activity reads the user id and binds its views. It hides the follow and block
 * controls on the user's own page, adds or reuses the trend fragment, selects the trends tab,
 * fetches the member info and posts one visit. When the info arrives, it fills the header and
 * rebuilds the profile fragment in place of the old one. Pull to refresh fetches the info again
 * and asks the trend list's registered Handler to reload. Follow and block results update
 * mMemberInfo and the header locally. All requests share mDisposables, which onDestroy clears.
 */
package com.welreno.dynamic.members;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welreno.dynamic.R;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.MemberInfoBean;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.trendList.TrendListInFragment;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.router.YdlCommonOut;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员中心: a user's home page. The header shows the user, counts of visits, warmths and fans, and
 * a follow button; below, one tab lists the user's trends (TrendListInFragment) and the other the
 * user's profile (MemberFragment). The user comes in the "bundle" extra under "user_id".
 */
public class MembersActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The what code of the message sent to the trend list's Handler on refresh; its obj is the
     * user id.
     */
    private static final int MSG_MEMBER_TRENDS = 32103;

    private SwipeRefreshLayout member_swrl;
    private TextView members_title_top_tv;
    private TextView members_title_top_right_tv;
    private ImageView members_top_bg_iv;
    private ImageView members_top_head_iv;
    private TextView members_top_user_tv;
    private ImageView members_top_user_gender_iv;
    private TextView members_top_user_visit_num_tv;
    private TextView members_top_user_zan_num_tv;
    private TextView members_top_user_fensi_num_tv;
    private RelativeLayout members_top_user_focus_ortion_rel;
    private TextView members_top_user_focus_ortion_tv;
    private TextView members_trend_tv;
    private View members_trend_hint_tv;
    private TextView members_information_tv;
    private View members_information_hint_tv;

    /**
     * Null when the extra is missing; it is still passed unchanged to every request.
     */
    private String userId;
    /**
     * Stays null until the first successful info fetch, and onClick ignores follow and block taps
     * until then.
     */
    private MemberInfoBean.MemberInfo mMemberInfo;
    /**
     * Null until the trend list registers it; until then, a refresh reloads only the header.
     */
    private Handler mTrendsHandler;
    /**
     * Both fragments carry tags so they can be found again after the activity is recreated instead
     * of being added twice.
     */
    private Fragment mTrendFragment;
    private Fragment mInfoFragment;
    /**
     * 0 means the trends tab and 1 the profile tab; onMemberInfoFetched reads it to decide which
     * fragment stays hidden.
     */
    private int selectTab;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int layoutResId() {
        return R.layout.activity_members;
    }

    @Override
    public void initDataAndEvent() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        userId = bundle != null ? bundle.getString("user_id") : null;

        member_swrl = (SwipeRefreshLayout) findViewById(R.id.member_swrl);
        members_title_top_tv = (TextView) findViewById(R.id.members_title_top_tv);
        members_title_top_right_tv = (TextView) findViewById(R.id.members_title_top_right_tv);
        members_top_bg_iv = (ImageView) findViewById(R.id.members_top_bg_iv);
        members_top_head_iv = (ImageView) findViewById(R.id.members_top_head_iv);
        members_top_user_tv = (TextView) findViewById(R.id.members_top_user_tv);
        members_top_user_gender_iv = (ImageView) findViewById(R.id.members_top_user_gender_iv);
        members_top_user_visit_num_tv = (TextView) findViewById(R.id.members_top_user_visit_num_tv);
        members_top_user_zan_num_tv = (TextView) findViewById(R.id.members_top_user_zan_num_tv);
        members_top_user_fensi_num_tv = (TextView) findViewById(R.id.members_top_user_fensi_num_tv);
        members_top_user_focus_ortion_rel = (RelativeLayout) findViewById(R.id.members_top_user_focus_ortion_rel);
        members_top_user_focus_ortion_tv = (TextView) findViewById(R.id.members_top_user_focus_ortion_tv);
        members_trend_tv = (TextView) findViewById(R.id.members_trend_tv);
        members_trend_hint_tv = findViewById(R.id.members_trend_hint_tv);
        members_information_tv = (TextView) findViewById(R.id.members_information_tv);
        members_information_hint_tv = findViewById(R.id.members_information_hint_tv);

        findViewById(R.id.members_title_back_iv).setOnClickListener(this);
        findViewById(R.id.members_trend_rel).setOnClickListener(this);
        findViewById(R.id.members_information_rel).setOnClickListener(this);
        members_top_user_focus_ortion_rel.setOnClickListener(this);
        members_title_top_right_tv.setOnClickListener(this);
        member_swrl.setColorSchemeResources(R.color.google_green);
        member_swrl.setOnRefreshListener(this);
        // Nobody follows or blocks himself.
        boolean isSelf = DynamicIn.INSTANCE.isLogin() && DynamicIn.INSTANCE.getUserInfo() != null
                && DynamicIn.INSTANCE.getUserInfo().getUid().equals(userId);
        members_top_user_focus_ortion_rel.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        members_title_top_right_tv.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        // After recreation, the fragment manager has already restored these, so looking them up by
        // tag avoids duplicates.
        mTrendFragment = getSupportFragmentManager().findFragmentByTag("member_trend");
        mInfoFragment = getSupportFragmentManager().findFragmentByTag("member_info");
        // Only the trend fragment is made here; the profile fragment waits for the member info.
        if (mTrendFragment == null) {
            mTrendFragment = TrendListInFragment.newInstance("1", "0", "member_trend", userId);
            getSupportFragmentManager().beginTransaction().add(R.id.members_content_frm, mTrendFragment, "member_trend").commit();
        }
        // At this point the profile fragment may still be null, so only the trend fragment is
        // shown.
        setTabSelection(0);
        fetchMemberInfo();
        // One visit of this user's page is counted; the answer is not needed.
        mDisposables.add(RetrofitUtils.visitCounter(new Command.UserAndTrendVisitCmd("1", userId))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace));
    }

    /**
     * The trend list registers its handler here; a refresh of this page sends it the user again.
     */
    public void setHandler(Handler handler, String tab) {
        // The tab argument is ignored, and a later call replaces the earlier handler.
        mTrendsHandler = handler;
    }

    private void fetchMemberInfo() {
        // Results come back on the main thread, and both the success and the failure path stop the
        // refresh spinner.
        mDisposables.add(RetrofitUtils.getMemberInfo(new Command.MemberInfoCmd(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMemberInfoFetched, this::onRequestFailed));
    }

    final void onMemberInfoFetched(BaseResponse<MemberInfoBean> response) {
        member_swrl.setRefreshing(false);
        // Success means code 0 with a non-null person. Anything else toasts the server message, or
        // an empty string if there is none, and the header keeps its previous values.
        if (response.code != 0 || response.data == null || response.data.person == null) {
            YdlCommonOut.INSTANCE.showToast(response.msg == null ? "" : response.msg);
            return;
        }
        mMemberInfo = response.data.person;
        members_title_top_tv.setText(mMemberInfo.name);
        members_top_user_tv.setText(mMemberInfo.name);
        // Gender 1 shows the male icon; any other value shows the female icon.
        members_top_user_gender_iv.setImageResource(mMemberInfo.gender == 1 ? R.mipmap.male : R.mipmap.female);
        members_top_user_visit_num_tv.setText(String.valueOf(mMemberInfo.visit_count));
        members_top_user_zan_num_tv.setText(String.valueOf(mMemberInfo.zan_count));
        members_top_user_fensi_num_tv.setText(String.valueOf(mMemberInfo.fans_count));
        GlideApp.with(this).load(mMemberInfo.head).placeholder(R.drawable.head_place_hold_pic)
                .error(R.drawable.head_place_hold_pic).circleCrop().into(members_top_head_iv);
        GlideApp.with(this).load(mMemberInfo.bg).placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img).centerCrop().into(members_top_bg_iv);
        showFocusState();
        // is_black 1 means the user is already blocked, so the button offers to unblock.
        members_title_top_right_tv.setText(mMemberInfo.is_black == 1 ? "移出黑名单" : "拉黑");

        // A new profile fragment is built on every successful fetch, refreshes included. The old
        // one is removed in the same transaction, so only one fragment is tagged "member_info".
        Fragment info = MemberFragment.newInstance(String.valueOf(mMemberInfo.age), mMemberInfo.marriage,
                mMemberInfo.profession, mMemberInfo.address, mMemberInfo.description);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mInfoFragment != null) {
            transaction.remove(mInfoFragment);
        }
        mInfoFragment = info;
        transaction.add(R.id.members_content_frm, mInfoFragment, "member_info");
        // Example: on the trends tab (0), the new profile fragment is added hidden. On the profile
        // tab (1), the trend fragment is hidden and the new profile fragment shows.
        if (selectTab == 0) {
            transaction.hide(mInfoFragment);
        } else {
            transaction.hide(mTrendFragment);
        }
        // The response may arrive after the activity's state was saved, where a plain commit()
        // would throw; commitAllowingStateLoss goes through instead.
        transaction.commitAllowingStateLoss();
    }

    final void onRequestFailed(Throwable throwable) {
        member_swrl.setRefreshing(false);
        RetrofitUtils.handleError(this, throwable);
    }

    private void showFocusState() {
        // is_focused 1 shows the followed label; any other value shows "+" before the follow
        // label.
        members_top_user_focus_ortion_tv.setText(mMemberInfo.is_focused == 1 ? getString(R.string.trend_foucused) : "+" + getString(R.string.trend_foucus));
    }

    private void setTabSelection(int index) {
        selectTab = index;
        int green = getResources().getColor(R.color.google_green);
        int gray = getResources().getColor(R.color.text_gray);
        int white = getResources().getColor(R.color.white);
        members_trend_tv.setTextColor(index == 0 ? green : gray);
        members_trend_hint_tv.setBackgroundColor(index == 0 ? green : white);
        members_information_tv.setTextColor(index == 1 ? green : gray);
        members_information_hint_tv.setBackgroundColor(index == 1 ? green : white);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The profile fragment may not exist yet, so it is shown or hidden only when present.
        if (index == 0) {
            transaction.show(mTrendFragment);
            if (mInfoFragment != null) {
                transaction.hide(mInfoFragment);
            }
        } else {
            transaction.hide(mTrendFragment);
            if (mInfoFragment != null) {
                transaction.show(mInfoFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads both the header and, through the registered Handler, the trend list.
        fetchMemberInfo();
        if (mTrendsHandler != null) {
            mTrendsHandler.obtainMessage(MSG_MEMBER_TRENDS, userId).sendToTarget();
        }
    }

    @Override
    public void onClick(View v) {
        // The back and tab taps always work. The follow and block taps need loaded info first and
        // then a login; without a login they open the login screen instead of sending a request.
        int id = v.getId();
        if (id == R.id.members_title_back_iv) {
            finish();
        } else if (id == R.id.members_trend_rel) {
            setTabSelection(0);
        } else if (id == R.id.members_information_rel) {
            setTabSelection(1);
        } else if (mMemberInfo == null) {
            return;
        } else if (!DynamicIn.INSTANCE.isLogin()) {
            startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
        } else if (id == R.id.members_top_user_focus_ortion_rel) {
            // The reply's status says which state resulted, and onFocusResult applies it.
            mDisposables.add(RetrofitUtils.focus(new Command.FocusCmd(userId, "1"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFocusResult, this::onRequestFailed));
        } else if (id == R.id.members_title_top_right_tv) {
            // isBlack is captured at tap time and decides both the dialog text and which request
            // runs after confirmation.
            final boolean isBlack = mMemberInfo.is_black == 1;
            new NormalDialog.Builder(this)
                    .setTitle("")
                    .setMessage(isBlack ? "确定将TA移出黑名单？" : "拉黑后，TA将无法与你私聊")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            changeBlackState(isBlack);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    private void changeBlackState(final boolean isBlack) {
        // A blocked user is unblocked with rmBlack; otherwise setBlackCall blocks the user.
        Observable<BaseResponse<Object>> request = isBlack ? RetrofitUtils.rmBlack(new Command.RmBlack(userId))
                : RetrofitUtils.setBlackCall(new Command.SetBlackCall(userId));
        mDisposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // Only the local state flips on code 0, with no new fetch. For example, a
                        // blocked user (1) who is unblocked becomes 0, and the button reads "拉黑".
                        mMemberInfo.is_black = isBlack ? 0 : 1;
                        members_title_top_right_tv.setText(mMemberInfo.is_black == 1 ? "移出黑名单" : "拉黑");
                    } else {
                        YdlCommonOut.INSTANCE.showToast(response.msg);
                    }
                }, this::onRequestFailed));
    }

    final void onFocusResult(BaseResponse<Focus> response) {
        if (response.code != 0) {
            YdlCommonOut.INSTANCE.showToast(response.msg);
            return;
        }
        // Status 1: now followed; otherwise no longer followed.
        boolean focused = response.data.status == 1;
        // The fan count is adjusted locally rather than fetched again. For example, 10 fans with
        // status 1 become 11, and any other status subtracts one.
        mMemberInfo.fans_count += focused ? 1 : -1;
        mMemberInfo.is_focused = focused ? 1 : 0;
        members_top_user_fensi_num_tv.setText(String.valueOf(mMemberInfo.fans_count));
        showFocusState();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every pending request, so no result reaches this screen's views after
        // destruction.
        mDisposables.clear();
        super.onDestroy();
    }
}
