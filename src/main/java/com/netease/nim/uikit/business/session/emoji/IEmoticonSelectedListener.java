package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {

    /**
     * key is an emoticon's tag such as "[smile]", or "/DEL" for the delete key.
     */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
