/*
 * Binds the acitivity_half_declaration layout to typed view references. inflate builds the view
 * tree from that layout and optionally attaches it to a parent, then hands it to bind. bind
 * resolves thirteen child views by ID and passes them, with the RelativeLayout root, to the
 * private constructor. Because the constructor is only reached after every lookup succeeds, each
 * field of a built instance is final and non-null. A layout lacking any required ID makes bind
 * throw a NullPointerException naming the first missing one, so no partial binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class AcitivityHalfDeclarationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpDeclarationComfirmTv;

  @NonNull
  public final ImageView giftInfoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView levelDesc;

  @NonNull
  public final StatusBarHeightLinearLayout llTitleLayout;

  @NonNull
  public final TextView targetDeclarationDesc;

  @NonNull
  public final ImageView targetDeclarationHead;

  @NonNull
  public final ImageView targetDeclarationIv;

  @NonNull
  public final RelativeLayout targetUserContentLl;

  @NonNull
  public final ImageView targetUserGiftImg;

  @NonNull
  public final TextView targetUserName;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDesc;

  /**
   * Private, and called only from bind after all thirteen lookups succeed, so no argument is null
   * when it runs.
   */
  private AcitivityHalfDeclarationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpDeclarationComfirmTv, @NonNull ImageView giftInfoTitle,
      @NonNull ImageView ivBack, @NonNull TextView levelDesc,
      @NonNull StatusBarHeightLinearLayout llTitleLayout,
      @NonNull TextView targetDeclarationDesc, @NonNull ImageView targetDeclarationHead,
      @NonNull ImageView targetDeclarationIv, @NonNull RelativeLayout targetUserContentLl,
      @NonNull ImageView targetUserGiftImg, @NonNull TextView targetUserName,
      @NonNull ImageView title, @NonNull TextView titleDesc) {
    this.rootView = rootView;
    this.cpDeclarationComfirmTv = cpDeclarationComfirmTv;
    this.giftInfoTitle = giftInfoTitle;
    this.ivBack = ivBack;
    this.levelDesc = levelDesc;
    this.llTitleLayout = llTitleLayout;
    this.targetDeclarationDesc = targetDeclarationDesc;
    this.targetDeclarationHead = targetDeclarationHead;
    this.targetDeclarationIv = targetDeclarationIv;
    this.targetUserContentLl = targetUserContentLl;
    this.targetUserGiftImg = targetUserGiftImg;
    this.targetUserName = targetUserName;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The fields all lie inside this tree, so showing or attaching this root makes every bound
    // view visible with it.
    return rootView;
  }

  @NonNull
  public static AcitivityHalfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container; the caller
    // places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityHalfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches here. A parent lets the inflater build layout
    // params from the root's layout attributes, whereas attaching through inflate would return the
    // parent rather than the layout root, and bind could not cast that.
    View root = inflater.inflate(R.layout.acitivity_half_declaration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityHalfDeclarationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // return inside is reached only when all thirteen are found. If gift_info_title is absent, the
    // first lookup succeeds, the second breaks with id equal to R.id.gift_info_title, and the
    // error names that resource.
    missingId: {
      // Lookups run in field order and stop at the first failure, so a layout missing several
      // views reports only the earliest one per run.
      id = R.id.cp_declaration_comfirm_tv;
      TextView cpDeclarationComfirmTv = rootView.findViewById(id);
      if (cpDeclarationComfirmTv == null) {
        break missingId;
      }

      id = R.id.gift_info_title;
      ImageView giftInfoTitle = rootView.findViewById(id);
      if (giftInfoTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.level_desc;
      TextView levelDesc = rootView.findViewById(id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      StatusBarHeightLinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.target_declaration_desc;
      TextView targetDeclarationDesc = rootView.findViewById(id);
      if (targetDeclarationDesc == null) {
        break missingId;
      }

      id = R.id.target_declaration_head;
      ImageView targetDeclarationHead = rootView.findViewById(id);
      if (targetDeclarationHead == null) {
        break missingId;
      }

      id = R.id.target_declaration_iv;
      ImageView targetDeclarationIv = rootView.findViewById(id);
      if (targetDeclarationIv == null) {
        break missingId;
      }

      id = R.id.target_user_content_ll;
      RelativeLayout targetUserContentLl = rootView.findViewById(id);
      if (targetUserContentLl == null) {
        break missingId;
      }

      id = R.id.target_user_gift_img;
      ImageView targetUserGiftImg = rootView.findViewById(id);
      if (targetUserGiftImg == null) {
        break missingId;
      }

      id = R.id.target_user_name;
      TextView targetUserName = rootView.findViewById(id);
      if (targetUserName == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, even when every
      // child was found.
      return new AcitivityHalfDeclarationBinding((RelativeLayout) rootView, cpDeclarationComfirmTv,
          giftInfoTitle, ivBack, levelDesc, llTitleLayout, targetDeclarationDesc,
          targetDeclarationHead, targetDeclarationIv, targetUserContentLl, targetUserGiftImg,
          targetUserName, title, titleDesc);
    }
    // getResourceName yields the full package:type/entry name, and throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here ties a mismatch between layout and binding to the moment of binding, not to a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
