/*
 * Shows a bottom sheet with a scroll wheel of either 31 ages or two genders, and on confirm
 * reports the picked text and a number to a listener. The caller chains setAgeMode and
 * setOnPickedListener before show. onCreateDialog inflates the layout, makes the sheet transparent
 * and non-hideable, then calls initViews. initViews fills the wheel for the current mode and wires
 * the wheel and both buttons. The wheel listener keeps selectedValue and selectedOffset current,
 * and the confirm button hands them over and closes the sheet.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.poros.pro.widgets.WheelView;
import com.netease.nim.uikit.R;

import java.util.Arrays;

/**
 * 性别/年龄选择弹窗
 */
public class AgeGenderPickerDialog extends BottomSheetDialogFragment {

    /**
     * Filled once in the static block below, from "10岁" up to "40岁".
     */
    private static final String[] ageItems;
    private static final String[] genderItems;

    private TextView titleView;
    private WheelView wheelView;

    /**
     * False by default, so the gender wheel shows unless setAgeMode(true) is called before the
     * dialog is created.
     */
    private boolean isAgeMode = false;
    private String selectedValue;
    /**
     * Starts at 1 to match the first item, so confirming without scrolling still reports a valid
     * pair, such as "男" with 1.
     */
    private int selectedOffset = 1;

    private OnPickedListener pickedListener;

    static {
        // 31 slots, where i from 0 to 30 gives 10 + i, so the ages run 10 through 40.
        ageItems = new String[31];
        int len = ageItems.length;
        for (int i = 0; i < len; i++) {
            ageItems[i] = (10 + i) +"岁";
        }

        genderItems = new String[]{"男", "女"};
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.title);
        wheelView = view.findViewById(R.id.dialog_wheelview);

        titleView.setText(isAgeMode ? "请选择年龄" : "请选择性别");

        // The wheel pads the list with two blank rows, which is why the listener subtracts 2 from
        // the position it receives.
        wheelView.setOffset(2);
        if (isAgeMode) {
            wheelView.setItems(Arrays.asList(ageItems));
            // The "岁" suffix is stripped so the default value has the same form as values from the
            // listener, for example "10".
            selectedValue = ageItems[0].replace("岁", "");
        } else {
            wheelView.setItems(Arrays.asList(genderItems));
            selectedValue = genderItems[0].replace("岁", "");
        }
        // The selection starts on the first real item, which the defaults of selectedValue and
        // selectedOffset already describe.
        wheelView.setSeletion(0);

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {

                // Ages reach the listener as bare numbers, so "25岁" becomes "25".
                selectedValue = item.replace("岁", "");
                // With an offset of 2, position 2 gives an offset of 1 and position 5 gives 4, so
                // 男 is 1 and 女 is 2 as the server stores gender.
                selectedOffset = position - 2 + 1;
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without calling the listener.
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm only closes the sheet.
                if (pickedListener != null) {
                    pickedListener.onPicked(selectedValue, selectedOffset);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    public static AgeGenderPickerDialog newInstance() {
        AgeGenderPickerDialog dialog = new AgeGenderPickerDialog();
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_age_gender_picker, null);
        dialog.setContentView(view);
        // Clears the Material sheet container's background so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        // Dragging down cannot hide the sheet. The user closes it only through cancel or confirm.
        behavior.setHideable(false);

        // initViews runs here, so isAgeMode must already be set by the time show is called.
        initViews(view);

        return dialog;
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here, because onCreateDialog runs before onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener on detach. A fragment that is attached again needs
        // setOnPickedListener called again.
        pickedListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public AgeGenderPickerDialog setAgeMode(boolean ageMode) {
        isAgeMode = ageMode;
        return this;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception from showing is caught and ignored, so a failed show leaves no sheet and
        // no error.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
        }
    }

    public AgeGenderPickerDialog setOnPickedListener(OnPickedListener listener) {
        this.pickedListener = listener;
        return this;
    }

    public interface OnPickedListener {
        /**
         * 选择回调
         * @param text 选择的文案
         * @param offset 当前偏移位置
         */
        void onPicked(String text, int offset);
    }
}
