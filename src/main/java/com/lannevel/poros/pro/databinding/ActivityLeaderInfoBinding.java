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

/**
 * Binding for a LinearLayout-rooted layout with eighteen required views: two text inputs, two
 * FlowLayouts, two radio buttons and their group, images, a list and several text views.
 */
public final class ActivityLeaderInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etDesc;

    public final EditText etGameRoomNickname;

    public final FlowLayout flDuanwei;

    public final FlowLayout flTag1;

    public final RadioButton gameQq;

    public final RadioButton gameWxchat;

    public final ImageView ivHeader;

    public final ImageView ivLeft;

    public final ImageView ivNewbieLeader;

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
     * Every field is final and set once, so a binding never switches to other views. Inflating
     * again yields a new instance.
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

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored by the inflater until the view is
     * added to a container.
     */
    public static ActivityLeaderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLeaderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false and done by hand below. This keeps the parent's layout params
        // for the root without attaching it unless asked.
        View root = inflater.inflate(2131558482, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and the first null ends the search and its id is reported,
     * so later views go unchecked. Reordering changes which name a broken layout reports, not the
     * result.
     */
    public static ActivityLeaderInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362437;
            EditText etDesc = rootView.findViewById(2131362437);
            if (etDesc != null) {
                id = 2131362438;
                EditText etGameRoomNickname = rootView.findViewById(2131362438);
                if (etGameRoomNickname != null) {
                    id = 2131362561;
                    FlowLayout flDuanwei = rootView.findViewById(2131362561);
                    if (flDuanwei != null) {
                        id = 2131362587;
                        FlowLayout flTag1 = rootView.findViewById(2131362587);
                        if (flTag1 != null) {
                            id = 2131362651;
                            // gameQq, gameWxchat and rgGroup are each found on their own. Nothing
                            // here checks that the buttons sit inside that group.
                            RadioButton gameQq = rootView.findViewById(2131362651);
                            if (gameQq != null) {
                                id = 2131362656;
                                RadioButton gameWxchat = rootView.findViewById(2131362656);
                                if (gameWxchat != null) {
                                    id = 2131363031;
                                    ImageView ivHeader = rootView.findViewById(2131363031);
                                    if (ivHeader != null) {
                                        id = 2131363063;
                                        ImageView ivLeft = rootView.findViewById(2131363063);
                                        if (ivLeft != null) {
                                            id = 2131363090;
                                            ImageView ivNewbieLeader = rootView.findViewById(2131363090);
                                            if (ivNewbieLeader != null) {
                                                id = 2131363826;
                                                RadioGroup rgGroup = rootView.findViewById(2131363826);
                                                if (rgGroup != null) {
                                                    id = 2131364008;
                                                    RecyclerView rvPics = rootView.findViewById(2131364008);
                                                    if (rvPics != null) {
                                                        id = 2131364524;
                                                        TextView tvDescCount = rootView.findViewById(2131364524);
                                                        if (tvDescCount != null) {
                                                            id = 2131364721;
                                                            TextView tvNickName = rootView.findViewById(2131364721);
                                                            if (tvNickName != null) {
                                                                id = 2131364752;
                                                                TextView tvPicsNum = rootView.findViewById(2131364752);
                                                                if (tvPicsNum != null) {
                                                                    id = 2131364803;
                                                                    TextView tvRewardTips = rootView.findViewById(2131364803);
                                                                    if (tvRewardTips != null) {
                                                                        id = 2131364823;
                                                                        TextView tvSave = rootView.findViewById(2131364823);
                                                                        if (tvSave != null) {
                                                                            id = 2131364876;
                                                                            TextView tvTagNum = rootView.findViewById(2131364876);
                                                                            if (tvTagNum != null) {
                                                                                id = 2131364920;
                                                                                TextView tvUnionName = rootView.findViewById(2131364920);
                                                                                if (tvUnionName != null) {
                                                                                    // All eighteen views must be present and the root
                                                                                    // must be a LinearLayout; otherwise no binding is
                                                                                    // returned.
                                                                                    return new ActivityLeaderInfoBinding((LinearLayout) rootView, etDesc, etGameRoomNickname, flDuanwei, flTag1, gameQq, gameWxchat, ivHeader, ivLeft, ivNewbieLeader, rgGroup, rvPics, tvDescCount, tvNickName, tvPicsNum, tvRewardTips, tvSave, tvTagNum, tvUnionName);
                                                                                }
                                                                                // Reached only when tvUnionName is null. Every outer
                                                                                // null also falls out of the block to the same
                                                                                // throw.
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
        // id holds the first missing view. getResourceName turns it into the package:type/name
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
