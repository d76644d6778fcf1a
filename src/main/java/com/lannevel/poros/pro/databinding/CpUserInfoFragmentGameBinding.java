/*
 * Binds the cp_user_info_fragment_game layout to eleven typed child views: two parallel groups,
 * hpjy and wzry, plus the otherGameTag RecyclerView. Each group is an area TextView, a container
 * LinearLayout, an icon ImageView, a level TextView and a platform TextView. inflate creates the
 * tree and hands its root to bind. bind looks up every child by ID in a fixed order and builds an
 * instance only when all are found; otherwise it throws, naming the first missing one. Every field
 * is final and set once in the private constructor, so a binding always reflects the single tree
 * it was built from.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class CpUserInfoFragmentGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hpjyAreaTv;

  @NonNull
  public final LinearLayout hpjyContainerLl;

  @NonNull
  public final ImageView hpjyIcon;

  @NonNull
  public final TextView hpjyLevelTv;

  @NonNull
  public final TextView hpjyPlatformTv;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; bind
   * only locates it.
   */
  @NonNull
  public final RecyclerView otherGameTag;

  @NonNull
  public final TextView wzryAreaTv;

  @NonNull
  public final LinearLayout wzryContainerLl;

  @NonNull
  public final ImageView wzryIcon;

  @NonNull
  public final TextView wzryLevelTv;

  @NonNull
  public final TextView wzryPlatformTv;

  private CpUserInfoFragmentGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hpjyAreaTv, @NonNull LinearLayout hpjyContainerLl,
      @NonNull ImageView hpjyIcon, @NonNull TextView hpjyLevelTv, @NonNull TextView hpjyPlatformTv,
      @NonNull RecyclerView otherGameTag, @NonNull TextView wzryAreaTv,
      @NonNull LinearLayout wzryContainerLl, @NonNull ImageView wzryIcon,
      @NonNull TextView wzryLevelTv, @NonNull TextView wzryPlatformTv) {
    this.rootView = rootView;
    this.hpjyAreaTv = hpjyAreaTv;
    this.hpjyContainerLl = hpjyContainerLl;
    this.hpjyIcon = hpjyIcon;
    this.hpjyLevelTv = hpjyLevelTv;
    this.hpjyPlatformTv = hpjyPlatformTv;
    this.otherGameTag = otherGameTag;
    this.wzryAreaTv = wzryAreaTv;
    this.wzryContainerLl = wzryContainerLl;
    this.wzryIcon = wzryIcon;
    this.wzryLevelTv = wzryLevelTv;
    this.wzryPlatformTv = wzryPlatformTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpUserInfoFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, because LayoutInflater builds
    // no LayoutParams without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpUserInfoFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. Attaching is done
    // by addView below, and that call throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.cp_user_info_fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpUserInfoFragmentGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before calling findViewById, so when a lookup returns null and
    // breaks out, id names exactly that view. findViewById also searches the root itself, so a
    // matching ID on the root would satisfy a lookup.
    missingId: {
      id = R.id.hpjy_area_tv;
      TextView hpjyAreaTv = (TextView) rootView.findViewById(id);
      if (hpjyAreaTv == null) {
        break missingId;
      }

      id = R.id.hpjy_container_ll;
      LinearLayout hpjyContainerLl = (LinearLayout) rootView.findViewById(id);
      if (hpjyContainerLl == null) {
        break missingId;
      }

      // Example: if hpjy_area_tv and hpjy_container_ll are found but hpjy_icon is not, id is
      // R.id.hpjy_icon at the break. The remaining eight lookups are skipped, and the message
      // names hpjy_icon.
      id = R.id.hpjy_icon;
      ImageView hpjyIcon = (ImageView) rootView.findViewById(id);
      if (hpjyIcon == null) {
        break missingId;
      }

      id = R.id.hpjy_level_tv;
      TextView hpjyLevelTv = (TextView) rootView.findViewById(id);
      if (hpjyLevelTv == null) {
        break missingId;
      }

      id = R.id.hpjy_platform_tv;
      TextView hpjyPlatformTv = (TextView) rootView.findViewById(id);
      if (hpjyPlatformTv == null) {
        break missingId;
      }

      id = R.id.other_game_tag;
      RecyclerView otherGameTag = (RecyclerView) rootView.findViewById(id);
      if (otherGameTag == null) {
        break missingId;
      }

      id = R.id.wzry_area_tv;
      TextView wzryAreaTv = (TextView) rootView.findViewById(id);
      if (wzryAreaTv == null) {
        break missingId;
      }

      id = R.id.wzry_container_ll;
      LinearLayout wzryContainerLl = (LinearLayout) rootView.findViewById(id);
      if (wzryContainerLl == null) {
        break missingId;
      }

      id = R.id.wzry_icon;
      ImageView wzryIcon = (ImageView) rootView.findViewById(id);
      if (wzryIcon == null) {
        break missingId;
      }

      id = R.id.wzry_level_tv;
      TextView wzryLevelTv = (TextView) rootView.findViewById(id);
      if (wzryLevelTv == null) {
        break missingId;
      }

      id = R.id.wzry_platform_tv;
      TextView wzryPlatformTv = (TextView) rootView.findViewById(id);
      if (wzryPlatformTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new CpUserInfoFragmentGameBinding((LinearLayout) rootView, hpjyAreaTv,
          hpjyContainerLl, hpjyIcon, hpjyLevelTv, hpjyPlatformTv, otherGameTag, wzryAreaTv,
          wzryContainerLl, wzryIcon, wzryLevelTv, wzryPlatformTv);
    }
    // Only reached after a break, so id is always assigned here; getResourceName turns it into a
    // package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
