/*
 * Shows a non-cancelable, centered dialog with four radio options and passes the chosen option, as
 * a number from 1 to 4, to an AgeSelectListener when confirm is tapped. onAttach resolves the
 * listener, onCreateDialog builds the views and click handlers, and onStart sizes the window to
 * three quarters of the display width. The choice is kept in selectedAge: the radio group callback
 * writes it and the confirm handler reads it. onDetach drops the listener reference.
 */
package com.lannevel.poros.pro.fragment.channel;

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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.widgets.CustomRadioGroup;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class AgeChooseDialog extends TrackedFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog from dialog_age_choose and assigns the view fields here, so the
        // callbacks below can use them once the dialog exists.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_age_choose, null);
        ageGroup = root.findViewById(R.id.age_choose);
        radioOne = root.findViewById(R.id.age_range_one);
        radioTwo = root.findViewById(R.id.age_range_two);
        radioThree = root.findViewById(R.id.age_range_three);
        radioFour = root.findViewById(R.id.age_range_four);
        hintView = root.findViewById(R.id.tv_hint);
        confirmButton = root.findViewById(R.id.age_choose_confirm);
        ageGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Maps the checked button to 1 through 4 in layout order. An id that matches none
                // of the four leaves selectedAge unchanged, but the hint is still shown and
                // confirm is still enabled.
                if (checkedId == radioOne.getId()) {
                    selectedAge = 1;
                } else if (checkedId == radioTwo.getId()) {
                    selectedAge = 2;
                } else if (checkedId == radioThree.getId()) {
                    selectedAge = 3;
                } else if (checkedId == radioFour.getId()) {
                    selectedAge = 4;
                }
                hintView.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
            }
        });
        // Looks up the same age_choose_confirm view that confirmButton holds. If confirm is tapped
        // before any option is checked, selectedAge is still its default 0.
        root.findViewById(R.id.age_choose_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onAgeSelected(selectedAge);
                }
                dismissAllowingStateLoss();
            }
        });
        builder.setView(root);
        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host context. If neither implements
        // AgeSelectListener, listener stays null and confirm only dismisses.
        if (getParentFragment() instanceof AgeSelectListener) {
            listener = (AgeSelectListener) getParentFragment();
        } else if (context instanceof AgeSelectListener) {
            listener = (AgeSelectListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached dialog keeps no reference to its former parent or activity.
        listener = null;
    }

    @Override
    protected String getPageName() {
        return "choose_age";
    }

    private CustomRadioGroup ageGroup;
    private RadioButton radioOne;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private RadioButton radioFour;
    private TextView hintView;
    private TextView confirmButton;
    private AgeSelectListener listener;
    /**
     * 0 until the first radio check, then 1 to 4.
     */
    private int selectedAge;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Back presses and outside touches do not dismiss the dialog; the shown code dismisses it
        // only from confirm.
        setCancelable(false);
        attr.gravity = Gravity.CENTER;
        // Width is 75% of ScreenUtil's display width, so 1080 px becomes 810. The height keeps the
        // window's own value.
        attr.width = (int) (ScreenUtil.getDisplayWidth() * 0.75);
        window.setAttributes(attr);
    }

    /**
     * Implemented by the parent fragment or host activity to receive the confirmed value.
     */
    public interface AgeSelectListener {
        void onAgeSelected(int selectedAge);
    }
}
