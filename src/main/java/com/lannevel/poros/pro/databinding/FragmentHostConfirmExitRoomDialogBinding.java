/*
 * Binds a fragment_host_confirm_exit_room_dialog tree: a RelativeLayout root and three TextViews.
 * Both inflate overloads end in bind, which resolves title, tv_cancel and tv_confirm in that
 * order. The binding stores only what was found, and it throws on the first view that is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentHostConfirmExitRoomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private FragmentHostConfirmExitRoomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
                                                     @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostConfirmExitRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostConfirmExitRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the RelativeLayout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_host_confirm_exit_room_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostConfirmExitRoomDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // title's id comes from the com.huawei.hms R class, tv_confirm's from
            // com.netease.nim.uikit's, and tv_cancel's from the app's own; each lookup uses the
            // value its class holds.
            id = com.huawei.hms.R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.netease.nim.uikit.R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives anything but a
            // RelativeLayout.
            return new FragmentHostConfirmExitRoomDialogBinding((RelativeLayout) rootView, title, tvCancel,
                    tvConfirm);
        }
        // Example: if only tv_confirm is missing, title and tv_cancel are found first, id is left
        // as the uikit tv_confirm value, and getResourceName names that resource in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
