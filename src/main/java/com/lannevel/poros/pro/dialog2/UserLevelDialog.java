/*
 * Shows a bottom sheet for one user with name, bordered round avatar, level and charm, plus an
 * action button. The caller supplies data through setData and a Callback through setCallback
 * before showing it. After start, the sheet's BottomSheetBehavior gets a 252dp peek height and a
 * callback that asks for the collapsed state whenever a drag begins. Tapping the action passes
 * targetId to the callback and dismisses.
 */
package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class UserLevelDialog extends BottomSheetDialogFragment {
    private String name;
    private String avatarUrl;
    private int level;
    private String targetId;
    private int charm;

    /**
     * Set in onAttach, used for the avatar load, and nulled in onDetach.
     */
    Context context;
    private View rootView;
    private TextView nameView;
    private ImageView avatarView;
    private TextView levelView;
    private TextView charmView;
    private TextView actionView;
    private BottomSheetBehavior<View> behavior;
    /**
     * Receives targetId from the action button; without it the button does nothing.
     */
    private Callback callback;

    public UserLevelDialog() {
    }

    public static UserLevelDialog newInstance() {
        return new UserLevelDialog();
    }

    public interface Callback {
        public void onConfirm(String targetId);
    }

    public UserLevelDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the transparent bottom-sheet theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_user_level, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Stretches the sheet container to full height; the visible part is then set by the
            // peek height below.
            FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View content = getView();
        if (content != null) {
            // Posted so the lookup runs after the current message, once the view sits inside the
            // sheet container that carries the behavior.
            content.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) content.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    UserLevelDialog.this.behavior = (BottomSheetBehavior<View>) behavior;
                    UserLevelDialog.this.behavior.setBottomSheetCallback(behaviorCallback);


                    Display display = UserLevelDialog.this.getActivity().getWindowManager().getDefaultDisplay();

                    // 252dp converted to pixels; with STATE_COLLAPSED forced on drag, this is the
                    // height the sheet keeps.
                    int h = ScreenUtil.dip2px(252);
                    UserLevelDialog.this.behavior.setPeekHeight(h);
                    parent.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameView = view.findViewById(R.id.name);
        avatarView = view.findViewById(R.id.avatar);
        levelView = view.findViewById(R.id.level);
        charmView = view.findViewById(R.id.charm);
        actionView = view.findViewById(R.id.action);

        // Fields set by setData are copied to the views only here, so setData has to come before
        // the view is created.
        nameView.setText(name);
        GlideRequestManager.with(context).load(avatarUrl).transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.WHITE)).into(avatarView);
        levelView.setText("Lv." + level);

        // Index is charm / 20 in integer division, clamped to 0..5. 45 gives 2, 130 gives 6 and is
        // clamped to 5, and -25 gives -1 and is clamped to 0.
        int[] backgrounds = new int[]{
                R.drawable.corner_cd945e, R.drawable.corner_53dbff, R.drawable.corner_ff36ae,
                R.drawable.corner_6e3ba2, R.drawable.corner_ff5622, R.drawable.corner_ff0e7d};

        // One background per 20 charm points; values outside the range use the nearest end
        charmView.setBackgroundResource(backgrounds[Math.max(0, Math.min((int) Math.floor(charm / 20), backgrounds.length - 1))]);

        // Html.fromHtml renders the charm number in bold after the fixed prefix.
        charmView.setText(Html.fromHtml(String.format("魅 • <b>%d</b>", charm)));

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap does nothing at all, and dismissAllowingStateLoss() is not called either.
                if (callback != null) {
                    callback.onConfirm(targetId);
                    dismissAllowingStateLoss();
                }
            }
        });
    }


    /**
     * Stores the values only; they reach the views in onViewCreated.
     */
    public UserLevelDialog setData(String name, String avatarUrl, int level, String targetId, int charm) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.level = level;
        this.targetId = targetId;
        this.charm = charm;
        return this;
    }

    /**
     * Answers the start of every drag with a request for the collapsed state, so the sheet falls
     * back to its peek height instead of following the finger.
     */
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int i) {
            if (i == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };

}
