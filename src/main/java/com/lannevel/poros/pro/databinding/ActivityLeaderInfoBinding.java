/*
 * Binds a layout with a LinearLayout root and eighteen children: two EditTexts, two FlowLayouts,
 * two RadioButtons with a RadioGroup, three ImageViews, a RecyclerView and seven TextViews.
 * inflate builds the tree from R.layout.activity_leader_info, optionally attaches it to a parent,
 * and passes it to bind. bind walks a chain of eighteen nested null checks in a fixed order and
 * returns a binding only if every child was found. On the first miss it throws a
 * NullPointerException naming that view, so a caller gets either a complete binding or an
 * exception, never a partial one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

/**
 * All nineteen references, the root included, are final and set once in the constructor, so a
 * binding does not follow views that are added or replaced after bind has run.
 */
public final class ActivityLeaderInfoBinding implements ViewBinding {
    /**
     * Private and typed LinearLayout; getRoot returns it with that narrower type instead of View.
     */
    private final LinearLayout rootView;

    public final EditText etDesc;

    public final EditText etGameRoomNickname;

    /**
     * Typed as the app's FlowLayout; findViewById's result is cast on assignment, so a view of
     * another class at fl_duanwei would throw ClassCastException inside bind.
     */
    public final FlowLayout flDuanwei;

    public final FlowLayout flTag1;

    public final RadioButton gameQq;

    public final RadioButton gameWxchat;

    public final ImageView ivHeader;

    public final ImageView ivLeft;

    public final ImageView ivNewbieLeader;

    /**
     * Held alongside gameQq and gameWxchat, so callers can use the group and each button directly.
     */
    public final RadioGroup rgGroup;

    public final RecyclerView rvPics;

    public final TextView tvDescCount;

    public final TextView tvNickName;

    public final TextView tvPicsNum;

    public final TextView tvRewardTips;

    public final TextView tvSave;

    public final TextView tvTagNum;

    public final TextView tvUnionName;

