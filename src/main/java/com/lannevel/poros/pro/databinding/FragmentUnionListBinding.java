/*
 * Binds the eleven children of a layout whose root is a LinearLayout: a header frame, two images,
 * two linear containers, a RecyclerView and five text views. Either inflate method inflates the
 * layout and passes the root to bind, and bind can also be given a view inflated elsewhere. A
 * binding is created only when every lookup succeeds, so all of its public fields are non-null.
 * Any absent id ends in a NullPointerException instead. getRoot returns the very view that was
 * passed to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 公会列表
 */
public final class FragmentUnionListBinding implements ViewBinding {
    /**
     * Private root, exposed with its LinearLayout type through getRoot.
     */
    private final LinearLayout rootView;

    public final FrameLayout flHead;

    public final ImageView ivGroupUnion;

    public final ImageView ivGroupUnionLog;

    public final LinearLayout llEmpty;

    public final LinearLayout llMyUnion;

    public final RecyclerView rvGuild;

    public final TextView tvDesc;

    public final TextView tvGroupName;

    public final TextView tvGroupNumber;

    public final TextView tvJoinGuild;

    public final TextView tvMsg;

    /**
     * Private; bind is the only caller, and it supplies views it has already null-checked in the
     * same order as these parameters.
     */
    private FragmentUnionListBinding(LinearLayout rootView, FrameLayout flHead, ImageView ivGroupUnion,
            ImageView ivGroupUnionLog, LinearLayout llEmpty, LinearLayout llMyUnion, RecyclerView rvGuild,
            TextView tvDesc, TextView tvGroupName, TextView tvGroupNumber, TextView tvJoinGuild, TextView tvMsg) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivGroupUnion = ivGroupUnion;
        this.ivGroupUnionLog = ivGroupUnionLog;
        this.llEmpty = llEmpty;
        this.llMyUnion = llMyUnion;
        this.rvGuild = rvGuild;
        this.tvDesc = tvDesc;
        this.tvGroupName = tvGroupName;
        this.tvGroupNumber = tvGroupNumber;
        this.tvJoinGuild = tvJoinGuild;
        this.tvMsg = tvMsg;
    }

    /**
     * Makes eleven lookups in a fixed order, each nested inside the previous null check, so the
     * first absent view ends the chain. missingId is updated just before each lookup. For example,
     * if flHead and ivGroupUnion are found but ivGroupUnionLog is not, the message carries the
     * resource name of R.id.iv_group_union_log. The root is cast to LinearLayout only after every lookup
     * succeeds.
     */
    public static FragmentUnionListBinding bind(View rootView) {
        int missingId = R.id.fl_head;
        FrameLayout flHead = (FrameLayout)rootView.findViewById(R.id.fl_head);
        if (flHead != null) {
            missingId = R.id.iv_group_union;
            ImageView ivGroupUnion = (ImageView)rootView.findViewById(R.id.iv_group_union);
            if (ivGroupUnion != null) {
                missingId = R.id.iv_group_union_log;
                ImageView ivGroupUnionLog = (ImageView)rootView.findViewById(R.id.iv_group_union_log);
                if (ivGroupUnionLog != null) {
                    missingId = R.id.ll_empty;
                    LinearLayout llEmpty = (LinearLayout)rootView.findViewById(R.id.ll_empty);
                    if (llEmpty != null) {
                        missingId = R.id.ll_my_union;
                        LinearLayout llMyUnion = (LinearLayout)rootView.findViewById(R.id.ll_my_union);
                        if (llMyUnion != null) {
                            missingId = R.id.rv_guild;
                            RecyclerView rvGuild = (RecyclerView)rootView.findViewById(R.id.rv_guild);
                            if (rvGuild != null) {
                                missingId = R.id.tv_desc;
                                TextView tvDesc = (TextView)rootView.findViewById(R.id.tv_desc);
                                if (tvDesc != null) {
                                    missingId = R.id.tv_group_name;
                                    TextView tvGroupName = (TextView)rootView.findViewById(R.id.tv_group_name);
                                    if (tvGroupName != null) {
                                        missingId = R.id.tv_group_number;
                                        TextView tvGroupNumber = (TextView)rootView.findViewById(R.id.tv_group_number);
                                        if (tvGroupNumber != null) {
                                            missingId = R.id.tv_join_guild;
                                            TextView tvJoinGuild = (TextView)rootView.findViewById(R.id.tv_join_guild);
                                            if (tvJoinGuild != null) {
                                                missingId = R.id.tv_msg;
                                                TextView tvMsg = (TextView)rootView.findViewById(R.id.tv_msg);
                                                // Only this innermost branch returns; every other
                                                // path falls through to the throw below.
                                                if (tvMsg != null)
                                                    return new FragmentUnionListBinding((LinearLayout)rootView, flHead, ivGroupUnion, ivGroupUnionLog, llEmpty, llMyUnion, rvGuild, tvDesc, tvGroupName, tvGroupNumber, tvJoinGuild, tvMsg);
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
        // missingId still holds the id of the lookup that returned null, and getResourceName turns
        // it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUnionListBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and attached false, so the inflated root has no parent layout
        // params and stays detached.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUnionListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // attachToRoot is false so inflate returns the layout root; with true it would return
        // viewGroup, and bind would then search and cast the parent.
        View root = layoutInflater.inflate(R.layout.fragment_union_list, viewGroup, false);
        // When attached is true, viewGroup must not be null, since addView is called on it
        // directly.
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
