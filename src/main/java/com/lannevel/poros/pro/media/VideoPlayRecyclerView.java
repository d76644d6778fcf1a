package com.lannevel.poros.pro.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that shows one video per page: pages snap, and a PagerAdapter hears which page
 * is selected.
 */
public class VideoPlayRecyclerView extends RecyclerView {
    private final PagerLayoutManager pagerLayoutManager;

    public VideoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pagerLayoutManager = new PagerLayoutManager(context);
        setLayoutManager(pagerLayoutManager);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof PagerAdapter) {
            pagerLayoutManager.setOnPageChangeListener((PagerAdapter<?>) adapter);
        }
    }

    /** The page shown first; call it before the first layout. */
    public void setStartPosition(int position) {
        scrollToPosition(position);
    }
}
