/*
 * Binds the views of the activity_send_dynamic layout to typed fields, including a nested binding
 * for a bottom input include. inflate creates the layout, optionally attaches it, and passes the
 * root to bind, which checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing id. The root RelativeLayout fills two fields,
 * rootView and rlContainer, so both refer to the same view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivitySendDynamicBinding implements ViewBinding {
    public final EditText etPublishDesc;
    public final ImageView ivAudioPlayAnim;
    public final ImageView ivDeleteAudio;
    public final ImageView ivLeft;
    public final LinearLayout llAudioPrepare;
    public final LinearLayout llContent;
    /**
     * Same object as rlContainer: bind passes the cast root view for both constructor parameters.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlAudioPlay;
    public final RelativeLayout rlContainer;
    /**
     * Nested binding for the rl_input include, built by LayoutBottomInputBinding.bind from that
     * include's root view.
     */
    public final LayoutBottomInputBinding rlInput;
    public final RecyclerView rvSelectPhotos;
    public final TextView tvAudioPlayTimer;
    public final TextView tvPublish;
    public final TextView tvPublishDescCount;

    /**
     * Private so instances come only from bind, which checks each looked-up view for null before
     * calling it.
     */
    private ActivitySendDynamicBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LayoutBottomInputBinding layoutBottomInputBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.etPublishDesc = editText;
        this.ivAudioPlayAnim = imageView;
        this.ivDeleteAudio = imageView2;
        this.ivLeft = imageView3;
        this.llAudioPrepare = linearLayout;
        this.llContent = linearLayout2;
        this.rlAudioPlay = relativeLayout2;
        this.rlContainer = relativeLayout3;
        this.rlInput = layoutBottomInputBinding;
        this.rvSelectPhotos = recyclerView;
        this.tvAudioPlayTimer = textView;
        this.tvPublish = textView2;
        this.tvPublishDescCount = textView3;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the inflated root has no container layout parameters until the caller
     * attaches getRoot().
     */
    public static ActivitySendDynamicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Requires viewGroup to be non-null when attachToParent is true. Inflating with attachToRoot false and
     * adding afterwards keeps the inflated layout as the value passed to bind. Attaching during
     * inflate would return the parent instead.
     */
    public static ActivitySendDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_send_dynamic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySendDynamicBinding bind(View view) {
        String missingId;
        // Each lookup is preceded by setting i to its id, so when any lookup fails, i identifies
        // that view for the error message.
        int i = R.id.et_publish_desc;
        EditText editText = (EditText) view.findViewById(i);
        if (editText != null) {
            i = R.id.iv_audio_play_anim;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.iv_delete_audio;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    i = R.id.iv_left;
                    ImageView imageView3 = (ImageView) view.findViewById(i);
                    if (imageView3 != null) {
                        i = R.id.ll_audio_prepare;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                        if (linearLayout != null) {
                            i = R.id.ll_content;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                            if (linearLayout2 != null) {
                                i = R.id.rl_audio_play;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                                if (relativeLayout != null) {
                                    // The root is cast here, midway through the lookups, so a root
                                    // that is not a RelativeLayout throws ClassCastException even
                                    // when rl_input or a later child is also missing.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                    i = R.id.rl_input;
                                    View findViewById = view.findViewById(i);
                                    if (findViewById != null) {
                                        // Only the include's presence is checked in this method;
                                        // resolving its inner views is left to
                                        // LayoutBottomInputBinding.bind.
                                        LayoutBottomInputBinding bind = LayoutBottomInputBinding.bind(findViewById);
                                        i = R.id.rv_select_photos;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                        if (recyclerView != null) {
                                            i = R.id.tv_audio_play_timer;
                                            TextView textView = (TextView) view.findViewById(i);
                                            if (textView != null) {
                                                i = R.id.tv_publish;
                                                TextView textView2 = (TextView) view.findViewById(i);
                                                if (textView2 != null) {
                                                    i = R.id.tv_publish_desc_count;
                                                    TextView textView3 = (TextView) view.findViewById(i);
                                                    if (textView3 != null) {
                                                        // Argument order matters: relativeLayout is
                                                        // rl_audio_play and goes to rlAudioPlay, while
                                                        // relativeLayout2, the root, is passed first as the
                                                        // root and again as rlContainer.
                                                        return new ActivitySendDynamicBinding(relativeLayout2, editText, imageView, imageView2, imageView3, linearLayout, linearLayout2, relativeLayout, relativeLayout2, bind, recyclerView, textView, textView2, textView3);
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
        }
        // Reached only after a null lookup; e.g. if tv_publish is missing, i equals
        // R.id.tv_publish and the exception message ends with that id's package:type/entry name.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
