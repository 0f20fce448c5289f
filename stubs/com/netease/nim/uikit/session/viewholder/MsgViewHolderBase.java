/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Shows one message of the chat list: the sender's avatar beside a bubble that holds the content
 * view the subclass inflates (getContentResId, at the first bind, so it may depend on the message)
 * and fills (bindContentView). Middle items (tips) are centred with no avatar.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** the whole item */
    protected View view;
    protected IMMessage message;
    private LinearLayout row;
    private ImageView head;
    private FrameLayout bubble;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    /** Finds the content's views; runs once, after the content is inflated. */
    protected abstract void inflateContentView();

    /** Shows message in the content's views. */
    protected abstract void bindContentView();

    /** A tap on the bubble. */
    protected void onItemClick() {
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected void hideItemBg() {
        bubble.setBackground(null);
    }

    protected void hideHead() {
        head.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** The content view; by default the layout getContentResId names. */
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, false);
    }

    /** Builds the item for the list. */
    public View create(ViewGroup parent) {
        context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        row = new LinearLayout(context);
        row.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        head = new ImageView(context);
        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bubble = new FrameLayout(context);
        bubble.setPadding((int) (8 * dp), (int) (6 * dp), (int) (8 * dp), (int) (6 * dp));
        bubble.setOnClickListener(v -> onItemClick());
        row.addView(head, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = (int) (8 * dp);
        row.addView(bubble, lp);
        view = row;
        return view;
    }

    /** Shows message in the item. */
    public void bind(IMMessage message) {
        this.message = message;
        if (bubble.getChildCount() == 0) {
            bubble.addView(createContentView(bubble));
            inflateContentView();
        }
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        row.removeAllViews();
        if (received || middle) {
            row.addView(head);
            row.addView(bubble);
        } else {
            row.addView(bubble);
            row.addView(head);
        }
        head.setVisibility(middle ? View.GONE : View.VISIBLE);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        bg.setColor(received ? 0xffffffff : 0xffa0e75a);
        bubble.setBackground(middle ? null : bg);
        if (!middle) {
            loadHead();
        }
        bindContentView();
    }

    private void loadHead() {
        head.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xffcccccc));
        UserInfo user = NimUIKit.getUserInfoProvider() == null ? null
                : NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        final String avatar = user == null ? null : user.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        Glide.with(context).asBitmap().load(avatar).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean first) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource source,
                                           boolean first) {
                NimUIKit.getImageLoaderKit().put(avatar, resource);
                return false;
            }
        }).into(head);
    }
}
