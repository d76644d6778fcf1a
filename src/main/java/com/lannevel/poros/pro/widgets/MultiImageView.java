/*
 * Shows a list of image URLs as a Glide-loaded grid, or as a single large image when the list has
 * one entry. setList stores the list, derives the cell size and maximum image height from the
 * static availableWidth, rebuilds the layout params and lays the views out. Until some instance
 * has measured a bounded width, layoutImages only adds an empty placeholder; onMeasure then
 * captures the width and calls setList again. Clicking an image reports its list position to the
 * registered listener.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.utils.DisplayUtils;

import java.util.List;

public class MultiImageView extends LinearLayout {
    /**
     * Static and shared by all instances; the first one measured with a bounded width sets it for
     * every other.
     */
    public static int availableWidth;

    // 照片的Url列表
    private List<String> imageList;

    // 照片的长宽
    private int imageSize = 0;

    // 每个item 间的宽度
    private int imageSpacing = DisplayUtils.dp2px(3f);

    // 长图的最大高度
    private int maxImageHeight;

    // 行布局参数
    private LayoutParams rowParams;

    // 单张图布局参数
    private LayoutParams singleImageParams;

    // 方形图布局参数
    private LayoutParams squareImageParams;

    // 距离左侧的布局参数
    private LayoutParams spacedImageParams;

    // 每行的列数
    private int columnCount = 3;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilt on each createImageView call; each Glide request below applies the options that were
     * just built.
     */
    RequestOptions requestOptions;

    // 异步加载图片
    private ImageView createImageView(final int position, boolean isSpaced) {
        // Creates the view for one list position: isSpaced true gives a square grid cell, false
        // gives the single-image view. A null or empty entry is loaded as an empty string.
        ImageView imageView;
        String url;

        if (!TextUtils.isEmpty(imageList.get(position))) {
            url = imageList.get(position);
        } else {
            url = "";
        }

        imageView = new ImageView(getContext());

        if (isSpaced) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cells at the start of a row get no left margin: with 3 columns, positions 0, 3 and 6
            // use squareImageParams and the rest use spacedImageParams with its spacing margin.
            // This holds because layoutImages numbers positions row by row.
            imageView.setLayoutParams(position % columnCount == 0 ? squareImageParams : spacedImageParams);

            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // square.
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.qm_default)
                    .error(R.drawable.qm_default)
                    .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(8)));

        } else {
            // The single image keeps its aspect ratio: its width is maxImageHeight (two thirds of
            // the available width), and its height wraps but is capped at maxImageHeight.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            imageView.setMaxHeight(maxImageHeight);
            imageView.setLayoutParams(singleImageParams);

            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.qm_default)
                    .error(R.drawable.qm_default)
                    .transform(new RoundedCorners(DisplayUtils.dp2px(8)));
        }

        imageView.setId(url.hashCode());

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

        Glide
                .with(getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);

        return imageView;
    }

    /**
     * 初始化各种布局参数
     */
    private void updateLayoutParams() {
        // These params embed imageSize and maxImageHeight, so they must be rebuilt whenever
        // setList changes those values.
        singleImageParams = new LayoutParams(maxImageHeight, LinearLayout.LayoutParams.WRAP_CONTENT);
        squareImageParams = new LayoutParams(imageSize, imageSize);
        spacedImageParams = new LayoutParams(imageSize, imageSize);
        spacedImageParams.setMargins(imageSpacing, 0, 0, 0);
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void layoutImages() {
        setOrientation(VERTICAL);
        removeAllViews();

        // Without a measured width no sizes exist yet, so a placeholder view is added and
        // onMeasure later triggers the real layout through setList.
        if (availableWidth == 0) {
            addView(new View(getContext()));

            return;
        }

        if (imageList == null || imageList.size() == 0) {
            return;
        }

        if (imageList.size() == 1) {
            // 单张图片显示，按原比例展示
            addView(createImageView(0, false));
        } else {
            // 多张图片显示，根据每一行的元素逐个添加
            int imageCount = imageList.size();

            // Four images form a 2 x 2 grid; any other count above one uses 3 columns.
            columnCount = imageCount == 4 ? 2 : 3;

            // Ceiling division: 5 images over 3 columns give 1 + 1 = 2 rows.
            int rowCount = imageCount / columnCount + (imageCount % columnCount > 0 ? 1 : 0);
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowParams);

                if (rowCursor != 0) {
                    // 每行的上边偏移
                    rowLayout.setPadding(0, imageSpacing, 0, 0);
                }

                // Full rows hold columnCount images, and the last row holds the remainder when it
                // is non-zero; for example, 7 images give rows of 3, 3 and 1.
                int columnCursor = columnCount;
                if (imageCount % columnCount == 0 || rowCursor != rowCount - 1) {
                } else {
                    columnCursor = imageCount % columnCount;
                }

                addView(rowLayout);

                int rowOffset = rowCursor * columnCount;

                // 添加图片
                for (int columnCursor1 = 0; columnCursor1 < columnCursor; columnCursor1++) {
                    int position = columnCursor1 + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }

    // 获取父容器传递来的可用宽度
    private int resolveSize(int size) {
        int result = 0;
        int specMode = MeasureSpec.getMode(size);
        int specSize = MeasureSpec.getSize(size);

        // EXACTLY and AT_MOST yield the given size; UNSPECIFIED gives 0, so availableWidth stays 0
        // unless the parent bounds the width.
        if (specMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            //wrap_content
            result = specSize;
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算父控件的可利用宽度

        if (MultiImageView.availableWidth == 0) {
            // Only the first bounded measure of any instance sets the shared width; later
            // instances skip this block and reuse that width.
            int width = resolveSize(widthMeasureSpec);
            if (width > 0) {
                availableWidth = width - getPaddingLeft() - getPaddingRight();

                if (imageList != null && imageList.size() > 0) {
                    // Re-running setList recomputes the sizes and replaces the placeholder layout.
                    setList(imageList);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<String> lists) throws IllegalArgumentException {
        // Null is rejected; an empty list is accepted and leaves the view with no children once
        // the width is known.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }

        imageList = lists;

        if (MultiImageView.availableWidth > 0) {
            // The cell size always assumes three columns, even in the 2 x 2 case: with
            // availableWidth 1080 and spacing 9, (1080 - 18) / 3 = 354, and maxImageHeight is 1080
            // * 2 / 3 = 720.
            imageSize = (MultiImageView.availableWidth - imageSpacing * 2) / 3;
            maxImageHeight = MultiImageView.availableWidth * 2 / 3;

            // 每个item 宽 以及每个item 间的宽度
            updateLayoutParams();
        }

        layoutImages();
    }

    /**
     * Read at click time, so a listener set after setList still applies to the existing images.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
