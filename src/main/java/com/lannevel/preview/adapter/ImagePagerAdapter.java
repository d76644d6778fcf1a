/*
 * Supplies one inflated page per image path for the album preview, tagged with its position.
 * ViewPager creates and drops pages through instantiateItem and destroyItem, and setPrimaryItem
 * hands the current position to the activity's updateCurrentImageView; no image is bound here.
 */
package com.lannevel.preview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannevel.preview.AlbumPreviewActivity;
import com.lannevel.preview.R;

import java.util.List;

/**
 * Pages of the album preview. Each page is tagged with its position, which the activity uses to
 * find the page's image view; the page becoming current is handed to the activity to load.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final AlbumPreviewActivity activity;
    private final List<String> imagePaths;
    private final LayoutInflater inflater;

    public ImagePagerAdapter(AlbumPreviewActivity activity, List<String> imagePaths, LayoutInflater inflater) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself serves as the key object returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached while inflating, because addView follows.
        View page = inflater.inflate(R.layout.preview_item_image, container, false);
        // The tag is the position as a boxed Integer.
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
        // ViewPager calls setPrimaryItem on each update, not only when the page changes, so the
        // activity can receive the same position more than once.
        activity.updateCurrentImageView(position);
    }
}
