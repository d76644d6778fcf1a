package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and eighteen child views. Every field is non-null because bind throws before
 * construction if any view is absent.
 */
public final class ActivityCreateGameRoomBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbEditGame;
    @NonNull
    public final CheckBox cbEditOrder;
    @NonNull
    public final EditText etGameRoomNickname;
    @NonNull
    public final RadioButton gamePersonFour;
    @NonNull
    public final RadioButton gamePersonTwo;
    @NonNull
    public final RadioButton gameQq;
    @NonNull
    public final RadioButton gameWxchat;
    @NonNull
    public final LinearLayout llRoomPerson;
    @NonNull
    public final RadioGroup rgGroup;
    @NonNull
    public final RadioGroup rgGroupPersonNum;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlRcvOrder;
    @NonNull
    public final TextView tvCreateGameRoom;
    @NonNull
    public final TextView tvGameNicknameCount;
    @NonNull
    public final TextView tvGameNicknameLog;
    @NonNull
    public final TextView tvGameStatus;
    @NonNull
    public final TextView tvGameStatusLog;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderStatusLog;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityCreateGameRoomBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEditGame, @NonNull CheckBox cbEditOrder, @NonNull EditText etGameRoomNickname, @NonNull RadioButton gamePersonFour, @NonNull RadioButton gamePersonTwo, @NonNull RadioButton gameQq, @NonNull RadioButton gameWxchat, @NonNull LinearLayout llRoomPerson, @NonNull RadioGroup rgGroup, @NonNull RadioGroup rgGroupPersonNum, @NonNull RelativeLayout rlRcvOrder, @NonNull TextView tvCreateGameRoom, @NonNull TextView tvGameNicknameCount, @NonNull TextView tvGameNicknameLog, @NonNull TextView tvGameStatus, @NonNull TextView tvGameStatusLog, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusLog) {
        this.rootView = rootView;
        this.cbEditGame = cbEditGame;
        this.cbEditOrder = cbEditOrder;
        this.etGameRoomNickname = etGameRoomNickname;
        this.gamePersonFour = gamePersonFour;
        this.gamePersonTwo = gamePersonTwo;
        this.gameQq = gameQq;
        this.gameWxchat = gameWxchat;
        this.llRoomPerson = llRoomPerson;
        this.rgGroup = rgGroup;
        this.rgGroupPersonNum = rgGroupPersonNum;
        this.rlRcvOrder = rlRcvOrder;
        this.tvCreateGameRoom = tvCreateGameRoom;
        this.tvGameNicknameCount = tvGameNicknameCount;
        this.tvGameNicknameLog = tvGameNicknameLog;
        this.tvGameStatus = tvGameStatus;
        this.tvGameStatusLog = tvGameStatusLog;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusLog = tvOrderStatusLog;
    }

    @NonNull
    public static ActivityCreateGameRoomBinding bind(@NonNull View view) {
        // Here i is set only on the failure path. Each else branch below records the ID whose
        // lookup just returned null.
        int i;
        // Lookups run in field order and stop at the first null, so at most one missing view is
        // reported per call.
        CheckBox cbEditGame = (CheckBox) view.findViewById(2131362135);
        if (cbEditGame != null) {
            CheckBox cbEditOrder = (CheckBox) view.findViewById(2131362139);
            if (cbEditOrder != null) {
                // A view that exists but has a different class makes the cast throw
                // ClassCastException, not the missing-view exception below.
                EditText etGameRoomNickname = (EditText) view.findViewById(2131362438);
                if (etGameRoomNickname != null) {
                    RadioButton gamePersonFour = (RadioButton) view.findViewById(2131362649);
                    if (gamePersonFour != null) {
                        RadioButton gamePersonTwo = (RadioButton) view.findViewById(2131362650);
                        if (gamePersonTwo != null) {
                            RadioButton gameQq = (RadioButton) view.findViewById(2131362651);
                            if (gameQq != null) {
                                RadioButton gameWxchat = (RadioButton) view.findViewById(2131362656);
                                if (gameWxchat != null) {
                                    LinearLayout llRoomPerson = (LinearLayout) view.findViewById(2131363360);
                                    if (llRoomPerson != null) {
                                        RadioGroup rgGroup = (RadioGroup) view.findViewById(2131363826);
                                        if (rgGroup != null) {
                                            RadioGroup rgGroupPersonNum = (RadioGroup) view.findViewById(2131363827);
                                            if (rgGroupPersonNum != null) {
                                                RelativeLayout rlRcvOrder = (RelativeLayout) view.findViewById(2131363907);
                                                if (rlRcvOrder != null) {
                                                    TextView tvCreateGameRoom = (TextView) view.findViewById(2131364499);
                                                    if (tvCreateGameRoom != null) {
                                                        TextView tvGameNicknameCount = (TextView) view.findViewById(2131364567);
                                                        if (tvGameNicknameCount != null) {
                                                            TextView tvGameNicknameLog = (TextView) view.findViewById(2131364568);
                                                            if (tvGameNicknameLog != null) {
                                                                TextView tvGameStatus = (TextView) view.findViewById(2131364572);
                                                                if (tvGameStatus != null) {
                                                                    TextView tvGameStatusLog = (TextView) view.findViewById(2131364574);
                                                                    if (tvGameStatusLog != null) {
                                                                        TextView tvOrderStatus = (TextView) view.findViewById(2131364746);
                                                                        if (tvOrderStatus != null) {
                                                                            TextView tvOrderStatusLog = (TextView) view.findViewById(2131364747);
                                                                            if (tvOrderStatusLog != null) {
                                                                                // Argument order must match the constructor's
                                                                                // parameters. Many parameters share a type (seven
                                                                                // TextViews, four RadioButtons, two CheckBoxes, two
                                                                                // RadioGroups), so a swap still compiles and binds
                                                                                // the wrong view to a field.
                                                                                return new ActivityCreateGameRoomBinding((RelativeLayout) view, cbEditGame, cbEditOrder, etGameRoomNickname, gamePersonFour, gamePersonTwo, gameQq, gameWxchat, llRoomPerson, rgGroup, rgGroupPersonNum, rlRcvOrder, tvCreateGameRoom, tvGameNicknameCount, tvGameNicknameLog, tvGameStatus, tvGameStatusLog, tvOrderStatus, tvOrderStatusLog);
                                                                            }
                                                                            // Reaching here means tvOrderStatusLog was null.
                                                                            // Each else below pairs one failed lookup with its
                                                                            // ID, and these IDs must stay in step with the
                                                                            // findViewById calls above or the message names the
                                                                            // wrong view.
                                                                            i = 2131364747;
                                                                        } else {
                                                                            i = 2131364746;
                                                                        }
                                                                    } else {
                                                                        i = 2131364574;
                                                                    }
                                                                } else {
                                                                    i = 2131364572;
                                                                }
                                                            } else {
                                                                i = 2131364568;
                                                            }
                                                        } else {
                                                            i = 2131364567;
                                                        }
                                                    } else {
                                                        i = 2131364499;
                                                    }
                                                } else {
                                                    i = 2131363907;
                                                }
                                            } else {
                                                i = 2131363827;
                                            }
                                        } else {
                                            i = 2131363826;
                                        }
                                    } else {
                                        i = 2131363360;
                                    }
                                } else {
                                    i = 2131362656;
                                }
                            } else {
                                i = 2131362651;
                            }
                        } else {
                            i = 2131362650;
                        }
                    } else {
                        i = 2131362649;
                    }
                } else {
                    i = 2131362438;
                }
            } else {
                i = 2131362139;
            }
        } else {
            i = 2131362135;
        }
        // getResourceName turns the recorded ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the root's layout parameters be resolved
        // against that parent without adding it. Adding happens explicitly below, so bind still
        // receives the layout root.
        View view = layoutInflater.inflate(2131558453, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws
            // NullPointerException. The one-argument inflate always passes false and never reaches
            // this line.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind, typed as the layout's root class.
        return this.rootView;
    }
}
