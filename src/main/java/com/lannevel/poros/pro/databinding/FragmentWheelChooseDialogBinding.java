/*
 * Binds the fragment_wheel_choose_dialog layout, whose LinearLayout root is itself exposed as
 * llCpCard, alongside a WheelView and three TextViews. inflate inflates the layout and passes the
 * root to bind. bind casts the root first, then finds the other four views by id, returning a
 * binding or throwing with the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.WheelView;

public final class FragmentWheelChooseDialogBinding implements ViewBinding {

    /**
     * The same object as rootView and getRoot's result, taken from the root cast rather than from
     * an id lookup.
     */
    @NonNull
    public final LinearLayout llCpCard;

    @NonNull
    public final WheelView rvWheelChoose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout rootView;

    private FragmentWheelChooseDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCpCard, @NonNull WheelView rvWheelChoose,
            @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llCpCard = llCpCard;
        this.rvWheelChoose = rvWheelChoose;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWheelChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWheelChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wheel_choose_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWheelChooseDialogBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast comes first and has no null check, so a root that is not a LinearLayout
            // throws ClassCastException before any lookup. id is still unassigned here, which
            // Java's definite-assignment rule allows because no break can occur before the next
            // assignment to id.
            LinearLayout llCpCard = (LinearLayout) rootView;

            id = R.id.rv_wheel_choose;
            // WheelView is the project's own widget type, so a view of another class at
            // rv_wheel_choose fails with ClassCastException on assignment.
            WheelView rvWheelChoose = rootView.findViewById(R.id.rv_wheel_choose);
            if (rvWheelChoose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time here, so llCpCard and rootView end up as the same
            // LinearLayout.
            return new FragmentWheelChooseDialogBinding((LinearLayout) rootView, llCpCard,
                    rvWheelChoose, tvCancel, tvSave, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
