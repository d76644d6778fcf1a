/*
 * Shows a bottom-anchored dialog where the user picks platform, zone and rank options for one or
 * both of two game records (wzry and hpjy), with each option group drawn as a three-column grid.
 * Options come from setGames, and each game comes from its own setter, which keeps the passed bean
 * as the confirmed one and a Gson copy as the draft. Tapping an option flips its select flag and
 * adds or removes its numeric id in the matching list of every non-null draft. Confirm checks that
 * each non-null draft has a platform, a zone and a rank, adopts it and posts event 102 or 103;
 * clear empties the lists of the confirmed beans and posts the same events. The setters and
 * setTitle must run before the dialog is created, because onCreateDialog reads their fields.
 */
package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.EditGameBean;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditGameDialog extends TrackedFragment {
    /**
     * Option groups shown by the outer list; a group's index picks the list its taps edit: 0
     * platform, 1 zone, any higher index rank.
     */
    private List<EditGameBean> games = new ArrayList<>();
    private BaseRecyclerAdapter<EditGameBean> adapter;
    private String title;
    /**
     * Working copies that item taps edit; null means that game is not edited here and is skipped
     * by confirm, clear and taps.
     */
    private UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzryDraft;
    private UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjyDraft;

    /**
     * The beans handed to the setters; confirm replaces each one with its validated draft, and
     * clear empties the lists of whichever is set.
     */
    private UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzryConfirmed;
    private UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjyConfirmed;

    @Override
    protected String getPageName() {
        return "edit_game_dialog";
    }

    /**
     * Parses id with Integer.valueOf, so an id that is not a number throws NumberFormatException.
     * remove(v) gets an Integer, so it removes the first equal element, not the element at index
     * v. Add does not check for duplicates. The list stays in ascending order: [3, 1] plus "2"
     * gives [1, 2, 3].
     */
    private void updateSelection(List<Integer> array, String id, boolean add) {
        Integer v = Integer.valueOf(id);
        if (add) {
            array.add(v);
        } else {
            array.remove(v);
        }
        Collections.sort(array);
    }

    public static EditGameDialog newInstance() {
        EditGameDialog fragment = new EditGameDialog();
        return fragment;
    }

    /**
     * Clears every option flag in the shared groups, then empties the confirmed beans' lists
     * rather than the drafts, and dismisses without checking anything.
     */
    private void onClearClick(View view) {
        for (EditGameBean game : games) {
            for (EditGameBean.Item item : game.items) {
                item.select = false;
            }
        }

        // The same map is posted for both games, so the second put replaces the "data" entry of
        // the map already sent with 102.
        Map<String, Object> data = new HashMap<>();
        if (wzryConfirmed != null) {
            wzryConfirmed.getPlatform().clear();
            wzryConfirmed.getRank().clear();
            wzryConfirmed.getZone().clear();
            data.put("static", games);
            data.put("data", wzryConfirmed);
            EventBus.getDefault().post(new Identified<>(102, data));
        }
        if (hpjyConfirmed != null) {
            hpjyConfirmed.getPlatform().clear();
            hpjyConfirmed.getRank().clear();
            hpjyConfirmed.getZone().clear();
            data.put("static", games);
            data.put("data", hpjyConfirmed);
            EventBus.getDefault().post(new Identified<>(103, data));
        }
        dismissSafely();
    }

    /**
     * Checks platform, then zone, then rank, and shows a toast for the first empty list. The
     * return leaves the dialog open and posts nothing more for that game.
     */
    private void onConfirmClick(View view) {
        Map<String, Object> data = new HashMap<>();
        if (wzryDraft != null) {
            if (wzryDraft.getPlatform().size() == 0) {
                ToastCompat.show2(this.getContext(), "请选择游戏平台", Toast.LENGTH_SHORT);
                return;
            } else if (wzryDraft.getZone().size() == 0) {
                ToastCompat.show2(this.getContext(), "请选择游戏大区", Toast.LENGTH_SHORT);
                return;
            } else if (wzryDraft.getRank().size() == 0) {
                ToastCompat.show2(this.getContext(), "请至少选择一个段位", Toast.LENGTH_SHORT);
                return;
            }
            // The draft becomes the confirmed bean by reference, so later taps in this dialog
            // would edit the posted object.
            wzryConfirmed = wzryDraft;
            data.put("static", games);
            data.put("data", wzryConfirmed);
            EventBus.getDefault().post(new Identified<>(102, data));
        }
        // This check runs after event 102 is already posted, so a failing hpjy draft leaves that
        // event sent and the dialog still open.
        if (hpjyDraft != null) {
            if (hpjyDraft.getPlatform().size() == 0) {
                ToastCompat.show2(this.getContext(), "请选择游戏平台", Toast.LENGTH_SHORT);
                return;
            } else if (hpjyDraft.getZone().size() == 0) {
                ToastCompat.show2(this.getContext(), "请选择游戏大区", Toast.LENGTH_SHORT);
                return;
            } else if (hpjyDraft.getRank().size() == 0) {
                ToastCompat.show2(this.getContext(), "请至少选择一个段位", Toast.LENGTH_SHORT);
                return;
            }
            hpjyConfirmed = hpjyDraft;
            data.put("static", games);
            data.put("data", hpjyConfirmed);
            EventBus.getDefault().post(new Identified<>(103, data));
        }
        dismissSafely();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the whole view once from title and games as they are now; calling a setter later
        // does not refresh what is shown.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edit_game, null);

        ConstraintLayout layout = rootView.findViewById(R.id.buttons_container);
        // Fixes the container at two thirds of the display height, multiplying first so integer
        // division drops only the remainder: 1920 px gives 3840 / 3 = 1280.
        layout.setMaxHeight((ScreenUtil.getDisplayHeight() * 2) / 3);
        layout.setMinHeight((ScreenUtil.getDisplayHeight() * 2) / 3);

        TextView titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);

        rootView.findViewById(R.id.clear).setOnClickListener(this::onClearClick);
        rootView.findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One row per option group; groupPosition is passed into the inner grid so a tap knows
        // which draft list to edit.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<EditGameBean>(getContext(), R.layout.item_edit_game, games) {
            @Override
            public void bindItem(ItemViewHolder viewHolder, EditGameBean item, int groupPosition) {
                viewHolder.setText2(R.id.content, item.des);
                RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.item_list);
                // Each row gets a new three-column grid and a new adapter over that group's items
                // whenever the row is bound.
                recyclerView.setLayoutManager(new GridLayoutManager(EditGameDialog.this.getContext(), 3));
                recyclerView.setAdapter(new BaseRecyclerAdapter<EditGameBean.Item>(EditGameDialog.this.getContext(), R.layout.item_edit_game_item, item.items) {
                    // The position argument is the outer group index. A tap updates both drafts
                    // with the same id when both are present.
                    private void onItemClick(EditGameBean.Item item, int position, View view) {
                        item.select = !item.select;
                        if (position == 0) {//平台
                            if (hpjyDraft != null) {
                                updateSelection(hpjyDraft.getPlatform(), item.id, item.select);
                            }
                            if (wzryDraft != null) {
                                updateSelection(wzryDraft.getPlatform(), item.id, item.select);
                            }
                        } else if (position == 1) {//大区
                            if (hpjyDraft != null) {
                                updateSelection(hpjyDraft.getZone(), item.id, item.select);
                            }
                            if (wzryDraft != null) {
                                updateSelection(wzryDraft.getZone(), item.id, item.select);
                            }

                        } else {//排位
                            if (hpjyDraft != null) {
                                updateSelection(hpjyDraft.getRank(), item.id, item.select);
                            }
                            if (wzryDraft != null) {
                                updateSelection(wzryDraft.getRank(), item.id, item.select);
                            }
                        }
                        // Rebinds only this group's grid, so the new select flag shows as colour
                        // and background.
                        this.notifyDataSetChanged();
                    }

                    @Override
                    public void bindItem(ItemViewHolder viewHolder, EditGameBean.Item item, int position) {
                        viewHolder.setText2(R.id.content, item.name);
                        viewHolder.setTextColorRes(R.id.content, getResources().getColor(item.select ? R.color.white : R.color.color_666666));
                        viewHolder.setBackgroundRes(R.id.content, item.select ? R.drawable.edit_game_item_selected : R.drawable.edit_game_item_normal);
                        // The group position tells which list (platform, zone or rank) the item belongs to
                        viewHolder.setOnClick(R.id.content, v -> onItemClick(item, groupPosition, v));
                    }
                });

                while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
                // Earlier decorations are removed just above, so a recycled row keeps exactly one
                // decoration instead of adding one per bind.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Column 0 gets 0 on the left and 4dp on the right, column 1 gets 4dp on
                        // both sides, and column 2 gets 4dp on the left and 0 on the right. That
                        // leaves 8dp between neighbours and flush outer edges, with 8dp above
                        // every cell.
                        int p = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                        outRect.top = ScreenUtil.dip2px(8);
                        if (p == 0) {
                            outRect.left = 0;
                            outRect.right = ScreenUtil.dip2px(4);
                        } else if (p == 1) {
                            outRect.left = ScreenUtil.dip2px(4);
                            outRect.right = ScreenUtil.dip2px(4);
                        } else {
                            outRect.left = ScreenUtil.dip2px(4);
                            outRect.right = 0;
                        }
                    }
                });
            }
        });

        builder.setView(rootView);

        Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        }
        return dialog;
    }

    public EditGameDialog setGames(List<EditGameBean> games) {
        // Deep copy through JSON so edits stay local to the dialog
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A null argument serializes to "null" and parses back to null, so games becomes null.
        this.games = (List) gson.fromJson(gson.toJson(games), new com.google.gson.reflect.TypeToken<List<EditGameBean>>() {
        }.getType());
        return this;
    }

    /**
     * A null argument leaves both draft and confirmed null, which drops this game from confirm and
     * clear.
     */
    public EditGameDialog setWzryGame(UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzryGame) {
        this.wzryConfirmed = wzryGame;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        this.wzryDraft = gson.fromJson(gson.toJson(wzryGame), UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean.class);
        return this;
    }

    public EditGameDialog setHpjyGame(UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjyGame) {
        this.hpjyConfirmed = hpjyGame;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        this.hpjyDraft = gson.fromJson(gson.toJson(hpjyGame), UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean.class);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the dialog window background transparent, so only the inflated layout paints.
        Dialog dialog = this.getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Spreads the window across the full display width and pins it to the bottom edge each
        // time the dialog starts.
        layoutParams.width = ScreenUtil.getDisplayWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is shown.
     */
    public EditGameDialog setTitle(String title) {
        this.title = title;
        return this;
    }

}
