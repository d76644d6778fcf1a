/*
 * Binds the voice-guest item card. It uses the same eight IDs as the anchor item, plus
 * tv_game_info, tv_guest_age and tv_guest_name, for eleven required children under a
 * ConstraintLayout root. inflate loads view_voice_guest_item, and bind looks the children up in a
 * fixed nested order, building the instance only when all are found. The first null lookup leaves
 * its id in the shared local, which then becomes the error message. Callers read the views from
 * the public final fields and the root from getRoot.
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

/**
 * Every public field is final and set once in the private constructor, so one instance always
 * refers to the views of a single inflated tree.
 */
public final class ViewVoiceGuestItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView anchorName;

    public final ImageView avatarAnchor;

    public final ConstraintLayout clGuestCard;

    public final ImageView cvGuestAvatar;

    public final LinearLayout findCpNow;

    public final ImageView ivVoiceRoomFive;

    public final LottieAnimationView laVoiceAnim;

    public final ImageView onVoiceNow;

    public final TextView tvGameInfo;

    public final TextView tvGuestAge;

    public final TextView tvGuestName;

    private ViewVoiceGuestItemBinding(ConstraintLayout rootView, TextView anchorName, ImageView avatarAnchor, ConstraintLayout clGuestCard, ImageView cvGuestAvatar, LinearLayout findCpNow, ImageView ivVoiceRoomFive, LottieAnimationView laVoiceAnim, ImageView onVoiceNow, TextView tvGameInfo, TextView tvGuestAge, TextView tvGuestName) {
        this.rootView = rootView;
        this.anchorName = anchorName;
        this.avatarAnchor = avatarAnchor;
        this.clGuestCard = clGuestCard;
        this.cvGuestAvatar = cvGuestAvatar;
        this.findCpNow = findCpNow;
        this.ivVoiceRoomFive = ivVoiceRoomFive;
        this.laVoiceAnim = laVoiceAnim;
        this.onVoiceNow = onVoiceNow;
        this.tvGameInfo = tvGameInfo;
        this.tvGuestAge = tvGuestAge;
        this.tvGuestName = tvGuestName;
    }

    public static ViewVoiceGuestItemBinding bind(View rootView) {
        // Each nested level narrows to the next required child. Adding a view means adding a level
        // here, a field and a constructor parameter in the same position.
        int id = R.id.anchor_name;
        final TextView anchorName = rootView.findViewById(id);
        if (anchorName != null) {
            id = R.id.avatar_anchor;
            final ImageView avatarAnchor = rootView.findViewById(id);
            if (avatarAnchor != null) {
                id = R.id.cl_guest_card;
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
                                        // These last three lookups are the only ones this binding
                                        // has beyond the anchor item's set. A guest layout missing
                                        // any of them fails here even if the shared eight are
                                        // present.
                                        id = R.id.tv_game_info;
                                        final TextView tvGameInfo = rootView.findViewById(id);
                                        if (tvGameInfo != null) {
                                            id = R.id.tv_guest_age;
                                            final TextView tvGuestAge = rootView.findViewById(id);
                                            if (tvGuestAge != null) {
                                                id = R.id.tv_guest_name;
                                                final TextView tvGuestName = rootView.findViewById(id);
                                                if (tvGuestName != null) {
                                                    // The root is cast to ConstraintLayout only at this
                                                    // point, after all eleven lookups. A root of another
                                                    // type therefore throws ClassCastException instead
                                                    // of the missing-view message.
                                                    return new ViewVoiceGuestItemBinding((ConstraintLayout) rootView, anchorName, avatarAnchor, clGuestCard, cvGuestAvatar, findCpNow, ivVoiceRoomFive, laVoiceAnim, onVoiceNow, tvGameInfo, tvGuestAge, tvGuestName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv_guest_age missing, id was last set to R.id.tv_guest_age before its
        // lookup. The message therefore names that id, even though tv_guest_name was never
        // checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewVoiceGuestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVoiceGuestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added manually, so the parent's layout params
        // apply whether or not it is attached.
        View root = inflater.inflate(R.layout.view_voice_guest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The return type narrows the interface's View to ConstraintLayout, so callers get the
     * concrete type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
