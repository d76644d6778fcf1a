/*
 * Locates sticker assets: getStickerUri builds an android_asset URI for one sticker, and list
 * returns the sorted entry names under an asset path, which the picker uses for both categories
 * and files.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stickers the app ships as assets: "sticker/CATEGORY/NAME.png".
 */
public class StickerManager {

    static final String STICKER_DIR = "sticker";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uri of a sticker's picture, for an image loader.
     */
    public String getStickerUri(String categoryName, String stickerName) {
        return "file:///android_asset/" + STICKER_DIR + "/" + categoryName + "/" + stickerName + ".png";
    }

    List<String> list(Context context, String path) {
        List<String> names = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(path);
            if (files != null) {
                Collections.addAll(names, files);
            }
        } catch (IOException ignored) {
        }
        // Names come back sorted; a missing path or an IOException gives an empty list.
        Collections.sort(names);
        return names;
    }
}
