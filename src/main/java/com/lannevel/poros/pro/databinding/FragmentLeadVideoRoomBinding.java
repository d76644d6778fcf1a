/*
 * Binds the fragment_lead_video_room layout, exposing sixteen required child views under a
 * RelativeLayout root: text views, image views and nested RelativeLayout containers. inflate
 * builds the view tree and hands its root to bind. bind looks each child up by ID in a fixed
 * sequence and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID not found. getRoot returns the cast root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLeadVideoRoomBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its type matches the cast in bind, so the layout's
   * root must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView cancelTv;

  public final TextView confirmTv;

  public final ImageView ivFemale;

  public final ImageView ivHeadIcon;

  public final ImageView ivYouyinhao;

  public final ImageView ivZuoyinhao;

  /**
   * The five RelativeLayout fields are containers inside the root, and their children are also
   * reachable through the root by findViewById. Callers can toggle each container as a whole
   * block.
   */
  public final RelativeLayout layoutDiversion;

  public final RelativeLayout layoutGirlShow;

  public final RelativeLayout layoutHead;

  public final RelativeLayout layoutNormalShow;

  public final RelativeLayout layoutView;

  public final TextView tvAge;

  public final TextView tvCpDesc;

  public final TextView tvDesc;

  public final TextView tvGirlTitle;

  public final TextView tvNormalTitle;

  /**
   * Seven TextViews, four ImageViews and five RelativeLayouts are passed by position. Reordering
   * same-typed arguments in bind compiles cleanly but binds fields to the wrong views.
   */
  private FragmentLeadVideoRoomBinding(RelativeLayout rootView, TextView cancelTv,
      TextView confirmTv, ImageView ivFemale, ImageView ivHeadIcon, ImageView ivYouyinhao,
      ImageView ivZuoyinhao, RelativeLayout layoutDiversion, RelativeLayout layoutGirlShow,
      RelativeLayout layoutHead, RelativeLayout layoutNormalShow, RelativeLayout layoutView,
      TextView tvAge, TextView tvCpDesc, TextView tvDesc, TextView tvGirlTitle,
      TextView tvNormalTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.ivFemale = ivFemale;
    this.ivHeadIcon = ivHeadIcon;
    this.ivYouyinhao = ivYouyinhao;
    this.ivZuoyinhao = ivZuoyinhao;
    this.layoutDiversion = layoutDiversion;
    this.layoutGirlShow = layoutGirlShow;
    this.layoutHead = layoutHead;
    this.layoutNormalShow = layoutNormalShow;
    this.layoutView = layoutView;
    this.tvAge = tvAge;
    this.tvCpDesc = tvCpDesc;
    this.tvDesc = tvDesc;
    this.tvGirlTitle = tvGirlTitle;
    this.tvNormalTitle = tvNormalTitle;
  }

  /**
   * Each lookup searches the full subtree of rootView, so children nested inside the
   * RelativeLayout containers are found without going through those containers.
   */
  public static FragmentLeadVideoRoomBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup. When a null result exits this block, id holds the ID
    // of the view that could not be found.
    missingId: {
      // The lookups follow ID name order, starting with cancel_tv and ending with tv_normal_title.
      // If both cancel_tv and tv_age are absent, the message names cancel_tv, because the first
      // failed check ends the search.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv != null) {
        id = R.id.confirm_tv;
        TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
        if (confirmTv != null) {
          id = R.id.iv_female;
          ImageView ivFemale = rootView.findViewById(R.id.iv_female);
          if (ivFemale != null) {
            id = R.id.iv_head_icon;
            ImageView ivHeadIcon = rootView.findViewById(R.id.iv_head_icon);
            if (ivHeadIcon != null) {
              id = R.id.iv_youyinhao;
              ImageView ivYouyinhao = rootView.findViewById(R.id.iv_youyinhao);
              if (ivYouyinhao != null) {
                id = R.id.iv_zuoyinhao;
                ImageView ivZuoyinhao = rootView.findViewById(R.id.iv_zuoyinhao);
                if (ivZuoyinhao != null) {
                  id = R.id.layout_diversion;
                  RelativeLayout layoutDiversion = rootView.findViewById(R.id.layout_diversion);
                  if (layoutDiversion != null) {
                    id = R.id.layout_girl_show;
                    RelativeLayout layoutGirlShow = rootView.findViewById(R.id.layout_girl_show);
                    if (layoutGirlShow != null) {
                      id = R.id.layout_head;
                      RelativeLayout layoutHead = rootView.findViewById(R.id.layout_head);
                      if (layoutHead != null) {
                        id = R.id.layout_normal_show;
                        RelativeLayout layoutNormalShow = rootView.findViewById(R.id.layout_normal_show);
                        if (layoutNormalShow != null) {
                          id = R.id.layout_view;
                          RelativeLayout layoutView = rootView.findViewById(R.id.layout_view);
                          if (layoutView != null) {
                            id = R.id.tv_age;
                            TextView tvAge = rootView.findViewById(R.id.tv_age);
                            if (tvAge != null) {
                              id = R.id.tv_cp_desc;
                              TextView tvCpDesc = rootView.findViewById(R.id.tv_cp_desc);
                              if (tvCpDesc != null) {
                                // This ID is in camel case, unlike its neighbours, and is the same
                                // R.id.tvDesc used by FragmentJoinUnionStatusBinding.
                                id = R.id.tvDesc;
                                TextView tvDesc = rootView.findViewById(R.id.tvDesc);
                                if (tvDesc != null) {
                                  id = R.id.tv_girl_title;
                                  TextView tvGirlTitle = rootView.findViewById(R.id.tv_girl_title);
                                  if (tvGirlTitle != null) {
                                    id = R.id.tv_normal_title;
                                    TextView tvNormalTitle = rootView.findViewById(R.id.tv_normal_title);
                                    if (tvNormalTitle != null) {
                                      // Reached only after all sixteen lookups succeed. The cast
                                      // can still throw ClassCastException if the root is not a
                                      // RelativeLayout.
                                      return new FragmentLeadVideoRoomBinding((RelativeLayout) rootView, cancelTv, confirmTv, ivFemale, ivHeadIcon, ivYouyinhao, ivZuoyinhao, layoutDiversion, layoutGirlShow, layoutHead, layoutNormalShow, layoutView, tvAge, tvCpDesc, tvDesc, tvGirlTitle, tvNormalTitle);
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
    // Runs only after a failed lookup. getResourceName converts the stored numeric id into its
    // readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentLeadVideoRoomBinding inflate(LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentLeadVideoRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. The parent supplies layout params, and
    // addView attaches the root only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lead_video_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind comes after addView, a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
