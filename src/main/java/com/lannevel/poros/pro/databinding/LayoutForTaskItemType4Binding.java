/*
 * Binds one task-item layout whose root is a ConstraintLayout and exposes its marker image,
 * progress bar and two text views as final fields. Both inflate overloads end in bind, which finds
 * each child by id and builds the holder only when all four are found. The private constructor is
 * called only from bind, so every field of a holder is non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutForTaskItemType4Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView everydayMarkeIv;
    public final ProgressBar timeProgress;
    public final TextView tvProcess;
    public final TextView tvTaskName;

    private LayoutForTaskItemType4Binding(ConstraintLayout rootView, ImageView everydayMarkeIv, ProgressBar timeProgress, TextView tvProcess, TextView tvTaskName) {
        this.rootView = rootView;
        this.everydayMarkeIv = everydayMarkeIv;
        this.timeProgress = timeProgress;
        this.tvProcess = tvProcess;
        this.tvTaskName = tvTaskName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutForTaskItemType4Binding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static LayoutForTaskItemType4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params. The
        // view is then added by hand when attachToParent is true, which requires a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_for_task_item_type4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutForTaskItemType4Binding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Lookups run in the order written and stop at the first miss. If tv_process is absent, id
        // still holds R.id.tv_process when the break lands below, so that name goes into the
        // message and tv_task_name is never checked.
        missingId: {
            id = R.id.everyday_marke_iv;
            ImageView everydayMarkeIv = rootView.findViewById(id);
            if (everydayMarkeIv == null) {
                break missingId;
            }

            id = R.id.time_progress;
            ProgressBar timeProgress = rootView.findViewById(id);
            if (timeProgress == null) {
                break missingId;
            }

            id = R.id.tv_process;
            TextView tvProcess = rootView.findViewById(id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout, even after all four children were found.
            return new LayoutForTaskItemType4Binding((ConstraintLayout) rootView, everydayMarkeIv,
                    timeProgress, tvProcess, tvTaskName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
