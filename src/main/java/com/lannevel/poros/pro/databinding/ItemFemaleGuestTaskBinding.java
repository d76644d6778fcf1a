/*
 * Holds typed references to the twelve views bound from the item_female_guest_task layout: three
 * ProgressBar and TextView pairs, further text views, a plain View, and the root. The inflate
 * overloads create the tree and hand it to bind, which checks every required child in a fixed
 * order and throws on the first one it cannot find. Because every lookup must succeed before the
 * constructor runs, no field of a returned instance is ever null. bind works on any tree whose
 * root is a ConstraintLayout that holds these IDs, not only one made by inflate. Apart from these
 * references the class keeps no state.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFemaleGuestTaskBinding implements ViewBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final ProgressBar chatProgress;

    @NonNull
    public final TextView chatProgressTv;

    @NonNull
    public final TextView des;

    /**
     * Not a separate child: bind passes the root ConstraintLayout for both this field and
     * rootView, so the two fields refer to the same object.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Typed only as View, so any widget carrying R.id.line satisfies bind, and no cast can fail
     * for it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ProgressBar pointsProgress;

    @NonNull
    public final TextView pointsProgressTv;

    @NonNull
    public final TextView reward;

    /**
     * Exposed through getRoot, whose return type is narrowed to ConstraintLayout, so callers need
     * no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar timeProgress;

    @NonNull
    public final TextView timeProgressTv;

    private ItemFemaleGuestTaskBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull ProgressBar progressBar2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ProgressBar progressBar3, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.button = textView;
        this.chatProgress = progressBar;
        this.chatProgressTv = textView2;
        this.des = textView3;
        this.layout = constraintLayout2;
        this.line = view;
        this.pointsProgress = progressBar2;
        this.pointsProgressTv = textView4;
        this.reward = textView5;
        this.timeProgress = progressBar3;
        this.timeProgressTv = textView6;
    }

    @NonNull
    public static ItemFemaleGuestTaskBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and id is updated just before each one so that it names
        // the view whose lookup failed. A view with one of these IDs but a different widget type
        // throws ClassCastException at its cast. If an ID occurs more than once in the tree,
        // findViewById returns the first match it finds.
        int id = R.id.button;
        TextView textView = (TextView) view.findViewById(R.id.button);
        if (textView != null) {
            id = R.id.chat_progress;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.chat_progress);
            if (progressBar != null) {
                id = R.id.chat_progress_tv;
                TextView textView2 = (TextView) view.findViewById(R.id.chat_progress_tv);
                if (textView2 != null) {
                    id = R.id.des;
                    TextView textView3 = (TextView) view.findViewById(R.id.des);
                    if (textView3 != null) {
                        // The root is cast only after four children are found. A missing button is
                        // therefore reported before a root of the wrong type would throw
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.line;
                        View findViewById = view.findViewById(R.id.line);
                        if (findViewById != null) {
                            id = R.id.points_progress;
                            ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.points_progress);
                            if (progressBar2 != null) {
                                id = R.id.points_progress_tv;
                                TextView textView4 = (TextView) view.findViewById(R.id.points_progress_tv);
                                if (textView4 != null) {
                                    id = R.id.reward;
                                    TextView textView5 = (TextView) view.findViewById(R.id.reward);
                                    if (textView5 != null) {
                                        id = R.id.time_progress;
                                        ProgressBar progressBar3 = (ProgressBar) view.findViewById(R.id.time_progress);
                                        if (progressBar3 != null) {
                                            id = R.id.time_progress_tv;
                                            TextView textView6 = (TextView) view.findViewById(R.id.time_progress_tv);
                                            if (textView6 != null) {
                                                // The root appears twice in the argument list, once
                                                // for rootView and once for layout.
                                                return new ItemFemaleGuestTaskBinding(constraintLayout, textView, progressBar, textView2, textView3, constraintLayout, findViewById, progressBar2, textView4, textView5, progressBar3, textView6);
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
        // Reached on the first null lookup. For example, if button, chat_progress,
        // chat_progress_tv and des are all found but line is missing, id was last set to
        // R.id.line, so the message ends with the resource name of line, in the form
        // package:id/line. Later views such as reward are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the root's layout_ attributes produce no LayoutParams, and the view is
     * returned unattached.
     */
    @NonNull
    public static ItemFemaleGuestTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFemaleGuestTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is false so the parent only supplies LayoutParams. The addView below
        // attaches the view when attachToParent is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_female_guest_task, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
