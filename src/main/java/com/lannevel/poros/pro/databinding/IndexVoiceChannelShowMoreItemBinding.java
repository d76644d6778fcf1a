/*
 * Wraps the index_voice_channel_show_more_item layout: its root RelativeLayout, exposed by
 * getRoot() and again as rlShowMoreChannel, plus one required text view, tvShowMore. inflate
 * builds the tree and passes the root to bind, which does the single id lookup and constructs the
 * holder.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * 语音频道展示更多View
 */
public final class IndexVoiceChannelShowMoreItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so changes made through either affect the same view.
     */
    @NonNull
    public final RelativeLayout rlShowMoreChannel;

    @NonNull
    public final TextView tvShowMore;

    private IndexVoiceChannelShowMoreItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlShowMoreChannel, @NonNull TextView tvShowMore) {
        this.rootView = rootView;
        this.rlShowMoreChannel = rlShowMoreChannel;
        this.tvShowMore = tvShowMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexVoiceChannelShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexVoiceChannelShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new root rather than parent; parent, if
        // non-null, still shapes the layout parameters, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.index_voice_channel_show_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexVoiceChannelShowMoreItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only tv_show_more can be missing here, so whenever the exception below is thrown, id
        // holds R.id.tv_show_more.
        missingId:
        {
            // Runs before the lookup, so a root of the wrong type throws ClassCastException before
            // tv_show_more is searched.
            RelativeLayout rlShowMoreChannel = (RelativeLayout) rootView;

            id = R.id.tv_show_more;
            TextView tvShowMore = rootView.findViewById(id);
            if (tvShowMore == null) {
                break missingId;
            }

            return new IndexVoiceChannelShowMoreItemBinding((RelativeLayout) rootView,
                    rlShowMoreChannel, tvShowMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
