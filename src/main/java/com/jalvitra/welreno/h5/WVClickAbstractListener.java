/*
 * Turns commands from a web page's script bridge into native actions on the hosting Activity, one
 * method per command: starting a screen, opening another web page through openH5, starting
 * payment, sending an IM message, copying to the clipboard or placing a call. Each interface
 * method with a non-empty body first asks PatchProxy whether a redirect is registered for its own
 * index on changeQuickRedirect; if so, it hands the call to accessDispatch and runs nothing else.
 * The only instance state is mContext, the Activity given to the constructor. Every path uses it
 * to start screens or show dialogs and toasts, and some cast it back to NewH5Activity,
 * BaseActivity or AppCompatActivity for host-specific work. Some flows are split in two: tel only
 * requests the call permission, while dialling sits in telAfterCheck, which needs the grant
 * result.
 */
package com.jalvitra.welreno.h5;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jalvitra.welreno.AppConstants;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.home.ArticleActivity;
import com.jalvitra.welreno.mine.AccountHistoryActivity;
import com.jalvitra.welreno.mine.FeedBackActivity;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxNetTool;
import com.welreno.common.tools.ToastUtil;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.course.coursePlay.CoursePlayActivity;
import com.welreno.course.coursePlay.CourseReplyListActivity;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.fm.FMActivity;
import com.welreno.fm.FMDetailActivity;
import com.welreno.im.IMUtil;
import com.welreno.im.chatroom.activity.ChatRoomActivity;
import com.welreno.im.chatroom.activity.LiveCreateTipActivity;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.im.chatroom.model.ShareExtra;
import com.welreno.im.session.MyP2PMoreListener;
import com.welreno.im.session.SessionHelper;
import com.welreno.im.session.extension.CustomAttachModifyTime;
import com.welreno.phonecall.PhoneCallActivity;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IMRequestCallback;
import com.welreno.tests.SelectConversationActivity;
import com.welreno.tests.detail.TestDetailActivity;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.h5.H5JsBean;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.h5.WebViewClientClickListener;
import com.welreno.ydlcommon.pay.PayParams;
import com.welreno.ydlcommon.pay.activity.DownOrderActivity;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.share.ShareMoreBean;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Each bridge command becomes one call here. Behaviour that depends on the host type is gated by
 * instanceof checks or done through direct casts of mContext.
 */
public class WVClickAbstractListener implements WebViewClientClickListener {
    /**
     * Static, so a single redirect object is shared by every instance. Every PatchProxy check in
     * the outer class reads it, using method indexes 49 to 98.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and never reassigned after construction. All Activity launches, dialogs and toasts
     * use it, so it has to stay the live host Activity for as long as commands can arrive.
     */
    public Activity mContext;

    public WVClickAbstractListener(Activity context) {
        this.mContext = context;
    }

    @Override
    public void openH5(H5JsBean.H5JsCmd.Params params) {
        // If a redirect is registered for index 49, the call goes to accessDispatch and the body
        // is skipped. Every method that delegates here passes through this same check.
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 49, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 49, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        // params.toString() is called unguarded, so params must not be null.
        LogUtil.d("openH5 params: " + params.toString());
        // The page is described only by the url from params. The null second argument means no
        // other value is passed to H5Params at construction.
        H5Params h5Params = new H5Params(params.getUrl(), null);
        h5Params.setShareData(params.getShare());
        // The dot_flag value from the page controls whether the new page shows its menu.
        h5Params.setShowMenu(params.getDot_flag());
        NewH5Activity.start(mContext, h5Params);
    }

