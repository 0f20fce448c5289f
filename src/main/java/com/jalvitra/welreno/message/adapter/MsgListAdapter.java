/*
 * Binds each MsgData in the inherited mDataList to a MsgListItemView and routes a row click to a
 * destination. A click first offers the item's link to jumpForUrl, then, if that declines, lets
 * the item's type pick a native screen or H5 page. Once either has opened a screen, GetMsgDetail
 * for the item's id is sent only to set is_read to 2 and refresh. Otherwise a progress dialog is
 * shown and the response's own type picks where to go. Each successful GetMsgDetail posts
 * UpdateTabUnreadNumEvent, while updataAll marks every item read locally without a request.
 */
package com.jalvitra.welreno.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.base.CommonAdapter;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.event.UpdateTabUnreadNumEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.StringUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.message.itemView.MsgListItemView;
import com.jalvitra.welreno.redpacket.MyRedPacketActivity;
import com.jalvitra.welreno.trends.activity.TrendsReplyInfoActivity;
import com.jalvitra.welreno.trends.members.MembersActivity;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息通知的Adapter
 */

public class MsgListAdapter extends CommonAdapter<ResponseStruct.MsgData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be a BaseActivity whenever a click reaches the progress-dialog branch, because it is
     * cast there for showProgressDialog and dismissProgressDialog.
     */
    private Activity context;
    /**
     * Passed to each newly built MsgListItemView; the one-argument constructor leaves it 0.
     */
    private int type = 0;

    public MsgListAdapter(Activity context) {
        this.context = context;
    }

    public MsgListAdapter(Activity context,int type){
        this.context = context;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Id 2622 lets PatchProxy supply the row view instead of the code below.
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2622, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2622, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        // A recycled view is assumed to be a MsgListItemView and is only rebound; a new one is
        // built only when none is given.
        if (convertView == null) {
            convertView = new MsgListItemView(context,type);
        }
        ((MsgListItemView) convertView).setData(mDataList.get(position));

        // A fresh listener replaces the old one on every bind and captures position, so the click
        // reads whichever item sits at that index when tapped, not when bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2621, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2621, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                boolean boo;
                boolean fla = false;
                // True only for a link that jumpForUrl opens itself; a null or plain link leaves
                // the type switch to decide.
                boo = jumpForUrl(mDataList.get(position).link);
                if (!boo) {
                    // fla marks that a native screen was opened, so the later request only needs
                    // to mark the item read.
                    switch (mDataList.get(position).type) {
                        case 1108:
                        case 1111:
                            //跳转用户id
                            Intent intent5 = new Intent(context, MembersActivity.class);
                            intent5.putExtra("user_id", mDataList.get(position).relation_id);
                            context.startActivity(intent5);
                            fla = true;
                            break;
                        case 1109:
                            Intent intent2 = new Intent(context, TrendsReplyInfoActivity.class);
                            intent2.putExtra("reply_id", mDataList.get(position).relation_id);
                            intent2.putExtra("aid", mDataList.get(position).relation_id2);
                            context.startActivity(intent2);
                            fla = true;
                            break;
                        case 1110:
                            // relation_id must parse as an int as given, untrimmed, or
                            // Integer.valueOf throws NumberFormatException.
                            TrendsDetailActivity.start(context, Integer.valueOf(mDataList.get(position).relation_id), false, false, true, false, 0);
                            fla = true;
                            break;
                        case 1113:
                            Intent intent3 = new Intent(context, TrendsReplyInfoActivity.class);
                            intent3.putExtra("reply_id", mDataList.get(position).relation_id);
                            intent3.putExtra("aid", mDataList.get(position).relation_id2);
                            context.startActivity(intent3);
                            fla = true;
                            break;
                        // These open the H5 page with the link and share data but leave fla false,
                        // so the click also goes on to the progress-dialog request below and may
                        // open a second destination.
                        case 600://H5
                        case 1116:
                            H5Params h5Params = new H5Params(mDataList.get(position).link, null);
                            h5Params.setShareData(mDataList.get(position).share);
                            NewH5Activity.start(context, h5Params);
                            break;
                        case 1112:
                            String lastid = mDataList.get(position).relation_id2;
                            LogUtil.d("trend id: " + mDataList.get(position).relation_id + " last id: " + lastid);
                            // An empty or null relation_id2 passes 0 as the last id; otherwise the
                            // trimmed value is parsed, e.g. " 57" gives 57.
                            if (TextUtils.isEmpty(lastid)) {
                                TrendsDetailActivity.start(context, Integer.valueOf(mDataList.get(position).relation_id.trim()), false, false, false, true, 0);
                            } else {
                                TrendsDetailActivity.start(context, Integer.valueOf(mDataList.get(position).relation_id.trim()), false, false, false, true, Integer.valueOf(lastid.trim()));
                            }
                            fla = true;
                            break;
                    }
                }

                // Any type outside the switch, when the link was also declined, falls through to
                // the else branch.
                if (fla || boo) {
                    Command.GetMsgDetail cmd = new Command.GetMsgDetail(mDataList.get(position).id);
                    RetrofitUtils.getMsgDetail(cmd).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
                                try {
                                    // The try keeps a changed list from breaking the callback; the
                                    // unread event is still posted if the lookup throws.
                                    mDataList.get(position).is_read = 2;
                                    notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                                EventBus.getDefault().post(new UpdateTabUnreadNumEvent());
                            }, throwable -> {
                                RetrofitUtils.handleError(context, throwable);
                            }
                    );
                } else {
                    ((BaseActivity) context).showProgressDialog("正在中转");

                    Command.GetMsgDetail cmd = new Command.GetMsgDetail(mDataList.get(position).id);
                    RetrofitUtils.getMsgDetail(cmd).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
                                try {
                                    // No notifyDataSetChanged here, so the row shows as read only
                                    // after its next bind.
                                    mDataList.get(position).is_read = 2;
                                } catch (Exception e) {
                                }
                                ((BaseActivity) context).dismissProgressDialog();

                                EventBus.getDefault().post(new UpdateTabUnreadNumEvent());

                                try {
                                    // Routing uses the server's type, not the list item's; most
                                    // cases append relation_id1 to a Constant base URL, e.g. type
                                    // 510 with relation_id1 "42" opens Constant.FREEDTAIL followed
                                    // by "42". Unlisted types open nothing.
                                    switch (resp.type) {
                                        case 1:
                                        case 2:
                                        case 501:
                                        case 502:
                                        case 506:
                                            H5Params h5Params = new H5Params(Constant.YUYDETAIL + resp.relation_id1, null);
                                            NewH5Activity.start(context, h5Params);
                                            break;
                                        case 504:
                                        case 505:
                                            H5Params h5Paramswe = new H5Params(Constant.MY_CHAT, null);
                                            NewH5Activity.start(context, h5Paramswe);
                                            break;
                                        case 507:
                                        case 508:
                                        case 509:
                                            H5Params h5Paramspi = new H5Params(Constant.YYPJ + resp.relation_id1, null);
                                            NewH5Activity.start(context, h5Paramspi);
                                            break;
                                        case 510:
                                            H5Params h5Paramsmi = new H5Params(Constant.FREEDTAIL + resp.relation_id1, null);
                                            NewH5Activity.start(context, h5Paramsmi);
                                            break;
                                        case 1003:
                                            context.startActivity(new Intent(context, MyRedPacketActivity.class));
                                            break;
                                    }
                                } catch (Exception e) {
                                    // Failures while routing are only printed; the dialog is
                                    // already dismissed and the event already posted.
                                    e.printStackTrace();
                                }

                            }, throwable -> {
                                // On failure the item stays unread, and the dialog is dismissed
                                // after the error is handled.
                                RetrofitUtils.handleError(context, throwable);
                                ((BaseActivity) context).dismissProgressDialog();
                            }
                    );
                }
            }
        });
        return convertView;
    }

    public void updataAll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2623, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2623, new Class[0], Void.TYPE);
            return;
        }
        // Sets is_read to 2 on every item in memory only; no request is sent and nothing is
        // posted.
        Iterator it = mDataList.iterator();
        while (it.hasNext()) {
            ((ResponseStruct.MsgData) it.next()).is_read = 2;
        }
        notifyDataSetChanged();
    }

    private boolean jumpForUrl(String clickUrl) {
        if (PatchProxy.isSupport(new Object[]{clickUrl}, this, changeQuickRedirect, false, 2624, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{clickUrl}, this, changeQuickRedirect, false, 2624, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // The link is parsed into a key map, and only jump_type "url" is considered. For example,
        // a map with jump_type "url" and url_page "experts" opens its url value in NewH5Activity
        // and returns true. Any other url_page, or any other jump_type, returns false without
        // opening anything.
        Map<String, String> map = StringUtils.IsHttpReturn(clickUrl);
        if ("url".equals(map.get("jump_type"))) {
            String real_url = map.get("url");
            String url_page = map.get("url_page");
            if ("experts".equals(url_page)) {
                H5Params h5Paramsj = new H5Params(real_url, null);
                NewH5Activity.start(context, h5Paramsj);
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
