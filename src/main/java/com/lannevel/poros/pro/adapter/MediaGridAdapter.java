/*
 * Shows a grid of selected media paths followed by a trailing add cell, so the item count is
 * paths.size() + 1. Media cells load a rounded thumbnail, mark paths containing ".mp4" with a
 * video icon and report delete taps by position. The add cell reports its taps and hides its
 * button once four paths exist. Every cell is made square, a quarter of the adjusted screen width
 * minus 45 dp. The path list is held by reference, so the host's changes appear after it notifies
 * the adapter.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;
import com.lannevel.poros.pro.R;

public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> paths;
    private Context context;
    private OnMediaActionListener listener;

    public MediaGridAdapter(Context context, List<String> paths) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为添加按钮
        if (position + 1 == getItemCount()) {
            // The last position is the add cell, type 0. For example, three paths put media at
            // positions 0 to 2 and the add cell at 3. With no paths, the add cell is the only
            // cell.
            return 0;
        } else {
            return 1;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new AddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img_select, parent, false));
            case 1:
                return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddViewHolder) {
            // At four paths the add button is hidden, but its cell still takes a slot in the grid.
            if (paths.size() >= 4) {
                ((AddViewHolder) holder).addButton.setVisibility(View.GONE);
            } else {
                ((AddViewHolder) holder).addButton.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

            // New options are built on each bind. The override below limits the decoded image to
            // 78 dp square.
            RequestOptions glideOptions = new RequestOptions()
                    .placeholder(R.mipmap.other_leader_info_activity_01e8)
                    .error(R.mipmap.other_leader_info_activity_01e8)
                    .transform(new CenterCrop(), new RoundedCorners(25));

            Glide.with(context).load(paths.get(position))
                    .override(ScreenUtil.dip2px(78.0F), ScreenUtil.dip2px(78.0F))
                    .apply(glideOptions)
                    .into(mediaViewHolder.imageView);

            mediaViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured at bind time. After the host removes a
                        // path, the items have to be rebound, or later taps report outdated
                        // indexes.
                        listener.onDeleteClick(position);
                    }
                }
            });

            mediaViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                    }

                }
            });

            // Video detection is a substring check, so any path that contains ".mp4" anywhere
            // shows the icon.
            if (paths.get(position).contains(".mp4")) {
                mediaViewHolder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                mediaViewHolder.videoIcon.setVisibility(View.GONE);
            }
        }

        // Fits four square cells per row. For example, an adjusted width of 1080 px with 45 dp =
        // 135 px at 3x density gives (1080 - 135) / 4 = 236 px per side, because integer division
        // drops the remainder.
        int itemWidth = (ScreenUtil.adjustWidgetWidth() - ScreenUtil.dip2px(45.0F)) / 4;
        // Changes the existing LayoutParams in place. Inflating with a parent gives the view its
        // params, and both cell types are sized here.
        holder.itemView.getLayoutParams().height = itemWidth;
        holder.itemView.getLayoutParams().width = itemWidth;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing add cell.
        return paths.size() + 1;
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteButton;
        RelativeLayout container;
        ImageView videoIcon;

        public MediaViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_select);
            imageView = (ImageView) itemView.findViewById(R.id.iv_select);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
            videoIcon = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        FrameLayout addButton;

        public AddViewHolder(View itemView) {
            super(itemView);
            addButton = (FrameLayout) itemView.findViewById(R.id.add_button);

            // Attached once, when the holder is created. The listener field is read at click time,
            // so a listener set later still applies.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });

        }
    }

    public void setOnItemListener(OnMediaActionListener listener) {
        this.listener = listener;
    }

    public interface OnMediaActionListener {
        void onDeleteClick(int position);

        void onAddClick();
    }


}
