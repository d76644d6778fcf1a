/*
 * Binds the manage_text_channel_item layout, a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and two TextViews; slideContent is the root itself. inflate builds the tree and
 * delegates to bind. bind fetches the children in a fixed order and throws a NullPointerException
 * naming the first missing ID, so a returned binding never holds a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ManageTextChannelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelChannel;

    @NonNull
    public final ImageView ivEditChannel;

    @NonNull
    public final RelativeLayout layoutLeft;

    @NonNull
    public final RelativeLayout slideContent;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvDefault;

    private ManageTextChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelChannel, @NonNull ImageView ivEditChannel, @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout slideContent, @NonNull TextView tvChannelName, @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.ivDelChannel = ivDelChannel;
        this.ivEditChannel = ivEditChannel;
        this.layoutLeft = layoutLeft;
        this.slideContent = slideContent;
        this.tvChannelName = tvChannelName;
        this.tvDefault = tvDefault;
    }

    @NonNull
    public static ManageTextChannelItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup; with both icons found but layout_left absent, id is
        // R.id.layout_left when the exception is built.
        int id = R.id.iv_del_channel;
        ImageView ivDelChannel = (ImageView)rootView.findViewById(R.id.iv_del_channel);
        if (ivDelChannel != null) {
            id = R.id.iv_edit_channel;
            ImageView ivEditChannel = (ImageView)rootView.findViewById(R.id.iv_edit_channel);
            if (ivEditChannel != null) {
                id = R.id.layout_left;
                RelativeLayout layoutLeft = (RelativeLayout)rootView.findViewById(R.id.layout_left);
                if (layoutLeft != null) {
                    // slideContent is the root cast, so it needs no lookup and leaves id
                    // unchanged; the cast throws ClassCastException if the root is not a
                    // RelativeLayout.
                    RelativeLayout slideContent = (RelativeLayout)rootView;
                    id = R.id.tv_channel_name;
                    TextView tvChannelName = (TextView)rootView.findViewById(R.id.tv_channel_name);
                    if (tvChannelName != null) {
                        id = R.id.tv_default;
                        TextView tvDefault = (TextView)rootView.findViewById(R.id.tv_default);
                        if (tvDefault != null) {
                            // rootView and slideContent hold the same object; layoutLeft is a
                            // separate descendant found by ID.
                            return new ManageTextChannelItemBinding((RelativeLayout)rootView, ivDelChannel, ivEditChannel, layoutLeft, slideContent, tvChannelName, tvDefault);
                        }
                    }
                }
            }
        }

        // Only reached after a failed lookup; getResourceName turns id into package:type/entry
        // form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ManageTextChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageTextChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params at inflation; attaching waits for the
        // attachToParent check, which calls addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.manage_text_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
