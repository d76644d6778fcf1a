/*
 * Builds a scrollable seven-column grid in code: one 40dp image cell per emoji tag from
 * EmojiManager in sorted order, a delete cell, then, when setWithSticker(true) was called before
 * show, a larger cell per sticker read from the sticker assets. Emoji and delete taps go through
 * select as keys; sticker taps pass the category and file name. Both read the listener field at
 * tap time, so the latest show call decides who is told.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A panel of the app's emoticons, ending with a delete key, followed by its stickers when
 * stickers are on. A tap goes to the listener given to show().
 */
public class EmoticonPickerView extends LinearLayout {

    private static final int COLUMNS = 7;

    /**
     * Read only inside show, so a change takes effect at the next show call.
     */
    private boolean withSticker;
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Clears the previous grid so repeated show calls don't stack panels.
        removeAllViews();
        Context ctx = getContext();
        GridLayout grid = new GridLayout(ctx);
        grid.setColumnCount(COLUMNS);
        int size = ScreenUtil.dip2px(40);
        for (final String tag : EmojiManager.getTags(ctx)) {
            ImageView item = new ImageView(ctx);
            // getDrawable may give null, leaving an empty cell that still sends its tag when
            // tapped.
            item.setImageDrawable(EmojiManager.getDrawable(ctx, tag));
            item.setContentDescription(tag);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tag);
                }
            });
            grid.addView(item, new ViewGroup.LayoutParams(size, size));
        }
        TextView delete = new TextView(ctx);
        delete.setText("⌫");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // "/DEL" is the delete key that the listener interface names.
                select("/DEL");
            }
        });
        grid.addView(delete, new ViewGroup.LayoutParams(size, size));
        if (withSticker) {
            addStickers(grid, size);
        }
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(grid);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Categories are the sorted subfolders of the sticker folder and each is listed in turn, so
     * stickers appear grouped by category in name order.
     */
    private void addStickers(GridLayout grid, int size) {
        Context ctx = getContext();
        StickerManager stickers = StickerManager.getInstance();
        for (final String category : stickers.list(ctx, StickerManager.STICKER_DIR)) {
            for (String file : stickers.list(ctx, StickerManager.STICKER_DIR + "/" + category)) {
                if (!file.endsWith(".png")) {
                    continue;
                }
                // "cat.png" gives the name "cat", the same form StickerManager.getStickerUri takes
                // back.
                final String name = file.substring(0, file.length() - 4);
                ImageView item = new ImageView(ctx);
                // A picture that fails to open leaves the cell blank but still clickable.
                try (InputStream in = ctx.getAssets().open(StickerManager.STICKER_DIR + "/" + category + "/" + file)) {
                    item.setImageDrawable(Drawable.createFromStream(in, name));
                } catch (IOException ignored) {
                }
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onStickerSelected(category, name);
                        }
                    }
                });
                // Sticker cells are twice the emoji cell on each side.
                grid.addView(item, new ViewGroup.LayoutParams(size * 2, size * 2));
            }
        }
    }

    private void select(String key) {
        if (listener != null) {
            listener.onEmojiSelected(key);
        }
    }
}
