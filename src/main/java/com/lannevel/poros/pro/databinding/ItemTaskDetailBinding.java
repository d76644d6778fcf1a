package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so llTitle and the four text views are all non-null once built.
 */
public final class ItemTaskDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout llTitle;

    public final TextView tvNewbieTask;

    public final TextView tvNewbieTaskDesc;

    public final TextView tvNewbieTaskTitle;

    public final TextView tvUploadGuide;

    private ItemTaskDetailBinding(RelativeLayout rootView, LinearLayout llTitle, TextView tvNewbieTask,
                                  TextView tvNewbieTaskDesc, TextView tvNewbieTaskTitle,
                                  TextView tvUploadGuide) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvNewbieTask = tvNewbieTask;
        this.tvNewbieTaskDesc = tvNewbieTaskDesc;
        this.tvNewbieTaskTitle = tvNewbieTaskTitle;
        this.tvUploadGuide = tvUploadGuide;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * There are five lookups in field order. When one returns null, i still carries its id into
     * the message. For example, a missing tvNewbieTaskDesc is reported by its own resource name.
     */
    public static ItemTaskDetailBinding bind(View rootView) {
        int i = 2131363373;
        LinearLayout llTitle = rootView.findViewById(2131363373);
        if (llTitle != null) {
            i = 2131364716;
            TextView tvNewbieTask = rootView.findViewById(2131364716);
            if (tvNewbieTask != null) {
                i = 2131364717;
                TextView tvNewbieTaskDesc = rootView.findViewById(2131364717);
                if (tvNewbieTaskDesc != null) {
                    i = 2131364718;
                    TextView tvNewbieTaskTitle = rootView.findViewById(2131364718);
                    if (tvNewbieTaskTitle != null) {
                        i = 2131364926;
                        TextView tvUploadGuide = rootView.findViewById(2131364926);
                        if (tvUploadGuide != null) {
                            // The root is cast without a lookup, so a root that is not a
                            // RelativeLayout throws ClassCastException after every view was found.
                            return new ItemTaskDetailBinding((RelativeLayout) rootView, llTitle, tvNewbieTask,
                                    tvNewbieTaskDesc, tvNewbieTaskTitle, tvUploadGuide);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemTaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the inflated root its layout params. Attachment happens separately so that the
     * item view, not parent, is passed to bind.
     */
    public static ItemTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View view = inflater.inflate(2131558887, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
