/*
 * Binds the views of the acitivity_declaration_keepsake layout to typed final fields: a gift area,
 * me_ and target_ user gift panels, and a title bar. inflate builds the layout and passes its root
 * to bind. bind looks up each required child view by id in a fixed order and either constructs the
 * binding or throws, naming the first missing id. The root itself is cast to RelativeLayout, not
 * looked up, so the layout's root element must be one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class AcitivityDeclarationKeepsakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cpDeclarationComfirmTv;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView giftInfoTitle;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightLinearLayout llTitleLayout;

  @NonNull
  public final ImageView meUserGiftImg;

  @NonNull
  public final RelativeLayout meUserGiftInfo;

  @NonNull
  public final ImageView meUserHead;

  @NonNull
  public final ImageView targetUserGiftImg;

  @NonNull
  public final RelativeLayout targetUserGiftInfo;

  @NonNull
  public final ImageView targetUserHead;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDesc;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AcitivityDeclarationKeepsakeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView cpDeclarationComfirmTv,
      @NonNull ImageView giftImg, @NonNull ImageView giftInfoTitle, @NonNull TextView giftName,
      @NonNull TextView giftPrice, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightLinearLayout llTitleLayout, @NonNull ImageView meUserGiftImg,
      @NonNull RelativeLayout meUserGiftInfo, @NonNull ImageView meUserHead,
      @NonNull ImageView targetUserGiftImg, @NonNull RelativeLayout targetUserGiftInfo,
      @NonNull ImageView targetUserHead, @NonNull ImageView title, @NonNull TextView titleDesc) {
    this.rootView = rootView;
    this.container = container;
    this.cpDeclarationComfirmTv = cpDeclarationComfirmTv;
    this.giftImg = giftImg;
    this.giftInfoTitle = giftInfoTitle;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.ivBack = ivBack;
    this.llTitleLayout = llTitleLayout;
    this.meUserGiftImg = meUserGiftImg;
    this.meUserGiftInfo = meUserGiftInfo;
    this.meUserHead = meUserHead;
    this.targetUserGiftImg = targetUserGiftImg;
    this.targetUserGiftInfo = targetUserGiftInfo;
    this.targetUserHead = targetUserHead;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The inflated layout root, to be used as the activity content or added to a container.
    return rootView;
  }

  @NonNull
  public static AcitivityDeclarationKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityDeclarationKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the result is the layout root, not
    // the parent; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.acitivity_declaration_keepsake, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityDeclarationKeepsakeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view; reaching the return means every
    // view was found.
    missingId: {
      id = R.id.container;
      // findViewById searches the whole subtree and casts to the declared type, so a
      // non-LinearLayout with this id fails with ClassCastException instead of the missing-view
      // error.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cp_declaration_comfirm_tv;
      TextView cpDeclarationComfirmTv = rootView.findViewById(id);
      if (cpDeclarationComfirmTv == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_info_title;
      // gift_info_title is bound as an ImageView, so a text view with this id would fail the cast.
      ImageView giftInfoTitle = rootView.findViewById(id);
      if (giftInfoTitle == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = rootView.findViewById(id);
      if (giftPrice == null) {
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

      // The me_ gift views are checked before the target_ ones, so when both panels lack views a
      // me_ id is reported.
      id = R.id.me_user_gift_img;
      ImageView meUserGiftImg = rootView.findViewById(id);
      if (meUserGiftImg == null) {
        break missingId;
      }

      id = R.id.me_user_gift_info;
      RelativeLayout meUserGiftInfo = rootView.findViewById(id);
      if (meUserGiftInfo == null) {
        break missingId;
      }

      id = R.id.me_user_head;
      ImageView meUserHead = rootView.findViewById(id);
      if (meUserHead == null) {
        break missingId;
      }

      id = R.id.target_user_gift_img;
      ImageView targetUserGiftImg = rootView.findViewById(id);
      if (targetUserGiftImg == null) {
        break missingId;
      }

      // Each panel needs its gift image, info container and head image; omitting any one of them
      // fails the whole bind.
      id = R.id.target_user_gift_info;
      RelativeLayout targetUserGiftInfo = rootView.findViewById(id);
      if (targetUserGiftInfo == null) {
        break missingId;
      }

      id = R.id.target_user_head;
      ImageView targetUserHead = rootView.findViewById(id);
      if (targetUserHead == null) {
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

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new AcitivityDeclarationKeepsakeBinding((RelativeLayout) rootView, container,
          cpDeclarationComfirmTv, giftImg, giftInfoTitle, giftName, giftPrice, ivBack,
          llTitleLayout, meUserGiftImg, meUserGiftInfo, meUserHead, targetUserGiftImg,
          targetUserGiftInfo, targetUserHead, title, titleDesc);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so if both gift_price and title_desc are absent, only
    // gift_price is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
