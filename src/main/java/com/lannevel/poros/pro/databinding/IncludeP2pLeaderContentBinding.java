/*
 * Binds the include_p2p_leader_content layout, whose root is a RelativeLayout, to typed fields,
 * using the app's own R class. inflate creates the root and passes it to bind. bind looks up 13
 * children in a fixed order, casting each one, and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public final class IncludeP2pLeaderContentBinding implements ViewBinding {
    /**
     * flLeaderTag has the project's own FlowLayout type. The view with this ID must be that class
     * or a subclass, or the cast in bind fails.
     */
    public final FlowLayout flLeaderTag;
    public final FrameLayout flUserHead;
    public final ImageView ivLeaderHeader;
    public final ImageView ivLeaderRelationTag;
    public final ImageView ivLeaderStatus;
    public final ImageView ivTag;
    /**
     * llLeader is the root view itself, not a found child, and is the same object as rootView.
     */
    public final RelativeLayout llLeader;
    public final LinearLayout llLeaderContent;
    /**
     * rbLeaderEvaluateTop is a standard RatingBar, so callers set and read its value with the
     * usual RatingBar methods.
     */
    public final RatingBar rbLeaderEvaluateTop;
    public final TextView tvGameRegion;
    public final TextView tvLeaderDesc;
    public final TextView tvLeaderEvalNum;
    public final TextView tvOrderType;
    public final TextView tvUnionName;

    private final RelativeLayout rootView;

    private IncludeP2pLeaderContentBinding(RelativeLayout rootView, FlowLayout flLeaderTag, FrameLayout flUserHead, ImageView ivLeaderHeader, ImageView ivLeaderRelationTag, ImageView ivLeaderStatus, ImageView ivTag, RelativeLayout llLeader, LinearLayout llLeaderContent, RatingBar rbLeaderEvaluateTop, TextView tvGameRegion, TextView tvLeaderDesc, TextView tvLeaderEvalNum, TextView tvOrderType, TextView tvUnionName) {
        this.rootView = rootView;
        this.flLeaderTag = flLeaderTag;
        this.flUserHead = flUserHead;
        this.ivLeaderHeader = ivLeaderHeader;
        this.ivLeaderRelationTag = ivLeaderRelationTag;
        this.ivLeaderStatus = ivLeaderStatus;
        this.ivTag = ivTag;
        this.llLeader = llLeader;
        this.llLeaderContent = llLeaderContent;
        this.rbLeaderEvaluateTop = rbLeaderEvaluateTop;
        this.tvGameRegion = tvGameRegion;
        this.tvLeaderDesc = tvLeaderDesc;
        this.tvLeaderEvalNum = tvLeaderEvalNum;
        this.tvOrderType = tvOrderType;
        this.tvUnionName = tvUnionName;
    }

    /**
     * As in the other bindings, id is updated just before each lookup. The error at the end
     * therefore names the lookup that returned null.
     */
    public static IncludeP2pLeaderContentBinding bind(View view) {
        int id = R.id.fl_leader_tag;
        FlowLayout flLeaderTag = (FlowLayout) view.findViewById(id);
        if (flLeaderTag != null) {
            id = R.id.fl_user_head;
            FrameLayout flUserHead = (FrameLayout) view.findViewById(id);
            if (flUserHead != null) {
                id = R.id.iv_leader_header;
                ImageView ivLeaderHeader = (ImageView) view.findViewById(id);
                if (ivLeaderHeader != null) {
                    id = R.id.iv_leader_relation_tag;
                    ImageView ivLeaderRelationTag = (ImageView) view.findViewById(id);
                    if (ivLeaderRelationTag != null) {
                        id = R.id.iv_leader_status;
                        ImageView ivLeaderStatus = (ImageView) view.findViewById(id);
                        if (ivLeaderStatus != null) {
                            id = R.id.iv_tag;
                            ImageView ivTag = (ImageView) view.findViewById(id);
                            if (ivTag != null) {
                                // The root is cast between the iv_tag and ll_leader_content
                                // lookups. A root of another class throws ClassCastException here,
                                // after six children were already found, and id still holds
                                // iv_tag.
                                RelativeLayout llLeader = (RelativeLayout) view;
                                id = R.id.ll_leader_content;
                                LinearLayout llLeaderContent = (LinearLayout) view.findViewById(id);
                                if (llLeaderContent != null) {
                                    id = R.id.rb_leader_evaluate_top;
                                    RatingBar rbLeaderEvaluateTop = (RatingBar) view.findViewById(id);
                                    if (rbLeaderEvaluateTop != null) {
                                        id = R.id.tv_game_region;
                                        TextView tvGameRegion = (TextView) view.findViewById(id);
                                        if (tvGameRegion != null) {
                                            id = R.id.tv_leader_desc;
                                            TextView tvLeaderDesc = (TextView) view.findViewById(id);
                                            if (tvLeaderDesc != null) {
                                                id = R.id.tv_leader_eval_num;
                                                TextView tvLeaderEvalNum = (TextView) view.findViewById(id);
                                                if (tvLeaderEvalNum != null) {
                                                    id = R.id.tv_order_type;
                                                    TextView tvOrderType = (TextView) view.findViewById(id);
                                                    if (tvOrderType != null) {
                                                        id = R.id.tv_union_name;
                                                        TextView tvUnionName = (TextView) view.findViewById(id);
                                                        if (tvUnionName != null) {
                                                            // Reached only when all 13 lookups succeed. llLeader
                                                            // is passed both as the root and as its own field.
                                                            return new IncludeP2pLeaderContentBinding(llLeader, flLeaderTag, flUserHead, ivLeaderHeader, ivLeaderRelationTag, ivLeaderStatus, ivTag, llLeader, llLeaderContent, rbLeaderEvaluateTop, tvGameRegion, tvLeaderDesc, tvLeaderEvalNum, tvOrderType, tvUnionName);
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
        // Example: if tv_order_type is absent, tv_leader_eval_num was still found, the chain stops
        // there, and the message names tv_order_type. tv_union_name is then never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns a detached root with no parent LayoutParams. The caller has to add getRoot() to a
     * container.
     */
    public static IncludeP2pLeaderContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IncludeP2pLeaderContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the RelativeLayout root rather than
        // viewGroup. That root is the value bind needs.
        View root = layoutInflater.inflate(R.layout.include_p2p_leader_content, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView. Because
        // attaching happens before bind, a failed bind leaves the root attached.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrowed to RelativeLayout, the same object as llLeader.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
