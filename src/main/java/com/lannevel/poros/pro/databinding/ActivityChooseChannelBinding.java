/*
 * Exposes the views of the activity_choose_channel layout under a LinearLayout root: three check
 * boxes, two recycler views and two title texts. Callers obtain it by inflating
 * R.layout.activity_choose_channel or by wrapping an existing tree with bind, and then read the
 * views through the fields. bind checks seven IDs in turn and throws on the first one absent, so
 * every field of a constructed object refers to a real view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityChooseChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbAllChannel;

  public final CheckBox cbTextChannel;

  public final CheckBox cbVoiceChannel;

  public final RecyclerView rvTextChannels;

  public final RecyclerView rvVoiceChannels;

  public final TextView tvTextChannelTitle;

  public final TextView tvVoiceChannelTitle;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private ActivityChooseChannelBinding(LinearLayout rootView, CheckBox cbAllChannel,
      CheckBox cbTextChannel, CheckBox cbVoiceChannel, RecyclerView rvTextChannels,
      RecyclerView rvVoiceChannels, TextView tvTextChannelTitle, TextView tvVoiceChannelTitle) {
    this.rootView = rootView;
    this.cbAllChannel = cbAllChannel;
    this.cbTextChannel = cbTextChannel;
    this.cbVoiceChannel = cbVoiceChannel;
    this.rvTextChannels = rvTextChannels;
    this.rvVoiceChannels = rvVoiceChannels;
    this.tvTextChannelTitle = tvTextChannelTitle;
    this.tvVoiceChannelTitle = tvVoiceChannelTitle;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root stored by the constructor, which is the same view that was given to bind.
    return rootView;
  }

  public static ActivityChooseChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, is used only to build layout parameters for the root; attachToRoot
    // stays false so attachment is controlled by attachToParent.
    View root = inflater.inflate(R.layout.activity_choose_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseChannelBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_all_channel;
      CheckBox cbAllChannel = rootView.findViewById(id);
      if (cbAllChannel == null) {
        break missingId;
      }

      id = R.id.cb_text_channel;
      CheckBox cbTextChannel = rootView.findViewById(id);
      if (cbTextChannel == null) {
        break missingId;
      }

      id = R.id.cb_voice_channel;
      CheckBox cbVoiceChannel = rootView.findViewById(id);
      if (cbVoiceChannel == null) {
        break missingId;
      }

      // A missing rvTextChannels stops the lookups here, so rvVoiceChannels and the two title
      // views are not searched for at all.
      id = R.id.rvTextChannels;
      RecyclerView rvTextChannels = rootView.findViewById(id);
      if (rvTextChannels == null) {
        break missingId;
      }

      id = R.id.rvVoiceChannels;
      RecyclerView rvVoiceChannels = rootView.findViewById(id);
      if (rvVoiceChannels == null) {
        break missingId;
      }

      id = R.id.tvTextChannelTitle;
      TextView tvTextChannelTitle = rootView.findViewById(id);
      if (tvTextChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceChannelTitle;
      TextView tvVoiceChannelTitle = rootView.findViewById(id);
      if (tvVoiceChannelTitle == null) {
        break missingId;
      }

      return new ActivityChooseChannelBinding((LinearLayout) rootView, cbAllChannel,
          cbTextChannel, cbVoiceChannel, rvTextChannels, rvVoiceChannels, tvTextChannelTitle,
          tvVoiceChannelTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, giving a readable
    // message, for example one ending in id/tvVoiceChannelTitle when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
