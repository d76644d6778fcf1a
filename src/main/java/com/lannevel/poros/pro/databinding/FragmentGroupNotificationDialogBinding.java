/*
 * Binds a fragment_group_notification_dialog tree: a LinearLayout root, one ScrollView and three
 * TextViews. inflate builds the tree and always hands it to bind. bind resolves the four ids in
 * order and either builds the binding from all of them or throws on the first one that is absent.
 * The fields are public and final, so callers read the views straight off the binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGroupNotificationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView svNotification;

    @NonNull
    public final TextView tvNotificationContent;

    @NonNull
    public final TextView tvNotificationRead;

    @NonNull
    public final TextView tvNotificationTitle;

    private FragmentGroupNotificationDialogBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ScrollView svNotification,
                                                   @NonNull TextView tvNotificationContent,
                                                   @NonNull TextView tvNotificationRead,
                                                   @NonNull TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.svNotification = svNotification;
        this.tvNotificationContent = tvNotificationContent;
        this.tvNotificationRead = tvNotificationRead;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToRoot is false so inflate returns the LinearLayout root rather than parent, and
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_group_notification_dialog, parent, false);
        if (attachToParent) {
            // Manual attach; a true attachToParent with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupNotificationDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.sv_notification;
            // Each view is searched from the root, so the TextViews are found wherever they sit in
            // the tree, inside the ScrollView or not.
            ScrollView svNotification = (ScrollView) rootView.findViewById(id);
            if (svNotification == null) {
                break missingId;
            }

            id = R.id.tv_notification_content;
            TextView tvNotificationContent = (TextView) rootView.findViewById(id);
            if (tvNotificationContent == null) {
                break missingId;
            }

            id = R.id.tv_notification_read;
            TextView tvNotificationRead = (TextView) rootView.findViewById(id);
            if (tvNotificationRead == null) {
                break missingId;
            }

            id = R.id.tv_notification_title;
            TextView tvNotificationTitle = (TextView) rootView.findViewById(id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; a view that
            // has the right id but the wrong type fails the same way at its own cast above.
            return new FragmentGroupNotificationDialogBinding((LinearLayout) rootView, svNotification,
                    tvNotificationContent, tvNotificationRead, tvNotificationTitle);
        }
        // Example: a layout that lacks only tv_notification_read breaks here with id equal to
        // R.id.tv_notification_read, after sv_notification and tv_notification_content were found,
        // and tv_notification_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
