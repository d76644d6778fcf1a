/*
 * Holds the seven bound child views of the item_family_member layout, together with its root. bind
 * resolves them in field order: age, audio animation, glamour, head icon, level, nickname, state
 * dot. A single absent ID stops construction with a NullPointerException naming it. The root is
 * cast to ConstraintLayout only after every lookup succeeds.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTag;

  /**
   * This view's type comes from the svgaplayer library. A view under audio_Anim of any other type
   * makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView audioAnim;

  @NonNull
  public final TextView glamourTag;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView levelTag;

  @NonNull
  public final TextView nickName;

  /**
   * stateDot is held as a plain View, so only the presence of state_dot is checked, not its type.
   */
  @NonNull
  public final View stateDot;

  private ItemFamilyMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTag,
      @NonNull SVGAImageView audioAnim, @NonNull TextView glamourTag, @NonNull ImageView headIcon,
      @NonNull TextView levelTag, @NonNull TextView nickName, @NonNull View stateDot) {
    this.rootView = rootView;
    this.ageTag = ageTag;
    this.audioAnim = audioAnim;
    this.glamourTag = glamourTag;
    this.headIcon = headIcon;
    this.levelTag = levelTag;
    this.nickName = nickName;
    this.stateDot = stateDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age_tag;
      TextView ageTag = rootView.findViewById(id);
      if (ageTag == null) {
        break missingId;
      }

      // The ID name is mixed case, and R.id field names keep that case. The layout must declare
      // exactly audio_Anim for this lookup to succeed.
      id = R.id.audio_Anim;
      SVGAImageView audioAnim = rootView.findViewById(id);
      if (audioAnim == null) {
        break missingId;
      }

      id = R.id.glamour_tag;
      TextView glamourTag = rootView.findViewById(id);
      if (glamourTag == null) {
        break missingId;
      }

      id = R.id.head_icon;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.level_tag;
      TextView levelTag = rootView.findViewById(id);
      if (levelTag == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // This is the last required child. Reaching the return below means all seven were found.
      id = R.id.state_dot;
      View stateDot = rootView.findViewById(id);
      if (stateDot == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but bind the wrong views.
      return new ItemFamilyMemberBinding((ConstraintLayout) rootView, ageTag, audioAnim,
          glamourTag, headIcon, levelTag, nickName, stateDot);
    }
    // id holds whichever of the seven IDs returned null first. That ID's resource name is placed
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
