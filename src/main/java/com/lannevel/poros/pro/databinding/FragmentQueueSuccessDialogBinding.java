/*
 * Binds fragment_queue_success_dialog's RelativeLayout root and its four required TextViews:
 * title, cancel, confirm and a count-time label. Both inflate overloads end in bind, which finds
 * the views in a fixed order and throws for the first one missing. Most IDs and the layout ID are
 * read from the imported R class, while tv_confirm comes from the uikit R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQueueSuccessDialogBinding implements ViewBinding {
    public final TextView title;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvCountTime;

    private final RelativeLayout rootView;

    private FragmentQueueSuccessDialogBinding(RelativeLayout rootView, TextView title,
                                              TextView tvCancel, TextView tvConfirm,
                                              TextView tvCountTime) {
        this.rootView = rootView;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCountTime = tvCountTime;
    }

    public static FragmentQueueSuccessDialogBinding bind(View view) {
        // i is set before each lookup so that the error path below can name the ID that failed.
        int i = R.id.title;
        TextView textView1 = view.findViewById(R.id.title);
        if (textView1 != null) {
            i = R.id.tv_cancel;
            TextView textView2 = view.findViewById(R.id.tv_cancel);
            if (textView2 != null) {
                // This ID is read from the uikit R class rather than the imported one.
                // findViewById matches by integer value only, so the view is found only if this
                // constant equals the ID the layout assigns.
                i = com.netease.nim.uikit.R.id.tv_confirm;
                TextView textView3 = view.findViewById(com.netease.nim.uikit.R.id.tv_confirm);
                if (textView3 != null) {
                    i = R.id.tv_count_time;
                    TextView textView4 = view.findViewById(R.id.tv_count_time);
                    // Only when all four TextViews were found is the binding built around the
                    // root, cast to RelativeLayout.
                    if (textView4 != null)
                        return new FragmentQueueSuccessDialogBinding((RelativeLayout) view, textView1, textView2, textView3, textView4);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        // Reached with i naming the first ID whose lookup returned null. For example, if title and
        // tv_cancel are found but tv_confirm is not, the message names tv_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentQueueSuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQueueSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout ID comes from the imported R class. Passing false keeps the returned view as
        // the layout root for bind, and attachment is done below when requested.
        View view = inflater.inflate(R.layout.fragment_queue_success_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
