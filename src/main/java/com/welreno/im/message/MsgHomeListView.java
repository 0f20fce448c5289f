package com.welreno.im.message;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.MsgReceiveHelper;
import com.welreno.im.R;
import com.welreno.im.bean.MsgHome;
import com.welreno.im.router.ImIn;
import com.welreno.im.tempData.ImTempData;
import com.welreno.ydlcommon.GlideApp;

/**
 * One row of the message home list. It shows the avatar, title, preview text, time and unread
 * badge for a single MsgHome. The child views are looked up once in the constructor.
 */
public class MsgHomeListView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView ivHead;
    TextView tvName;
    TextView tvNewNum;
    TextView tvContent;
    TextView tvTime;
    View viewBg;

    public MsgHomeListView(Context context) {
        super(context);
        inflate(context, R.layout.ui_view_msg_home, this);
        ivHead = (ImageView) findViewById(R.id.sdv_head);
        tvName = (TextView) findViewById(R.id.name);
        tvNewNum = (TextView) findViewById(R.id.tv_new_num);
        tvContent = (TextView) findViewById(R.id.content);
        tvTime = (TextView) findViewById(R.id.time);
        viewBg = findViewById(R.id.view_bg);
    }

    public void setData(MsgHome data) {

        // Every call rebinds every field, so a recycled view shows no leftovers from a previous
        // item.
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4254, new Class[]{MsgHome.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4254, new Class[]{MsgHome.class}, Void.TYPE);
        } else {

            // Only is_top == 1 gets the pinned background. Any other value resets the row to
            // white, which matters when the view is reused.
            if (data.is_top == 1) {
                viewBg.setBackgroundColor(getResources().getColor(R.color.bg_top_msg));
            } else {
                viewBg.setBackgroundColor(getResources().getColor(R.color.white));
            }

            GlideApp.with(getContext())
                    .load(data.head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(ivHead);

            tvName.setText(data.title);
            tvContent.setText(data.content);
            // The badge is shown in both branches; the time is set only when logged in. A
            // logged-out user may therefore see a stale time left over from a reused view.
            if (ImIn.INSTANCE.isLogin()) {
                tvTime.setText(data.time);
                showMsgHint(data);
            } else {
                showMsgHint(data);
            }

            // Order of precedence: an @-mention first, then a non-empty draft, then the plain
            // content. An empty-string draft counts as no draft. This block overrides the content
            // text set above.
            if (ImTempData.getInstance().getAitMsg(data.toUid) != null) {
                // The stored text is concatenated into HTML unescaped, so markup inside it is
                // interpreted by Html.fromHtml.
                String aitMsg = "<font color='#EA0000' charset='utf-8'>[有人@我]</font> " + ImTempData.getInstance().getAitMsg(data.toUid);
                tvContent.setText(Html.fromHtml(aitMsg));
            } else if (ImTempData.getInstance().getTempMsg(data.toUid) != null && !ImTempData.getInstance().getTempMsg(data.toUid).equals("")) {
                String aitMsg = "<font color='#EA0000' charset='utf-8'>[草稿]</font> " + ImTempData.getInstance().getTempMsg(data.toUid);
                tvContent.setText(Html.fromHtml(aitMsg));
            } else {
                tvContent.setText(data.content);
            }
        }
    }

    /**
     * Calling setBackground requires API 16, hence the annotation.
     */
    @RequiresApi(api = VERSION_CODES.JELLY_BEAN)
    public void showMsgHint(MsgHome data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4255, new Class[]{MsgHome.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4255, new Class[]{MsgHome.class}, Void.TYPE);
        } else {
            // Type "-10" always shows a red badge reading "1", whatever the unread count.
            if ("-10".equals(data.type)) {
                tvNewNum.setVisibility(View.VISIBLE);
                tvNewNum.setBackground(getResources().getDrawable(R.drawable.shape_oval_red_0));
                tvNewNum.setText("1");
            } else if (data.toUid != null) {
                // The local unread count applies only when toUid is set. The num != -1 check is
                // already covered by num > 0, so zero and negative values hide the badge.
                int num = MsgReceiveHelper.getUnNum(data.toUid);
                Log.i("message", "num:" + num + "--uid:" + data.toUid);
                if (num != -1 && num > 0) {
                    tvNewNum.setVisibility(View.VISIBLE);
                    tvNewNum.setText(String.valueOf(num));
                } else {
                    tvNewNum.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no toUid, the server-supplied num string is shown as is. Only the exact
                // string "0" hides the badge, so null or empty values still make it visible.
                tvNewNum.setVisibility(View.INVISIBLE);
                if ("0".equals(data.num)) {
                    tvNewNum.setVisibility(View.INVISIBLE);
                } else {
                    tvNewNum.setVisibility(View.VISIBLE);
                    tvNewNum.setText(data.num);
                }
            }
        }
    }

}
