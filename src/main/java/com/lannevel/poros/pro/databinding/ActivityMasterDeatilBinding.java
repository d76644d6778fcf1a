/*
 * Binds the activity_master_deatil layout, rooted in a LinearLayout, to a pull-to-refresh
 * container, a RecyclerView and two TextViews. inflate builds the tree from that layout and calls
 * bind. bind finds the four ids in order and either constructs the binding or throws naming the
 * first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMasterDeatilBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * The id name container is also used by other bindings in this package. R.id values are
     * app-wide constants, so bind finds the right view only because it searches inside the given
     * root.
     */
    @androidx.annotation.NonNull
    public final PullToRefreshLayout container;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriendMessageList;

    @androidx.annotation.NonNull
    public final TextView tvEnter;

    @androidx.annotation.NonNull
    public final TextView tvGameStatus;

    private ActivityMasterDeatilBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                        @androidx.annotation.NonNull PullToRefreshLayout container,
                                        @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvFriendMessageList,
                                        @androidx.annotation.NonNull TextView tvEnter, @androidx.annotation.NonNull TextView tvGameStatus) {
        this.rootView = rootView;
        this.container = container;
        this.rvFriendMessageList = rvFriendMessageList;
        this.tvEnter = tvEnter;
        this.tvGameStatus = tvGameStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMasterDeatilBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMasterDeatilBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached, and the parent, when given, supplies LayoutParams.
        // attachToParent true adds the root below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_master_deatil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMasterDeatilBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names which of the four views was
        // missing, e.g. R.id.tv_enter when container and rv_friend_message_list were both found.
        int id;
        missingId:
        {
            id = R.id.container;
            PullToRefreshLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rv_friend_message_list;
            androidx.recyclerview.widget.RecyclerView rvFriendMessageList = rootView.findViewById(id);
            if (rvFriendMessageList == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_game_status;
            TextView tvGameStatus = rootView.findViewById(id);
            if (tvGameStatus == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new ActivityMasterDeatilBinding((LinearLayout) rootView, container, rvFriendMessageList,
                    tvEnter, tvGameStatus);
        }
        // Converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
