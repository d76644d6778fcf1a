/*
 * Loads one user's photos from the server and shows them in a three-column grid, opening a
 * full-screen preview when one is tapped. newInstance stores the target user ID in the arguments,
 * and onCreate reads it back. When the base class calls initData, the grid, spacing and adapter
 * are set up and the first page of photos is requested. A successful response replaces the shared
 * photo list and refreshes the adapter. An empty result hides the grid unless the target is the
 * signed-in user. The activity saved in onAttach is cleared in onDetach.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.adapter.PhotoAdapter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.preview.MediaPreviewActivity;
import com.lannevel.preview.model.MediaItem;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPhotoFragment extends TrackedCompatFragment implements PhotoAdapter.OnPhotoActionListener {

    private Activity activity;

    public RecyclerView photoList;

    private String targetId;

    private PhotoAdapter adapter;

    /**
     * The adapter is built with this list. The response clears and refills this same list, then
     * notifies that adapter.
     */
    private List<UserPhotoInfo.Data.Photos> photos = new ArrayList();
    /**
     * Rebuilt from scratch on every photo tap.
     */
    private ArrayList<MediaItem> previewItems = new ArrayList<>();

    @Override
    protected String getPageName() {
        return null;
    }

    public static UserPhotoFragment newInstance(String targetid) {
        UserPhotoFragment fragment = new UserPhotoFragment();
        Bundle args = new Bundle();
        // The key "targetid" must match the one read in onCreate.
        args.putString("targetid", targetid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        photoList = rootView.findViewById(R.id.photo_list);
        // Three columns, using the activity saved in onAttach.
        photoList.setLayoutManager(new WrapContentGridLayoutManager(activity, 3));
        photoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

                // Span index 0 is the left column, which gets 10dp on its left and 5dp on its
                // right. The other two columns get 5dp on the left and 10dp on the right. Every
                // item gets 8dp on top.
                int column = lp.getSpanIndex();
                outRect.top = ScreenUtil.dip2px(8.0f);
                if (column == 0) {
                    outRect.left = ScreenUtil.dip2px(10.0f);
                    outRect.right = ScreenUtil.dip2px(10.0f) / 2;
                } else {
                    outRect.right = ScreenUtil.dip2px(10.0f);
                    // Halving uses integer division. For example, if 10dp is 30 px then the half
                    // gap is 15 px, and 15 px halves to 7 px.
                    outRect.left = ScreenUtil.dip2px(10.0f) / 2;
                }
            }
        });
        adapter = new PhotoAdapter(activity, photos, targetId, 2);
        photoList.setNestedScrollingEnabled(false);
        photoList.setHasFixedSize(true);
        photoList.setAdapter(adapter);
        // This fragment receives the adapter's add, click and delete callbacks.
        adapter.setOnItemListener(this);

        // The request goes out last, so the adapter already exists when the response arrives.
        loadPhotos();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments, targetId stays null and is sent as such in the request.
            this.targetId = this.getArguments().getString("targetid");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.activity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            this.photoList = view.findViewById(R.id.photo_list);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onPhotoClick(int position, List<UserPhotoInfo.Data.Photos> myPhotos) {
        // With a null list the tap does nothing.
        if (myPhotos == null) {
            return;
        }
        previewItems.clear();
        for (int i = 0; i < myPhotos.size(); i++) {
            // The photo path is used for both MediaItem arguments.
            MediaItem mediaItem = new MediaItem(myPhotos.get(i).getPath(), myPhotos.get(i).getPath());
            previewItems.add(mediaItem);
        }
        // The preview opens only when there is at least one item and position is below the item
        // count.
        if (previewItems != null && previewItems.size() > 0 && position < previewItems.size()) {
            MediaPreviewActivity.start(activity, previewItems, position);
        }
    }

    @Override
    public void onPhotoDelete(int position, String photoId) {

    }
    private void loadPhotos() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for page 0 with 20 photos per page. Only this first page is ever requested
            // here.
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", targetId);
            jsonObject.put("page", 0);
            jsonObject.put("page_size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        ApiClient.getInstance().apiService.getUserPhotos(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Any exception while parsing or updating is caught and printed, including
                        // a null data or photo list, so the callback never throws.
                        try {
                            UserPhotoInfo userPhotoInfo = JsonUtils.fromJson(response, UserPhotoInfo.class);
                            if (userPhotoInfo != null) {
                                if (userPhotoInfo.getCode() == BaseBean.SUCCESS) {
                                    // With no photos, the grid stays visible only when the target
                                    // ID equals the signed-in user's ID, and is hidden otherwise.
                                    if (userPhotoInfo.getData().getPhotos().size() == 0) {
                                        if (photoList != null)
                                            photoList.setVisibility(StringUtils2.isEqual(targetId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
                                    }
                                    // The list is replaced rather than appended to, so each
                                    // response shows exactly what the server returned.
                                    photos.clear();
                                    photos.addAll(userPhotoInfo.getData().getPhotos());
                                    adapter.notifyDataSetChanged();
                                } else {

                                    // The application context is used for the toast, so it still
                                    // shows if the fragment is detached.
                                    ToastCompat.show2(AppContextHolder.getContext(), userPhotoInfo.getMsg(), Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }
}
