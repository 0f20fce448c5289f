package com.welreno.im.message;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.http.ImHttp;
import com.welreno.im.http.ImHttpImpl;
import com.welreno.im.message.bean.MsgData;
import com.welreno.im.message.bean.MsgDetail;
import com.welreno.im.message.param.MsgDetailParam;
import com.welreno.im.router.ImIn;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdateTabUnreadNumEvent;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.StringUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * List adapter for system messages. A tap either navigates directly or first fetches the message
 * detail to learn where to go. Either way the item is marked read (is_read = 2) and the tab unread
 * count is refreshed.
 */
public class MsgListAdapter extends CommonAdapter<MsgData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity context;
    private ImHttp httpHelper;
    private int type = 0;

    /**
     * This constructor keeps the default type and uses the shared ImHttp instance.
     */
    public MsgListAdapter(Activity context) {
        this.context = context;
        httpHelper = ImHttpImpl.Companion.getInstance();
    }

    public MsgListAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
        httpHelper = ImHttpImpl.Companion.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4259, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4259, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        } else {
            // Rows are reused through convertView. The listener is re-set on every bind, so
            // position always refers to the row currently shown.
            if (convertView == null) {
                convertView = new MsgListItemView(context, type);
            }
            ((MsgListItemView) convertView).setData(mDataList.get(position));
            convertView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4258, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4258, new Class[]{View.class}, Void.TYPE);
                    } else {
                        boolean fla = false;
                        // A link that jumpForUrl handles wins over the type switch; the switch
                        // runs only when it returns false.
                        boolean boo = jumpForUrl(mDataList.get(position).link);
                        if (!boo)
                            switch (mDataList.get(position).type) {
                                case 1110:
                                    // relation_id is parsed with Integer.valueOf, so a non-numeric
                                    // id throws NumberFormatException.
                                    context.startActivity(ImIn.INSTANCE.trendsDetailIntent(context, Integer.valueOf(mDataList.get(position).relation_id), true));
                                    fla = true;
                                    break;
                                case 1108:
                                case 1111:
                                    context.startActivity(ImIn.INSTANCE.membersIntent(context, mDataList.get(position).relation_id));
                                    fla = true;
                                    break;
                                case 1109:
                                case 1113:
                                    MsgData msgData = mDataList.get(position);
                                    context.startActivity(ImIn.INSTANCE.replayInfoIntent(context, msgData.relation_id, msgData.relation_id2));
                                    fla = true;
                                    break;
                                // Types 600 and 1116 open the H5 page but leave fla false. They
                                // therefore also take the second branch below, which fetches the
                                // detail behind a progress dialog and may navigate a second time.
                                case 600:
                                case 1116:
                                    H5Params h5Params = new H5Params(mDataList.get(position).link, null);
                                    h5Params.setShareData(mDataList.get(position).share);
                                    NewH5Activity.start(context, h5Params);
                                    break;
                                case 1112:
                                    String lastid = mDataList.get(position).relation_id2;
                                    // relation_id is trimmed before parsing. An empty relation_id2
                                    // becomes 0; any other non-numeric value throws
                                    // NumberFormatException.
                                    int trendId = Integer.valueOf(mDataList.get(position).relation_id.trim());
                                    int i = TextUtils.isEmpty(lastid) ? 0 : Integer.valueOf(lastid.trim());

                                    context.startActivity(ImIn.INSTANCE.trendsDetailIntent(context,
                                            trendId, true, i));

                                    fla = true;
                                    break;
                            }
                        // Already navigated: only mark the message as read in the background
                        if (fla || boo) {
                            // The fetch serves only to mark the message read on the server. On
                            // success the row is redrawn as read and the tab badge is refreshed.
                            httpHelper.getMsgDetail(new MsgDetailParam(mDataList
                                            .get(position).id))
                                    .compose(RxUtils.resultData())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(msgDetail -> {
                                        // position is the index captured when the click happened.
                                        // If mDataList changes before the response arrives, a
                                        // different row may be updated, or the index may be out of
                                        // range.
                                        mDataList.get(position).is_read = 2;
                                        notifyDataSetChanged();
                                        EventBus.getDefault().post(new UpdateTabUnreadNumEvent());
                                    }, new ThrowableConsumer() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void accept(@NotNull String string) {
                                            if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 4256, new Class[]{String.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 4256, new Class[]{String.class}, Void.TYPE);
                                            } else {
                                                ToastHelper.Companion.show(string);
                                            }
                                        }
                                    });
                        } else {
                            ((BaseActivity) context).showProgressDialog("正在中转");
                            // Navigation here depends on the detail type returned by the server.
                            // The dialog is dismissed on both success and error, so it cannot be
                            // left showing.
                            httpHelper.getMsgDetail(new MsgDetailParam(mDataList
                                            .get(position).id))
                                    .compose(RxUtils.resultData())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((MsgDetail msgDetail) -> {
                                        // The row is marked read but notifyDataSetChanged is not
                                        // called here, unlike the branch above. The row may keep
                                        // its unread look until the next redraw.
                                        mDataList.get(position).is_read = 2;
                                        ((BaseActivity) context).dismissProgressDialog();
                                        EventBus.getDefault().post(new UpdateTabUnreadNumEvent());
                                        switch (msgDetail.type) {
                                            case 1:
                                            case 2:
                                            case 501:
                                            case 502:
                                            case 506:
                                                // relation_id1 is appended to the URL without
                                                // encoding.
                                                String url1 = "https://h2.app.example/booking/order-detail?orderid=" + msgDetail.relation_id1;
                                                H5Params h5Params1 = new H5Params(url1, null);
                                                NewH5Activity.start(context, h5Params1);
                                                break;
                                            case 1003:
                                                context.startActivity(ImIn.INSTANCE.myRedPockIntent(context));
                                                break;
                                            case 504:
                                            case 505:
                                                String url2 = "https://h2.app.example/consult/my-chat";
                                                H5Params h5Params2 = new H5Params(url2, null);
                                                NewH5Activity.start(context, h5Params2);
                                                break;
                                            case 507:
                                            case 508:
                                            case 509:
                                                String url3 = "https://h2.app.example/comment/" + msgDetail.relation_id1;
                                                H5Params h5Params3 = new H5Params(url3, null);
                                                NewH5Activity.start(context, h5Params3);
                                                break;
                                            case 510:
                                                String url4 = "https://h2.app.example/consult-trial/" + msgDetail.relation_id1;
                                                H5Params h5Params4 = new H5Params(url4, null);
                                                NewH5Activity.start(context, h5Params4);
                                                break;
                                            // Unknown detail types still mark the message read but
                                            // navigate nowhere.
                                            default:
                                                break;
                                        }
                                    }, new ThrowableConsumer() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void accept(@NotNull String string) {
                                            if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 4257, new Class[]{String.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 4257, new Class[]{String.class}, Void.TYPE);
                                            } else {
                                                ((BaseActivity) context).dismissProgressDialog();
                                                // The error text from ThrowableConsumer is shown to
                                                // the user as given.
                                                ToastHelper.Companion.show(string);
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Marks every loaded item read locally only; nothing is sent to the server.
     */
    public void updataAll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4260, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4260, new Class[0], Void.TYPE);
        } else {
            for (MsgData item : mDataList) {
                item.is_read = 2;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when the parsed link has jump_type "url" and url_page "experts", after
     * opening real_url in the H5 activity. Every other link returns false and leaves navigation to
     * the caller.
     */
    private boolean jumpForUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 4261, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 4261, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else {
            boolean fa = false;
            // The map returned by IsHttpReturn is read without a null check, so the map itself
            // must not be null.
            Map<String, String> map = StringUtils.IsHttpReturn(url);
            String jump_type = map.get("jump_type");
            if ("url".equals(jump_type)) {
                String real_url = map.get("url");
                String url_page = map.get("url_page");
                if ("experts".equals(url_page)) {
                    H5Params h5Params = new H5Params(real_url, null);
                    NewH5Activity.start(context, h5Params);
                    fa = true;
                }
            }
            return fa;
        }
    }
}
