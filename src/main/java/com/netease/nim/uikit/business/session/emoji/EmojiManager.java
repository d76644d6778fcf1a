/*
 * Turns the PNG files in the emoji assets folder into a sorted list of bracketed tags and loads a
 * tag's picture from the same folder; getDrawable checks a tag against that list before opening
 * any file.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emoticons the app ships as assets: each "emoji/NAME.png" is the emoticon with the tag
 * "[NAME]".
 */
public class EmojiManager {

    static final String EMOJI_DIR = "emoji";

    /**
     * Built once on the first getTags call and kept for the life of the process.
     */
    private static List<String> tags;

    public static synchronized List<String> getTags(Context context) {
        if (tags == null) {
            List<String> list = new ArrayList<>();
            try {
                String[] files = context.getAssets().list(EMOJI_DIR);
                if (files != null) {
                    for (String f : files) {
                        if (f.endsWith(".png")) {
                            // "smile.png" loses its four-character extension and becomes
                            // "[smile]".
                            list.add("[" + f.substring(0, f.length() - 4) + "]");
                        }
                    }
                }
            } catch (IOException ignored) {
            }
            Collections.sort(list);
            // A failed listing leaves an empty list that is cached too, so it is not tried again.
            tags = list;
        }
        return tags;
    }

    /**
     * The emoticon's picture, or null when the tag names none.
     */
    public static Drawable getDrawable(Context context, String tag) {
        // A tag needs at least one character between the brackets, so "[]" and null give null.
        if (tag == null || tag.length() < 3 || tag.charAt(0) != '[' || tag.charAt(tag.length() - 1) != ']') {
            return null;
        }
        String name = tag.substring(1, tag.length() - 1);
        if (!getTags(context).contains(tag)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(EMOJI_DIR + "/" + name + ".png")) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            return null;
        }
    }
}
