package com.lannevel.preview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannevel.preview.MediaPreviewActivity;
import com.lannevel.preview.R;
import com.lannevel.preview.model.MediaItem;

import java.util.List;

/**
 * Pages of the media preview: a video page (surface and cover) for a video item, an image page
 * otherwise. Pages are tagged with their position; the page becoming current is handed to the
 * activity, which plays the video or loads the image.
 */
public class MediaPagerAdapter extends PagerAdapter {
    private final MediaPreviewActivity activity;
    private final List<MediaItem> items;
    private final LayoutInflater inflater;

    public MediaPagerAdapter(MediaPreviewActivity activity, List<MediaItem> items, LayoutInflater inflater) {
        this.activity = activity;
        this.items = items;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int layout = items.get(position).isVideo() ? R.layout.preview_item_video : R.layout.preview_item_image;
        View page = inflater.inflate(layout, container, false);
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (items.get(position).isVideo()) {
            activity.showMediaAt(position);
        } else {
            activity.updateCurrentImageView(position);
        }
    }
}
