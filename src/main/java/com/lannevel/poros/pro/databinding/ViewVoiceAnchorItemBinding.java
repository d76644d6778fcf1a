/*
 * Binds the voice-anchor item card. inflate loads view_voice_anchor_item and bind resolves eight
 * required children (the name text, images, a nested ConstraintLayout card, a LinearLayout and a
 * Lottie animation view) one after another. The result is built only when every lookup succeeds.
 * Otherwise the first absent id is reported in a NullPointerException. The fields are only
 * references into the inflated tree, so setting text or images on them changes the displayed card
 * directly.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ViewVoiceAnchorItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView anchorName;

    public final ImageView avatarAnchor;

    public final ConstraintLayout clGuestCard;

    public final ImageView cvGuestAvatar;

    public final LinearLayout findCpNow;

    public final ImageView ivVoiceRoomFive;

    public final LottieAnimationView laVoiceAnim;

    public final ImageView onVoiceNow;

    private ViewVoiceAnchorItemBinding(ConstraintLayout rootView, TextView anchorName, ImageView avatarAnchor, ConstraintLayout clGuestCard, ImageView cvGuestAvatar, LinearLayout findCpNow, ImageView ivVoiceRoomFive, LottieAnimationView laVoiceAnim, ImageView onVoiceNow) {
        this.rootView = rootView;
        this.anchorName = anchorName;
        this.avatarAnchor = avatarAnchor;
        this.clGuestCard = clGuestCard;
        this.cvGuestAvatar = cvGuestAvatar;
        this.findCpNow = findCpNow;
        this.ivVoiceRoomFive = ivVoiceRoomFive;
        this.laVoiceAnim = laVoiceAnim;
        this.onVoiceNow = onVoiceNow;
    }

    public static ViewVoiceAnchorItemBinding bind(View rootView) {
        int id = R.id.anchor_name;
        final TextView anchorName = rootView.findViewById(id);
        if (anchorName != null) {
            id = R.id.avatar_anchor;
            final ImageView avatarAnchor = rootView.findViewById(id);
            if (avatarAnchor != null) {
                id = R.id.cl_guest_card;
                // clGuestCard is a nested ConstraintLayout found by ID. It is a separate view from
                // the root, which is cast only when the constructor is called.
                final ConstraintLayout clGuestCard = rootView.findViewById(id);
                if (clGuestCard != null) {
                    id = R.id.cv_guest_avatar;
                    final ImageView cvGuestAvatar = rootView.findViewById(id);
                    if (cvGuestAvatar != null) {
                        id = R.id.find_cp_now;
                        final LinearLayout findCpNow = rootView.findViewById(id);
                        if (findCpNow != null) {
                            id = R.id.iv_voice_room_five;
                            final ImageView ivVoiceRoomFive = rootView.findViewById(id);
                            if (ivVoiceRoomFive != null) {
                                id = R.id.la_voice_anim;
                                final LottieAnimationView laVoiceAnim = rootView.findViewById(id);
                                if (laVoiceAnim != null) {
                                    id = R.id.on_voice_now;
                                    final ImageView onVoiceNow = rootView.findViewById(id);
                                    if (onVoiceNow != null) {
                                        // The arguments follow the constructor's declared order.
                                        // Swapping two of the same type, such as two ImageViews,
                                        // would compile but bind fields to the wrong views.
                                        return new ViewVoiceAnchorItemBinding((ConstraintLayout) rootView, anchorName, avatarAnchor, clGuestCard, cvGuestAvatar, findCpNow, ivVoiceRoomFive, laVoiceAnim, onVoiceNow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups run in declaration order, so with several children missing only the earliest is
        // named. If find_cp_now and on_voice_now are both absent, the message names find_cp_now.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewVoiceAnchorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVoiceAnchorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent may be null and the root is returned unattached.
        View root = inflater.inflate(R.layout.view_voice_anchor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