    /**
     * Private, so bind is the only way in, and bind passes only non-null views, in the same order
     * as the fields.
     */
    private ActivityLeaderInfoBinding(LinearLayout rootView, EditText etDesc,
            EditText etGameRoomNickname, FlowLayout flDuanwei, FlowLayout flTag1,
            RadioButton gameQq, RadioButton gameWxchat, ImageView ivHeader, ImageView ivLeft,
            ImageView ivNewbieLeader, RadioGroup rgGroup, RecyclerView rvPics,
            TextView tvDescCount, TextView tvNickName, TextView tvPicsNum, TextView tvRewardTips,
            TextView tvSave, TextView tvTagNum, TextView tvUnionName) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etGameRoomNickname = etGameRoomNickname;
        this.flDuanwei = flDuanwei;
        this.flTag1 = flTag1;
        this.gameQq = gameQq;
        this.gameWxchat = gameWxchat;
        this.ivHeader = ivHeader;
        this.ivLeft = ivLeft;
        this.ivNewbieLeader = ivNewbieLeader;
        this.rgGroup = rgGroup;
        this.rvPics = rvPics;
        this.tvDescCount = tvDescCount;
        this.tvNickName = tvNickName;
        this.tvPicsNum = tvPicsNum;
        this.tvRewardTips = tvRewardTips;
        this.tvSave = tvSave;
        this.tvTagNum = tvTagNum;
        this.tvUnionName = tvUnionName;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLeaderInfoBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the root has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityLeaderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives layout params that fit it; the false flag leaves attaching to
        // addView below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_leader_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeaderInfoBinding bind(View rootView) {
        int id;
        // id always holds the ID being looked up, so when any findViewById returns null control
        // falls out of this labeled block with id naming that view.
        missingId: {
            // Each lookup walks the root's subtree again, so bind makes eighteen searches; if
            // et_desc is found but et_game_room_nickname is not, id ends as
            // R.id.et_game_room_nickname and the sixteen later lookups never run.
            id = R.id.et_desc;
            EditText etDesc = rootView.findViewById(R.id.et_desc);
            if (etDesc != null) {
                id = R.id.et_game_room_nickname;
                EditText etGameRoomNickname = rootView.findViewById(R.id.et_game_room_nickname);
                if (etGameRoomNickname != null) {
                    id = R.id.fl_duanwei;
                    FlowLayout flDuanwei = rootView.findViewById(R.id.fl_duanwei);
                    if (flDuanwei != null) {
                        id = R.id.fl_tag1;
                        FlowLayout flTag1 = rootView.findViewById(R.id.fl_tag1);
                        if (flTag1 != null) {
                            id = R.id.game_qq;
                            RadioButton gameQq = rootView.findViewById(R.id.game_qq);
                            if (gameQq != null) {
                                id = R.id.game_wxchat;
                                RadioButton gameWxchat = rootView.findViewById(R.id.game_wxchat);
                                if (gameWxchat != null) {
                                    id = R.id.iv_header;
                                    ImageView ivHeader = rootView.findViewById(R.id.iv_header);
                                    if (ivHeader != null) {
                                        id = R.id.iv_left;
                                        ImageView ivLeft = rootView.findViewById(R.id.iv_left);
                                        if (ivLeft != null) {
                                            id = R.id.iv_newbie_leader;
                                            ImageView ivNewbieLeader = rootView.findViewById(R.id.iv_newbie_leader);
                                            if (ivNewbieLeader != null) {
                                                id = R.id.rg_group;
                                                RadioGroup rgGroup = rootView.findViewById(R.id.rg_group);
                                                if (rgGroup != null) {
                                                    id = R.id.rv_pics;
                                                    RecyclerView rvPics = rootView.findViewById(R.id.rv_pics);
                                                    if (rvPics != null) {
                                                        id = R.id.tv_desc_count;
                                                        TextView tvDescCount = rootView.findViewById(R.id.tv_desc_count);
                                                        if (tvDescCount != null) {
                                                            id = R.id.tv_nick_name;
                                                            TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
                                                            if (tvNickName != null) {
                                                                id = R.id.tv_pics_num;
                                                                TextView tvPicsNum = rootView.findViewById(R.id.tv_pics_num);
                                                                if (tvPicsNum != null) {
                                                                    id = R.id.tv_reward_tips;
                                                                    TextView tvRewardTips = rootView.findViewById(R.id.tv_reward_tips);
                                                                    if (tvRewardTips != null) {
                                                                        id = R.id.tv_save;
                                                                        TextView tvSave = rootView.findViewById(R.id.tv_save);
                                                                        if (tvSave != null) {
                                                                            id = R.id.tv_tag_num;
                                                                            TextView tvTagNum = rootView.findViewById(R.id.tv_tag_num);
                                                                            if (tvTagNum != null) {
                                                                                id = R.id.tv_union_name;
                                                                                TextView tvUnionName = rootView.findViewById(R.id.tv_union_name);
                                                                                if (tvUnionName != null) {
                                                                                    // Reached only with all eighteen children found; the
                                                                                    // root must be a LinearLayout or the cast throws
                                                                                    // ClassCastException.
                                                                                    return new ActivityLeaderInfoBinding((LinearLayout) rootView, etDesc, etGameRoomNickname, flDuanwei, flTag1, gameQq, gameWxchat, ivHeader, ivLeft, ivNewbieLeader, rgGroup, rvPics, tvDescCount, tvNickName, tvPicsNum, tvRewardTips, tvSave, tvTagNum, tvUnionName);
                                                                                }
                                                                                // Runs only when tv_union_name, the last lookup, is
                                                                                // null; any earlier null already leaves the block
                                                                                // through the closing braces of its if.
                                                                                break missingId;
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields package:type/entry, so a missing tv_save gives a message ending
        // in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
