/*
 * Binds the fragment_invite_draw_bonus layout, exposing eighteen required child views as typed
 * fields under a ConstraintLayout root. inflate creates the tree from the layout and passes its
 * root to bind. bind looks up each child by ID in a fixed sequence, and only when all eighteen are
 * found does it call the private constructor. The first lookup that returns null ends the sequence
 * with a NullPointerException naming that ID. getRoot returns the root that bind cast and stored.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInviteDrawBonusBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView addPcBox;

  public final ImageView addPcKey;

  /**
   * Typed as a ConstraintLayout container rather than a leaf view, so callers can change its
   * visibility or layout as a unit.
   */
  public final ConstraintLayout clGiftNum;

  public final ConstraintLayout clTipContent;

  public final TextView goToDrawBonus;

  public final ImageView ivAvatarGirl;

  public final ImageView ivBottomCpScoreTip;

  public final TextView tvBonusOne;

  public final TextView tvBonusOneContent;

  public final TextView tvBonusThree;

  public final TextView tvBonusThreeContent;

  public final TextView tvBonusTwo;

  public final TextView tvBonusTwoContentOne;

  public final TextView tvBonusTwoContentThree;

  public final TextView tvBonusTwoContentTwo;

  public final TextView tvBoxCount;

  public final TextView tvInviteToBeCp;

  public final TextView tvKeyCount;

  /**
   * Fifteen of the parameters share the types TextView or ImageView, so the argument order in bind
   * must match this list exactly. Swapping two same-typed arguments compiles without error but
   * binds fields to the wrong views.
   */
  private FragmentInviteDrawBonusBinding(ConstraintLayout rootView, ImageView addPcBox,
      ImageView addPcKey, ConstraintLayout clGiftNum, ConstraintLayout clTipContent,
      TextView goToDrawBonus, ImageView ivAvatarGirl, ImageView ivBottomCpScoreTip,
      TextView tvBonusOne, TextView tvBonusOneContent, TextView tvBonusThree,
      TextView tvBonusThreeContent, TextView tvBonusTwo, TextView tvBonusTwoContentOne,
      TextView tvBonusTwoContentThree, TextView tvBonusTwoContentTwo, TextView tvBoxCount,
      TextView tvInviteToBeCp, TextView tvKeyCount) {
    this.rootView = rootView;
    this.addPcBox = addPcBox;
    this.addPcKey = addPcKey;
    this.clGiftNum = clGiftNum;
    this.clTipContent = clTipContent;
    this.goToDrawBonus = goToDrawBonus;
    this.ivAvatarGirl = ivAvatarGirl;
    this.ivBottomCpScoreTip = ivBottomCpScoreTip;
    this.tvBonusOne = tvBonusOne;
    this.tvBonusOneContent = tvBonusOneContent;
    this.tvBonusThree = tvBonusThree;
    this.tvBonusThreeContent = tvBonusThreeContent;
    this.tvBonusTwo = tvBonusTwo;
    this.tvBonusTwoContentOne = tvBonusTwoContentOne;
    this.tvBonusTwoContentThree = tvBonusTwoContentThree;
    this.tvBonusTwoContentTwo = tvBonusTwoContentTwo;
    this.tvBoxCount = tvBoxCount;
    this.tvInviteToBeCp = tvInviteToBeCp;
    this.tvKeyCount = tvKeyCount;
  }

  /**
   * findViewById searches the whole subtree under rootView. Views nested inside clGiftNum or
   * clTipContent are therefore found here too, without separate lookups on those containers.
   */
  public static FragmentInviteDrawBonusBinding bind(View rootView) {
    // Set to each resource ID just before its lookup, so it always names the view whose lookup
    // returned null when control exits the labeled block.
    int id;
    missingId: {
      // The lookups follow ID name order, not position in the layout. For example, tv_bonus_three
      // is checked before tv_bonus_two, and tv_bonus_two_content_three before
      // tv_bonus_two_content_two. The exception reports whichever absent view comes first in this
      // sequence.
      id = R.id.add_pc_box;
      ImageView addPcBox = rootView.findViewById(R.id.add_pc_box);
      if (addPcBox != null) {
        id = R.id.add_pc_key;
        ImageView addPcKey = rootView.findViewById(R.id.add_pc_key);
        if (addPcKey != null) {
          id = R.id.cl_gift_num;
          ConstraintLayout clGiftNum = rootView.findViewById(R.id.cl_gift_num);
          if (clGiftNum != null) {
            id = R.id.cl_tip_content;
            ConstraintLayout clTipContent = rootView.findViewById(R.id.cl_tip_content);
            if (clTipContent != null) {
              id = R.id.go_to_draw_bonus;
              TextView goToDrawBonus = rootView.findViewById(R.id.go_to_draw_bonus);
              if (goToDrawBonus != null) {
                id = R.id.iv_avatar_girl;
                ImageView ivAvatarGirl = rootView.findViewById(R.id.iv_avatar_girl);
                if (ivAvatarGirl != null) {
                  id = R.id.iv_bottom_cp_score_tip;
                  ImageView ivBottomCpScoreTip = rootView.findViewById(R.id.iv_bottom_cp_score_tip);
                  if (ivBottomCpScoreTip != null) {
                    id = R.id.tv_bonus_one;
                    TextView tvBonusOne = rootView.findViewById(R.id.tv_bonus_one);
                    if (tvBonusOne != null) {
                      id = R.id.tv_bonus_one_content;
                      TextView tvBonusOneContent = rootView.findViewById(R.id.tv_bonus_one_content);
                      if (tvBonusOneContent != null) {
                        id = R.id.tv_bonus_three;
                        TextView tvBonusThree = rootView.findViewById(R.id.tv_bonus_three);
                        if (tvBonusThree != null) {
                          id = R.id.tv_bonus_three_content;
                          TextView tvBonusThreeContent = rootView.findViewById(R.id.tv_bonus_three_content);
                          if (tvBonusThreeContent != null) {
                            // If both tv_bonus_two and tv_key_count are absent, the exception
                            // names only tv_bonus_two, because the first failed check ends the
                            // search.
                            id = R.id.tv_bonus_two;
                            TextView tvBonusTwo = rootView.findViewById(R.id.tv_bonus_two);
                            if (tvBonusTwo != null) {
                              id = R.id.tv_bonus_two_content_one;
                              TextView tvBonusTwoContentOne = rootView.findViewById(R.id.tv_bonus_two_content_one);
                              if (tvBonusTwoContentOne != null) {
                                id = R.id.tv_bonus_two_content_three;
                                TextView tvBonusTwoContentThree = rootView.findViewById(R.id.tv_bonus_two_content_three);
                                if (tvBonusTwoContentThree != null) {
                                  id = R.id.tv_bonus_two_content_two;
                                  TextView tvBonusTwoContentTwo = rootView.findViewById(R.id.tv_bonus_two_content_two);
                                  if (tvBonusTwoContentTwo != null) {
                                    id = R.id.tv_box_count;
                                    TextView tvBoxCount = rootView.findViewById(R.id.tv_box_count);
                                    if (tvBoxCount != null) {
                                      id = R.id.tv_invite_to_be_cp;
                                      TextView tvInviteToBeCp = rootView.findViewById(R.id.tv_invite_to_be_cp);
                                      if (tvInviteToBeCp != null) {
                                        id = R.id.tv_key_count;
                                        TextView tvKeyCount = rootView.findViewById(R.id.tv_key_count);
                                        if (tvKeyCount != null) {
                                          // Reached only after all eighteen lookups return
                                          // non-null views. The cast to ConstraintLayout can still
                                          // throw ClassCastException if the root is of another
                                          // class.
                                          return new FragmentInviteDrawBonusBinding((ConstraintLayout) rootView, addPcBox, addPcKey, clGiftNum, clTipContent, goToDrawBonus, ivAvatarGirl, ivBottomCpScoreTip, tvBonusOne, tvBonusOneContent, tvBonusThree, tvBonusThreeContent, tvBonusTwo, tvBonusTwoContentOne, tvBonusTwoContentThree, tvBonusTwoContentTwo, tvBoxCount, tvInviteToBeCp, tvKeyCount);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Falling out of the labeled block means some lookup returned null. getResourceName converts
    // the saved id into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentInviteDrawBonusBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentInviteDrawBonusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always left out of inflation and done by addView when requested. The given
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_draw_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind throws after the root has already been added to the parent.
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
