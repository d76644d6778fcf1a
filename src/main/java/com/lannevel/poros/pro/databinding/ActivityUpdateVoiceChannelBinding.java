/*
 * Gives typed access to the views of the voice-channel update layout, so callers avoid repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. A caller can also
 * pass an already inflated tree straight to bind. bind resolves each required child by ID and
 * either wraps them all in a new instance or throws, naming the ID it could not find. The instance
 * only holds references, so it is useful only while that view tree is.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityUpdateVoiceChannelBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot. It is private so the tree is reached only
   * through that typed getter.
   */
  private final LinearLayout rootView;

  public final ImageView cvHostHead;

  public final ImageView ivChannelIcon;

  public final RelativeLayout llChangeAnchor;

  public final RelativeLayout llChannelName;

  public final LinearLayout llHost;

  public final RelativeLayout llUpdateChannelIcon;

  public final TextView tvChannelName;

  public final TextView tvChannelName1;

  public final TextView tvHostName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityUpdateVoiceChannelBinding(LinearLayout rootView, ImageView cvHostHead,
                                            ImageView ivChannelIcon, RelativeLayout llChangeAnchor,
                                            RelativeLayout llChannelName, LinearLayout llHost,
                                            RelativeLayout llUpdateChannelIcon, TextView tvChannelName,
                                            TextView tvChannelName1, TextView tvHostName) {
    this.rootView = rootView;
    this.cvHostHead = cvHostHead;
    this.ivChannelIcon = ivChannelIcon;
    this.llChangeAnchor = llChangeAnchor;
    this.llChannelName = llChannelName;
    this.llHost = llHost;
    this.llUpdateChannelIcon = llUpdateChannelIcon;
    this.tvChannelName = tvChannelName;
    this.tvChannelName1 = tvChannelName1;
    this.tvHostName = tvHostName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateVoiceChannelBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout gets no parent layout params and is
    // returned detached, for example to pass to setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateVoiceChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. This way parent still supplies
    // layout params, and inflate returns the layout's own root rather than parent. That root is
    // then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_voice_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateVoiceChannelBinding bind(View rootView) {
    // Looks up each required view in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cvHostHead;
      ImageView cvHostHead = rootView.findViewById(id);
      if (cvHostHead == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.llChangeAnchor;
      RelativeLayout llChangeAnchor = rootView.findViewById(id);
      if (llChangeAnchor == null) {
        break missingId;
      }

      id = R.id.llChannelName;
      RelativeLayout llChannelName = rootView.findViewById(id);
      if (llChannelName == null) {
        break missingId;
      }

      id = R.id.llHost;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.llUpdateChannelIcon;
      RelativeLayout llUpdateChannelIcon = rootView.findViewById(id);
      if (llUpdateChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvChannelName1;
      TextView tvChannelName1 = rootView.findViewById(id);
      if (tvChannelName1 == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityUpdateVoiceChannelBinding((LinearLayout) rootView, cvHostHead,
          ivChannelIcon, llChangeAnchor, llChannelName, llHost, llUpdateChannelIcon, tvChannelName,
          tvChannelName1, tvHostName);
    }
    // id still holds the ID whose lookup failed. For example, if only tvHostName is absent, the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
