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

/**
 * 公会列表
 */
public final class FragmentUnionListBinding implements ViewBinding {
    /**
     * There are eleven required child views. bind() returns an instance only when all of them are
     * found, so none of these fields is null.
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
     * resource name of 2131363024. The root is cast to LinearLayout only after every lookup
     * succeeds.
     */
    public static FragmentUnionListBinding bind(View rootView) {
        int missingId = 2131362570;
        FrameLayout flHead = (FrameLayout)rootView.findViewById(2131362570);
        if (flHead != null) {
            missingId = 2131363023;
            ImageView ivGroupUnion = (ImageView)rootView.findViewById(2131363023);
            if (ivGroupUnion != null) {
                missingId = 2131363024;
                ImageView ivGroupUnionLog = (ImageView)rootView.findViewById(2131363024);
                if (ivGroupUnionLog != null) {
                    missingId = 2131363292;
                    LinearLayout llEmpty = (LinearLayout)rootView.findViewById(2131363292);
                    if (llEmpty != null) {
                        missingId = 2131363337;
                        LinearLayout llMyUnion = (LinearLayout)rootView.findViewById(2131363337);
                        if (llMyUnion != null) {
                            missingId = 2131363986;
                            RecyclerView rvGuild = (RecyclerView)rootView.findViewById(2131363986);
                            if (rvGuild != null) {
                                missingId = 2131364522;
                                TextView tvDesc = (TextView)rootView.findViewById(2131364522);
                                if (tvDesc != null) {
                                    missingId = 2131364600;
                                    TextView tvGroupName = (TextView)rootView.findViewById(2131364600);
                                    if (tvGroupName != null) {
                                        missingId = 2131364602;
                                        TextView tvGroupNumber = (TextView)rootView.findViewById(2131364602);
                                        if (tvGroupNumber != null) {
                                            missingId = 2131364641;
                                            TextView tvJoinGuild = (TextView)rootView.findViewById(2131364641);
                                            if (tvJoinGuild != null) {
                                                missingId = 2131364702;
                                                TextView tvMsg = (TextView)rootView.findViewById(2131364702);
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
        // This is reached only when some lookup returned null. getResourceName turns missingId
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUnionListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUnionListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // The parent is passed only for layout params. Attaching happens below, so bind() always
        // receives the inflated root itself rather than the parent.
        View root = layoutInflater.inflate(2131558760, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
