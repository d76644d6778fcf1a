/*
 * Shows a dialog with the gift ranking for one live room. Each row holds a rank marker, avatar,
 * nickname, coin total and a horizontal strip of gift icons. setRoomInfo must supply the room id
 * and rank type before the dialog is built, because onCreateDialog calls initViews, which passes
 * them to GiftRankViewModel to start the load. Both values are saved and restored when the
 * fragment is recreated. Results come back through the view model's LiveData observer, which
 * either refills rankItems for the adapter or switches to the empty view. onStart then makes the
 * window as tall as it is wide and pins it to the bottom of the screen.
 */
package com.lannevel.poros.pro.fragment.live;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.LiveGiftRankInfo;
import com.lannevel.poros.pro.fragment.live.room.GiftRankViewModel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftRankDialog extends TrackedFragment {

    RecyclerView rankList;
    LinearLayout emptyView;

    private BaseRecyclerAdapter<LiveGiftRankInfo.RankInfo> rankAdapter;
    /**
     * Backing list given to the row adapter; it is cleared and refilled on each non-empty ranking
     * update.
     */
    private List<LiveGiftRankInfo.RankInfo> rankItems = new ArrayList<>();
    private GiftRankViewModel viewModel;
    private String liveId;
    private int rankType;

    /**
     * Called only from onCreateDialog, so liveId and rankType must already be set, either by
     * setRoomInfo or by the restore in onCreate.
     */
    private void initViews(View view) {
        rankList = view.findViewById(R.id.rank_list);
        emptyView = view.findViewById(R.id.ll_empty);

        rankAdapter = new BaseRecyclerAdapter<LiveGiftRankInfo.RankInfo>(getContext(), R.layout.item_gift_rank, rankItems) {
            @Override
            public void bindItem(ItemViewHolder holder, LiveGiftRankInfo.RankInfo rankInfo, int position) {
                // The coin total is formatted into the gift_rank_num string resource.
                holder.setText2(R.id.tv_rank_num, String.format(getString(R.string.gift_rank_num), rankInfo.getCoins()));
                holder.setText2(R.id.txt_rank_name, rankInfo.getNick_name());

                RecyclerView giftList = (RecyclerView) holder.getView(R.id.gift_list);

                // Avatars are circle-cropped, and the default user icon is shown while loading and
                // when loading fails.
                RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).transform(new CircleCrop());
                Glide.with(context).load(rankInfo.getAvatar_url()).apply(mOptions).into((ImageView) holder.getView(R.id.rank_user_icon));

                // Rows 0 to 2 get a medal background and no number. From row 3 on, the number is
                // position + 1, padded to two digits: position 3 shows "04", position 8 shows "09"
                // and position 9 shows "10".
                if (position > 2) {
                    holder.setText2(R.id.txt_rank, position > 8 ? String.valueOf(position + 1) : "0" + (position + 1));
                    holder.setVisibility2(R.id.rank_user_icon_bg, View.GONE);
                    holder.setVisibility2(R.id.txt_rank, View.VISIBLE);
                } else {
                    holder.setVisibility2(R.id.rank_user_icon_bg, View.VISIBLE);
                    holder.setVisibility2(R.id.txt_rank, View.GONE);
                    if (position == 0) {
                        holder.setBackgroundRes(R.id.rank_user_icon_bg, R.drawable.ic_rank_rank1_2x);
                    } else if (position == 1) {
                        holder.setBackgroundRes(R.id.rank_user_icon_bg, R.drawable.ic_rank_rank2_2x);
                    } else if (position == 2) {
                        holder.setBackgroundRes(R.id.rank_user_icon_bg, R.drawable.ic_rank_rank3_2x);
                    }
                }

                // A new nested adapter is built on every bind from this entry's gift list, so
                // recycled rows always show the gifts of the entry being bound.
                BaseRecyclerAdapter giftAdapter = new BaseRecyclerAdapter<String>(getContext(), R.layout.item_gift_icon, rankInfo.getGift_list()) {
                    @Override
                    public void bindItem(ItemViewHolder holder, String s, int position) {
                        RoundedCorners transformation =
                                new RoundedCorners(1);

                        // Each gift image is center-cropped, then given corners with a radius of 1
                        // pixel.
                        RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).transform(new CenterCrop(), transformation);

                        // itemView is cast straight to ImageView, so the root view of
                        // item_gift_icon must be an ImageView.
                        Glide.with(context).load(s).apply(mOptions).into((ImageView) holder.itemView);
                    }
                };

                giftList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                giftList.setAdapter(giftAdapter);
            }
        };

        viewModel = getViewModel(GiftRankViewModel.class);

        // The load starts before the observer is attached. LiveData still hands the latest value
        // to an observer that subscribes later, once the owner is active, so an early result is
        // not lost.
        viewModel.loadGiftRank(liveId, rankType, 0, 20);
        //拉取到礼物列表数据
        viewModel.getGiftRankUpdates().observe(this, giftRankInfo -> {
            // A null response, a null list or an empty list all show the empty view. In that case
            // rankItems keeps whatever it held before, but the list is hidden.
            if (giftRankInfo == null || giftRankInfo.getRank_list() == null || giftRankInfo.getRank_list().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rankList.setVisibility(View.GONE);
            } else {
                rankItems.clear();
                rankItems.addAll(giftRankInfo.getRank_list());
                // The list is cleared and refilled first, so each update replaces the rows instead
                // of adding to them.
                rankAdapter.replaceItems(rankItems);
                emptyView.setVisibility(View.GONE);
                rankList.setVisibility(View.VISIBLE);
            }
        });

        rankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankList.setAdapter(rankAdapter);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent because AlertDialog.Builder.setView attaches it to
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_rank, null);

        initViews(view);

        builder.setView(view);
        return builder.create();

    }

    /**
     * Returns this so the call can be chained when the dialog is created. It must run before the
     * dialog is shown, or the load uses null and 0.
     */
    public GiftRankDialog setRoomInfo(String liveId, int rankType) {
        this.liveId = liveId;
        this.rankType = rankType;
        return this;
    }

    @Override
    protected String getPageName() {
        return "pro_p_live_gift_rank_list";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so the restored values are in place when initViews
        // starts the load.
        if (savedInstanceState != null) {
            liveId = savedInstanceState.getString("liveId");
            rankType = savedInstanceState.getInt("rankType");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("liveId", liveId);
        outState.putInt("rankType", rankType);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists at this point because the dialog fragment builds it before
        // onCreateView. The transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width and height are both set to the display width, which gives a square window. For
        // example, a 1080-pixel-wide display gives 1080 by 1080.
        layoutParams.width = ScreenUtil.getDisplayWidth();
        layoutParams.height = ScreenUtil.getDisplayWidth();

        // BOTTOM gravity places the square window at the lower edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;     //window在底端显示
        //修改完后需要把修改的信息（layoutParams）设置到Window中。
        window.setAttributes(layoutParams);
    }
}
