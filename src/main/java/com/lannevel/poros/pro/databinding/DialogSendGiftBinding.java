/*
 * Collects the views of the dialog_send_gift layout under a ConstraintLayout root: two text views,
 * an image, a nested ConstraintLayout, a Lottie animation view and an SVGA player view. inflate
 * creates the tree and passes its root to bind, which also works on a tree the caller already has.
 * bind resolves the six ids in a fixed order and throws on the first one missing. As a result, the
 * animation views come back only together with the text and image views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogSendGiftBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. It is distinct from giftNumAnim even though
   * both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animGiftName;

  @NonNull
  public final TextView animGiftNum;

  @NonNull
  public final ImageView animGiftPic;

  /**
   * This ConstraintLayout is found by id inside the root, and bind fails if it is absent.
   */
  @NonNull
  public final ConstraintLayout giftNumAnim;

  /**
   * This is the animation view from the Lottie library, and a missing lottie_likeanim id makes
   * bind throw.
   */
  @NonNull
  public final LottieAnimationView lottieLikeanim;

  /**
   * This is the player view from the SVGA library, and it is the last view bind checks.
   */
  @NonNull
  public final SVGAImageView svgaAnim;

  private DialogSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animGiftName, @NonNull TextView animGiftNum,
      @NonNull ImageView animGiftPic, @NonNull ConstraintLayout giftNumAnim,
      @NonNull LottieAnimationView lottieLikeanim, @NonNull SVGAImageView svgaAnim) {
    this.rootView = rootView;
    this.animGiftName = animGiftName;
    this.animGiftNum = animGiftNum;
    this.animGiftPic = animGiftPic;
    this.giftNumAnim = giftNumAnim;
    this.lottieLikeanim = lottieLikeanim;
    this.svgaAnim = svgaAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root for bind. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups one error exit. For example, a layout lacking only
    // svga_anim passes five checks and then breaks with id set to svga_anim.
    missingId: {
      id = R.id.anim_gift_name;
      TextView animGiftName = rootView.findViewById(id);
      if (animGiftName == null) {
        break missingId;
      }

      id = R.id.anim_gift_num;
      TextView animGiftNum = rootView.findViewById(id);
      if (animGiftNum == null) {
        break missingId;
      }

      id = R.id.anim_gift_pic;
      ImageView animGiftPic = rootView.findViewById(id);
      if (animGiftPic == null) {
        break missingId;
      }

      // Because the local is typed ConstraintLayout, a view of another class under giftNumAnim
      // throws ClassCastException on assignment.
      id = R.id.giftNumAnim;
      ConstraintLayout giftNumAnim = rootView.findViewById(id);
      if (giftNumAnim == null) {
        break missingId;
      }

      id = R.id.lottie_likeanim;
      LottieAnimationView lottieLikeanim = rootView.findViewById(id);
      if (lottieLikeanim == null) {
        break missingId;
      }

      id = R.id.svga_anim;
      SVGAImageView svgaAnim = rootView.findViewById(id);
      if (svgaAnim == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a tree with a different
      // top view.
      return new DialogSendGiftBinding((ConstraintLayout) rootView, animGiftName, animGiftNum,
          animGiftPic, giftNumAnim, lottieLikeanim, svgaAnim);
    }
    // The numeric id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
