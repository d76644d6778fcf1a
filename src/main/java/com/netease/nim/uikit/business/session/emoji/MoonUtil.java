package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws emoticon tags ("[NAME]") in text as their pictures. Tags that name no emoticon stay text.
 */
public class MoonUtil {

    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final float DEFAULT_SCALE = 0.6f;

    /**
     * Sets value on a TextView with its emoticons drawn.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(makeSpannableStringTags(context, value, DEFAULT_SCALE, align));
        }
    }

    /**
     * value with each emoticon tag replaced by its picture, scaled to scale of 40dp.
     */
    public static SpannableString makeSpannableStringTags(Context context, String value, float scale, int align) {
        SpannableString ss = new SpannableString(value == null ? "" : value);
        Matcher m = TAG.matcher(ss);
        while (m.find()) {
            Drawable d = EmojiManager.getDrawable(context, m.group());
            if (d != null) {
                int size = (int) (ScreenUtil.dip2px(40) * scale);
                d.setBounds(0, 0, size, size);
                ss.setSpan(new ImageSpan(d, align), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Draws the emoticons in the count characters typed at start of an input field's text.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (count <= 0 || editable.length() < start + count) {
            return;
        }
        int from = Math.max(0, start - 16);
        int to = Math.min(editable.length(), start + count + 16);
        Matcher m = TAG.matcher(editable.subSequence(from, to));
        while (m.find()) {
            int s = from + m.start();
            int e = from + m.end();
            if (e <= start || s >= start + count) {
                continue;
            }
            Drawable d = EmojiManager.getDrawable(context, m.group());
            if (d != null) {
                int size = (int) (ScreenUtil.dip2px(40) * DEFAULT_SCALE);
                d.setBounds(0, 0, size, size);
                editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
