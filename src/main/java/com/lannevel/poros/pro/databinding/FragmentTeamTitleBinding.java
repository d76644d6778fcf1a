/*
 * Binds the fragment_team_title layout under a RelativeLayout root with two ImageViews and a
 * TextView. One field, rlGameTitle, is not looked up by ID but is the root view cast to
 * RelativeLayout, so it is the same object that getRoot() returns. inflate passes the inflated
 * root to bind. bind finds the three children by ID and throws on the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeamTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddContact;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Always the same instance as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout rlGameTitle;

  @NonNull
  public final TextView tvChannelName;

  private FragmentTeamTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddContact, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlGameTitle, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivAddContact = ivAddContact;
    this.ivLeft = ivLeft;
    this.rlGameTitle = rlGameTitle;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each ID lookup. The root cast in between changes nothing in id and cannot
    // reach the break.
    missingId: {
      id = R.id.iv_add_contact;
      ImageView ivAddContact = rootView.findViewById(id);
      if (ivAddContact == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root view itself is the title bar
      RelativeLayout rlGameTitle = (RelativeLayout) rootView;

      // If tv_channel_name is missing, id has been updated to it, so the error names this view and
      // not iv_left.
      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Both the root argument and rlGameTitle come from the same cast, and either one throws a
      // ClassCastException for a non-RelativeLayout root.
      return new FragmentTeamTitleBinding((RelativeLayout) rootView, ivAddContact, ivLeft,
          rlGameTitle, tvChannelName);
    }
    // Looks up the resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
