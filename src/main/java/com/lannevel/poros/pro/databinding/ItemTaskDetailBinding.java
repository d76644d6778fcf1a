/*
 * Holds typed references to the item_task_detail layout, a RelativeLayout root with a title row
 * and four text views. inflate builds the layout and hands it to bind, which checks the five
 * children by ID one after another. A missing child stops the chain and raises a
 * NullPointerException naming it. A successful bind therefore leaves every public field non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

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
     * Before each lookup i is set to that ID, so when a lookup returns null the throw reports the
     * view that was actually missing. For example, if ll_title and tv_newbie_task exist but
     * tv_newbie_task_desc does not, the message names tv_newbie_task_desc, and the last two views
     * are not searched. Only after all five succeed is the root cast to RelativeLayout, which
     * throws ClassCastException for another root type.
     */
    public static ItemTaskDetailBinding bind(View rootView) {
        int i = R.id.ll_title;
        LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
        if (llTitle != null) {
            i = R.id.tv_newbie_task;
            TextView tvNewbieTask = rootView.findViewById(R.id.tv_newbie_task);
            if (tvNewbieTask != null) {
                i = R.id.tv_newbie_task_desc;
                TextView tvNewbieTaskDesc = rootView.findViewById(R.id.tv_newbie_task_desc);
                if (tvNewbieTaskDesc != null) {
                    i = R.id.tv_newbie_task_title;
                    TextView tvNewbieTaskTitle = rootView.findViewById(R.id.tv_newbie_task_title);
                    if (tvNewbieTaskTitle != null) {
                        i = R.id.tv_upload_guide;
                        TextView tvUploadGuide = rootView.findViewById(R.id.tv_upload_guide);
                        if (tvUploadGuide != null) {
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
        // Inflates with a null parent and no attachment, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ItemTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The parent supplies layout parameters but the view is attached only afterwards by
        // addView, which requires parent to be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.item_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
