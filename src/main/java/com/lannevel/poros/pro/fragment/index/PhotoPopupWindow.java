/*
 * Shows a full-width drop-down panel with up to four of a user's photos in a four-column grid, or
 * an empty message when the user has none. show sets up the window and stores the user id.
 * loadData does nothing until show has inflated the content; it then builds the grid and asks a
 * UserCenterPresenter for the user's profile and photos, which come back through the
 * UserCenterView callbacks. Tapping a photo opens a media preview of all shown photos at that
 * position, and dismissing clears the presenter.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.couple.UserCenterPresenter;
import com.lannevel.poros.pro.couple.UserCenterView;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.preview.MediaPreviewActivity;
import com.lannevel.preview.model.MediaItem;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

/**
 * 用查看更多相册菜单
 */
public class PhotoPopupWindow extends PopupWindow implements UserCenterView {

    private Context context;

    TextView titleView;
    RecyclerView photoList;
    TextView emptyView;
    private View contentView;
    private String userId;

    private BaseRecyclerAdapter<UserPhotoInfo.Data.Photos> adapter;

    /**
     * Backing list handed to the adapter; onUserPhotos refills it and the click handler reads it.
     */
    private List<UserPhotoInfo.Data.Photos> photos = new ArrayList<>();
    /**
     * Rebuilt from photos on every tap, so it matches what the grid shows.
     */
    private ArrayList<MediaItem> previewItems = new ArrayList<>();

    private void initViews(){
        titleView = (TextView) contentView.findViewById(R.id.tv_game_params);
        photoList = (RecyclerView) contentView.findViewById(R.id.rv_pics);
        emptyView = (TextView) contentView.findViewById(R.id.emptyView);

        photoList.setLayoutManager(new WrapContentGridLayoutManager(context, 4));
        adapter = new MultiTypeAdapter<UserPhotoInfo.Data.Photos>(context, photos,
                new ViewTypeProvider<UserPhotoInfo.Data.Photos>() {
                    @Override
                    public int getViewType(int pos, UserPhotoInfo.Data.Photos realItem) {
                        // The item's type string is parsed as an int; 1 picks one layout and any
                        // other value the other.
                        return Integer.valueOf(realItem.getType());
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        if(viewType == 1){
                            return R.layout.popup_photo;
                        } else{
                            return R.layout.item_photo_popup_window_01a1;
                        }
                    }
                }) {
            @Override
            public void bindItem(ItemViewHolder holder, final UserPhotoInfo.Data.Photos item, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_avatar);

                // Square cells take a quarter of the width left after 55 dp; e.g. if the width is
                // 1080 px and 55 dp is 165 px, each cell is 915 / 4 = 228 px after integer
                // division.
                int itemWidth = (ScreenUtil.adjustWidgetWidth() - ScreenUtil.dip2px(55)) / 4;
                holder.itemView.getLayoutParams().height = itemWidth;
                holder.itemView.getLayoutParams().width = itemWidth;

                // Center-crops first, then rounds the corners by 6 dp.
                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(6)));
                Glide.with(context).load(item.getPath()).apply(requestOptions).into(imageView);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhotoPopupWindow.this.previewItems.clear();

                        if(PhotoPopupWindow.this.photos != null && PhotoPopupWindow.this.photos.size() > 0){
                            for (int i = 0; i < PhotoPopupWindow.this.photos.size(); i++) {
                                // The same path is used for both MediaItem arguments.
                                PhotoPopupWindow.this.previewItems.add(new MediaItem(PhotoPopupWindow.this.photos.get(i).getPath(), PhotoPopupWindow.this.photos.get(i).getPath()));
                            }

                            // Checks the position against the list just built before starting the
                            // preview there.
                            if(PhotoPopupWindow.this.previewItems != null && PhotoPopupWindow.this.previewItems.size() > 0 && position < PhotoPopupWindow.this.previewItems.size()){
                                MediaPreviewActivity.start(context, PhotoPopupWindow.this.previewItems, position);
                            }
                        }
                    }
                });

            }
        };

        photoList.setNestedScrollingEnabled(false);
        photoList.setHasFixedSize(true);
        photoList.setAdapter(adapter);
    }


    /**
     * Needs show to have run first. initViews must come before the fetches because the callbacks
     * write to the grid, adapter and title it sets up. Each call creates a new presenter.
     */
    public void loadData(){
        if(contentView == null){
            return;
        }

        initViews();

        presenter = new UserCenterPresenter();
        presenter.setTarget(this);
        presenter.fetchUserCenter(userId);
        presenter.fetchUserPhotos(userId);
    }

    /**
     * Created by loadData and cleared in dismiss.
     */
    private UserCenterPresenter presenter;

    public void show(Context context, View anchor, String userId) {
        // Any exception during setup or display is swallowed, so the window may simply not appear.
        try {
            this.context = context;
            // Inflated anew on each show; loadData builds its views from this layout.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_photo_popup_window_0330, null);

            this.userId = userId;

            setContentView(contentView);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(android.R.style.Animation_Dialog);
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            contentView.setFocusableInTouchMode(true);
            contentView.measure(0, 0);

            // Applies the settings above to the window.
            update();
            int yOffset;
            // The panel sits 5 dp below a visible anchor and 20 dp below a hidden one.
            if (anchor.getVisibility() == View.VISIBLE) {
                yOffset = ScreenUtil.dip2px(5);
            } else {
                yOffset = ScreenUtil.dip2px(20);
            }
            showAsDropDown(anchor, Gravity.CENTER, yOffset);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null if loadData never ran.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onUserPhotos(UserPhotoInfo info) {
        // A null response or null data leaves the grid and the empty view as they were.
        if(info != null && info.getData() != null){
            if(info.getData().getPhotos().size() > 0){
                photoList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                photos.clear();

                // Keeps at most the first four photos; e.g. seven photos give subList(0, 4) and
                // two give subList(0, 2). photos is cleared just before, so no older items remain.
                List<UserPhotoInfo.Data.Photos> userPhotos = info.getData().getPhotos().subList(0, info.getData().getPhotos().size() < 4 ? info.getData().getPhotos().size() : 4);
                photos.addAll(userPhotos);
                adapter.replaceItems(photos);
            } else{
                photoList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUserCenterInfo(UserCenterInfo info) {
        // When the profile carries user info the title is hidden; otherwise it stays visible.
        if(info != null && info.getData() != null && info.getData().getUser_info() != null){
            info.getData().getUser_info();
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter's toast, finish and navigate callbacks are ignored by this window.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNavigate() {
    }
}
