package com.welreno.dynamic.common.emoji;

/**
 * Receives what is picked on the emoticon panel. "/DEL" as the emoji stands for the delete key.
 */
public interface IEmoticonSelectedListener {
    /**
     * Called once per tap from the picker's grid; repeated taps repeat the call.
     */
    void onEmojiSelected(String emoji);

    void onStickerSelected(String categoryName, String stickerName);
}
