/*
 * Full-screen pager over a serialized list of MediaItem objects, holding both video pages and
 * image pages. start() puts the list as a Serializable extra, and onCreate reads it and builds the
 * pager with a page counter. showMediaAt configures the single shared VideoPlayer on a video
 * page's SurfaceView and loads a cover image. updateCurrentImageView pauses that player and loads
 * a picture into an image page's ZoomImageView. Both methods share currentIndex and the same 300
 * ms retry while a page is not found, and the activity lifecycle pauses, resumes and releases the
 * player.
 */
package com.lannevel.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevel.preview.adapter.MediaPagerAdapter;
import com.lannevel.preview.model.MediaItem;
import com.lannevel.preview.widgets.PhotoViewPager;
import com.lannevel.preview.widgets.imageview.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewActivity extends AppCompatActivity {
    private ZoomImageView imageView;
    private int position;
    private List<MediaItem> mediaList;
    private PhotoViewPager viewPager;
    private TextView pageCounter;
    /**
     * Created once in initData and reused by every video page; each setupPlayer call
     * re-initialises it with a new source and listener.
     */
    private VideoPlayer player;

    /**
     * Shared by showMediaAt and updateCurrentImageView, so a call to either one for the position
     * the other just handled returns early.
     */
    private int currentIndex = -1;

    @SuppressLint("StringFormatMatches")
    private void setupViews() {
        viewPager = findViewById(R.id.e);
        MediaPagerAdapter adapter = new MediaPagerAdapter(this, mediaList, getLayoutInflater());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.setOffscreenPageLimit(3);
        pageCounter = findViewById(R.id.d);
        {
            pageCounter.setVisibility(View.VISIBLE);
            // Formats the counter with a 1-based index and the total: position 2 of 4 shows 3 and
            // 4.
            pageCounter.setText(getString(R.string.a, position + 1, mediaList.size()));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageCounter != null) {
                    pageCounter.setText(getString(R.string.a, position + 1, mediaList.size()));
                }
                MediaPreviewActivity.this.position = position;
                viewPager.setCurrentItem(MediaPreviewActivity.this.position, true);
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
     * The listener captures this page's surface and cover, so its callbacks act on the views of
     * the page this source was set up for, even after the user moves on.
     */
    private void setupPlayer(String videoPath, SurfaceView surfaceView, View cover) {
        // 初始化
        player.init();
        // 设置播放地址
        player.setDataSource(videoPath);
        // 设置准备完成的监听
        player.setOnStateChangeListener(new VideoPlayer.PlayerStateListener() {
            @Override
            public void onPause() {

            }

            @Override
            public void onStart() {
                // 设置surface
                player.setSurfaceView(surfaceView);
                // 等准备好后自动播放
                player.start();
            }

            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onCompletion() {
                // 重新播放
                player.start();
            }

            @Override
            public void onHideCover() {
                // 播放界面背景隐藏
                cover.setVisibility(View.GONE);
            }

            @Override
            public void onShowCover() {
                // 播放界面背景显示
                cover.setVisibility(View.VISIBLE);
            }
        });
        // Called only after the data source and listener are set, so preparation starts with this
        // page's listener already in place.
        player.prepare();
    }

    private void initData() {
        player = new VideoPlayer();
        // Unchecked cast of the ArrayList that start() stores under "imagePaths"; the key keeps
        // that name even though the list holds MediaItem objects.
        mediaList = (List<MediaItem>) getIntent().getSerializableExtra("imagePaths");
        position = getIntent().getIntExtra("position", -1);
    }
    /**
     * Loads with the application context, so the request is not tied to this activity; the
     * callback therefore checks isDestroyed/isFinishing before it touches the view.
     */
    private void loadImageInto(ImageView view, String path) {
        if (isDestroyed() || isFinishing()) return;
        Glide.with(getApplicationContext())
                .asBitmap()
                .skipMemoryCache(true)
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        if (isDestroyed() || isFinishing()) return;
                        // A recycled bitmap cannot be drawn, so the same path is requested again
                        // until a usable one arrives.
                        if (!resource.isRecycled()) view.setImageBitmap(resource);
                        else {
                            loadImageInto(view, path);
                        }
                    }
                });
    }

    /**
     * putExtra stores the list as a Serializable, so every MediaItem in it must also be
     * serializable.
     */
    public static void start(Context context, ArrayList<MediaItem> list, int position) {
        Intent intent = new Intent(context, MediaPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imagePaths", list);
        context.startActivity(intent);
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void resumePlayer() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * 显示当前图片
     *
     * @param position
     */
    public void showMediaAt(final int position) {
        if (isDestroyed() || isFinishing()) return;
        if (mediaList == null || (position > 0 && position >= mediaList.size())) {
            return;
        }
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        // Video pages are expected to be RelativeLayouts; if the page with this tag is some other
        // layout, the cast throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) viewPager.findViewWithTag(position);
        if (layout == null) {
            currentIndex = -1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMediaAt(position);
                }
            }, 300);
            return;
        }
        SurfaceView surfaceView = layout.findViewById(R.id.a);
        ImageView cover = layout.findViewById(R.id.c);
        setupPlayer(mediaList.get(position).getPath(), surfaceView, cover);
        // Loads the cover from the same path that was given to the player.
        loadImageInto(cover, mediaList.get(position).getPath());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the framework teardown; pausePlayer and resumePlayer have
        // already handled the earlier lifecycle steps.
        releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayer();
    }

    /**
     * Like loadImageInto, but it writes to the imageView field when the bitmap arrives, so the
     * image goes to whichever view that field points to at that moment.
     */
    public void setImageView(String device) {
        if (isDestroyed() || isFinishing()) return;
        Glide.with(getApplicationContext())
                .asBitmap()
                .skipMemoryCache(true)
                .load(device)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                                Transition<? super Bitmap> transition) {
                        if (isDestroyed() || isFinishing()) return;
                        if (!bitmap.isRecycled()) {
                            MediaPreviewActivity.this.imageView.setImageBitmap(bitmap);
                        } else {
                            setImageView(device);
                        }
                    }
                });
    }

    /**
     * 显示当前图片
     *
     * @param position
     */
    public void updateCurrentImageView(final int position) {
        if (isDestroyed() || isFinishing()) return;
        if (mediaList == null || (position > 0 && position >= mediaList.size())) {
            return;
        }
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        // Pauses any video from a previous page before the image is shown, even when the page
        // lookup below fails and retries.
        pausePlayer();
        // Image pages are expected to be LinearLayouts tagged with their position; a video page
        // here would fail this cast.
        LinearLayout layout = (LinearLayout) viewPager.findViewWithTag(position);
        if (layout == null) {
            currentIndex = -1;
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
        String device = mediaList.get(position).getPath();
        setImageView(device);
    }
}
