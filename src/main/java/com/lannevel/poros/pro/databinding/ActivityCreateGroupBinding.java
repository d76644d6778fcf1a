/*
 * Binds R.layout.activity_create_group, rooted in a RelativeLayout, to typed fields for a check
 * box, two edit texts, an image view and several text views. Either inflate overload leads into
 * bind, and only bind calls the private constructor, after it has resolved each child, so no
 * instance exists with a missing view. Callers read the children through the public final fields
 * and the root through getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbEditGroupType;
    @NonNull
    public final EditText etGroupDesc;
    @NonNull
    public final EditText etGroupName;
    @NonNull
    public final ImageView ivAddIcon;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCreateGroup;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvGroupNameCount;
    @NonNull
    public final TextView tvGroupStatus;
    @NonNull
    public final TextView tvGroupStatusLog;

    /**
     * Assigns the views in the order bind passes them; three EditText and TextView parameters sit
     * side by side, so the call and this signature must stay aligned.
     */
    private ActivityCreateGroupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEditGroupType, @NonNull EditText etGroupDesc, @NonNull EditText etGroupName, @NonNull ImageView ivAddIcon, @NonNull TextView tvCreateGroup, @NonNull TextView tvDescCount, @NonNull TextView tvGroupNameCount, @NonNull TextView tvGroupStatus, @NonNull TextView tvGroupStatusLog) {
        this.rootView = rootView;
        this.cbEditGroupType = cbEditGroupType;
        this.etGroupDesc = etGroupDesc;
        this.etGroupName = etGroupName;
        this.ivAddIcon = ivAddIcon;
        this.tvCreateGroup = tvCreateGroup;
        this.tvDescCount = tvDescCount;
        this.tvGroupNameCount = tvGroupNameCount;
        this.tvGroupStatus = tvGroupStatus;
        this.tvGroupStatusLog = tvGroupStatusLog;
    }

    /**
     * Checks the children in a fixed order and updates i before every lookup. When a lookup
     * returns null, the nested ifs fall through to the throw with i still naming that child.
     * Example: if et_group_name is absent, i is set to et_group_name just before its lookup, that
     * check fails, and iv_add_icon and every later id are never searched, so the message names
     * et_group_name.
     */
    @NonNull
    public static ActivityCreateGroupBinding bind(@NonNull View view) {
        int i = R.id.cb_edit_group_type;
        CheckBox cbEditGroupType = (CheckBox) view.findViewById(i);
        if (cbEditGroupType != null) {
            i = R.id.et_group_desc;
            EditText etGroupDesc = (EditText) view.findViewById(i);
            if (etGroupDesc != null) {
                i = R.id.et_group_name;
                EditText etGroupName = (EditText) view.findViewById(i);
                if (etGroupName != null) {
                    i = R.id.iv_add_icon;
                    ImageView ivAddIcon = (ImageView) view.findViewById(i);
                    if (ivAddIcon != null) {
                        i = R.id.tv_create_group;
                        TextView tvCreateGroup = (TextView) view.findViewById(i);
                        if (tvCreateGroup != null) {
                            i = R.id.tv_desc_count;
                            TextView tvDescCount = (TextView) view.findViewById(i);
                            if (tvDescCount != null) {
                                i = R.id.tv_group_name_count;
                                TextView tvGroupNameCount = (TextView) view.findViewById(i);
                                if (tvGroupNameCount != null) {
                                    i = R.id.tv_group_status;
                                    TextView tvGroupStatus = (TextView) view.findViewById(i);
                                    if (tvGroupStatus != null) {
                                        i = R.id.tv_group_status_log;
                                        TextView tvGroupStatusLog = (TextView) view.findViewById(i);
                                        if (tvGroupStatusLog != null) {
                                            // The root cast comes after all nine lookups, so the
                                            // layout's top element must be a RelativeLayout or
                                            // this line throws ClassCastException.
                                            return new ActivityCreateGroupBinding((RelativeLayout) view, cbEditGroupType, etGroupDesc, etGroupName, ivAddIcon, tvCreateGroup, tvDescCount, tvGroupNameCount, tvGroupStatus, tvGroupStatusLog);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached, with no parent to supply layout parameters, and leaves placing the root
     * to the caller.
     */
    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so that the inflater returns the root itself for bind. viewGroup
     * may be null only if attachToParent is false, because attaching calls addView on it directly.
     */
    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_create_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the RelativeLayout root that was given to bind.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
