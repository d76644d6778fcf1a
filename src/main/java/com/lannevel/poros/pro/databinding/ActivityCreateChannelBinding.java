/*
 * Wraps the root LinearLayout of R.layout.activity_create_channel together with one ImageView and
 * two RelativeLayout children, so callers reach them as typed fields instead of repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called on a view that is already inflated. bind looks each child up once and is the only path to
 * the private constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityCreateChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivManageChannel;
    @NonNull
    public final RelativeLayout rlTextContainer;
    @NonNull
    public final RelativeLayout rlVoiceContainer;

    private ActivityCreateChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManageChannel, @NonNull RelativeLayout rlTextContainer, @NonNull RelativeLayout rlVoiceContainer) {
        this.rootView = rootView;
        this.ivManageChannel = ivManageChannel;
        this.rlTextContainer = rlTextContainer;
        this.rlVoiceContainer = rlVoiceContainer;
    }

    /**
     * Looks up each child in a fixed order and stores its id in i before the lookup, so the
     * NullPointerException names whichever child is missing first. For example, if
     * iv_manage_channel is found but rl_text_container is not, i still holds rl_text_container
     * when the throw runs. The root is cast to LinearLayout only after all three children are
     * found.
     */
    @NonNull
    public static ActivityCreateChannelBinding bind(@NonNull View view) {
        int i = R.id.iv_manage_channel;
        ImageView ivManageChannel = (ImageView) view.findViewById(i);
        if (ivManageChannel != null) {
            i = R.id.rl_text_container;
            RelativeLayout rlTextContainer = (RelativeLayout) view.findViewById(i);
            if (rlTextContainer != null) {
                i = R.id.rl_voice_container;
                RelativeLayout rlVoiceContainer = (RelativeLayout) view.findViewById(i);
                if (rlVoiceContainer != null) {
                    return new ActivityCreateChannelBinding((LinearLayout) view, ivManageChannel, rlTextContainer, rlVoiceContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
     * parameters, and the returned root is left unattached.
     */
    @NonNull
    public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself, which bind
     * needs for its LinearLayout cast; passing viewGroup still lets the parent supply layout
     * parameters. Attaching is then done by hand with addView, which relies on viewGroup being
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_create_channel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
