/*
 * Gives typed access to the seven child views of the activity_create_voice_channel layout under a
 * RelativeLayout root. The views include an app CustomHeader widget, a channel-name field, host
 * image and name views in a host row, an add icon and a create label. The inflate overloads
 * produce the views and call bind. bind locates each child by id and either returns a fully
 * populated holder or throws, naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateVoiceChannelBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvHostHead;

  @NonNull
  public final EditText etChannelName;

  /**
   * The app's own header widget type. The view under id head must be a CustomHeader for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final CustomHeader head;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final TextView tvCreateChannel;

  @NonNull
  public final TextView tvHostName;

  /**
   * Reachable only from bind, so the seven references are known to be non-null once stored.
   */
  private ActivityCreateVoiceChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cvHostHead, @NonNull EditText etChannelName, @NonNull CustomHeader head,
      @NonNull ImageView ivAddIcon, @NonNull LinearLayout llHost,
      @NonNull TextView tvCreateChannel, @NonNull TextView tvHostName) {
    this.rootView = rootView;
    this.cvHostHead = cvHostHead;
    this.etChannelName = etChannelName;
    this.head = head;
    this.ivAddIcon = ivAddIcon;
    this.llHost = llHost;
    this.tvCreateChannel = tvCreateChannel;
    this.tvHostName = tvHostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVoiceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVoiceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attachment, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_create_voice_channel, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVoiceChannelBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A lookup that returns null breaks here with id set to that entry. For example, a missing
    // ll_host stops the search before tv_create_channel and tvHostName are tried.
    missingId: {
      id = R.id.cvHostHead;
      ImageView cvHostHead = rootView.findViewById(id);
      if (cvHostHead == null) {
        break missingId;
      }

      id = R.id.et_channel_name;
      EditText etChannelName = rootView.findViewById(id);
      if (etChannelName == null) {
        break missingId;
      }

      id = R.id.head;
      // The generic findViewById casts on assignment, so a view of another type under head throws
      // ClassCastException rather than being reported as missing.
      CustomHeader head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.tv_create_channel;
      TextView tvCreateChannel = rootView.findViewById(id);
      if (tvCreateChannel == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that element type at the top of the layout.
      return new ActivityCreateVoiceChannelBinding((RelativeLayout) rootView, cvHostHead,
          etChannelName, head, ivAddIcon, llHost, tvCreateChannel, tvHostName);
    }
    // Translates the failing id into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
