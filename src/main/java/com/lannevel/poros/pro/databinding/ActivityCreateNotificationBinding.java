/*
 * Binds R.layout.activity_create_notification, rooted in a RelativeLayout, to typed fields for two
 * edit texts, a FlowLayout from the com.lannevel.poros.pro.widgets package, an image view, a radio
 * group, two radio buttons and several text views. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves each child and only then calls the private constructor, so
 * every public field is non-null once a binding exists. The root stays private and is handed out
 * by getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public final class ActivityCreateNotificationBinding implements ViewBinding {
    @NonNull
    public final EditText etGroupDesc;
    @NonNull
    public final EditText etNotificationTitle;
    @NonNull
    public final FlowLayout flChooseRole;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RadioButton rbAllTarget;
    @NonNull
    public final RadioButton rbSpecialTarget;
    @NonNull
    public final RadioGroup rgTargetUserGroup;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvNotificationCount;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSendRoles;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the twelve children without checks; parameters of the same type, such as the five
     * TextView ones, must stay in the order bind passes them.
     */
    private ActivityCreateNotificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etGroupDesc, @NonNull EditText etNotificationTitle, @NonNull FlowLayout flChooseRole, @NonNull ImageView ivLeft, @NonNull RadioButton rbAllTarget, @NonNull RadioButton rbSpecialTarget, @NonNull RadioGroup rgTargetUserGroup, @NonNull TextView tvDescCount, @NonNull TextView tvNotificationCount, @NonNull TextView tvSave, @NonNull TextView tvSendRoles, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etGroupDesc = etGroupDesc;
        this.etNotificationTitle = etNotificationTitle;
        this.flChooseRole = flChooseRole;
        this.ivLeft = ivLeft;
        this.rbAllTarget = rbAllTarget;
        this.rbSpecialTarget = rbSpecialTarget;
        this.rgTargetUserGroup = rgTargetUserGroup;
        this.tvDescCount = tvDescCount;
        this.tvNotificationCount = tvNotificationCount;
        this.tvSave = tvSave;
        this.tvSendRoles = tvSendRoles;
        this.tvTitle = tvTitle;
    }

    /**
     * Performs one findViewById per child in a fixed order and assigns i before each one; the
     * first null ends the chain, and the exception names that id. Example: if et_group_desc
     * through iv_left are present but rb_all_target is missing, i equals rb_all_target at the
     * throw and the seven ids after it are never searched.
     */
    @NonNull
    public static ActivityCreateNotificationBinding bind(@NonNull View view) {
        int i = R.id.et_group_desc;
        EditText etGroupDesc = (EditText) view.findViewById(i);
        if (etGroupDesc != null) {
            i = R.id.et_notification_title;
            EditText etNotificationTitle = (EditText) view.findViewById(i);
            if (etNotificationTitle != null) {
                i = R.id.fl_choose_role;
                // The element with id fl_choose_role must be this FlowLayout class or a subclass;
                // a view of any other type with that id fails at this cast with a
                // ClassCastException, before the null check runs.
                FlowLayout flChooseRole = (FlowLayout) view.findViewById(i);
                if (flChooseRole != null) {
                    i = R.id.iv_left;
                    ImageView ivLeft = (ImageView) view.findViewById(i);
                    if (ivLeft != null) {
                        i = R.id.rb_all_target;
                        // Both radio buttons are looked up from the root like every other child,
                        // not through rgTargetUserGroup, so the binding does not check that they
                        // sit inside that group.
                        RadioButton rbAllTarget = (RadioButton) view.findViewById(i);
                        if (rbAllTarget != null) {
                            i = R.id.rb_special_target;
                            RadioButton rbSpecialTarget = (RadioButton) view.findViewById(i);
                            if (rbSpecialTarget != null) {
                                i = R.id.rg_target_user_group;
                                RadioGroup rgTargetUserGroup = (RadioGroup) view.findViewById(i);
                                if (rgTargetUserGroup != null) {
                                    i = R.id.tv_desc_count;
                                    TextView tvDescCount = (TextView) view.findViewById(i);
                                    if (tvDescCount != null) {
                                        i = R.id.tv_notification_count;
                                        TextView tvNotificationCount = (TextView) view.findViewById(i);
                                        if (tvNotificationCount != null) {
                                            i = R.id.tv_save;
                                            TextView tvSave = (TextView) view.findViewById(i);
                                            if (tvSave != null) {
                                                i = R.id.tv_send_roles;
                                                TextView tvSendRoles = (TextView) view.findViewById(i);
                                                if (tvSendRoles != null) {
                                                    i = R.id.tv_title;
                                                    TextView tvTitle = (TextView) view.findViewById(i);
                                                    if (tvTitle != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root must be a RelativeLayout or this cast throws.
                                                        return new ActivityCreateNotificationBinding((RelativeLayout) view, etGroupDesc, etNotificationTitle, flChooseRole, ivLeft, rbAllTarget, rbSpecialTarget, rgTargetUserGroup, tvDescCount, tvNotificationCount, tvSave, tvSendRoles, tvTitle);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCreateNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind receives the RelativeLayout root itself; when
     * attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityCreateNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_create_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root passed to bind, whose descendants are the views held in the public fields.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
