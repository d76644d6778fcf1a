/*
 * Maps the views of the activity_settings layout to typed fields, including a radio group, three
 * separately bound radio buttons and a checkbox. inflate creates the layout, optionally attaches
 * it to a parent, and passes the root to bind, which looks up each of thirteen children by id and
 * throws a NullPointerException naming the first one missing in check order. The root must be a
 * RelativeLayout; it is cast inline only when every child has been found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivitySettingsBinding implements ViewBinding {
    public final CheckBox cbEditPush;
    /**
     * Bound as three separate fields alongside rgGroup; bind requires each of them to be present.
     */
    public final RadioButton inviteAll;
    public final RadioButton inviteFriend;
    public final RadioButton inviteNone;
    public final ImageView ivUserHead;
    public final RadioGroup rgGroup;
    public final RelativeLayout rlAboutPoros;
    public final RelativeLayout rlUserHead;
    public final RelativeLayout rlUserName;
    /**
     * The root itself, cast from the view given to bind and returned by getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView tvGotoDebug;
    public final TextView tvInviteTitle;
    public final TextView tvLogout;
    public final TextView tvName;

    private ActivitySettingsBinding(RelativeLayout relativeLayout, CheckBox checkBox, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, ImageView imageView, RadioGroup radioGroup, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.cbEditPush = checkBox;
        this.inviteAll = radioButton;
        this.inviteFriend = radioButton2;
        this.inviteNone = radioButton3;
        this.ivUserHead = imageView;
        this.rgGroup = radioGroup;
        this.rlAboutPoros = relativeLayout2;
        this.rlUserHead = relativeLayout3;
        this.rlUserName = relativeLayout4;
        this.tvGotoDebug = textView;
        this.tvInviteTitle = textView2;
        this.tvLogout = textView3;
        this.tvName = textView4;
    }

    /**
     * Returns the private root with the narrower RelativeLayout type that ViewBinding.getRoot
     * allows.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller places getRoot() into a
     * hierarchy, for example via setContentView.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is called on it. Inflating without
     * attaching lets the parent supply layout parameters while the return value stays the inflated
     * layout.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySettingsBinding bind(View view) {
        String missingId;
        // Declared without a value; every path that reaches the throw assigns it first, which
        // Java's definite-assignment rule requires before getResourceName(i) can compile.
        int i;
        // This first lookup passes the id constant directly rather than through i, which is why
        // the failure case sets i in the else branch.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_edit_push);
        if (checkBox != null) {
            // From here on, i is set to the same id passed to the following findViewById, so on a
            // null result it names the view that was not found.
            i = R.id.invite_all;
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.invite_all);
            if (radioButton != null) {
                i = R.id.invite_friend;
                RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.invite_friend);
                if (radioButton2 != null) {
                    i = R.id.invite_none;
                    RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.invite_none);
                    if (radioButton3 != null) {
                        i = R.id.iv_user_head;
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_user_head);
                        if (imageView != null) {
                            i = R.id.rg_group;
                            // The radio buttons above are looked up from the root, not from
                            // rgGroup, so they are found wherever they sit in the tree.
                            RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_group);
                            if (radioGroup != null) {
                                i = R.id.rl_about_poros;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_about_poros);
                                if (relativeLayout != null) {
                                    i = R.id.rl_user_head;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_user_head);
                                    if (relativeLayout2 != null) {
                                        i = R.id.rl_user_name;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rl_user_name);
                                        if (relativeLayout3 != null) {
                                            i = R.id.tv_goto_debug;
                                            TextView textView = (TextView) view.findViewById(R.id.tv_goto_debug);
                                            if (textView != null) {
                                                i = R.id.tv_invite_title;
                                                TextView textView2 = (TextView) view.findViewById(R.id.tv_invite_title);
                                                if (textView2 != null) {
                                                    i = R.id.tv_logout;
                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_logout);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_name;
                                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_name);
                                                        if (textView4 != null) {
                                                            // All thirteen lookups succeeded; the root is cast
                                                            // inline, so a root that is not a RelativeLayout
                                                            // throws ClassCastException here.
                                                            return new ActivitySettingsBinding((RelativeLayout) view, checkBox, radioButton, radioButton2, radioButton3, imageView, radioGroup, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4);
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
        } else {
            // Only the checkbox failure lands here: i was never set in the outer branch, so it is
            // given the cb_edit_push id for the message.
            i = R.id.cb_edit_push;
        }
        // For example, if tv_logout is missing, i equals R.id.tv_logout and getResourceName
        // returns its full package:type/entry name for the message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