    @Override
    public void courseList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 50, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 50, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("course_list");
        // The 0 is passed through unchanged to the course router's list screen.
        RouterManager.INSTANCE.getCourseRouter().toCourseList(mContext, 0);
    }

    @Override
    public void activeDetail(String id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 51, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 51, new Class[]{String.class}, Void.TYPE);
        } else {
            LogUtil.d("active_detail");
            // id must be a decimal integer string. Otherwise Integer.valueOf throws
            // NumberFormatException and no screen opens. The parsed value is unboxed into the int
            // parameter, followed by four false flags and a 0.
            TrendsDetailActivity.start(mContext, Integer.valueOf(id), false, false, false, false, 0);
        }
    }

    @Override
    public void contactYi() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 52, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 52, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("contactYi");
        // Opens a one-to-one session with AppConstants.UID_SERVICE. The more-actions listener gets
        // the same id, the localized R.string.service name and the fixed "14".
        SessionHelper.startP2PSession(mContext, -1, AppConstants.UID_SERVICE, null, new MyP2PMoreListener(AppConstants.UID_SERVICE, mContext.getString(R.string.service), "14"));
    }

    @Override
    public void openTopicDetail(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 53, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 53, new Class[]{String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("OpenTopicDetail");
        // The topic id travels as a top-level "topic_id" extra, unlike openMember and
        // openFmDetail, which wrap their ids in a Bundle.
        Intent intents = new Intent();
        intents.setClass(mContext, TopicDetailActivity.class);
        intents.putExtra("topic_id", topicId);
        mContext.startActivity(intents);
    }

    @Override
    public void openMember(String userId) {
        if (PatchProxy.isSupport(new Object[]{userId}, this, changeQuickRedirect, false, 54, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userId}, this, changeQuickRedirect, false, 54, new Class[]{String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("OpenMember");
        Intent intentm = new Intent();
        intentm.setClass(mContext, MembersActivity.class);
        // user_id is placed inside a Bundle stored under the "bundle" extra, not directly on the
        // Intent.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        intentm.putExtra("bundle", bundle);
        mContext.startActivity(intentm);
    }

    @Override
    public void sendTrend() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 55, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 55, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("SendTrend");
        Intent intenta = new Intent();
        intenta.setClass(mContext, PublishTrendActivity.class);
        // An empty Bundle still goes under "bundle". sendResultTrendShare uses the same key but
        // fills it with three "Test_" values.
        Bundle bundle = new Bundle();
        intenta.putExtra("bundle", bundle);
        mContext.startActivity(intenta);
    }

    @Override
    public void sendResultTrend(String cover, String title, String purl, String shareUrl) {
        if (PatchProxy.isSupport(new Object[]{cover, title, purl, shareUrl}, this, changeQuickRedirect, false, 56, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cover, title, purl, shareUrl}, this, changeQuickRedirect, false, 56, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("SendResultTrend");
        // The four strings are captured in a runnable that runOnUiThread executes on the main
        // thread. It runs immediately if this method is already on that thread, otherwise it is
        // posted.
        mContext.runOnUiThread(new WVClickAbstractListenerShareTrendResultRunnable(this, cover, title, purl, shareUrl));
    }

    /**
     * Builds the share sheet with one extra entry besides the standard targets. That entry uses
     * the pop_dongtai icon, is labelled with R.string.trends, and carries purl, cover and title to
     * the publish-trend action.
     */
    void sendResultTrendAsync(String cover, String title, String purl, String shareUrl) {
        List<ShareMoreBean> shareMoreBeanList = new ArrayList<>();
        shareMoreBeanList.add(new ShareMoreBean(R.drawable.pop_dongtai, mContext.getString(R.string.trends),
                new WVClickAbstractListenerPublishTrendAction(this, purl, cover, title)));
        // The title is passed both as the share title and in the description position, with
        // shareUrl as the link and cover as the image.
        ShareUtils.INSTANCE.share(mContext, title, shareUrl, title, cover, shareMoreBeanList);
    }

    /**
     * Publishing needs a signed-in user. Without one, the login choice screen opens and the three
     * values are dropped, so the user must start the share again after logging in.
     */
    void sendResultTrendShare(String purl, String cover, String title) {
        if (!AppIn.INSTANCE.isLogin()) {
            mContext.startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
        } else {
            Intent intentp = new Intent();
            intentp.setClass(mContext, PublishTrendActivity.class);
            Bundle bundle = new Bundle();
            // The result's url, cover and title go under the keys "Test_url", "Test_cover" and
            // "Test_title" inside the "bundle" extra.
            bundle.putString("Test_url", purl);
            bundle.putString("Test_cover", cover);
            bundle.putString("Test_title", title);
            intentp.putExtra("bundle", bundle);
            mContext.startActivity(intentp);
        }
    }

    @Override
    public void sendInfo(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 57, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 57, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("SendInfo");
        // Opens the conversation picker with flag 1. params.getShare() is dereferenced three times
        // below, so a command without share data throws a NullPointerException before anything
        // starts.
        Intent intent = new Intent(mContext, SelectConversationActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("title", params.getShare().getTitle());
        intent.putExtra("head", params.getShare().getCover());
        intent.putExtra("id", params.getId());
        intent.putExtra("url", params.getUrl());
        intent.putExtra("share_url", params.getShare().getShare_url());
        mContext.startActivity(intent);
    }

    @Override
    public void searchList(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 58, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 58, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            // params is ignored. The search screen always starts with 0, an empty string and 0,
            // unlike searchServiceDoc, which passes its type.
            ExpertSearchActivity.Companion.start(mContext, 0, "", 0);
        }
    }

    @Override
    public void openExpertsHome(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 59, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 59, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("OpenExpertsHome");
        // Delegates to openH5, so the page opens with this command's url, share data and dot flag,
        // and openH5's own redirect check also applies.
        openH5(params);
    }

    @Override
    public void openTest(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 60, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 60, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("OpenTest");
        // Same delegation as openExpertsHome: the test is shown as a web page built from these
        // params.
        openH5(params);
    }

    @Override
    public void chat(int type, int id, int flag, String content) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), new Integer(id), new Integer(flag), content}, this, changeQuickRedirect, false, 61, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), new Integer(id), new Integer(flag), content}, this, changeQuickRedirect, false, 61, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("chat");
        // The numeric id is turned into its decimal text before the comparison; for example, id 42
        // becomes "42". A match goes through contactYi and its service listener instead of the
        // generic chat start.
        if ((id + "").equals(AppConstants.UID_SERVICE)) {
            contactYi();
        } else {
            // The cast requires the host to be an AppCompatActivity, otherwise ClassCastException
            // is thrown. The id is passed as text, with a fixed 1, the page's flag and null; type
            // and content are not forwarded.
            IMUtil.startChat((AppCompatActivity) mContext, String.valueOf(id), 1, flag, null);
        }
    }

    @Override
    public void chatTeam(int teamId, int userId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(teamId), new Integer(userId)}, this, changeQuickRedirect, false, 62, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(teamId), new Integer(userId)}, this, changeQuickRedirect, false, 62, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        LogUtil.d("chatTeam");
        Log.e("js", "群聊直播---------");
        // A team id of 0 is rejected with a toast asking the user to contact customer service, and
        // no session opens. Any other value, including negatives, is passed on as text.
        if (teamId == 0) {
            ToastUtil.toastShort(mContext, "群信息有误，请联系客服");
        } else {
            // Both ids are turned into strings. userId only goes to the more-actions listener, not
            // to the session itself.
            SessionHelper.startTeamSession(mContext, teamId + "", null, new MyP2PMoreListener(userId + ""));
        }
    }

    @Override
    public void jumpLogin() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 63, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 63, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("JumpLogin");
        // Opens the login choice screen directly, with no check of the current login state.
        mContext.startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
    }

    @Override
    public void openFmDetail(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 64, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 64, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        LogUtil.d("OpenFmDetail");
        Intent intent = new Intent(mContext, FMDetailActivity.class);
        // The int id goes inside a Bundle under "bundle", the same layout openMember uses for its
        // user id.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void openArticle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 65, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 65, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("OpenArticle");
        // No parameters from the page are forwarded; the article screen opens with an empty
        // Intent.
        mContext.startActivity(new Intent(mContext, ArticleActivity.class));
    }

    @Override
    public void openFmList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 66, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 66, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("OpenFmList");
        // Like openArticle, this opens the FM list with no extras.
        mContext.startActivity(new Intent(mContext, FMActivity.class));
    }

    @Override
    public void sendSubscriptionTimeMessage(String userId) {
        if (PatchProxy.isSupport(new Object[]{userId}, this, changeQuickRedirect, false, 67, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userId}, this, changeQuickRedirect, false, 67, new Class[]{String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("sendSubSriptTimeMessage");
        // Sends a fixed reminder text asking the recipient to add bookable times as soon as
        // possible. The result only shows up as a toast in the callbacks below, which the IM
        // router invokes.
        RouterManager.INSTANCE.getImRouter().sendSubscriptionTimeMessage(userId, "请尽快添加可预约时间", new IMRequestCallback<Void>() {
            // Redirect field for this callback object, separate from the outer class's field,
            // checked with indexes 43 to 45.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable Void param) {
                if (PatchProxy.isSupport(new Object[]{param}, this, changeQuickRedirect, false, 43, new Class[]{Void.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{param}, this, changeQuickRedirect, false, 43, new Class[]{Void.class}, Void.TYPE);
                    return;
                }
                ((BaseActivity) mContext).dismissProgressDialog();
                ToastHelper.Companion.show("发送成功");
            }

            @Override
            public void onFailed(int code) {
                if (PatchProxy.isSupport(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 44, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 44, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                ((BaseActivity) mContext).dismissProgressDialog();
                String text = "发送失败";
                // Failure code 7101 gets its own message saying the sender has been blocked by the
                // recipient. Every other code shows the generic send-failed text.
                if (code == 7101) {
                    text = "您已被对方拉黑！";
                }
                ToastHelper.Companion.show(text);
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 45, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 45, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                ((BaseActivity) mContext).dismissProgressDialog();
                // An exception is reported with a third message, distinct from both the success
                // and the failed-code texts.
                ToastHelper.Companion.show("发送异常");
            }
        });
    }

    @Override
    public void pay(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 68, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 68, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("pay");
        // Records a pay event before building the request.
        UMEventUtils.um_pay(mContext);
        PayParams payParams = new PayParams();
        payParams.setPayId(params.getPayId());
        // Float.valueOf converts the page's money value into the amount to pay.
        payParams.setNeedPay(Float.valueOf(params.getMoney()));
        payParams.setTitle("预约咨询");
        payParams.setVisibleIndemnity(true);
        // The success page from the command is kept only when the host is a NewH5Activity. Any
        // other host starts payment without storing it.
        if (mContext instanceof NewH5Activity) {
            ((NewH5Activity) mContext).successPage = params.getSucc();
        }
        // Request code 33 identifies this payment launch. Any result comes back to mContext's
        // onActivityResult under that code.
        YdlCommonOut.INSTANCE.startPayActivity(mContext, payParams, 33);
    }

    @Override
    public void payReceipt(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 69, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 69, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }

        // Builds exactly the same request as pay: title "预约咨询", indemnity shown, request code 33.
        // Only the log tag differs.
        LogUtil.d("pay_receipt");
        UMEventUtils.um_pay(mContext);
        PayParams payParams = new PayParams();
        payParams.setPayId(params.getPayId());
        payParams.setNeedPay(Float.valueOf(params.getMoney()));
        payParams.setTitle("预约咨询");
        payParams.setVisibleIndemnity(true);
        if (mContext instanceof NewH5Activity) {
            ((NewH5Activity) mContext).successPage = params.getSucc();
        }
        YdlCommonOut.INSTANCE.startPayActivity(mContext, payParams, 33);
    }

    @Override
    public void payCourse(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 70, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 70, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("pay_course");
        UMEventUtils.um_pay(mContext);
        PayParams payParams = new PayParams();
        payParams.setPayId(params.getPayId());
        payParams.setNeedPay(Float.valueOf(params.getMoney()));
        // Unlike pay and payReceipt, the title is "课程" and setVisibleIndemnity is never called, so
        // it keeps whatever value PayParams starts with.
        payParams.setTitle("课程");
        if (mContext instanceof NewH5Activity) {
            ((NewH5Activity) mContext).successPage = params.getSucc();
        }
        YdlCommonOut.INSTANCE.startPayActivity(mContext, payParams, 33);
    }

    @Override
    public void ydlNative(H5JsBean.H5JsCmd cmd) {
        if (PatchProxy.isSupport(new Object[]{cmd}, this, changeQuickRedirect, false, 71, new Class[]{H5JsBean.H5JsCmd.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cmd}, this, changeQuickRedirect, false, 71, new Class[]{H5JsBean.H5JsCmd.class}, Void.TYPE);
            return;
        }
        LogUtil.d("ydlNative");
    }

    @Override
    public void openOrderDetail(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 72, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 72, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            // Delegates to openH5; openH5's own redirect check still applies.
            openH5(params);
        }
    }

    @Override
    public void expertProduct(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 73, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 73, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void order(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 74, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 74, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void goodExpert() {

    }

    @Override
    public void toOrderCt(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 75, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 75, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void showDocList(H5JsBean.H5JsCmd.Params params) {

    }

    @Override
    public void copyWechat(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 76, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 76, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            // Copies the page's Weixin id to the system clipboard as plain text labelled "Label".
            // No toast or log confirms the copy.
            String weixin_id = params.getWeixin();
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", weixin_id);
            cm.setPrimaryClip(mClipData);
        }
    }

    @Override
    public void goWechat() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("GoweChat");
        try {
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // no launch intent means WeChat is not installed
            if (intent == null) {
                // Throwing here sends the "no launch intent" case and a failing startActivity to
                // the same catch, so both show the same toast.
                throw new ActivityNotFoundException();
            }
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The long toast says the messaging app is not installed or is too old.
            ToastUtil.toastLong(mContext, "您的手机尚未安装微信或者微信版本太低!");
        }
    }

    @Override
    public void listenOrderDetail(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 78, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 78, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void detailSub(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 79, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 79, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void openAgreement(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 80, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 80, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void modifyEval(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 81, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 81, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            openH5(params);
        }
    }

    @Override
    public void visitEval(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 82, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 82, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            LogUtil.d("VistEval");
            // Logs under "VistEval" before delegating to openH5.
            openH5(params);
        }
    }

    @Override
    public void playCourse(H5JsBean.H5JsCmd.Params params, int playType) {
        if (PatchProxy.isSupport(new Object[]{params, new Integer(playType)}, this, changeQuickRedirect, false, 83, new Class[]{H5JsBean.H5JsCmd.Params.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params, new Integer(playType)}, this, changeQuickRedirect, false, 83, new Class[]{H5JsBean.H5JsCmd.Params.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        LogUtil.d("playCourse");
        // Plays the course with course_type 1 and forwards playType. tryCourse uses course_type 2
        // and sends no play_type.
        Intent intent = new Intent(mContext, CoursePlayActivity.class);
        intent.putExtra("course_id", params.getCourse_id());
        intent.putExtra("course_type", 1);
        intent.putExtra("play_type", playType);
        mContext.startActivity(intent);
    }

    @Override
    public void tryCourse(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 84, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 84, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("tryCourse");
        // The trial opens the same player with course_type 2 and no play_type extra.
        Intent intent = new Intent(mContext, CoursePlayActivity.class);
        intent.putExtra("course_id", params.getCourse_id());
        intent.putExtra("course_type", 2);
        mContext.startActivity(intent);
    }

    @Override
    public void courseComment(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 85, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 85, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("courseComment");
        // Only course_id is passed to the reply list.
        Intent intent = new Intent(mContext, CourseReplyListActivity.class);
        intent.putExtra("course_id", params.getCourse_id());
        mContext.startActivity(intent);
    }

    @Override
    public void listenTel(H5JsBean.H5JsCmd.Params jsData) {

    }

    @Override
    public void voiceBroadcast(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 86, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 86, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        // This null guard comes after the redirect check, so a registered redirect still receives
        // a null params.
        if (params == null) {
            ToastUtil.toastShort(mContext, "缺少参数");
            return;
        }

        // The fields are copied one by one from params into ChatRoomExtra, which both the chat
        // room and the live tip screen receive.
        ChatRoomExtra extra = new ChatRoomExtra();
        extra.roomId = (params.getRoomid());
        extra.roomName = (params.getRoomname());
        extra.httpPullUrl = (params.getHttpPullUrl());
        extra.hlsPushUrl = (params.getHlsPushUrl());
        extra.liveCid = (params.getLive_cid());
        extra.hostUid = (params.getHost_uid());
        extra.hostName = (params.getHost_name());
        extra.hostHead = (params.getHost_head());
        extra.liveStatus = (params.getLive_status());
        extra.replayUrl = (params.getReplay_url());
        extra.courseId = (params.getCourse_id());
        extra.startTime = (params.getStart_time());
        extra.openLong = (params.getOpen_long());
        // params.getShare() is dereferenced without a check, so live commands must carry share
        // data.
        extra.share = (new ShareExtra(
                params.getShare().getShare_url(),
                params.getShare().getCover(),
                params.getShare().getTitle(),
                params.getShare().getDesc()));
        // isHost is true only when the page's host uid equals the signed-in user's uid. That uid
        // is parsed with Integer.valueOf, so it must be a decimal integer string.
        extra.isHost = (params.getHost_uid() == Integer.valueOf(AppIn.INSTANCE.getUserInfo().getUid()));

        extra.live_online_counter = (params.getLive_online_counter());

        // Status 1 and status 5 fall through to the same branch. 2 shows the start time, 3 opens
        // the pre-live tip screen, 4 opens course playback, and any other value does nothing.
        switch (params.getLive_status()) {
            //直播中
            case 1:
                //非现场直播
            case 5:
                //网络状态
                if (RxNetTool.isWifi(mContext)) {
                    ChatRoomActivity.start(mContext, extra, new MyP2PMoreListener());
                } else {
                    CommonDialog.create(mContext)
                            .setMessage("您正在使用手机流量，确定要进入课程吗？")
                            .setLeftOnclick("取消", null)
                            .setRightClick("确定", new WVClickAbstractListenerEnterChatRoomClick(this, extra))
                            .show();
                }
                break;
            //等待时间
            case 2:
                // The start time is shown exactly as received; for example, "20:00" gives a toast
                // saying the course starts on time at 20:00.
                ToastUtil.toastShort(mContext, "课程在" + extra.startTime + "准时开始");
                break;
            //等待开播
            case 3:
                LiveCreateTipActivity.Companion.start(mContext, extra);
                break;
            //直播结束
            case 4:
                // A finished broadcast opens recorded playback with course_type 1, the same type
                // that playCourse uses.
                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                intent.putExtra("course_id", extra.courseId);
                intent.putExtra("course_type", 1);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void tel(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 87, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 87, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("tel");
        // The number is read before the permission request, so it is fixed even if the user takes
        // time to answer the prompt.
        String tel = params.getPhoneNumber();

        RxPermissions rxPermissions = new RxPermissions(mContext);
        // ACTION_CALL needs CALL_PHONE, so the permission is requested first. RxPermissions emits
        // true or false once the user answers, or immediately if the permission is already
        // granted.
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new WVClickAbstractListenerCallPermissionConsumer(this, tel));
    }

    void telAfterCheck(String tel, Boolean granted) {
        // A grant still shows a confirmation dialog before dialling. A denial shows a long toast
        // and nothing is called.
        if (granted) {
            CommonDialog.create(mContext)
                    .setMessage("确定拨打电话 " + tel + " 吗？")
                    .setLeftOnclick("取消", null)
                    .setRightClick("确定", (v) -> {
                        // The number is prefixed with "tel:"; for example, 4001234567 becomes the
                        // URI tel:4001234567, and the call starts without opening the dialer.
                        Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + tel));
                        //启动
                        mContext.startActivity(phoneIntent);
                    })
                    .show();
        } else {
            ToastUtil.toastLong(mContext, "未授予拨打电话权限，无法拨打电话");
        }
    }

    /**
     * Ignores the clicked view and opens the chat room with the given extra and a new listener,
     * the same start as the Wi-Fi branch in voiceBroadcast.
     */
    void voiceBroadcastClick(ChatRoomExtra extra, View view) {
        ChatRoomActivity.start(mContext, extra, new MyP2PMoreListener());
    }

    @Override
    public void onOrderByApp(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 88, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 88, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("onorder_by_app");
        // Starts the order screen for the product id from the page.
        DownOrderActivity.Companion.start(mContext, params.getProduct_id());
    }

    @Override
    public void orderSetTime(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 89, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 89, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("order_set_time");
        // Reuses the Intent that launched the host as the result data, adding the chosen schedule
        // id and time. It has to be filled before setResult and finish so the caller receives them
        // with RESULT_OK.
        Intent in = mContext.getIntent();
        in.putExtra("schedule_id", params.getSchedule_id());
        in.putExtra("schedule_time", params.getSchedule_time());
        mContext.setResult(Activity.RESULT_OK, in);
        mContext.finish();
        // Called right after finish: 0 means no entering animation, and activity_open_down
        // animates the closing screen.
        mContext.overridePendingTransition(0, R.anim.activity_open_down);
    }

    @Override
    public void searchServiceDoc(int type) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 90, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 90, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Uses the two-argument start with the type from the page, unlike searchList's fixed
            // arguments.
            ExpertSearchActivity.Companion.start(mContext, type);
        }
    }

    @Override
    public void openTestDetail(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 91, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 91, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            // Opens the native test detail screen for the test_items_id from the page.
            TestDetailActivity.Companion.start(mContext, params.getTest_items_id());
        }
    }

    @Override
    public void shareAction(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 92, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 92, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            // Only a NewH5Activity host can show the share menu. On any other host the command is
            // silently ignored.
            if (mContext instanceof NewH5Activity) {
                ((NewH5Activity) mContext).showShareMenu(params);
            }
        }
    }

    @Override
    public void openTestList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 93, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 93, new Class[0], Void.TYPE);
        } else {
            // Starts the test list with no parameters.
            TestListActivity.Companion.start(mContext);
        }
    }

    @Override
    public void feedBack() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 94, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 94, new Class[0], Void.TYPE);
        } else {
            // The custom animation slides the new screen in from the bottom and the old one out to
            // the top. ActivityCompat applies the options bundle where the platform supports it.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(mContext, R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            ActivityCompat.startActivity(mContext, new Intent(mContext, FeedBackActivity.class), compat.toBundle());
        }
    }

    @Override
    public void phoneCall() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 95, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 95, new Class[0], Void.TYPE);
        } else {
            // Starts the phone call screen with no parameters.
            PhoneCallActivity.Companion.start(mContext);
        }
    }

    @Override
    public void chatSchedule(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 96, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 96, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        // The whole params object feeds the custom attachment, and toUid is both the message
        // recipient and the chat opened on success.
        CustomAttachModifyTime customAttachModifyTime = new CustomAttachModifyTime(params);

        IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(params.getToUid()), SessionTypeEnum.P2P, customAttachModifyTime);

        // The chat opens only after the SDK reports a successful send. Failure and exception both
        // show the same "加载失败" toast and leave the user on the page.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            // Redirect field for this callback object, checked with indexes 46 to 48, separate
            // from the outer class's field.
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(Void param) {
                if (PatchProxy.isSupport(new Object[]{param}, this, changeQuickRedirect, false, 46, new Class[]{Void.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{param}, this, changeQuickRedirect, false, 46, new Class[]{Void.class}, Void.TYPE);
                    return;
                }
                // Casts mContext to AppCompatActivity as chat does, and opens the conversation
                // with a fixed 1, flag 0 and null.
                IMUtil.startChat((AppCompatActivity) mContext, String.valueOf(params.getToUid()), 1, 0, null);
            }

            @Override
            public void onFailed(int code) {
                if (PatchProxy.isSupport(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 47, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 47, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Uses the IM UI kit's ToastUtil, not the common one used elsewhere in this class.
                com.netease.nim.uikit.ToastUtil.toastShort(mContext, "加载失败");
            }

            @Override
            public void onException(Throwable exception) {
                if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 48, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 48, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                com.netease.nim.uikit.ToastUtil.toastShort(mContext, "加载失败");
            }
        });
    }

    @Override
    public void invite(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 97, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 97, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else {
            LogUtil.d("course invite share");
            // Shares only when a host exists. Title, link, description and cover all come from
            // params.getShare(), with no extra sheet entries, unlike sendResultTrendAsync.
            if (mContext != null) {
                ShareUtils.INSTANCE.share(mContext, params.getShare().getTitle(), params.getShare().getShare_url(), params.getShare().getDesc(), params.getShare().getCover());
            }
        }
    }

    @Override
    public void balance(H5JsBean.H5JsCmd.Params params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 98, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 98, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
        } else if (!AppIn.INSTANCE.isLogin()) {
            mContext.startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, AccountHistoryActivity.class));
        }
    }
}
