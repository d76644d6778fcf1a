/*
 * Holds direct references to the views of the index_group_item layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by id and passes them all to the private constructor. bind
 * can also be called on its own for a view that was inflated elsewhere. Instances never change
 * once built. A layout that lacks any expected child makes bind throw instead of returning a
 * binding with null fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * 群组列表view
 */
public final class IndexGroupItemBinding implements ViewBinding {
    /**
     * Same object as rlGroup: bind casts the one root view into both, so getRoot() and rlGroup
     * return the identical RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAit;

    @NonNull
    public final ImageView ivGroupBorder;

    @NonNull
    public final ImageView ivGroupHead;

    @NonNull
    public final ImageView ivGroupUnion;

    @NonNull
    public final ImageView ivGroupUnionLog;

    @NonNull
    public final ImageView ivUnread;

    @NonNull
    public final ImageView ivZhibo;

    @NonNull
    public final View lineCurrent;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found and is non-null.
     */
    private IndexGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAit,
            @NonNull ImageView ivGroupBorder, @NonNull ImageView ivGroupHead,
            @NonNull ImageView ivGroupUnion, @NonNull ImageView ivGroupUnionLog,
            @NonNull ImageView ivUnread, @NonNull ImageView ivZhibo, @NonNull View lineCurrent,
            @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlHead) {
        this.rootView = rootView;
        this.ivAit = ivAit;
        this.ivGroupBorder = ivGroupBorder;
        this.ivGroupHead = ivGroupHead;
        this.ivGroupUnion = ivGroupUnion;
        this.ivGroupUnionLog = ivGroupUnionLog;
        this.ivUnread = ivUnread;
        this.ivZhibo = ivZhibo;
        this.lineCurrent = lineCurrent;
        this.rlGroup = rlGroup;
        this.rlHead = rlHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because LayoutInflater returns the parent
        // rather than the new view when it attaches, and bind needs the new view; parent still
        // supplies the layout parameters. With attachToParent true, parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.index_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexGroupItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is written before every lookup, so when a lookup returns null and breaks out of this
        // block, id still holds the first missing child's id for the error below.
        missingId:
        {
            id = R.id.iv_ait;
            ImageView ivAit = rootView.findViewById(id);
            if (ivAit == null) {
                break missingId;
            }

            id = R.id.iv_group_border;
            ImageView ivGroupBorder = rootView.findViewById(id);
            if (ivGroupBorder == null) {
                break missingId;
            }

            id = R.id.iv_group_head;
            ImageView ivGroupHead = rootView.findViewById(id);
            if (ivGroupHead == null) {
                break missingId;
            }

            id = R.id.iv_group_union;
            ImageView ivGroupUnion = rootView.findViewById(id);
            if (ivGroupUnion == null) {
                break missingId;
            }

            id = R.id.iv_group_union_log;
            ImageView ivGroupUnionLog = rootView.findViewById(id);
            if (ivGroupUnionLog == null) {
                break missingId;
            }

            id = R.id.iv_unread;
            ImageView ivUnread = rootView.findViewById(id);
            if (ivUnread == null) {
                break missingId;
            }

            id = R.id.iv_zhibo;
            ImageView ivZhibo = rootView.findViewById(id);
            if (ivZhibo == null) {
                break missingId;
            }

            id = R.id.line_current;
            View lineCurrent = rootView.findViewById(id);
            if (lineCurrent == null) {
                break missingId;
            }

            // rlGroup is the root view itself and needs no lookup, so no id is set here; if the
            // root is not a RelativeLayout this cast throws ClassCastException rather than the
            // missing-id error.
            RelativeLayout rlGroup = (RelativeLayout) rootView;

            id = R.id.rl_head;
            // findViewById checks the root and all of its descendants, so rl_head is found at any
            // nesting depth.
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            return new IndexGroupItemBinding((RelativeLayout) rootView, ivAit, ivGroupBorder,
                    ivGroupHead, ivGroupUnion, ivGroupUnionLog, ivUnread, ivZhibo, lineCurrent,
                    rlGroup, rlHead);
        }
        // Reached only through a break, since the block otherwise ends in return; getResourceName
        // turns the numeric id into its package:type/entry name so the message says which child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
