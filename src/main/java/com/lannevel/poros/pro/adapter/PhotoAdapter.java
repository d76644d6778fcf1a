/*
 * Shows a user's photos, with a trailing add tile unless mode is 2. Item count and view types
 * depend on mode. In mode 2 every row is a photo (type 1); in any other mode the last position is
 * the add tile (type 0) and the rest are photos. The add and delete controls show only when the
 * profile's userId matches the current user, and taps are passed to OnPhotoActionListener.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserPhotoInfo.Data.Photos> photos;
    private Context context;
    private String userId;
    private int mode;

    public PhotoAdapter(Context context, List<UserPhotoInfo.Data.Photos> photos, String userId, int mode) {
        this.photos = photos;
        this.context = context;
        this.userId = userId;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        //这里把数据源长度+1.方便添加图片按钮
        if (mode == 3) {
            // For example, 4 photos in mode 3 give 5 items, and position 4 is the add tile.
            return photos.size() + 1;
        } else if (mode == 2) {
            return photos.size();
        } else {
            return photos.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mode == 2) {
            return 1;
        } else {
            // Outside mode 2 only the last position gets type 0. With an empty photo list that is
            // position 0, so the add tile is the only row.
            return position + 1 == getItemCount() ? 0 : 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddPhotoViewHolder) {
            AddPhotoViewHolder holder1 = (AddPhotoViewHolder) holder;
            // The add button shows only when StringUtils2.isEqual reports that userId matches
            // UserManager's current user id.
            holder1.addButton.setVisibility(StringUtils2.isEqual(userId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);


        } else if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder holder2 = (PhotoViewHolder) holder;
            // Images are center-cropped and then given rounded corners of radius 25; the load is
            // sized to a third of the screen width in both directions.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_small_placeholder)
                    .error(R.mipmap.ic_small_placeholder)
                    .transform(new CenterCrop()
                            , new RoundedCorners(25));
            Glide.with(context)
                    .load(photos.get(position).getPath())
                    .override(ScreenUtil.screenWidth / 3, ScreenUtil.screenWidth / 3)
                    .apply(options)
                    .into(holder2.photoView);
            // Delete shows in mode 3 only on the user's own photos and is always hidden in mode 2.
            // Other modes leave its visibility as the layout or a recycled row set it.
            if (this.mode == 3) {
                holder2.deleteView.setVisibility(StringUtils2.isEqual(userId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            } else if (this.mode == 2) {
                holder2.deleteView.setVisibility(View.GONE);
            }
            // Listeners capture the bound position, and repeat clicks that ClickUtils flags as too
            // fast are ignored. The listener field is read at click time, so a listener set after
            // binding still receives events.
            holder2.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onPhotoDelete(position, photos.get(position).getPhoto_id());
                    }
                }
            });
            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onPhotoClick(position, photos);
                    }
                }
            });

            // Type "2" marks a video and shows the video icon.
            if (photos.get(position).getType().equals("2")) {
                holder2.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder2.videoIcon.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the add tile and type 1 a photo cell, matching getItemViewType.
        switch (viewType) {
            case 0:
                return new AddPhotoViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_photo_add, parent, false));
            case 1:
                return new PhotoViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_photo_layout, parent, false));
            default:
                return null;
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        ImageView photoView;
        ImageView deleteView;
        ImageView videoIcon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.photo_item_layout);
            photoView = itemView.findViewById(R.id.user_photo_img);
            deleteView = itemView.findViewById(R.id.photo_delete_view);
            videoIcon = itemView.findViewById(R.id.item_video_icon);
        }
    }

    class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        FrameLayout addButton;

        public AddPhotoViewHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.photo_add_btn);
            // Set once per holder, when it is created; the click reads the listener field when it
            // happens.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * Callbacks for deleting a photo by position and id, opening a photo together with the whole
     * list, and tapping the add tile.
     */
    public interface OnPhotoActionListener {

        void onPhotoDelete(int position, String photoId);

        void onPhotoClick(int position, List<UserPhotoInfo.Data.Photos> photos);

        void onAddClick();
    }

    public void setOnItemListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnItemListener is called; every call site checks it first.
     */
    private OnPhotoActionListener listener;
}
