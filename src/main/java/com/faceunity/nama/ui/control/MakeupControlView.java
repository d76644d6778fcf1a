/*
 * Builds a horizontally scrolling row of text items: one with no bundles, then one for each
 * combination that MakeupConfig creates. Tapping an item dims the previous choice and brightens
 * the new one. If a renderer is bound, the tap also passes the item's non-empty bundle names to
 * setMakeupBundles. The first item starts selected without touching the renderer.
 */
package com.faceunity.nama.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.faceunity.nama.data.config.MakeupConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Row of makeup looks, "无" (none) first. Tapping one applies it to the bound renderer.
 */
public class MakeupControlView extends HorizontalScrollView {
    private final LinearLayout row;
    private com.faceunity.nama.FURenderer renderer;
    private TextView selected;

    public MakeupControlView(Context context) {
        this(context, null);
    }

    public MakeupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row is the scroll view's only child, since HorizontalScrollView takes just one.
        addView(row);
        // An empty list, so tapping this item sends an empty list to the renderer.
        addLook("无", Collections.emptyList());
        for (MakeupConfig.MakeupCombination look : MakeupConfig.INSTANCE.createMakeupCombinations()) {
            // The title is the file name without its extension, e.g. "a/b/look.bundle" shows as
            // "look".
            addLook(baseName(look.getName()), Arrays.asList(look.getName(), look.getMakeupEntity().getName()));
        }
        select((TextView) row.getChildAt(0));
    }

    /**
     * Until this is called, taps change only the highlight.
     */
    public void setOnFUControlListener(com.faceunity.nama.FURenderer renderer) {
        this.renderer = renderer;
    }

    private void addLook(String title, List<String> bundles) {
        TextView item = new TextView(getContext());
        item.setText(title);
        // This is 8dp rounded to whole pixels, e.g. 22 at density 2.75.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setAlpha(0.5f);
        item.setOnClickListener(v -> {
            select(item);
            if (renderer != null) {
                List<String> nonEmpty = new ArrayList<>();
                for (String bundle : bundles) {
                    // Empty names are dropped, so a combination whose entity name is empty sends
                    // one bundle.
                    if (!bundle.isEmpty()) {
                        nonEmpty.add(bundle);
                    }
                }
                renderer.setMakeupBundles(nonEmpty);
            }
        });
        row.addView(item);
    }

    private void select(TextView item) {
        if (selected != null) {
            selected.setAlpha(0.5f);
        }
        selected = item;
        item.setAlpha(1f);
    }

    private static String baseName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // A name with no dot, or only a leading dot, is kept whole, and a path with no slash is
        // used as it is.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
