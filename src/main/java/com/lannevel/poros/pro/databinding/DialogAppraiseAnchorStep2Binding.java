/*
 * Binds the dialog_appraise_anchor_step2 layout to eleven typed views under a ConstraintLayout
 * root. They include text and button views, an ImageView, an EditText, a FlowLayout from this
 * app's widgets package and two LinearLayouts. inflate builds the tree and passes its root to
 * bind, which looks up each view by ID in a fixed order. bind returns an instance only when all
 * eleven are found; otherwise it throws, naming the first missing ID. Fields are final and set
 * once, so each binding refers to exactly one inflated tree.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.R;
import com.lannevel.poros.pro.widgets.FlowLayout;

public final class DialogAppraiseAnchorStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView degreeOfSatisfactionIv;

  @NonNull
  public final TextView degreeOfSatisfactionTv;

  @NonNull
  public final EditText edittext;

  /**
   * The custom FlowLayout type; bind casts the found view to it, so a view of another class under
   * this ID throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout llForBtn;

  @NonNull
  public final LinearLayout llForDesc;

  @NonNull
  public final TextView negetiveBtn;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  private DialogAppraiseAnchorStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitBtn, @NonNull ImageView degreeOfSatisfactionIv,
      @NonNull TextView degreeOfSatisfactionTv, @NonNull EditText edittext,
      @NonNull FlowLayout flowlayout, @NonNull LinearLayout llForBtn,
      @NonNull LinearLayout llForDesc, @NonNull TextView negetiveBtn, @NonNull TextView noteTv,
      @NonNull TextView positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.degreeOfSatisfactionIv = degreeOfSatisfactionIv;
    this.degreeOfSatisfactionTv = degreeOfSatisfactionTv;
    this.edittext = edittext;
    this.flowlayout = flowlayout;
    this.llForBtn = llForBtn;
    this.llForDesc = llForDesc;
    this.negetiveBtn = negetiveBtn;
    this.noteTv = noteTv;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppraiseAnchorStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppraiseAnchorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching happens through addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_appraise_anchor_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppraiseAnchorStep2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before findViewById, so when a lookup returns null and breaks, id
    // names that view. findViewById also matches the root itself.
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = (TextView) rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.degree_of_satisfaction_iv;
      ImageView degreeOfSatisfactionIv = (ImageView) rootView.findViewById(id);
      if (degreeOfSatisfactionIv == null) {
        break missingId;
      }

      id = R.id.degree_of_satisfaction_tv;
      TextView degreeOfSatisfactionTv = (TextView) rootView.findViewById(id);
      if (degreeOfSatisfactionTv == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      // Example: if commit_btn through edittext are found but flowlayout is missing, id is
      // R.id.flowlayout at the break. The six later lookups are skipped and the message names
      // flowlayout.
      id = R.id.flowlayout;
      FlowLayout flowlayout = (FlowLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.ll_for_btn;
      LinearLayout llForBtn = (LinearLayout) rootView.findViewById(id);
      if (llForBtn == null) {
        break missingId;
      }

      id = R.id.ll_for_desc;
      LinearLayout llForDesc = (LinearLayout) rootView.findViewById(id);
      if (llForDesc == null) {
        break missingId;
      }

      id = R.id.negetive_btn;
      TextView negetiveBtn = (TextView) rootView.findViewById(id);
      if (negetiveBtn == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = (TextView) rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = (TextView) rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the argument order must match the
      // constructor's parameters. A non-ConstraintLayout root throws ClassCastException here.
      return new DialogAppraiseAnchorStep2Binding((ConstraintLayout) rootView, commitBtn,
          degreeOfSatisfactionIv, degreeOfSatisfactionTv, edittext, flowlayout, llForBtn, llForDesc,
          negetiveBtn, noteTv, positiveBtn, title);
    }
    // Only reached through a break, so id is assigned; getResourceName turns it into the
    // package:id/entry name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
