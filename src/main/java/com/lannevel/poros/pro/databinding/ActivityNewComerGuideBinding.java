/*
 * Binds the activity_new_comer_guide layout, rooted in a ConstraintLayout, to a FrameLayout and
 * four TextViews. inflate creates the tree and passes its root to bind. bind finds the five ids in
 * order and returns a binding only if all exist; otherwise it throws naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewComerGuideBinding implements ViewBinding {
    /**
     * The root type is ConstraintLayout; getRoot returns it with that type and bind casts the
     * given root to it, so the layout's top element must be one.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.content here comes from this app's R class, not android.R.id.content, so it refers to
     * the FrameLayout declared in this layout.
     */
    @androidx.annotation.NonNull
    public final FrameLayout content;

    @androidx.annotation.NonNull
    public final TextView guideStepAllTv;

    @androidx.annotation.NonNull
    public final TextView guideStepTipTv;

    @androidx.annotation.NonNull
    public final TextView guideStepTitleTv;

    @androidx.annotation.NonNull
    public final TextView guideStepTv;

    private ActivityNewComerGuideBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                         @androidx.annotation.NonNull FrameLayout content,
                                         @androidx.annotation.NonNull TextView guideStepAllTv,
                                         @androidx.annotation.NonNull TextView guideStepTipTv,
                                         @androidx.annotation.NonNull TextView guideStepTitleTv,
                                         @androidx.annotation.NonNull TextView guideStepTv) {
        this.rootView = rootView;
        this.content = content;
        this.guideStepAllTv = guideStepAllTv;
        this.guideStepTipTv = guideStepTipTv;
        this.guideStepTitleTv = guideStepTitleTv;
        this.guideStepTv = guideStepTv;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNewComerGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityNewComerGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated unattached, with the parent only supplying LayoutParams; when attachToParent is
        // true the root is added below, so parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_new_comer_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityNewComerGuideBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the last id tried so the throw can report it; e.g. if content and
        // guide_step_all_tv are found but guide_step_tip_tv is not, id is R.id.guide_step_tip_tv
        // and the last two lookups never run.
        int id;
        missingId:
        {
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.guide_step_all_tv;
            TextView guideStepAllTv = rootView.findViewById(id);
            if (guideStepAllTv == null) {
                break missingId;
            }

            id = R.id.guide_step_tip_tv;
            TextView guideStepTipTv = rootView.findViewById(id);
            if (guideStepTipTv == null) {
                break missingId;
            }

            id = R.id.guide_step_title_tv;
            TextView guideStepTitleTv = rootView.findViewById(id);
            if (guideStepTitleTv == null) {
                break missingId;
            }

            id = R.id.guide_step_tv;
            TextView guideStepTv = rootView.findViewById(id);
            if (guideStepTv == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views.
            return new ActivityNewComerGuideBinding((ConstraintLayout) rootView, content, guideStepAllTv,
                    guideStepTipTv, guideStepTitleTv, guideStepTv);
        }
        // getResourceName gives the readable name of the one id that failed, and the exception
        // carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
