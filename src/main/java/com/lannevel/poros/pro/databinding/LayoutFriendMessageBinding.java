/*
 * Binds a message-list layout whose RelativeLayout root holds a RecyclerView and an included
 * empty-state block. The included block is exposed as its own EmptyLiveChannelBinding rather than
 * as a View, so callers reach its children through that nested holder.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutFriendMessageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    
    public final EmptyLiveChannelBinding emptyView;

    public final RecyclerView rvFriendMessageList;

    private LayoutFriendMessageBinding(RelativeLayout rootView, EmptyLiveChannelBinding emptyView, RecyclerView rvFriendMessageList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rvFriendMessageList = rvFriendMessageList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutFriendMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFriendMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching, when asked, is done by the
        // addView call below.
        View root = inflater.inflate(R.layout.layout_friend_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFriendMessageBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.empty_view;
            // This is typed as a plain View because it is only checked for null and then handed to
            // the nested binding's bind.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested binding is built before the list is looked up, so this step runs even
            // when rv_friend_message_list turns out to be missing.
            EmptyLiveChannelBinding viewEmptyView = EmptyLiveChannelBinding.bind(emptyView);

            id = R.id.rv_friend_message_list;
            RecyclerView rvFriendMessageList = rootView.findViewById(id);
            if (rvFriendMessageList == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout; any other root type ends in
            // ClassCastException rather than the missing-view message.
            return new LayoutFriendMessageBinding((RelativeLayout) rootView, viewEmptyView, rvFriendMessageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
