/*
 * Binds R.layout.activity_create_game_room, whose root is a RelativeLayout, to typed public fields
 * covering check boxes, an edit text, radio buttons, two radio groups, layouts and text views.
 * Both inflate overloads inflate the layout and pass the result to bind, which can also be used on
 * a view inflated elsewhere. bind resolves all eighteen children before it calls the private
 * constructor, so a binding either exists with every field set or is never created. The fields are
 * final and assigned only in the constructor, so for the binding's lifetime they keep pointing at
 * the same views.
 */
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
import com.lannevel.poros.pro.R;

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
    /**
     * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
     * return type declared by ViewBinding.
     */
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
     * Stores the views unchanged and performs no checks of its own, relying on bind to have
     * rejected every null first. The argument order must match the call in bind: many parameters
     * share a type (seven are TextView), so swapping two would still compile but would bind the
     * wrong view to a field.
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

    /**
     * Walks a chain of nested null checks, one per child in a fixed order, and reaching the
     * innermost block means every child was found. Here i is assigned only on the failure path.
     * Each else branch pairs with one lookup and stores that lookup's id, so exactly one
     * assignment runs before the throw.
     */
    @NonNull
    public static ActivityCreateGameRoomBinding bind(@NonNull View view) {
        // Left unassigned until a lookup fails; every path that reaches the throw passes through
        // exactly one assignment, which satisfies Java's definite-assignment rule without an
        // initial value.
        int i;
        CheckBox cbEditGame = (CheckBox) view.findViewById(R.id.cb_edit_game);
        if (cbEditGame != null) {
            CheckBox cbEditOrder = (CheckBox) view.findViewById(R.id.cb_edit_order);
            if (cbEditOrder != null) {
                EditText etGameRoomNickname = (EditText) view.findViewById(R.id.et_game_room_nickname);
                if (etGameRoomNickname != null) {
                    RadioButton gamePersonFour = (RadioButton) view.findViewById(R.id.game_person_four);
                    if (gamePersonFour != null) {
                        RadioButton gamePersonTwo = (RadioButton) view.findViewById(R.id.game_person_two);
                        if (gamePersonTwo != null) {
                            RadioButton gameQq = (RadioButton) view.findViewById(R.id.game_qq);
                            if (gameQq != null) {
                                RadioButton gameWxchat = (RadioButton) view.findViewById(R.id.game_wxchat);
                                if (gameWxchat != null) {
                                    LinearLayout llRoomPerson = (LinearLayout) view.findViewById(R.id.ll_room_person);
                                    if (llRoomPerson != null) {
                                        RadioGroup rgGroup = (RadioGroup) view.findViewById(R.id.rg_group);
                                        if (rgGroup != null) {
                                            RadioGroup rgGroupPersonNum = (RadioGroup) view.findViewById(R.id.rg_group_person_num);
                                            if (rgGroupPersonNum != null) {
                                                RelativeLayout rlRcvOrder = (RelativeLayout) view.findViewById(R.id.rl_rcv_order);
                                                if (rlRcvOrder != null) {
                                                    TextView tvCreateGameRoom = (TextView) view.findViewById(R.id.tv_create_game_room);
                                                    if (tvCreateGameRoom != null) {
                                                        TextView tvGameNicknameCount = (TextView) view.findViewById(R.id.tv_game_nickname_count);
                                                        if (tvGameNicknameCount != null) {
                                                            TextView tvGameNicknameLog = (TextView) view.findViewById(R.id.tv_game_nickname_log);
                                                            if (tvGameNicknameLog != null) {
                                                                TextView tvGameStatus = (TextView) view.findViewById(R.id.tv_game_status);
                                                                if (tvGameStatus != null) {
                                                                    TextView tvGameStatusLog = (TextView) view.findViewById(R.id.tv_game_status_log);
                                                                    if (tvGameStatusLog != null) {
                                                                        TextView tvOrderStatus = (TextView) view.findViewById(R.id.tv_order_status);
                                                                        if (tvOrderStatus != null) {
                                                                            TextView tvOrderStatusLog = (TextView) view.findViewById(R.id.tv_order_status_log);
                                                                            if (tvOrderStatusLog != null) {
                                                                                // The root is cast to RelativeLayout only here,
                                                                                // after all children are found, so a root of the
                                                                                // wrong type shows up as a ClassCastException rather
                                                                                // than as the missing-view exception.
                                                                                return new ActivityCreateGameRoomBinding((RelativeLayout) view, cbEditGame, cbEditOrder, etGameRoomNickname, gamePersonFour, gamePersonTwo, gameQq, gameWxchat, llRoomPerson, rgGroup, rgGroupPersonNum, rlRcvOrder, tvCreateGameRoom, tvGameNicknameCount, tvGameNicknameLog, tvGameStatus, tvGameStatusLog, tvOrderStatus, tvOrderStatusLog);
                                                                            }
                                                                            // Runs only when every other child was found and
                                                                            // tv_order_status_log alone is missing, because the
                                                                            // successful case has already returned from the if
                                                                            // block above.
                                                                            i = R.id.tv_order_status_log;
                                                                        } else {
                                                                            i = R.id.tv_order_status;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tv_game_status_log;
                                                                    }
                                                                } else {
                                                                    i = R.id.tv_game_status;
                                                                }
                                                            } else {
                                                                i = R.id.tv_game_nickname_log;
                                                            }
                                                        } else {
                                                            i = R.id.tv_game_nickname_count;
                                                        }
                                                    } else {
                                                        i = R.id.tv_create_game_room;
                                                    }
                                                } else {
                                                    i = R.id.rl_rcv_order;
                                                }
                                            } else {
                                                i = R.id.rg_group_person_num;
                                            }
                                        } else {
                                            i = R.id.rg_group;
                                        }
                                    } else {
                                        i = R.id.ll_room_person;
                                    }
                                } else {
                                    i = R.id.game_wxchat;
                                }
                            } else {
                                i = R.id.game_qq;
                            }
                        } else {
                            i = R.id.game_person_two;
                        }
                    } else {
                        i = R.id.game_person_four;
                    }
                } else {
                    // Worked example: if cb_edit_game and cb_edit_order are found but
                    // et_game_room_nickname is not, control skips every deeper check and lands
                    // here, and the throw reports et_game_room_nickname. Later children, such as
                    // tv_game_status, are never looked up.
                    i = R.id.et_game_room_nickname;
                }
            } else {
                i = R.id.cb_edit_order;
            }
        } else {
            // Runs when cb_edit_game, the first lookup, is missing. Because the chain stops at the
            // first null, only one missing id is ever reported, even when several are absent.
            i = R.id.cb_edit_game;
        }
        // getResourceName turns the numeric id into its package:type/entry resource name so the
        // message is readable, using the Resources of the view that was passed in.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the returned root has no parent,
     * so the caller decides where it goes.
     */
    @NonNull
    public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the RelativeLayout root rather than the parent,
     * which is the view bind casts. viewGroup is used for layout parameters and, only when
     * attachToParent is true, receives the root through addView, so a null viewGroup is acceptable
     * only with attachToParent false.
     */
    @NonNull
    public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_create_game_room, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the RelativeLayout that bind received, the same object the child fields hang from,
     * so changes made through it affect that same hierarchy.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
