/*
 * Full-screen image gallery. startSingle and startMultiple put a list of paths and a start index
 * in the Intent; onCreate reads them and builds a ViewPager with a page counter.
 * updateCurrentImageView finds a page's view by its position tag and retries every 300 ms until
 * the page exists. It then loads that path with Glide into the page's ZoomImageView. currentIndex
 * stops the same position from loading twice in a row.
 */
package com.lannevel.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevel.preview.adapter.ImagePagerAdapter;
import com.lannevel.preview.widgets.PhotoViewPager;
import com.lannevel.preview.widgets.imageview.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class AlbumPreviewActivity extends AppCompatActivity {
    /**
     * Points at the ZoomImageView of the page most recently passed to updateCurrentImageView;
     * loadImage does nothing while it is null.
     */
    private ZoomImageView imageView;
    /**
     * Start index from the Intent (-1 if missing), then overwritten on every page selection.
     */
    private int position;
    private List<String> imagePaths;
    private PhotoViewPager viewPager;
    private TextView pageCounter;
    /**
     * 当前显示的图片下标位置
     */
    private int currentIndex = -1;


    private void loadImage(String mediaPath) {
        if (imageView == null) {
            return;
        }
        // Caches on disk but skips the memory cache, so each display decodes again from the disk
        // cache or the source.
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.skipMemoryCache(true);
        CustomTarget target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    // Copies into a new mutable ARGB_8888 bitmap, so the view holds its own bitmap
                    // and not the one Glide manages.
                    Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        };
        Glide.with(this).asBitmap().apply(requestOptions).load(mediaPath).into(target);
    }

    @SuppressLint("StringFormatMatches")
    private void setupViews() {
        viewPager = findViewById(R.id.e);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, imagePaths, getLayoutInflater());
        viewPager.setAdapter(adapter);
        // Jumps to the start page before the page-change listener is added at 415, so this jump
        // does not reach onPageSelected; that is why the counter is filled by hand just below.
        viewPager.setCurrentItem(position);
        // Keeps up to three pages on each side alive, so findViewWithTag can still find
        // neighbouring pages after a swipe.
        viewPager.setOffscreenPageLimit(3);
        pageCounter = findViewById(R.id.d);
        {
            pageCounter.setVisibility(View.VISIBLE);
            // Passes a 1-based index and the total to the format string; for example, position 0
            // in a list of 5 passes 1 and 5.
            pageCounter.setText(getString(R.string.a, position + 1, imagePaths.size()));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageCounter != null) {
                    pageCounter.setText(getString(R.string.a, position + 1, imagePaths.size()));
                }
                AlbumPreviewActivity.this.position = position;
                viewPager.setCurrentItem(AlbumPreviewActivity.this.position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Wraps the one path in a one-element list, so the activity always reads the same "imagePaths"
     * extra.
     */
    public static void startSingle(Context context, String imagePath, int position) {
        Intent intent = new Intent(context, AlbumPreviewActivity.class);
        intent.putExtra("position", position);
        ArrayList<String> strings = new ArrayList<>();
        strings.add(imagePath);
        intent.putStringArrayListExtra("imagePaths", strings);
        context.startActivity(intent);
    }

    public static void startMultiple(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, AlbumPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imagePaths", images);
        context.startActivity(intent);
    }

    private void initData() {
        imagePaths = getIntent().getStringArrayListExtra("imagePaths");
        // A missing extra gives -1, which would make the counter's first argument 0.
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a);
        initData();
        setupViews();
    }

    /**
     * 显示当前图片
     *
     * @param position
     */
    public void updateCurrentImageView(final int position) {
        if (isDestroyed() || isFinishing()) return;
        // Positions at or past the list size are ignored, so a stale index from a shorter list
        // does nothing.
        if (imagePaths == null || (position > 0 && position >= imagePaths.size())) {
            return;
        }
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        // Each page must have been given a tag equal to its Integer position, because that tag is
        // the only way this method finds the page.
        LinearLayout layout = (LinearLayout) viewPager.findViewWithTag(position);
        if (layout == null) {
            // page not laid out yet, retry later
            currentIndex = -1;
            // The retry reposts every 300 ms until the tagged page appears or the activity is
            // finishing or destroyed.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCurrentImageView(position);
                }
            }, 300);
            return;
        }
        imageView = layout.findViewById(R.id.b);
        imageView.setViewPager(viewPager);
        String device = imagePaths.get(position);
        loadImage(device);
        Log.i(getClass().getName() + "", "displayImg");
    }
}
