/*
 * Binds the fragment_create_channel layout to final fields: two RadioButtons, a RadioGroup, a
 * channel-name EditText, a close ImageView and a create TextView, all under a RelativeLayout root.
 * inflate creates the view tree and passes its root to bind, which resolves the six children by id
 * and fails on the first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentCreateChannelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RadioButton channelAudio;

  public final RadioButton channelText;

  public final EditText etChannelName;

  public final ImageView ivCloseChannel;

  public final RadioGroup rgGroup;

  public final TextView tvCreate;

  private FragmentCreateChannelBinding(RelativeLayout rootView, RadioButton channelAudio,
      RadioButton channelText, EditText etChannelName, ImageView ivCloseChannel,
      RadioGroup rgGroup, TextView tvCreate) {
    this.rootView = rootView;
    this.channelAudio = channelAudio;
    this.channelText = channelText;
    this.etChannelName = etChannelName;
    this.ivCloseChannel = ivCloseChannel;
    this.rgGroup = rgGroup;
    this.tvCreate = tvCreate;
  }

  /**
   * Lookups run in declaration order and stop at the first miss. When several views are absent,
   * the exception names only the earliest one; for example, a layout lacking both et_channel_name
   * and tv_create reports et_channel_name.
   */
  public static FragmentCreateChannelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channel_audio;
      RadioButton channelAudio = rootView.findViewById(id);
      if (channelAudio == null) {
        break missingId;
      }

      id = R.id.channel_text;
      RadioButton channelText = rootView.findViewById(id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.et_channel_name;
      EditText etChannelName = rootView.findViewById(id);
      if (etChannelName == null) {
        break missingId;
      }

      id = R.id.iv_close_channel;
      ImageView ivCloseChannel = rootView.findViewById(id);
      if (ivCloseChannel == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      return new FragmentCreateChannelBinding((RelativeLayout) rootView, channelAudio, channelText,
          etChannelName, ivCloseChannel, rgGroup, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  public static FragmentCreateChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach here, because with attachToRoot true it would return
    // parent instead of the layout root, and bind would then search the wrong view. parent is
    // passed only so that layout params are generated for the root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_create_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
