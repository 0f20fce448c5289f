/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.module.input;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The chat's input bar, built into the given layout: a text field with "+" (opens the actions
 * panel) or "发送" (sends the text), and the actions panel below it; with a customization that
 * asks for stickers, "表情" opens the stickers panel.
 */
public class InputPanel {
    /** the stickers offered: assets sticker/<catalog>/<name>.png */
    private static final String STICKER_CATALOG = "ajmd";
    private static final String[] STICKERS = {"ajmd001", "ajmd002", "ajmd003"};
    protected final Activity activity;
    protected final Container container;
    protected final List<BaseAction> actions;
    protected EditText messageEditText;
    protected View sendMessageButtonInInputBar;
    protected View moreFuntionButtonInInputBar;
    protected LinearLayout actionPanelLayout;

    /**
     * isTextAudioSwitchShow is ignored, so there is no voice input here, unlike the UIKit, which
     * shows the text/voice switch with it.
     */
    public InputPanel(Activity activity, Container container, View actionPanelBottomLayout, List<BaseAction> actions,
                      boolean isTextAudioSwitchShow) {
        this.activity = activity;
        this.container = container;
        this.actions = actions;
        ViewGroup root = (ViewGroup) actionPanelBottomLayout;
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        messageEditText = new EditText(activity);
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(activity);
        more.setText("+");
        moreFuntionButtonInInputBar = more;
        bar.addView(more);
        Button send = new Button(activity);
        send.setText("发送");
        sendMessageButtonInInputBar = send;
        bar.addView(send);
        root.addView(bar);
        actionPanelLayout = new LinearLayout(activity);
        actionPanelLayout.setVisibility(View.GONE);
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                final BaseAction action = actions.get(i);
                action.setContainer(container, i);
                TextView item = new TextView(activity);
                item.setText(action.getTitleId());
                item.setGravity(Gravity.CENTER);
                item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
                item.setOnClickListener(v -> action.onClick());
                actionPanelLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(actionPanelLayout);
        more.setOnClickListener(v -> actionPanelLayout.setVisibility(
                actionPanelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        send.setOnClickListener(v -> onTextMessageSendButtonPressed());
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(messageEditText);
            }
        });
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> checkSendButtonEnable(messageEditText));
        checkSendButtonEnable(messageEditText);
    }

    /** With withSticker, "表情" shows the stickers; a tapped one goes as the customization's attachment. */
    public void setCustomization(SessionCustomization customization) {
        if (customization == null || !customization.withSticker) {
            return;
        }
        LinearLayout stickerPanel = new LinearLayout(activity);
        stickerPanel.setVisibility(View.GONE);
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        for (String name : STICKERS) {
            ImageView item = new ImageView(activity);
            item.setContentDescription(name);
            Glide.with(activity).load("file:///android_asset/sticker/" + STICKER_CATALOG + "/" + name + ".png").into(item);
            item.setOnClickListener(v -> container.proxy.sendMessage(MessageBuilder.createCustomMessage(
                    container.account, container.sessionType, "贴图消息",
                    customization.createStickerAttachment(STICKER_CATALOG, name))));
            stickerPanel.addView(item, new LinearLayout.LayoutParams(size, size));
        }
        ((ViewGroup) actionPanelLayout.getParent()).addView(stickerPanel);
        Button sticker = new Button(activity);
        sticker.setText("表情");
        sticker.setOnClickListener(v -> stickerPanel.setVisibility(
                stickerPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        ((ViewGroup) messageEditText.getParent()).addView(sticker, 1);
    }

    public IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    /** "发送" while there is text to send, "+" otherwise. */
    public void checkSendButtonEnable(EditText editText) {
        boolean hasText = !TextUtils.isEmpty(StringUtil.removeBlanks(editText.getText().toString()));
        sendMessageButtonInInputBar.setVisibility(hasText ? View.VISIBLE : View.GONE);
        moreFuntionButtonInInputBar.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(StringUtil.removeBlanks(text))) {
            return;
        }
        if (container.proxy.sendMessage(createTextMessage(text))) {
            messageEditText.setText("");
        }
    }

    public String getText() {
        return messageEditText.getText().toString();
    }

    public void setText(String text) {
        messageEditText.setText(text);
    }

    /** Hands a result to the action whose request code it carries; false when none made it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (actions == null || index < 0 || index >= actions.size()) {
            return false;
        }
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }
}
