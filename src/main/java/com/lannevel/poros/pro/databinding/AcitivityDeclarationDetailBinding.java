/*
 * Binds the eighteen views of the acitivity_declaration_detail layout, for two parallel user
 * panels prefixed me_ and target_, to typed final fields. inflate builds the layout and passes its
 * root to bind. bind looks up all seventeen child views by id in a fixed order, then either builds
 * the binding or throws, naming the first id that was not found. The root itself is cast to
 * RelativeLayout, not looked up. Each panel has separate content and empty containers, and every
 * one is required.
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

public final class AcitivityDeclarationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpDeclarationComfirmTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightLinearLayout llTitleLayout;

  @NonNull
  public final TextView meDeclarationDesc;

  @NonNull
  public final RelativeLayout meUserContentLl;

  @NonNull
  public final RelativeLayout meUserEmptyLl;

  @NonNull
  public final ImageView meUserGiftImg;

  @NonNull
  public final ImageView meUserHead;

  @NonNull
  public final TextView meUserName;

  @NonNull
  public final TextView targetDeclarationDesc;

  @NonNull
  public final ImageView targetDeclarationHead;

  @NonNull
  public final ImageView targetDeclarationIv;

  @NonNull
  public final RelativeLayout targetUserContentLl;

  @NonNull
  public final RelativeLayout targetUserEmptyLl;

  @NonNull
  public final TextView targetUserName;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDesc;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AcitivityDeclarationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpDeclarationComfirmTv, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightLinearLayout llTitleLayout, @NonNull TextView meDeclarationDesc,
      @NonNull RelativeLayout meUserContentLl, @NonNull RelativeLayout meUserEmptyLl,
      @NonNull ImageView meUserGiftImg, @NonNull ImageView meUserHead,
      @NonNull TextView meUserName, @NonNull TextView targetDeclarationDesc,
      @NonNull ImageView targetDeclarationHead, @NonNull ImageView targetDeclarationIv,
      @NonNull RelativeLayout targetUserContentLl, @NonNull RelativeLayout targetUserEmptyLl,
      @NonNull TextView targetUserName, @NonNull ImageView title, @NonNull TextView titleDesc) {
    this.rootView = rootView;
    this.cpDeclarationComfirmTv = cpDeclarationComfirmTv;
    this.ivBack = ivBack;
    this.llTitleLayout = llTitleLayout;
    this.meDeclarationDesc = meDeclarationDesc;
    this.meUserContentLl = meUserContentLl;
    this.meUserEmptyLl = meUserEmptyLl;
    this.meUserGiftImg = meUserGiftImg;
    this.meUserHead = meUserHead;
    this.meUserName = meUserName;
    this.targetDeclarationDesc = targetDeclarationDesc;
    this.targetDeclarationHead = targetDeclarationHead;
    this.targetDeclarationIv = targetDeclarationIv;
    this.targetUserContentLl = targetUserContentLl;
    this.targetUserEmptyLl = targetUserEmptyLl;
    this.targetUserName = targetUserName;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The inflated layout root, to be shown as the activity content or added to a container.
    return rootView;
  }

  @NonNull
  public static AcitivityDeclarationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityDeclarationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the return value stays the layout
    // root rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.acitivity_declaration_detail, parent, false);
    if (attachToParent) {
      // Adding here reproduces attaching during inflation; a null parent with attachToParent true
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityDeclarationDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup leaves the block with id set to that view's id; falling through to the
    // return means all seventeen views were found.
    missingId: {
      id = R.id.cp_declaration_comfirm_tv;
      // findViewById searches the whole subtree and casts to the declared type, so a view with
      // this id but another class fails with ClassCastException rather than a missing-view error.
      TextView cpDeclarationComfirmTv = rootView.findViewById(id);
      if (cpDeclarationComfirmTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      StatusBarHeightLinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.me_declaration_desc;
      TextView meDeclarationDesc = rootView.findViewById(id);
      if (meDeclarationDesc == null) {
        break missingId;
      }

      // The content and empty containers of a panel are both required; a layout with only one of
      // them fails to bind.
      id = R.id.me_user_content_ll;
      RelativeLayout meUserContentLl = rootView.findViewById(id);
      if (meUserContentLl == null) {
        break missingId;
      }

      id = R.id.me_user_empty_ll;
      RelativeLayout meUserEmptyLl = rootView.findViewById(id);
      if (meUserEmptyLl == null) {
        break missingId;
      }

      id = R.id.me_user_gift_img;
      ImageView meUserGiftImg = rootView.findViewById(id);
      if (meUserGiftImg == null) {
        break missingId;
      }

      // The me_ panel is checked in full before any target_ view, so a layout missing views in
      // both panels reports a me_ id.
      id = R.id.me_user_head;
      ImageView meUserHead = rootView.findViewById(id);
      if (meUserHead == null) {
        break missingId;
      }

      id = R.id.me_user_name;
      TextView meUserName = rootView.findViewById(id);
      if (meUserName == null) {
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

      // The target_ panel uses the same content and empty pair as the me_ panel, and both are
      // required here as well.
      id = R.id.target_user_content_ll;
      RelativeLayout targetUserContentLl = rootView.findViewById(id);
      if (targetUserContentLl == null) {
        break missingId;
      }

      id = R.id.target_user_empty_ll;
      RelativeLayout targetUserEmptyLl = rootView.findViewById(id);
      if (targetUserEmptyLl == null) {
        break missingId;
      }

      id = R.id.target_user_name;
      TextView targetUserName = rootView.findViewById(id);
      if (targetUserName == null) {
        break missingId;
      }

      // title is bound as an ImageView here, so a layout using a TextView with this id fails the
      // cast.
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

      // The root cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new AcitivityDeclarationDetailBinding((RelativeLayout) rootView,
          cpDeclarationComfirmTv, ivBack, llTitleLayout, meDeclarationDesc, meUserContentLl,
          meUserEmptyLl, meUserGiftImg, meUserHead, meUserName, targetDeclarationDesc,
          targetDeclarationHead, targetDeclarationIv, targetUserContentLl, targetUserEmptyLl,
          targetUserName, title, titleDesc);
    }
    // getResourceName converts the numeric id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in lookup order is named: if both me_user_name and title are
    // absent, the message names me_user_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
