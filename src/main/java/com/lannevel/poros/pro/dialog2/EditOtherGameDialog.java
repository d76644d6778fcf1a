package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.EditGameBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog showing one grid of game items that toggle on tap. There is no clear button and no
 * validation; confirm always sends and dismisses.
 */
public class EditOtherGameDialog extends TrackedFragment {
    private List<EditGameBean.Item> items = new ArrayList<>();
    private BaseRecyclerAdapter<EditGameBean.Item> adapter;
    private String title;

    @Override
    protected String getPageName() {
        return "edit_other_game_dialog";
    }

    /**
     * The whole copied list goes out under 104, unselected items included, each with its current
     * select flag.
     */
    private void onConfirmClick(View view) {
        EventBus.getDefault().post(new Identified<>(104, items));
        dismissSafely();
    }

    public static EditOtherGameDialog newInstance() {
        EditOtherGameDialog fragment = new EditOtherGameDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edit_game_other, null);

        ConstraintLayout layout = rootView.findViewById(R.id.buttons_container);
        // Same fixed height as the other dialog: two thirds of the display, e.g. 2400 px gives
        // 1600.
        layout.setMaxHeight((ScreenUtil.getDisplayHeight() * 2) / 3);
        layout.setMinHeight((ScreenUtil.getDisplayHeight() * 2) / 3);

        TextView titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);

        rootView.findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A flat three-column grid of items, with no groups.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<EditGameBean.Item>(getContext(), R.layout.item_game_item, items) {

            // Toggles the flag and redraws the whole grid, so background and tip follow the new
            // state.
            private void onItemClick(EditGameBean.Item item, View view) {
                item.select = !item.select;
                this.notifyDataSetChanged();
            }

            @Override
            public void convert(ItemViewHolder viewHolder, EditGameBean.Item item, int position) {

                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().transform(new CircleCrop());
                com.bumptech.glide.Glide.with(EditOtherGameDialog.this.getContext()).load(item.image_url).apply(options)
                        .into((ImageView) viewHolder.getView(R.id.icon));

                viewHolder.setText(R.id.content, item.name);

                // Selection is shown both by the cell background and by the tip being visible or
                // gone.
                viewHolder.getView(R.id.bg).setBackground(EditOtherGameDialog.this.getContext().getDrawable(item.select ? R.drawable.game_item_selected : R.drawable.game_item_normal));

                viewHolder.setVisibility(R.id.tip, item.select ? View.VISIBLE : View.GONE);

                // The tap target is the whole cell container, not just the label.
                viewHolder.setOnClick(R.id.buttons_container, v -> onItemClick(item, v));
            }

        });

        builder.setView(rootView);

        Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        }
        return dialog;
    }

    /**
     * Call before showing, because the adapter is given this.items when the dialog is created.
     */
    public EditOtherGameDialog setItems(List<EditGameBean.Item> items) {
        // Deep copy through JSON so edits stay local to the dialog
        com.google.gson.Gson gson = new com.google.gson.Gson();
        this.items = (List) gson.fromJson(gson.toJson(items), new com.google.gson.reflect.TypeToken<List<EditGameBean.Item>>() {
        }.getType());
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
        Dialog dialog = this.getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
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
        layoutParams.width = ScreenUtil.getDisplayWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public EditOtherGameDialog setTitle(String title) {
        this.title = title;
        return this;
    }

}
