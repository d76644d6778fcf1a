/*
 * Binds the view_family_input layout: a ConstraintLayout holding an EditText, a send TextView, an
 * emoji ImageView and an EmoticonPickerView, plus a FrameLayout and two plain Views. bind finds
 * the seven children by ID in declaration order and builds the instance only when all are present.
 * inflate creates the tree first and, if asked, adds it to a parent before binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

import androidx.viewbinding.ViewBinding;

public final class ViewFamilyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView emoji;

  /**
   * The one field typed from the imported uikit package rather than android.widget. The layout
   * must declare that class, or a subclass, under emoticon_picker_view, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView send;

  /**
   * spacer and stubKeyboard are typed as plain View, so any view class the layout uses for them
   * passes bind without a type failure.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final View stubKeyboard;

  /**
   * Receives the root and the seven children in declaration order; only bind calls it.
   */
  private ViewFamilyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ImageView emoji,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull EditText inputEdit,
      @NonNull TextView send, @NonNull View spacer, @NonNull View stubKeyboard) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.emoji = emoji;
    this.emoticonPickerView = emoticonPickerView;
    this.inputEdit = inputEdit;
    this.send = send;
    this.spacer = spacer;
    this.stubKeyboard = stubKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate hands back the inflated ConstraintLayout, which bind then
    // searches. The parent contributes only layout params here.
    View root = inflater.inflate(R.layout.view_family_input, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to
    // that lookup's ID.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = rootView.findViewById(R.id.emoji);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      // The generic findViewById infers EmoticonPickerView from this assignment, so only a null
      // result reaches the break; a wrong type throws instead.
      EmoticonPickerView emoticonPickerView = rootView.findViewById(R.id.emoticon_picker_view);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(R.id.input_edit);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.stub_keyboard;
      View stubKeyboard = rootView.findViewById(R.id.stub_keyboard);
      if (stubKeyboard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException even though
      // every child was found.
      return new ViewFamilyInputBinding((ConstraintLayout) rootView, bottom, emoji,
          emoticonPickerView, inputEdit, send, spacer, stubKeyboard);
    }
    // Builds the message from the resource name of the ID held in id, e.g. the name of input_edit
    // if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
