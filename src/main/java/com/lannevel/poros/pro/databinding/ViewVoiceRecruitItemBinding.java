/*
 * Binds the voice-recruit item card. inflate loads view_voice_recruit_item and bind resolves one
 * text view and five image views inside a ConstraintLayout root, checking them in order and
 * stopping at the first absent one. The names anchor_name, avatar_anchor and on_voice_now are
 * reused from the anchor and guest cards, but here they are resolved inside this layout's own
 * tree.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRecruitItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView anchorName;

    public final ImageView avatarAnchor;

    public final ImageView ivAvatar;

    public final ImageView ivGuestCard;

    public final ImageView ivIconBig;

    public final ImageView onVoiceNow;

    private ViewVoiceRecruitItemBinding(ConstraintLayout rootView, TextView anchorName, ImageView avatarAnchor, ImageView ivAvatar, ImageView ivGuestCard, ImageView ivIconBig, ImageView onVoiceNow) {
        this.rootView = rootView;
        this.anchorName = anchorName;
        this.avatarAnchor = avatarAnchor;
        this.ivAvatar = ivAvatar;
        this.ivGuestCard = ivGuestCard;
        this.ivIconBig = ivIconBig;
        this.onVoiceNow = onVoiceNow;
    }

    public static ViewVoiceRecruitItemBinding bind(View rootView) {
        // findViewById searches the root and its descendants. If the same id appears twice in the
        // tree, whichever view the search returns first is the one bound.
        int id = R.id.anchor_name;
        final TextView anchorName = rootView.findViewById(id);
        if (anchorName != null) {
            id = R.id.avatar_anchor;
            final ImageView avatarAnchor = rootView.findViewById(id);
            if (avatarAnchor != null) {
                id = R.id.iv_avatar;
                final ImageView ivAvatar = rootView.findViewById(id);
                if (ivAvatar != null) {
                    id = R.id.iv_guest_card;
                    final ImageView ivGuestCard = rootView.findViewById(id);
                    if (ivGuestCard != null) {
                        id = R.id.iv_icon_big;
                        final ImageView ivIconBig = rootView.findViewById(id);
                        if (ivIconBig != null) {
                            id = R.id.on_voice_now;
                            final ImageView onVoiceNow = rootView.findViewById(id);
                            if (onVoiceNow != null) {
                                // The constructor takes the five ImageViews by position, so their
                                // argument order must match the parameter order exactly.
                                return new ViewVoiceRecruitItemBinding((ConstraintLayout) rootView, anchorName, avatarAnchor, ivAvatar, ivGuestCard, ivIconBig, onVoiceNow);
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_guest_card is missing, its lookup is the fourth of six, and the
        // message names iv_guest_card while iv_icon_big and on_voice_now go unchecked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewVoiceRecruitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVoiceRecruitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calling the one-argument inflate passes a null parent and false, producing a detached
        // root without parent layout params.
        View root = inflater.inflate(R.layout.view_voice_recruit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The same root cast in bind is returned here, so it is also the view to add to a container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
