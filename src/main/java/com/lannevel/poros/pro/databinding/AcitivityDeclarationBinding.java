/*
 * Binds the views of the acitivity_declaration layout to typed final fields. inflate builds the
 * layout and hands its root to bind. bind looks up each required view by id in a fixed order, then
 * either constructs the binding or throws, naming the first id it could not find. bind casts the
 * root to RelativeLayout, so the layout's root must be one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class AcitivityDeclarationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeDeclarationLl;

  @NonNull
  public final TextView cpDeclarationComfirmTv;

  @NonNull
  public final EditText cpDeclarationEt;

  @NonNull
  public final RelativeLayout etContainer;

  @NonNull
  public final TextView etCountTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightLinearLayout llTitleLayout;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final ImageView yinhao;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcitivityDeclarationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeDeclarationLl, @NonNull TextView cpDeclarationComfirmTv,
      @NonNull EditText cpDeclarationEt, @NonNull RelativeLayout etContainer,
      @NonNull TextView etCountTv, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightLinearLayout llTitleLayout, @NonNull ImageView title,
      @NonNull TextView titleDesc, @NonNull ImageView yinhao) {
    this.rootView = rootView;
    this.changeDeclarationLl = changeDeclarationLl;
    this.cpDeclarationComfirmTv = cpDeclarationComfirmTv;
    this.cpDeclarationEt = cpDeclarationEt;
    this.etContainer = etContainer;
    this.etCountTv = etCountTv;
    this.ivBack = ivBack;
    this.llTitleLayout = llTitleLayout;
    this.title = title;
    this.titleDesc = titleDesc;
    this.yinhao = yinhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The layout root, to be passed to setContentView or added to a container.
    return rootView;
  }

  @NonNull
  public static AcitivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the return value is the
    // layout root and not the parent; passing parent still gives the root layout params.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.acitivity_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityDeclarationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.change_declaration_ll;
      // findViewById searches the whole subtree and casts to the declared type, so a view with
      // this id but another class fails here with ClassCastException.
      LinearLayout changeDeclarationLl = rootView.findViewById(id);
      if (changeDeclarationLl == null) {
        break missingId;
      }

      id = R.id.cp_declaration_comfirm_tv;
      TextView cpDeclarationComfirmTv = rootView.findViewById(id);
      if (cpDeclarationComfirmTv == null) {
        break missingId;
      }

      id = R.id.cp_declaration_et;
      // Only the id is checked, not the view's contents, so an empty EditText binds normally.
      EditText cpDeclarationEt = rootView.findViewById(id);
      if (cpDeclarationEt == null) {
        break missingId;
      }

      id = R.id.et_container;
      RelativeLayout etContainer = rootView.findViewById(id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.et_count_tv;
      TextView etCountTv = rootView.findViewById(id);
      if (etCountTv == null) {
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

      id = R.id.yinhao;
      ImageView yinhao = rootView.findViewById(id);
      if (yinhao == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new AcitivityDeclarationBinding((RelativeLayout) rootView, changeDeclarationLl,
          cpDeclarationComfirmTv, cpDeclarationEt, etContainer, etCountTv, ivBack, llTitleLayout,
          title, titleDesc, yinhao);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so when several views are absent only the earliest in the
    // order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
