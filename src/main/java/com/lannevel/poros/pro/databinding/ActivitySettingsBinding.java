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

/**
 * Typed view references for the settings layout, rooted in a RelativeLayout. An instance exists
 * only when all thirteen looked-up views were found, so none of its fields is null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    public final CheckBox cbEditPush;
    public final RadioButton inviteAll;
    public final RadioButton inviteFriend;
    public final RadioButton inviteNone;
    public final ImageView ivUserHead;
    public final RadioGroup rgGroup;
    public final RelativeLayout rlAboutPoros;
    public final RelativeLayout rlUserHead;
    public final RelativeLayout rlUserName;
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

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is called on it. Inflating without
     * attaching lets the parent supply layout parameters while the return value stays the inflated
     * layout.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558523, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup passes a literal id while i is set to the same value just before it. The two
     * must stay equal, or a failure would name the wrong view in the exception.
     */
    public static ActivitySettingsBinding bind(View view) {
        String missingId;
        int i;
        // This first lookup leaves i unassigned, and the else branch below sets it. That satisfies
        // Java's definite-assignment rule on every path to the throw.
        CheckBox checkBox = (CheckBox) view.findViewById(2131362140);
        if (checkBox != null) {
            i = 2131362833;
            RadioButton radioButton = (RadioButton) view.findViewById(2131362833);
            if (radioButton != null) {
                i = 2131362834;
                RadioButton radioButton2 = (RadioButton) view.findViewById(2131362834);
                if (radioButton2 != null) {
                    i = 2131362837;
                    RadioButton radioButton3 = (RadioButton) view.findViewById(2131362837);
                    if (radioButton3 != null) {
                        i = 2131363169;
                        ImageView imageView = (ImageView) view.findViewById(2131363169);
                        if (imageView != null) {
                            i = 2131363826;
                            RadioGroup radioGroup = (RadioGroup) view.findViewById(2131363826);
                            if (radioGroup != null) {
                                i = 2131363841;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131363841);
                                if (relativeLayout != null) {
                                    i = 2131363929;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(2131363929);
                                    if (relativeLayout2 != null) {
                                        i = 2131363931;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(2131363931);
                                        if (relativeLayout3 != null) {
                                            i = 2131364595;
                                            TextView textView = (TextView) view.findViewById(2131364595);
                                            if (textView != null) {
                                                i = 2131364634;
                                                TextView textView2 = (TextView) view.findViewById(2131364634);
                                                if (textView2 != null) {
                                                    i = 2131364671;
                                                    TextView textView3 = (TextView) view.findViewById(2131364671);
                                                    if (textView3 != null) {
                                                        i = 2131364709;
                                                        TextView textView4 = (TextView) view.findViewById(2131364709);
                                                        if (textView4 != null) {
                                                            // Casting the passed view gives the root, so it must
                                                            // be a RelativeLayout or ClassCastException is
                                                            // thrown.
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
            // Only a missing first view takes this branch. Every later failure falls through with
            // i already set.
            i = 2131362140;
        }
        // The resource name is fetched only on failure, so a successful bind does no string
        // lookup.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
