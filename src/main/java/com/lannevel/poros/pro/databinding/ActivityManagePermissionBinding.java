/*
 * Binds the activity_manage_permission layout: six check boxes and two text views under a
 * LinearLayout root. inflate produces the tree and calls bind. bind resolves the eight children by
 * id, nesting each lookup under the previous null check, and either returns the filled binding or
 * throws for the first missing view. All six check boxes share a type, so correctness depends on
 * bind's argument order matching the constructor's.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityManagePermissionBinding implements ViewBinding {
    public final CheckBox cbAssignRole;
    public final CheckBox cbEditChannel;
    public final CheckBox cbEditGroupInfo;
    public final CheckBox cbEditRole;
    public final CheckBox cbKickMember;
    public final CheckBox cbSendNotification;
    private final LinearLayout rootView;
    public final TextView tvBanUserChannelChoose;
    public final TextView tvDelChannelChoose;

    /**
     * Each argument goes to the field in the same position. checkBox through checkBox6 map to
     * assign role, edit channel, edit group info, edit role, kick member and send notification, in
     * that order.
     */
    private ActivityManagePermissionBinding(LinearLayout linearLayout, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cbAssignRole = checkBox;
        this.cbEditChannel = checkBox2;
        this.cbEditGroupInfo = checkBox3;
        this.cbEditRole = checkBox4;
        this.cbKickMember = checkBox5;
        this.cbSendNotification = checkBox6;
        this.tvBanUserChannelChoose = textView;
        this.tvDelChannelChoose = textView2;
    }

    /**
     * With cb_assign_role through cb_kick_member found and cb_send_notification missing, id is
     * R.id.cb_send_notification at the throw, and the two text views are never searched. A view
     * with a matching id but another type fails its cast with ClassCastException rather than
     * reaching the null checks.
     */
    public static ActivityManagePermissionBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.cb_assign_role;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_assign_role);
        if (checkBox != null) {
            id = R.id.cb_edit_channel;
            CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.cb_edit_channel);
            if (checkBox2 != null) {
                id = R.id.cb_edit_group_info;
                CheckBox checkBox3 = (CheckBox) view.findViewById(R.id.cb_edit_group_info);
                if (checkBox3 != null) {
                    id = R.id.cb_edit_role;
                    CheckBox checkBox4 = (CheckBox) view.findViewById(R.id.cb_edit_role);
                    if (checkBox4 != null) {
                        id = R.id.cb_kick_member;
                        CheckBox checkBox5 = (CheckBox) view.findViewById(R.id.cb_kick_member);
                        if (checkBox5 != null) {
                            id = R.id.cb_send_notification;
                            CheckBox checkBox6 = (CheckBox) view.findViewById(R.id.cb_send_notification);
                            if (checkBox6 != null) {
                                id = R.id.tv_ban_user_channel_choose;
                                TextView textView = (TextView) view.findViewById(R.id.tv_ban_user_channel_choose);
                                if (textView != null) {
                                    id = R.id.tv_del_channel_choose;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_del_channel_choose);
                                    if (textView2 != null) {
                                        // The root is cast to LinearLayout only here, once all
                                        // eight children are non-null.
                                        return new ActivityManagePermissionBinding((LinearLayout) view, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of id, so it names the single view that
        // stopped the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Detached inflation with a null parent, so the caller must add getRoot itself.
     */
    public static ActivityManagePermissionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. With attachToParent true the root is added to viewGroup before bind, so
     * viewGroup must be non-null, and the view stays added if bind throws.
     */
    public static ActivityManagePermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_manage_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
